/*
 * Carries a search keyword with an optional scene, action code, page context and string map of
 * business context, encoded through JCE at tags 0 to 4. Only the keyword is required when reading.
 * writeTo skips each optional object field that is null, so the tags written follow which fields
 * are set.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class FastSearchRequest extends JceStruct {
    /**
     * A shared sample map whose single entry gives the JCE reader the key and value types to
     * decode at tag 4; readFrom passes it only as a type template and assigns the result to
     * businessContextMap.
     */
    public static Map<String, String> cache_businessContextMap = new HashMap<>();
    public Map<String, String> businessContextMap = null;
    public String keyWord = "";
    public String pageContext = "";
    public String scene = "";
    public int searchAction = 0;

    static {
        cache_businessContextMap.put("", "");
    }

    public FastSearchRequest() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.keyWord = jceInputStream.readString(0, true);
        this.scene = jceInputStream.readString(1, false);
        // searchAction is optional and passes its current value as the default, so a missing tag 2
        // leaves it unchanged.
        this.searchAction = jceInputStream.read(this.searchAction, 2, false);
        this.pageContext = jceInputStream.readString(3, false);
        this.businessContextMap = (Map) jceInputStream.read(cache_businessContextMap, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The keyword is written without a null check, while the scene, page context and map are
        // each guarded.
        jceOutputStream.write(this.keyWord, 0);
        String scene = this.scene;
        if (scene != null) {
            jceOutputStream.write(scene, 1);
        }
        jceOutputStream.write(this.searchAction, 2);
        String pageContext = this.pageContext;
        if (pageContext != null) {
            jceOutputStream.write(pageContext, 3);
        }
        Map<String, String> map = this.businessContextMap;
        if (map != null) {
            jceOutputStream.write(map, 4);
        }
    }

    public FastSearchRequest(String keyWord, String scene, int searchAction, String pageContext,
            Map<String, String> businessContextMap) {
        this.keyWord = keyWord;
        this.scene = scene;
        this.searchAction = searchAction;
        this.pageContext = pageContext;
        this.businessContextMap = businessContextMap;
    }
}
