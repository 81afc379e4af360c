// Stand-in for the outside WNS network SDK (its generated JCE structs), written from the callers.
package com.tencent.wnsnetsdk.jce.QMF_LOG;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import java.util.ArrayList;

/** A report of client log pieces. */
public final class WnsCmdReportLog extends JceStruct {
    public ArrayList<LogInfo> loglist = null;
    public String qua = "";
    public int plat = 0;
    public short version = (short) 0;
    public int size = 0;
    public byte[] UID = null;
    public String sUID = "";
    public String sFeedbackTitle = "";
    public String sFeedback = "";
    public String category = "";
    public int total_size = 0;
    public String attach_info = "";
    public String batchid = "";

    static ArrayList<LogInfo> cache_loglist;
    static {
        cache_loglist = new ArrayList<LogInfo>();
        cache_loglist.add(new LogInfo());
    }
    static byte[] cache_UID = new byte[] { 0 };

    public WnsCmdReportLog() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        if (loglist != null) {
            os.write(loglist, 0);
        }
        if (qua != null) {
            os.write(qua, 1);
        }
        os.write(plat, 2);
        os.write(version, 3);
        os.write(size, 4);
        if (UID != null) {
            os.write(UID, 5);
        }
        if (sUID != null) {
            os.write(sUID, 6);
        }
        if (sFeedbackTitle != null) {
            os.write(sFeedbackTitle, 7);
        }
        if (sFeedback != null) {
            os.write(sFeedback, 8);
        }
        if (category != null) {
            os.write(category, 9);
        }
        os.write(total_size, 10);
        if (attach_info != null) {
            os.write(attach_info, 11);
        }
        if (batchid != null) {
            os.write(batchid, 12);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        loglist = (ArrayList<LogInfo>) is.read(cache_loglist, 0, false);
        qua = is.readString(1, false);
        plat = is.read(plat, 2, false);
        version = is.read(version, 3, false);
        size = is.read(size, 4, false);
        UID = (byte[]) is.read(cache_UID, 5, false);
        sUID = is.readString(6, false);
        sFeedbackTitle = is.readString(7, false);
        sFeedback = is.readString(8, false);
        category = is.readString(9, false);
        total_size = is.read(total_size, 10, false);
        attach_info = is.readString(11, false);
        batchid = is.readString(12, false);
    }
}
