/*
 * Serializable bundle payload for opening a video detail page. It names the video by vid, cid or
 * lid and carries playback and report options as plain public fields.
 */
package com.tencent.videolite.android.datamodel.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class VideoDetailBundleBean implements Serializable {

    public static final String BUNDLE_KEY = "VideoDetailBundleBean";

    public String vid = "";
    public String cid = "";
    public String lid = "";
    public String mExpansion = "";
    public boolean isAutoPlay;
    public String originalUrl = "";
    public String from = "";
    public String playKey = "";
    public String speed = "";

    public String reportKey = "";
    public String reportParams = "";

    public int skipStart = 0;
    /**
     * An int rather than a boolean: 0, the default, means history is used, and any other value
     * turns it off, as isUseHistory shows.
     */
    public int notUseHistory = 0;
    public boolean isFullScreen;

    public boolean isUseHistory() {
        return notUseHistory == 0;
    }

    /**
     * Valid when any one of vid, cid or lid is non-empty; for example, a bean with only cid set
     * passes.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(vid) || !TextUtils.isEmpty(cid) || !TextUtils.isEmpty(lid);
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out playKey, speed, skipStart, notUseHistory and isFullScreen.
        return "[VideoDetailBundleBean : vid=" + vid + ", cid=" + cid + ", lid=" + lid + ", mExpansion=" + mExpansion
                + ", isAutoPlay=" + isAutoPlay + ", originalUrl=" + originalUrl
                + ", from=" + from + ", reportKey" + reportKey + ", reportParams" + reportParams + "]";
    }
}
