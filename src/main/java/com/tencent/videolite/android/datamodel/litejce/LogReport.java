/*
 * Maps the page path fields to tags 0 to 5, all optional when read. writeTo always writes pageStep
 * and skips any string field that is null, so those tags are simply absent from the output.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 页面上报信息: the page path of the request (current and referring page, step, entry) and the
 * channel.
 */
public final class LogReport extends JceStruct {
    /**
     * Defaults are empty strings, so a fresh instance writes every tag.
     */
    public String pageId = "";
    public String refPageId = "";
    public int pageStep = 0;
    public String callType = "";
    public String from = "";
    public String channelId = "";

    public LogReport() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.pageId = jceInputStream.readString(0, false);
        this.refPageId = jceInputStream.readString(1, false);
        // pageStep keeps its current value if tag 2 is absent.
        this.pageStep = jceInputStream.read(this.pageStep, 2, false);
        this.callType = jceInputStream.readString(3, false);
        this.from = jceInputStream.readString(4, false);
        this.channelId = jceInputStream.readString(5, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.pageId != null) {
            jceOutputStream.write(this.pageId, 0);
        }
        if (this.refPageId != null) {
            jceOutputStream.write(this.refPageId, 1);
        }
        // Written even when 0, unlike the strings, which are skipped when null.
        jceOutputStream.write(this.pageStep, 2);
        if (this.callType != null) {
            jceOutputStream.write(this.callType, 3);
        }
        if (this.from != null) {
            jceOutputStream.write(this.from, 4);
        }
        if (this.channelId != null) {
            jceOutputStream.write(this.channelId, 5);
        }
    }
}
