/*
 * Maps a pay-info reply, tags 0 to 25, between the JCE stream and public fields. readFrom requires
 * only errCode; every other tag is optional, primitives keep their current value when absent, and
 * the two maps and the list are decoded against public static samples built once in the static
 * block. writeTo emits tags in the same ascending order, always writing primitives and leaving out
 * any null string, map or list.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class GetVideoPayInfoResponse extends JceStruct {
    /**
     * Sample map for tag 11. Its one entry, an Integer key with an empty ActionBarInfo, tells the
     * decoder the key and value types; it is shared static state, not any instance's value.
     */
    public static Map<Integer, ActionBarInfo> cache_moreActionBar = new HashMap();
    /**
     * This field has no initializer here; the static block creates it and fills it, and it does so
     * before any instance can call readFrom.
     */
    public static Map<Integer, String> cache_copywriteConfig;
    /**
     * Sample list for tag 23, holding one VipPayCopyWriting so the decoder knows the element type.
     */
    public static ArrayList<VipPayCopyWriting> cache_vipPayCopyWritingList = new ArrayList();
    public int errCode = 0;
    public String lid = "";
    public String cid = "";
    public String vid = "";
    public int payState = 0;
    public long startTime = 0L;
    public long endTime = 0L;
    public String singlePrice = "";
    public String vipPrice = "";
    public int canUsedCount = 0;
    public int downloadState = 0;
    public Map<Integer, ActionBarInfo> moreActionBar = null;
    public Map<Integer, String> copywriteConfig = null;
    public String iapSinglePrice = "";
    public String iapVipPrice = "";
    public String iapNonVipAppleId = "";
    public String iapVipAppleId = "";
    public int displayStyle = 0;
    /**
     * Starts as true, so a fresh object read from a stream that lacks tag 18 reports true, not
     * false.
     */
    public boolean canUseTicket = true;
    public int noIapDay = 0;
    public int iapDay = 0;
    public String giftInfo = "";
    public int specialPayType = 0;
    public ArrayList<VipPayCopyWriting> vipPayCopyWritingList = null;
    public int videoStatus = 0;
    /**
     * Like canUseTicket, the value true survives on a fresh object when tag 25 is absent.
     */
    public boolean isExclusivePrivilegePayState = true;

    public GetVideoPayInfoResponse() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // This read is required and fails if tag 0 is missing, so an empty or truncated buffer
        // stops here before any other field changes.
        this.errCode = stream.read(this.errCode, 0, true);
        this.lid = stream.readString(1, false);
        this.cid = stream.readString(2, false);
        this.vid = stream.readString(3, false);
        this.payState = stream.read(this.payState, 4, false);
        // The long reads use the fields as defaults. For example, a stream with tag 5 = 100 and no
        // tag 6 sets startTime to 100 and leaves endTime at its prior value, which is 0 on a fresh
        // object.
        this.startTime = stream.read(this.startTime, 5, false);
        this.endTime = stream.read(this.endTime, 6, false);
        this.singlePrice = stream.readString(7, false);
        this.vipPrice = stream.readString(8, false);
        this.canUsedCount = stream.read(this.canUsedCount, 9, false);
        this.downloadState = stream.read(this.downloadState, 10, false);
        // The cast is unchecked. The decoder builds the map from the sample entry's types, so tag
        // 11 must hold Integer keys and ActionBarInfo values.
        this.moreActionBar = (Map)stream.read(cache_moreActionBar, 11, false);
        this.copywriteConfig = (Map)stream.read(cache_copywriteConfig, 12, false);
        this.iapSinglePrice = stream.readString(13, false);
        this.iapVipPrice = stream.readString(14, false);
        this.iapNonVipAppleId = stream.readString(15, false);
        this.iapVipAppleId = stream.readString(16, false);
        this.displayStyle = stream.read(this.displayStyle, 17, false);
        this.canUseTicket = stream.read(this.canUseTicket, 18, false);
        this.noIapDay = stream.read(this.noIapDay, 19, false);
        this.iapDay = stream.read(this.iapDay, 20, false);
        this.giftInfo = stream.readString(21, false);
        this.specialPayType = stream.read(this.specialPayType, 22, false);
        this.vipPayCopyWritingList = (ArrayList)stream.read(cache_vipPayCopyWritingList, 23, false);
        this.videoStatus = stream.read(this.videoStatus, 24, false);
        this.isExclusivePrivilegePayState = stream.read(this.isExclusivePrivilegePayState, 25, false);
    }


    @Override
    public void writeTo(JceOutputStream stream) {
        // errCode is always written because readFrom requires it.
        stream.write(this.errCode, 0);
        if (this.lid != null) {
            stream.write(this.lid, 1);
        }

        if (this.cid != null) {
            stream.write(this.cid, 2);
        }

        if (this.vid != null) {
            stream.write(this.vid, 3);
        }

        stream.write(this.payState, 4);
        stream.write(this.startTime, 5);
        stream.write(this.endTime, 6);
        if (this.singlePrice != null) {
            stream.write(this.singlePrice, 7);
        }

        if (this.vipPrice != null) {
            stream.write(this.vipPrice, 8);
        }

        stream.write(this.canUsedCount, 9);
        stream.write(this.downloadState, 10);
        // A null map is skipped, so the reader sees tag 11 as absent; an empty non-null map is
        // still written.
        if (this.moreActionBar != null) {
            stream.write(this.moreActionBar, 11);
        }

        if (this.copywriteConfig != null) {
            stream.write(this.copywriteConfig, 12);
        }

        if (this.iapSinglePrice != null) {
            stream.write(this.iapSinglePrice, 13);
        }

        if (this.iapVipPrice != null) {
            stream.write(this.iapVipPrice, 14);
        }

        if (this.iapNonVipAppleId != null) {
            stream.write(this.iapNonVipAppleId, 15);
        }

        if (this.iapVipAppleId != null) {
            stream.write(this.iapVipAppleId, 16);
        }

        stream.write(this.displayStyle, 17);
        // Booleans and ints are written unconditionally, so a reader always receives tags 17 to
        // 20, 22, 24 and 25 from this writer.
        stream.write(this.canUseTicket, 18);
        stream.write(this.noIapDay, 19);
        stream.write(this.iapDay, 20);
        if (this.giftInfo != null) {
            stream.write(this.giftInfo, 21);
        }

        stream.write(this.specialPayType, 22);
        if (this.vipPayCopyWritingList != null) {
            stream.write(this.vipPayCopyWritingList, 23);
        }

        stream.write(this.videoStatus, 24);
        stream.write(this.isExclusivePrivilegePayState, 25);
    }

    static {
        // Runs once at class load, before any readFrom, and gives each sample a single placeholder
        // entry; key 0 and the empty values carry only type information.
        cache_moreActionBar.put(0, new ActionBarInfo());
        cache_copywriteConfig = new HashMap();
        cache_copywriteConfig.put(0, "");
        cache_vipPayCopyWritingList.add(new VipPayCopyWriting());
    }

    /**
     * Assigns every field straight from its argument with no null checks, so a null string or
     * collection passed here is later left out by writeTo.
     */
    public GetVideoPayInfoResponse(int errCode, String lid, String cid, String vid, int payState, long startTime, long endTime, String singlePrice, String vipPrice, int canUsedCount, int downloadState, Map<Integer, ActionBarInfo> moreActionBar, Map<Integer, String> copywriteConfig, String iapSinglePrice, String iapVipPrice, String iapNonVipAppleId, String iapVipAppleId, int displayStyle, boolean canUseTicket, int noIapDay, int iapDay, String giftInfo, int specialPayType, ArrayList<VipPayCopyWriting> vipPayCopyWritingList, int videoStatus, boolean isExclusivePrivilegePayState) {
        this.errCode = errCode;
        this.lid = lid;
        this.cid = cid;
        this.vid = vid;
        this.payState = payState;
        this.startTime = startTime;
        this.endTime = endTime;
        this.singlePrice = singlePrice;
        this.vipPrice = vipPrice;
        this.canUsedCount = canUsedCount;
        this.downloadState = downloadState;
        this.moreActionBar = moreActionBar;
        this.copywriteConfig = copywriteConfig;
        this.iapSinglePrice = iapSinglePrice;
        this.iapVipPrice = iapVipPrice;
        this.iapNonVipAppleId = iapNonVipAppleId;
        this.iapVipAppleId = iapVipAppleId;
        this.displayStyle = displayStyle;
        this.canUseTicket = canUseTicket;
        this.noIapDay = noIapDay;
        this.iapDay = iapDay;
        this.giftInfo = giftInfo;
        this.specialPayType = specialPayType;
        this.vipPayCopyWritingList = vipPayCopyWritingList;
        this.videoStatus = videoStatus;
        this.isExclusivePrivilegePayState = isExclusivePrivilegePayState;
    }
}
