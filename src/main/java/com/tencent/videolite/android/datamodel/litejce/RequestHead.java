/*
 * Encodes the common request header: request and command ids (tags 0 and 1, required on read),
 * then optional ids, a nested QUA, a list of LoginToken, a LogReport, an int and a list of
 * ExtentAccount. Each nested struct or list is decoded against a static template. writeTo skips
 * every object field that is null and always writes the three ints. Tags run 0 to 8 in the same
 * order in both methods.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 消息通用请求头: request id, command, app and device ids, client info, login tokens and page report.
 */
public final class RequestHead extends JceStruct {
    /**
     * Static templates shared by all instances; each list gets one element in the static block so
     * it can describe its item type.
     */
    public static QUA cache_qua = new QUA();
    public static ArrayList<LoginToken> cache_token = new ArrayList<>();
    public static LogReport cache_logReport = new LogReport();
    public static ArrayList<ExtentAccount> cache_extentAccountList = new ArrayList<>();
    public int requestId = 0;
    public int cmdId = 0;
    public String appId = "";
    public String guid = "";
    public QUA qua = null;
    public ArrayList<LoginToken> token = null;
    public LogReport logReport = null;
    public int oemPlatform = 0;
    public ArrayList<ExtentAccount> extentAccountList = null;

    static {
        // One element per template list gives the decoder the item type to build.
        cache_token.add(new LoginToken());
        cache_extentAccountList.add(new ExtentAccount());
    }

    public RequestHead() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.requestId = jceInputStream.read(this.requestId, 0, true);
        this.cmdId = jceInputStream.read(this.cmdId, 1, true);
        this.appId = jceInputStream.readString(2, false);
        this.guid = jceInputStream.readString(3, false);
        this.qua = (QUA) jceInputStream.read(cache_qua, 4, false);
        // Unchecked cast, since the stream returns the decoded list as a plain object.
        this.token = (ArrayList<LoginToken>) jceInputStream.read(cache_token, 5, false);
        this.logReport = (LogReport) jceInputStream.read(cache_logReport, 6, false);
        this.oemPlatform = jceInputStream.read(this.oemPlatform, 7, false);
        this.extentAccountList = (ArrayList<ExtentAccount>) jceInputStream.read(cache_extentAccountList, 8, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.requestId, 0);
        jceOutputStream.write(this.cmdId, 1);
        if (this.appId != null) {
            jceOutputStream.write(this.appId, 2);
        }
        if (this.guid != null) {
            jceOutputStream.write(this.guid, 3);
        }
        if (this.qua != null) {
            jceOutputStream.write(this.qua, 4);
        }
        if (this.token != null) {
            jceOutputStream.write(this.token, 5);
        }
        if (this.logReport != null) {
            jceOutputStream.write(this.logReport, 6);
        }
        // oemPlatform is written even when 0.
        jceOutputStream.write(this.oemPlatform, 7);
        if (this.extentAccountList != null) {
            jceOutputStream.write(this.extentAccountList, 8);
        }
    }
}
