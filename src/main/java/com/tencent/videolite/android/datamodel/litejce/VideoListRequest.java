/*
 * Asks for a page of a channel's video list. It holds a required channel id at tag 0, then
 * optional filter value, refresh context and page context strings, and an int filter type.
 * readFrom and writeTo share tags 0 to 4. Only the strings after tag 0 are guarded against null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取视频列表数据
 */
public final class VideoListRequest extends JceStruct  {

    public String channelId;

    public String filterValue;


    public String refreshContext;

    public String pageContext;


    public int filterType;

    public VideoListRequest() {
        channelId = "";
        filterValue = "";
        refreshContext = "";
        pageContext = "";
        filterType = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Only tag 0 is required; a stream without a channel id fails to decode.
        channelId = jceInputStream.readString(0, true);
        filterValue = jceInputStream.readString(1, false);
        refreshContext = jceInputStream.readString(2, false);
        pageContext = jceInputStream.readString(3, false);
        // The current value is the fallback, so a missing tag 4 leaves filterType at 0 on a new
        // object.
        filterType = jceInputStream.read(filterType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(channelId, 0);

        if (null != filterValue) {
            jceOutputStream.write(filterValue, 1);
        }

        if (null != refreshContext) {
            jceOutputStream.write(refreshContext, 2);
        }

        if (null != pageContext) {
            jceOutputStream.write(pageContext, 3);
        }
        // filterType is written even when it is 0, so the peer always receives tag 4.
        jceOutputStream.write(filterType, 4);
    }

    public VideoListRequest(String channelId, String filterValue, String refreshContext, String pageContext, int filterType) {
        this.channelId = channelId;
        this.filterValue = filterValue;
        this.refreshContext = refreshContext;
        this.pageContext = pageContext;
        this.filterType = filterType;
    }

}
