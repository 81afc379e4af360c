/*
 * Decodes and encodes a search reply: a required integer error code, followed by an optional
 * message, paging, business map, list of template items and impression at tags 1 to 5. The static
 * cache_ fields are shared type samples that readFrom hands to the JCE reader so it knows which
 * struct, map or list element to build. writeTo writes only the non-null fields.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FastSearchResponse extends JceStruct {
    public static Paging cache_paging = new Paging();
    public static Map<String, String> cache_businessContextMap = new HashMap<>();
    public static ArrayList<TemplateItem> cache_data = new ArrayList<>();
    public static Impression cache_impression = new Impression();
    public int errCode = 0;
    public String errMsg = "";
    public Paging paging = null;
    public Map<String, String> businessContextMap = null;
    public ArrayList<TemplateItem> data = null;
    public Impression impression = null;

    static {
        // The map and the list each get one sample element because the reader takes key, value and
        // element types from the sample's entries.
        cache_businessContextMap.put("", "");
        TemplateItem templateItem = new TemplateItem();
        cache_data.add(templateItem);
    }

    public FastSearchResponse() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readFrom assigns every field, so values from an earlier decode are replaced by what this
        // stream holds.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.errMsg = jceInputStream.readString(1, false);
        this.paging = (Paging) jceInputStream.read((JceStruct) cache_paging, 2, false);
        this.businessContextMap = (Map) jceInputStream.read(cache_businessContextMap, 3, false);
        this.data = (ArrayList) jceInputStream.read(cache_data, 4, false);
        this.impression = (Impression) jceInputStream.read((JceStruct) cache_impression, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        String errMsg = this.errMsg;
        if (errMsg != null) {
            jceOutputStream.write(errMsg, 1);
        }
        Paging paging = this.paging;
        if (paging != null) {
            jceOutputStream.write((JceStruct) paging, 2);
        }
        Map<String, String> map = this.businessContextMap;
        if (map != null) {
            jceOutputStream.write(map, 3);
        }
        ArrayList<TemplateItem> arrayList = this.data;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 4);
        }
        Impression impression = this.impression;
        if (impression != null) {
            jceOutputStream.write((JceStruct) impression, 5);
        }
    }

    /**
     * Stores the given references directly, without copying or null checks, so a null passed for
     * an optional field is simply left out by writeTo.
     */
    public FastSearchResponse(int errCode, String errMsg, Paging paging, Map<String, String> map, ArrayList<TemplateItem> arrayList, Impression impression) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.paging = paging;
        this.businessContextMap = map;
        this.data = arrayList;
        this.impression = impression;
    }
}
