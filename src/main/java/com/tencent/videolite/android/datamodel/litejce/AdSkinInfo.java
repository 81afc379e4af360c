/*
 * Combines an AdBaseInfo with a list of AdMarkLableInfo entries and serializes them as optional
 * JCE tags 0 and 1, skipping either one when it is null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class AdSkinInfo extends JceStruct {
    public static AdBaseInfo cache_adBaseInfo = new AdBaseInfo();
    public static ArrayList<AdMarkLableInfo> cache_markLableList = new ArrayList<>();

    public AdBaseInfo adBaseInfo = null;
    public ArrayList<AdMarkLableInfo> markLableList = null;

    static {
        // The list template needs one entry because the JCE reader takes the element type from it;
        // an empty template list would give the decoder no element type for tag 1.
        AdMarkLableInfo info = new AdMarkLableInfo();
        cache_markLableList.add(info);
    }

    public AdSkinInfo() {
    }

    public AdSkinInfo(AdBaseInfo adBaseInfo, ArrayList<AdMarkLableInfo> markLableList) {
        this.adBaseInfo = adBaseInfo;
        this.markLableList = markLableList;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.adBaseInfo = (AdBaseInfo) jceInputStream.read(cache_adBaseInfo, 0, false);
        // Unchecked cast of the decoded list; its elements are AdMarkLableInfo, as set by the
        // template entry.
        this.markLableList = (ArrayList) jceInputStream.read(cache_markLableList, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        AdBaseInfo adBaseInfo = this.adBaseInfo;
        if (adBaseInfo != null) {
            jceOutputStream.write(adBaseInfo, 0);
        }
        ArrayList<AdMarkLableInfo> markLableList = this.markLableList;
        if (markLableList != null) {
            jceOutputStream.write(markLableList, 1);
        }
    }
}
