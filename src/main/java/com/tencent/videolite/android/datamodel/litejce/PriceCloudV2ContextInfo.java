/*
 * Carries a String-to-String map and a list of PriceCloudV2ContextInfoSingle structs under JCE
 * tags 0 and 1. Both are optional and both default to null, so a default instance encodes no tags
 * at all.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class PriceCloudV2ContextInfo extends JceStruct {

    /**
     * These shared static templates are filled by the static block. readFrom passes them to read
     * so the decoder knows the map's key and value types and the list's element type.
     */
    public static Map<String, String> cache_public_param = new HashMap<>();
    public static ArrayList<PriceCloudV2ContextInfoSingle> cache_vec_context = new ArrayList<>();

    public Map<String, String> public_param;
    public ArrayList<PriceCloudV2ContextInfoSingle> vec_context;

    public PriceCloudV2ContextInfo() {
        this.public_param = null;
        this.vec_context = null;
    }

    public PriceCloudV2ContextInfo(Map<String, String> public_param, ArrayList<PriceCloudV2ContextInfoSingle> vec_context) {
        this.public_param = null;
        this.vec_context = null;
        this.public_param = public_param;
        this.vec_context = vec_context;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.public_param = (Map) jceInputStream.read(cache_public_param, 0, false);
        this.vec_context = (ArrayList) jceInputStream.read(cache_vec_context, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.public_param != null) {
            jceOutputStream.write(this.public_param, 0);
        }
        if (this.vec_context != null) {
            jceOutputStream.write(this.vec_context, 1);
        }
    }

    static {
        // The single map entry carries only the String key and value types. The one default Single
        // added to the list likewise marks the list's element type.
        cache_public_param.put("", "");
        cache_vec_context.add(new PriceCloudV2ContextInfoSingle());
    }
}
