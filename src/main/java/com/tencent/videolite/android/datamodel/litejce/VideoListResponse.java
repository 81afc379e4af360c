/*
 * Returns one page of video list data at tags 0 to 5: error code and message, paging info, the
 * filter bars, the template items to show and the feedColumn int. Only errCode is required on
 * read. writeTo always writes errCode and feedColumn and skips any null reference field. Static
 * prototypes give the decoder the struct type for paging and the element types for both lists, so
 * VideoFilter and TemplateItem elements are decoded through their own readFrom.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 返回视频列表数据
 */
public final class VideoListResponse extends JceStruct  {


    public int errCode;


    public String errMsg;

    public Paging paging;

    public ArrayList<VideoFilter> filterList;

    public ArrayList<TemplateItem> data;

    public int feedColumn;

    /**
     * Every reference field starts null except errMsg, so a default response writes only tags 0, 1
     * and 5.
     */
    public VideoListResponse() {
        errCode = 0;
        errMsg = "";
        paging = null;
        filterList = null;
        data = null;
        feedColumn = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is required; a reply without an error code fails to decode.
        errCode = jceInputStream.read(errCode, 0, true);
        errMsg = jceInputStream.readString(1, false);
        paging = (Paging) jceInputStream.read(cache_paging, 2, false);
        filterList = (ArrayList<VideoFilter>) jceInputStream.read(cache_filterList, 3, false);
        data = (ArrayList<TemplateItem>) jceInputStream.read(cache_data, 4, false);
        feedColumn = jceInputStream.read(feedColumn, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(errCode, 0);
        if (null != errMsg) {
            jceOutputStream.write(errMsg, 1);
        }

        if (null != paging) {
            jceOutputStream.write(paging, 2);
        }

        if (null != filterList) {
            jceOutputStream.write(filterList, 3);
        }

        if (null != data) {
            jceOutputStream.write(data, 4);
        }
        // feedColumn is written unconditionally, zero included.
        jceOutputStream.write(feedColumn, 5);
    }

    public VideoListResponse(int errCode, String errMsg, Paging paging, ArrayList<VideoFilter> filterList, ArrayList<TemplateItem> data, int feedColumn) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.paging = paging;
        this.filterList = filterList;
        this.data = data;
        this.feedColumn = feedColumn;
    }

    public static Paging cache_paging;
    public static ArrayList<VideoFilter> cache_filterList;
    public static ArrayList<TemplateItem> cache_data;
    static {
        cache_paging = new Paging();
        cache_filterList = new ArrayList<VideoFilter>();
        // The one default VideoFilter in this list marks the element type. Building it also runs
        // VideoFilter's own static prototype setup.
        VideoFilter filter = new VideoFilter();
        cache_filterList.add(filter);
        cache_data = new ArrayList<TemplateItem>();
        TemplateItem item = new TemplateItem();
        cache_data.add(item);
    }
}
