/*
 * Encodes a cache-list request in the JCE tagged format with five string fields at tags 0 to 4 and
 * a string-to-string map at tag 5. No tag is required in readFrom, and writeTo skips any null
 * field, so a request may carry any subset of the six fields. A static one-entry map serves as the
 * decoding template for tag 5.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class GetCacheListRequest extends JceStruct {

    /**
     * Shared static template for tag 5; its single entry only marks keys and values as strings.
     */
    public static Map<String, String> cache_dataKeyMap;
    public String              lid           = "";
    public String              cid           = "";
    public String              vid           = "";
    public String              pageContext   = "";
    public String              definition    = "";
    public Map<String, String> dataKeyMap    = null;

    static {
        cache_dataKeyMap = new HashMap<String, String>();
        cache_dataKeyMap.put("", "");
    }

    public GetCacheListRequest() {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag here is read with the optional flag, so even an empty message decodes without
        // throwing.
        this.lid = jceInputStream.readString(0, false);
        this.cid = jceInputStream.readString(1, false);
        this.vid = jceInputStream.readString(2, false);
        this.pageContext = jceInputStream.readString(3, false);
        this.definition = jceInputStream.readString(4, false);
        this.dataKeyMap = (Map) jceInputStream.read(cache_dataKeyMap, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is copied to a local, checked for null and written only when present; tags
        // stay in ascending order from 0 to 5.
        String lid = this.lid;
        if (lid != null) {
            jceOutputStream.write(lid, 0);
        }
        String cid = this.cid;
        if (cid != null) {
            jceOutputStream.write(cid, 1);
        }
        String vid = this.vid;
        if (vid != null) {
            jceOutputStream.write(vid, 2);
        }
        String pageContext = this.pageContext;
        if (pageContext != null) {
            jceOutputStream.write(pageContext, 3);
        }
        String definition = this.definition;
        if (definition != null) {
            jceOutputStream.write(definition, 4);
        }
        Map<String, String> dataKeyMap = this.dataKeyMap;
        if (dataKeyMap != null) {
            jceOutputStream.write(dataKeyMap, 5);
        }
    }

    /**
     * Keeps each argument as passed, including nulls, which writeTo omits.
     */
    public GetCacheListRequest(String lid, String cid, String vid, String pageContext, String definition, Map<String, String> dataKeyMap) {
        this.lid = lid;
        this.cid = cid;
        this.vid = vid;
        this.pageContext = pageContext;
        this.definition = definition;
        this.dataKeyMap = dataKeyMap;
    }
}
