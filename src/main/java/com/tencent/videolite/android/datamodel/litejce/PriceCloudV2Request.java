/*
 * Carries the same fields as PriceCloudRequest under the same tags 0–4, plus two more strings
 * under tags 5 and 6, an int order_type under tag 7, and a nested PriceCloudV2ContextInfo under
 * tag 8. readFrom requires only tag 0. writeTo writes cid, type and order_type unconditionally and
 * writes every other field only when it is non-null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class PriceCloudV2Request extends JceStruct {

    /**
     * This template tells readFrom to decode tag 8 as a PriceCloudV2ContextInfo, and it is shared
     * by all instances.
     */
    public static PriceCloudV2ContextInfo cache_context = new PriceCloudV2ContextInfo();

    public String cid;
    public String vid;
    public int type;
    public String offerId;
    public String aid;
    public String hlw_singlepayid;
    public String platform;
    public int order_type;
    public PriceCloudV2ContextInfo context;

    /**
     * context starts null, so a default request leaves tag 8 out entirely.
     */
    public PriceCloudV2Request() {
        this.cid = "";
        this.vid = "";
        this.type = 0;
        this.offerId = "";
        this.aid = "";
        this.hlw_singlepayid = "";
        this.platform = "";
        this.order_type = 0;
        this.context = null;
    }

    /**
     * Every argument is assigned after the defaults are reset. cid must be non-null for writeTo,
     * because tag 0 is written without a guard.
     */
    public PriceCloudV2Request(String cid, String vid, int type, String offerId, String aid, String hlw_singlepayid, String platform, int order_type, PriceCloudV2ContextInfo context) {
        this.cid = "";
        this.vid = "";
        this.type = 0;
        this.offerId = "";
        this.aid = "";
        this.hlw_singlepayid = "";
        this.platform = "";
        this.order_type = 0;
        this.context = null;
        this.cid = cid;
        this.vid = vid;
        this.type = type;
        this.offerId = offerId;
        this.aid = aid;
        this.hlw_singlepayid = hlw_singlepayid;
        this.platform = platform;
        this.order_type = order_type;
        this.context = context;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.cid = jceInputStream.readString(0, true);
        this.vid = jceInputStream.readString(1, false);
        this.type = jceInputStream.read(this.type, 2, false);
        this.offerId = jceInputStream.readString(3, false);
        this.aid = jceInputStream.readString(4, false);
        this.hlw_singlepayid = jceInputStream.readString(5, false);
        this.platform = jceInputStream.readString(6, false);
        // As with type, the current order_type is the fallback when tag 7 is absent.
        this.order_type = jceInputStream.read(this.order_type, 7, false);
        this.context = (PriceCloudV2ContextInfo) jceInputStream.read(cache_context, 8, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Output follows tag order. For example, if only vid and context are null, the tags
        // written are 0, 2, 3, 4, 5, 6 and 7.
        jceOutputStream.write(this.cid, 0);
        if (this.vid != null) {
            jceOutputStream.write(this.vid, 1);
        }
        jceOutputStream.write(this.type, 2);
        if (this.offerId != null) {
            jceOutputStream.write(this.offerId, 3);
        }
        if (this.aid != null) {
            jceOutputStream.write(this.aid, 4);
        }
        if (this.hlw_singlepayid != null) {
            jceOutputStream.write(this.hlw_singlepayid, 5);
        }
        if (this.platform != null) {
            jceOutputStream.write(this.platform, 6);
        }
        // This is written even when it is 0, like type under tag 2.
        jceOutputStream.write(this.order_type, 7);
        if (this.context != null) {
            jceOutputStream.write(this.context, 8);
        }
    }
}
