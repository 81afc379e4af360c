/*
 * Holds one page of a short video feed reply: a mandatory errCode at tag 0, then an optional
 * errMsg, Paging, context map, TemplateItem list and VideoIntroduction at tags 1 to 5. It follows
 * the same layout as the secondary feed reply with one extra tag. writeTo skips each null object
 * field and uses the same tag order as readFrom. The static cache_ templates are shared by all
 * instances and are built once when the class loads.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ShortVideoFeedListResponse extends JceStruct {

    public static Paging cache_paging = new Paging();

    public static Map<String, String> cache_businessContextMap = new HashMap<String, String>();

    public static ArrayList<TemplateItem> cache_data;

    /**
     * Created in the static block below; readFrom passes it so tag 5 decodes as a
     * VideoIntroduction, then casts the result.
     */
    public static VideoIntroduction cache_videoIntroduction;

    public int errCode = 0;

    public String errMsg = "";

    public Paging paging = null;

    public Map<String, String> businessContextMap = null;

    public ArrayList<TemplateItem> data = null;

    public VideoIntroduction videoIntroduction = null;

    public ShortVideoFeedListResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.errMsg = jceInputStream.readString(1, false);
        this.paging = (Paging) jceInputStream.read(cache_paging, 2, false);
        this.businessContextMap = (Map) jceInputStream.read(cache_businessContextMap, 3, false);
        this.data = (ArrayList<TemplateItem>) jceInputStream.read(cache_data, 4, false);
        // Tag 5 is read last, matching its position in writeTo, so a new field would take the next
        // free tag, 6, in both methods.
        this.videoIntroduction = (VideoIntroduction) jceInputStream.read(cache_videoIntroduction, 5, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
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
        if (this.videoIntroduction != null) {
            jceOutputStream.write(this.videoIntroduction, 5);
        }
    }

    // Prototype entries tell the input stream which element types to decode.
    static {
        cache_businessContextMap.put("", "");
        cache_data = new ArrayList();
        TemplateItem item = new TemplateItem();
        cache_data.add(item);
        cache_videoIntroduction = new VideoIntroduction();
    }

    /**
     * All six values are stored by reference without checks.
     */
    public ShortVideoFeedListResponse(int errCode, String errMsg, Paging paging,
            Map<String, String> businessContextMap, ArrayList<TemplateItem> data,
            VideoIntroduction videoIntroduction) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.paging = paging;
        this.businessContextMap = businessContextMap;
        this.data = data;
        this.videoIntroduction = videoIntroduction;
    }
}
