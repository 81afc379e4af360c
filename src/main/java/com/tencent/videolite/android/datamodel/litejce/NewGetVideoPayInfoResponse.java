/*
 * Response struct for video pay info: a required error code at tag 0, followed by optional ids, a
 * pay state, a reason code, two nested structs and a day count at tags 1 to 7. The two static
 * cache objects are shared templates that tell readFrom which nested type to build at tags 5 and
 * 6.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class NewGetVideoPayInfoResponse extends JceStruct {
    public static PlayerTopTipsInfo cache_playerTopTipsInfo = new PlayerTopTipsInfo();
    public static PlayerPayViewVNJSONInfo cache_vnJsonInfo = new PlayerPayViewVNJSONInfo();
    public String cid = "";
    public int errCode = 0;
    public int noIapDay = 0;
    /**
     * Defaults to true, and readFrom keeps that value when tag 3 is absent.
     */
    public boolean payState = true;
    public PlayerTopTipsInfo playerTopTipsInfo = null;
    public int reasonCode = 0;
    public PlayerPayViewVNJSONInfo vnJsonInfo = null;
    public String vid = "";

    public void readFrom(JceInputStream cis) {
        this.errCode = cis.read(this.errCode, 0, true);
        this.cid = cis.readString(1, false);
        this.vid = cis.readString(2, false);
        this.payState = cis.read(this.payState, 3, false);
        this.reasonCode = cis.read(this.reasonCode, 4, false);
        // A nested struct comes back null when its tag is absent, so callers must null-check
        // playerTopTipsInfo and vnJsonInfo after decoding.
        this.playerTopTipsInfo = (PlayerTopTipsInfo) cis.read(cache_playerTopTipsInfo, 5, false);
        this.vnJsonInfo = (PlayerPayViewVNJSONInfo) cis.read(cache_vnJsonInfo, 6, false);
        this.noIapDay = cis.read(this.noIapDay, 7, false);
    }

    public void writeTo(JceOutputStream cos) {
        cos.write(this.errCode, 0);
        String cid = this.cid;
        if (cid != null) {
            cos.write(cid, 1);
        }
        String vid = this.vid;
        if (vid != null) {
            cos.write(vid, 2);
        }
        // Primitive fields are always written, so payState, reasonCode and noIapDay appear on the
        // wire even when left at their defaults.
        cos.write(this.payState, 3);
        cos.write(this.reasonCode, 4);
        PlayerTopTipsInfo playerTopTipsInfo = this.playerTopTipsInfo;
        if (playerTopTipsInfo != null) {
            cos.write(playerTopTipsInfo, 5);
        }
        PlayerPayViewVNJSONInfo vnJsonInfo = this.vnJsonInfo;
        if (vnJsonInfo != null) {
            cos.write(vnJsonInfo, 6);
        }
        cos.write(this.noIapDay, 7);
    }

    public NewGetVideoPayInfoResponse() {
    }

    public NewGetVideoPayInfoResponse(int errCode, String cid, String vid, boolean payState, int reasonCode, PlayerTopTipsInfo playerTopTipsInfo, PlayerPayViewVNJSONInfo vnJsonInfo, int noIapDay) {
        this.errCode = errCode;
        this.cid = cid;
        this.vid = vid;
        this.payState = payState;
        this.reasonCode = reasonCode;
        this.playerTopTipsInfo = playerTopTipsInfo;
        this.vnJsonInfo = vnJsonInfo;
        this.noIapDay = noIapDay;
    }
}
