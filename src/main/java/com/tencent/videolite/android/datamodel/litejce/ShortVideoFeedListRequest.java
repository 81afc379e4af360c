/*
 * Requests a short video feed page with a mandatory type string at tag 0, optional scene, refresh
 * and page context strings at tags 1 to 3, and three string-to-string maps at tags 4 to 6.
 * readFrom decodes the tags in ascending order and uses the static cache_ maps as element-type
 * templates. writeTo emits the same tags and drops any null optional field. The static block fills
 * the templates once at class load.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class ShortVideoFeedListRequest extends JceStruct {

    public static Map<String, String> cache_businessContextMap = new HashMap<String, String>();

    /**
     * Unlike cache_businessContextMap, this map and cache_clientContextMap are created inside the
     * static block, which runs after the field initializers above, so both are ready before any
     * instance can decode.
     */
    public static Map<String, String> cache_dataKeyMap;

    public static Map<String, String> cache_clientContextMap;

    public String type = "";

    public String scene = "";

    public String refreshContext = "";

    public String pageContext = "";

    public Map<String, String> businessContextMap = null;

    public Map<String, String> dataKeyMap = null;

    public Map<String, String> clientContextMap = null;

    public ShortVideoFeedListRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // A stream without tag 0 fails to decode; the other six tags may be missing.
        this.type = jceInputStream.readString(0, true);
        this.scene = jceInputStream.readString(1, false);
        this.refreshContext = jceInputStream.readString(2, false);
        this.pageContext = jceInputStream.readString(3, false);
        this.businessContextMap = (Map) jceInputStream.read(cache_businessContextMap, 4, false);
        this.dataKeyMap = (Map) jceInputStream.read(cache_dataKeyMap, 5, false);
        this.clientContextMap = (Map) jceInputStream.read(cache_clientContextMap, 6, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Written unconditionally to match its mandatory read, so type must be non-null when
        // encoding.
        jceOutputStream.write(this.type, 0);
        if (this.scene != null) {
            jceOutputStream.write(this.scene, 1);
        }
        if (this.refreshContext != null) {
            jceOutputStream.write(this.refreshContext, 2);
        }
        if (this.pageContext != null) {
            jceOutputStream.write(this.pageContext, 3);
        }
        if (this.businessContextMap != null) {
            jceOutputStream.write(this.businessContextMap, 4);
        }
        if (this.dataKeyMap != null) {
            jceOutputStream.write(this.dataKeyMap, 5);
        }
        if (this.clientContextMap != null) {
            jceOutputStream.write(this.clientContextMap, 6);
        }
    }

    // Prototype entries tell the input stream which element types to decode.
    static {
        cache_businessContextMap.put("", "");
        cache_dataKeyMap = new HashMap();
        cache_dataKeyMap.put("", "");
        cache_clientContextMap = new HashMap();
        cache_clientContextMap.put("", "");
    }

    public ShortVideoFeedListRequest(String type, String scene, String refreshContext, String pageContext,
            Map<String, String> businessContextMap, Map<String, String> dataKeyMap,
            Map<String, String> clientContextMap) {
        this.type = type;
        this.scene = scene;
        this.refreshContext = refreshContext;
        this.pageContext = pageContext;
        this.businessContextMap = businessContextMap;
        this.dataKeyMap = dataKeyMap;
        this.clientContextMap = clientContextMap;
    }
}
