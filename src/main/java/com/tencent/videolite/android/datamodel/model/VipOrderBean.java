/*
 * Serializable bundle payload for a VIP purchase page. It carries a package id, a url, a service
 * type, vid, cid and pid, an origin, an extra report string and a needClose flag held as a string.
 */
package com.tencent.videolite.android.datamodel.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class VipOrderBean implements Serializable {

    public static final String BUNDLE_KEY = "VipOrderBean";

    public String packageId = "";
    public String url = "";
    public String service_type = "";
    public String vid = "";//暂时给 dolby 使用，需要上报 vid
    public String cid = "";//暂时给 dolby 使用，需要上报 cid
    public String pid = "";//暂时给 dolby 使用，需要上报 pid(屏蔽用)
    public String from = "";
    public String extra = "";//扩展字段，用户上报参数
    public String needClose = "";//是否关闭开通会员页面

    /**
     * Checks only vid and cid, so a bean with packageId or url but neither id counts as invalid.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(vid) || !TextUtils.isEmpty(cid);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only vid, cid and service_type.
        return "[VideoDetailBundleBean : vid=" + vid + ", cid=" + cid + ", service_type=" + service_type + "]";
    }
}
