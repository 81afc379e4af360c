/*
 * Serializable bundle of vid, groupId and scenes, passed under BUNDLE_KEY. All fields start as
 * empty strings, so a fresh bean fails isValid, which checks only that groupId is non-empty.
 */
package com.tencent.videolite.android.datamodel.model;

import android.text.TextUtils;

import java.io.Serializable;

public class ChooseOfflineVideoBundleBean implements Serializable {

    public static final String BUNDLE_KEY = "ChooseOfflineVideoBundleBean";

    public String vid = "";
    public String groupId = "";
    public String scenes = "";

    public boolean isValid() {
        return !TextUtils.isEmpty(groupId);
    }

    @Override
    public String toString() {
        return "ChooseOfflineVideoBundleBean{" +
                "vid='" + vid + '\'' +
                ", groupId='" + groupId + '\'' +
                ", scenes='" + scenes + '\'' +
                '}';
    }
}
