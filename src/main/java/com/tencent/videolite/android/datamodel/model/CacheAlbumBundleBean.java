/*
 * Holds a group id and album name, passed under BUNDLE_KEY. isValid requires only that groupId is
 * non-null and non-empty; albumName is not checked.
 */
package com.tencent.videolite.android.datamodel.model;

import android.text.TextUtils;

public class CacheAlbumBundleBean {

    public static final String BUNDLE_KEY = "CacheAlbumBundleBean";

    public String groupId;
    public String albumName;


    public boolean isValid() {
        return !TextUtils.isEmpty(groupId);
    }

    @Override
    public String toString() {
        return "CacheAlbumBundleBean{" +
                "groupId='" + groupId + '\'' +
                ", albumName='" + albumName + '\'' +
                '}';
    }
}
