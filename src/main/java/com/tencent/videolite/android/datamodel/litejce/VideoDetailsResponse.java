/*
 * Carries the details page reply: an error code and message, the ids that identify the video, the
 * key to play first and a list of follow-on play keys. It also holds the page's template items
 * and, at tags 8 to 10, two more keys and an int. Only tag 0 is required on read. writeTo emits
 * errCode and downloadCopyRight unconditionally and every other field only when it is non-null.
 * The static list prototypes, each holding one element, tell the decoder the element type for tags
 * 6 and 7.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class VideoDetailsResponse extends JceStruct  {


    public int errCode;

    public String errMsg;

    /** 不一定有 */
    public String vid;

    /** 不一定有 */
    public String lid;

    /** 不一定有 */
    public String cid;

    /** 默认展示的vid */
    public String defaultPlayKey;

    public ArrayList<String> sequentPlayKeys;

    public ArrayList<TemplateItem> data;

    public String pastCoverDataKey;

    public int downloadCopyRight;

    public String collectionKey;

    public VideoDetailsResponse() {
        errCode = 0;
        errMsg = "";
        vid = "";
        lid = "";
        cid = "";
        defaultPlayKey = "";
        // The lists start null, not empty, so a default response writes neither tag 6 nor tag 7.
        sequentPlayKeys = null;
        data = null;
        pastCoverDataKey = "";
        downloadCopyRight = 0;
        collectionKey = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is required; a reply without an error code fails to decode.
        errCode = jceInputStream.read(errCode, 0, true);
        errMsg = jceInputStream.readString(1, false);
        vid = jceInputStream.readString(2, false);
        lid = jceInputStream.readString(3, false);
        cid = jceInputStream.readString(4, false);
        defaultPlayKey = jceInputStream.readString(5, false);
        // The casts rely on the reader building lists from the prototypes' element types. Changing
        // what cache_sequentPlayKeys or cache_data hold changes what lands in these fields.
        sequentPlayKeys = (ArrayList<String>) jceInputStream.read(cache_sequentPlayKeys, 6, false);
        data = (ArrayList<TemplateItem>) jceInputStream.read(cache_data, 7, false);
        pastCoverDataKey = jceInputStream.readString(8, false);
        // Passes the current value as the fallback, so a missing tag 9 keeps downloadCopyRight
        // unchanged.
        downloadCopyRight = jceInputStream.read(downloadCopyRight, 9, false);
        collectionKey = jceInputStream.readString(10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(errCode, 0);
        if (null != errMsg) {
            jceOutputStream.write(errMsg, 1);
        }

        if (null != vid) {
            jceOutputStream.write(vid, 2);
        }

        if (null != lid) {
            jceOutputStream.write(lid, 3);
        }

        if (null != cid) {
            jceOutputStream.write(cid, 4);
        }

        if (null != defaultPlayKey) {
            jceOutputStream.write(defaultPlayKey, 5);
        }

        if (null != sequentPlayKeys) {
            jceOutputStream.write(sequentPlayKeys, 6);
        }

        if (null != data) {
            jceOutputStream.write(data, 7);
        }

        if (null != pastCoverDataKey) {
            jceOutputStream.write(pastCoverDataKey, 8);
        }

        // downloadCopyRight is written even when it is 0, so tag 9 is always present.
        jceOutputStream.write(downloadCopyRight, 9);

        // This is the same null guard as the other fields. Tag 10 is the highest and is written
        // last, which keeps the tags in ascending order.
        if (collectionKey != null) {
            jceOutputStream.write(collectionKey, 10);
        }

    }

    public VideoDetailsResponse(int errCode, String errMsg, String vid, String lid, String cid, String defaultPlayKey, ArrayList<String> sequentPlayKeys, ArrayList<TemplateItem> data, String pastCoverDataKey, int downloadCopyRight, String collectionKey) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.vid = vid;
        this.lid = lid;
        this.cid = cid;
        this.defaultPlayKey = defaultPlayKey;
        this.sequentPlayKeys = sequentPlayKeys;
        this.data = data;
        this.pastCoverDataKey = pastCoverDataKey;
        this.downloadCopyRight = downloadCopyRight;
        this.collectionKey = collectionKey;
    }

    /**
     * Prototypes only: the single string marks the element type String, and the single default
     * TemplateItem marks the struct type for data.
     */
    public static ArrayList<String> cache_sequentPlayKeys;
    public static ArrayList<TemplateItem> cache_data;
    static {
        cache_sequentPlayKeys = new ArrayList<String>();
            cache_sequentPlayKeys.add("");
        cache_data = new ArrayList<TemplateItem>();
        TemplateItem item = new TemplateItem();
        cache_data.add(item);
    }
}
