package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CheckDownloadCopyrightResponse extends JceStruct {
    /**
     * Static prototypes shared by all instances; readFrom uses them to tell the stream which
     * struct type to decode, and they are never the returned values.
     */
    public static CoverPrice cache_priceInfo = new CoverPrice();
    public static ActionCompat cache_payAction = new ActionCompat();
    public int errCode = 0;
    public String lid = "";
    public String cid = "";
    public String vid = "";
    public int downloadState = 0;
    public int detailCode = 0;
    public String detailTips = "";
    /**
     * Starts true, so a decoded response without tag 7 keeps true.
     */
    public boolean cacheCheckVip = true;
    public CoverPrice priceInfo = null;
    public ActionCompat payAction = null;

    public CheckDownloadCopyrightResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // errCode is the one required tag; without it decoding fails.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.lid = jceInputStream.readString(1, false);
        this.cid = jceInputStream.readString(2, false);
        this.vid = jceInputStream.readString(3, false);
        this.downloadState = jceInputStream.read(this.downloadState, 4, false);
        this.detailCode = jceInputStream.read(this.detailCode, 5, false);
        this.detailTips = jceInputStream.readString(6, false);
        this.cacheCheckVip = jceInputStream.read(this.cacheCheckVip, 7, false);
        // The cast is needed because read returns the general JceStruct type.
        this.priceInfo = (CoverPrice) jceInputStream.read(cache_priceInfo, 8, false);
        this.payAction = (ActionCompat) jceInputStream.read(cache_payAction, 9, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        String lid = this.lid;
        if (lid != null) {
            jceOutputStream.write(lid, 1);
        }
        String cid = this.cid;
        if (cid != null) {
            jceOutputStream.write(cid, 2);
        }
        String vid = this.vid;
        if (vid != null) {
            jceOutputStream.write(vid, 3);
        }
        // downloadState, detailCode and cacheCheckVip are primitives and are always written, so a
        // reader can't tell a default from an explicit 0 or true.
        jceOutputStream.write(this.downloadState, 4);
        jceOutputStream.write(this.detailCode, 5);
        String detailTips = this.detailTips;
        if (detailTips != null) {
            jceOutputStream.write(detailTips, 6);
        }
        jceOutputStream.write(this.cacheCheckVip, 7);
        // A null priceInfo or payAction is skipped, so tags 8 and 9 appear only when set.
        CoverPrice coverPrice = this.priceInfo;
        if (coverPrice != null) {
            jceOutputStream.write(coverPrice, 8);
        }
        ActionCompat actionCompat = this.payAction;
        if (actionCompat != null) {
            jceOutputStream.write(actionCompat, 9);
        }
    }

    public CheckDownloadCopyrightResponse(int errCode, String lid, String cid, String vid, int downloadState, int detailCode, String detailTips, boolean cacheCheckVip, CoverPrice priceInfo, ActionCompat payAction) {
        this.errCode = errCode;
        this.lid = lid;
        this.cid = cid;
        this.vid = vid;
        this.downloadState = downloadState;
        this.detailCode = detailCode;
        this.detailTips = detailTips;
        this.cacheCheckVip = cacheCheckVip;
        this.priceInfo = priceInfo;
        this.payAction = payAction;
    }
}
