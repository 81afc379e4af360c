/*
 * Carries one page of a secondary feed list reply in the tagged JCE format: an error code and
 * message, paging data, a string-to-string context map and a list of TemplateItem entries.
 * readFrom and writeTo map each field to a fixed tag, 0 through 4. The static cache_ fields are
 * shared type templates that readFrom hands to the input stream, and they are set up once when the
 * class loads.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SecondaryFeedListResponse extends JceStruct {

    /**
     * Shared by every instance and never assigned to a field directly; readFrom passes it only so
     * the stream knows to build a Paging for tag 2.
     */
    public static Paging cache_paging = new Paging();

    public static Map<String, String> cache_businessContextMap = new HashMap<String, String>();

    /**
     * Stays null until the static block runs; static initializers run in textual order, so the
     * block still completes before any readFrom call can use it.
     */
    public static ArrayList<TemplateItem> cache_data;

    public int errCode = 0;

    public String errMsg = "";

    public Paging paging = null;

    public Map<String, String> businessContextMap = null;

    public ArrayList<TemplateItem> data = null;

    public SecondaryFeedListResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is the only mandatory tag here, so the stream rejects input lacking it, while tags
        // 1 to 4 may be absent.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.errMsg = jceInputStream.readString(1, false);
        this.paging = (Paging) jceInputStream.read(cache_paging, 2, false);
        this.businessContextMap = (Map) jceInputStream.read(cache_businessContextMap, 3, false);
        this.data = (ArrayList<TemplateItem>) jceInputStream.read(cache_data, 4, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        // A null field is left out of the output rather than written, so a reader sees that tag as
        // absent; errCode is a primitive and is always written.
        if (this.errMsg != null) {
            jceOutputStream.write(this.errMsg, 1);
        }
        if (this.paging != null) {
            jceOutputStream.write(this.paging, 2);
        }
        if (this.businessContextMap != null) {
            jceOutputStream.write(this.businessContextMap, 3);
        }
        if (this.data != null) {
            jceOutputStream.write(this.data, 4);
        }
    }

    // Prototype entries tell the input stream which element types to decode.
    static {
        cache_businessContextMap.put("", "");
        cache_data = new ArrayList();
        TemplateItem item = new TemplateItem();
        cache_data.add(item);
    }

    public SecondaryFeedListResponse(int errCode, String errMsg, Paging paging,
            Map<String, String> businessContextMap, ArrayList<TemplateItem> data) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.paging = paging;
        this.businessContextMap = businessContextMap;
        this.data = data;
    }
}
