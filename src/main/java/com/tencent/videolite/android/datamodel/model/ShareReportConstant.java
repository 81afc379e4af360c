/*
 * Maps share modes to report sub-module id strings, held in static tables filled by static
 * initializers when the class loads. The tables hold prefixed ids for the small (lower_) and
 * full-screen (top_) dialogs, and unprefixed ids used by getDefaultSubModId. The small and
 * full-screen id methods build ids by prefixing the default id instead of reading the prefixed
 * tables. For the five listed modes the two agree, but an unlisted mode gets an "otherShare" id
 * from the methods and null from the tables.
 */
package com.tencent.videolite.android.datamodel.model;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import app.share.ShareMode;

import java.util.HashMap;

public class ShareReportConstant {


    /**
     * These are public static maps, and the getters below return the same instances, so a change
     * made by any caller is visible to every other caller.
     */
    public static HashMap<ShareMode, String> sSmallDialogSubModMap = new HashMap<>(16);
    public static HashMap<ShareMode, String> sSmallIconSubModMap = new HashMap<>(16);

    public static HashMap<ShareMode, String> sFullScreenDialogSubModMap = new HashMap<>(16);


    /**
     * These androidx ArrayMaps hold the unprefixed ids, and sShareSubModMap backs
     * getDefaultSubModId.
     */
    public static ArrayMap<ShareMode, String> sShareSubModMap = new ArrayMap<>();
    public static ArrayMap<ShareMode, String> sShareIconSubModMap = new ArrayMap<>();

    // ---------- Static Config ----------
    static {
        sSmallDialogSubModMap.put(ShareMode.WX, "lower_wxShare");
        sSmallDialogSubModMap.put(ShareMode.MOMENTS, "lower_momentsShare");
        sSmallDialogSubModMap.put(ShareMode.QQ, "lower_qqShare");
        sSmallDialogSubModMap.put(ShareMode.QZONE, "lower_qzoneShare");
        sSmallDialogSubModMap.put(ShareMode.COPY_URL, "lower_copyUrlShare");
    }


    static {
        sSmallIconSubModMap.put(ShareMode.WX, "lower_wxShareIcon");
    }

    static {
        sFullScreenDialogSubModMap.put(ShareMode.WX, "top_wxShare");
        sFullScreenDialogSubModMap.put(ShareMode.MOMENTS, "top_momentsShare");
        sFullScreenDialogSubModMap.put(ShareMode.QQ, "top_qqShare");
        sFullScreenDialogSubModMap.put(ShareMode.QZONE, "top_qzoneShare");
        sFullScreenDialogSubModMap.put(ShareMode.COPY_URL, "top_copyUrlShare");
    }



    // ---------- End ----------

    /** for 剧集相关统计上报SubMod */
    static {
        sShareSubModMap.put(ShareMode.WX, "wxShare");
        sShareSubModMap.put(ShareMode.MOMENTS, "momentsShare");
        sShareSubModMap.put(ShareMode.QQ, "qqShare");
        sShareSubModMap.put(ShareMode.QZONE, "qzoneShare");
        sShareSubModMap.put(ShareMode.COPY_URL, "copyUrlShare");
    }


    static {
        sShareIconSubModMap.put(ShareMode.WX, "wxShareIcon");
    }

    // ---------- End ----------
    public static String getDefaultSubModId(ShareMode shareMode) {
        // Falls back to "otherShare" when the mode has no entry or maps to an empty string.
        String s = sShareSubModMap.get(shareMode);
        if (TextUtils.isEmpty(s)) {
            s = "otherShare";
        }
        return s;
    }

    /**
     * @param shareMode
     * @return 根据分享方式返回小弹框的id
     */
    public static String getSmallDialogSubModId(ShareMode shareMode) {
        // For example, WX gives "lower_" + "wxShare" = "lower_wxShare", matching the WX entry in
        // sSmallDialogSubModMap, while an unlisted mode gives "lower_otherShare".
        return "lower_" + getDefaultSubModId(shareMode);
    }

    /**
     * @return 获取分享方式和小弹框id的map列表
     */
    public static HashMap<ShareMode, String> getSmallDialogSubModMap() {
        return sSmallDialogSubModMap;
    }

    /**
     * Holds only a WX entry. No method here builds icon ids, so callers read this map directly.
     */
    public static HashMap<ShareMode, String> getSmallIconSubModMap() {
        return sSmallIconSubModMap;
    }


    /**
     * @param shareMode
     * @return 根据分享方式返回全屏弹框id
     */
    public static String getFullDialogSubModId(ShareMode shareMode) {
        // Same pattern with "top_": QQ gives "top_qqShare", and an unlisted mode gives
        // "top_otherShare".
        return "top_" + getDefaultSubModId(shareMode);
    }


    /**
     * @return 获取分享方式和全屏弹框id的map列表
     */
    public static HashMap<ShareMode, String> getFullDialogSubModMap() {
        return sFullScreenDialogSubModMap;
    }
}
