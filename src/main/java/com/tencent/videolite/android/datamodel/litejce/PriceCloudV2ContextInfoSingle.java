/*
 * Carries a PriceCloudV2UserInfo struct and a String-to-String map under JCE tags 0 and 1, both
 * optional. writeTo skips either one when it is null, and readFrom decodes each using its matching
 * static template.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class PriceCloudV2ContextInfoSingle extends JceStruct {

    /**
     * cache_user needs no setup. cache_param is given one entry by the static block so that the
     * map's types are known.
     */
    public static PriceCloudV2UserInfo cache_user = new PriceCloudV2UserInfo();
    public static Map<String, String> cache_param = new HashMap<>();

    public PriceCloudV2UserInfo user;
    public Map<String, String> param;

    public PriceCloudV2ContextInfoSingle() {
        this.user = null;
        this.param = null;
    }

    public PriceCloudV2ContextInfoSingle(PriceCloudV2UserInfo user, Map<String, String> param) {
        this.user = null;
        this.param = null;
        this.user = user;
        this.param = param;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.user = (PriceCloudV2UserInfo) jceInputStream.read(cache_user, 0, false);
        this.param = (Map) jceInputStream.read(cache_param, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.user != null) {
            jceOutputStream.write(this.user, 0);
        }
        if (this.param != null) {
            jceOutputStream.write(this.param, 1);
        }
    }

    static {
        // Runs at class load, before any readFrom call uses cache_param.
        cache_param.put("", "");
    }
}
