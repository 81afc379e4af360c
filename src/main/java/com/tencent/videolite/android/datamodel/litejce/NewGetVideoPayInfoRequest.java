/*
 * Request struct carrying cid, vid, a type number and a string map of extra info, all optional on
 * the wire under tags 0 to 3. writeTo leaves out null strings and a null map.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class NewGetVideoPayInfoRequest extends JceStruct {
    public static Map<String, String> cache_extraInfo = new HashMap<>();
    public String cid = "";
    public Map<String, String> extraInfo = null;
    public int type = 0;
    public String vid = "";

    static {
        cache_extraInfo.put("", "");
    }

    public void readFrom(JceInputStream cis) {
        this.cid = cis.readString(0, false);
        this.vid = cis.readString(1, false);
        this.type = cis.read(this.type, 2, false);
        this.extraInfo = (Map) cis.read(cache_extraInfo, 3, false);
    }

    public void writeTo(JceOutputStream cos) {
        String cid = this.cid;
        if (cid != null) {
            cos.write(cid, 0);
        }
        String vid = this.vid;
        if (vid != null) {
            cos.write(vid, 1);
        }
        cos.write(this.type, 2);
        Map<String, String> extraInfo = this.extraInfo;
        if (extraInfo != null) {
            cos.write(extraInfo, 3);
        }
    }

    public NewGetVideoPayInfoRequest() {
    }

    public NewGetVideoPayInfoRequest(String cid, String vid, int type, Map<String, String> extraInfo) {
        this.cid = cid;
        this.vid = vid;
        this.type = type;
        this.extraInfo = extraInfo;
    }
}
