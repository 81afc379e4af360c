/*
 * Serializable bundle payload naming an offline video by vid or groupId, with a UI layout type
 * that defaults to SLIVER.
 */
package com.tencent.videolite.android.datamodel.model;

import android.text.TextUtils;

import java.io.Serializable;

public class OfflineVideoBundleBean implements Serializable {

    public static final String BUNDLE_KEY = "VideoDetailBundleBean";

    public String vid = "";
    public String groupId = "";
    public @OfflineConstants.UIType
    int uiType = OfflineConstants.UIType.SLIVER;

    /**
     * Valid when at least one of vid or groupId is non-empty. TextUtils.isEmpty treats null and ""
     * alike, so when both are blank the bean is invalid.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(vid) || !TextUtils.isEmpty(groupId);
    }

    @Override
    public String toString() {
        return "[OfflineVideoBundleBean : vid=" + vid + ", groupId=" + groupId + "]";
    }
}
