/*
 * Decodes and encodes the feed-list reply in the JCE tagged format: an error code, an error
 * message, a Paging struct, a business context map, a list of TemplateItem entries, a list of
 * TextInfo entries, a data key map and a list of ad context strings. readFrom and writeTo use the
 * same tags 0 to 7 in the same order, and static template objects tell the input stream what
 * element types each container holds.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class FeedListResponse extends JceStruct {

    /**
     * A blank Paging used only as the decoding template for tag 2; unlike the other templates it
     * is built in its initializer rather than in a static block.
     */
    public static Paging               cache_paging          = new Paging();
    public static Map<String, String>  cache_businessContextMap;
    public static ArrayList<TemplateItem> cache_data;
    public static ArrayList<TextInfo>     cache_searchHotWordList;
    public static Map<String, String> cache_itemDataKeyMap;
    public static ArrayList<String>   cache_adContextList;
    /**
     * Defaults to 0 and is the only required tag in readFrom, so a reply without tag 0 cannot be
     * decoded.
     */
    public        int                    errCode             = 0;
    public        String                 errMsg              = "";
    public        Paging                 paging              = null;
    public        Map<String, String> businessContextMap     = null;
    public        ArrayList<TemplateItem> data                   = null;
    public        ArrayList<TextInfo>        searchHotWordList   = null;
    public        Map<String, String> itemDataKeyMap         = null;
    public        ArrayList<String>      adContextList       = null;

    static {
        cache_businessContextMap = new HashMap<String, String>();
        cache_businessContextMap.put("", "");
    }

    static {
        // One blank TemplateItem in the list tells the decoder that tag 4 holds a list of
        // TemplateItem structs; the TextInfo list below follows the same rule.
        cache_data = new ArrayList<TemplateItem>();
        cache_data.add(new TemplateItem());
    }

    static {
        cache_searchHotWordList = new ArrayList<TextInfo>();
        cache_searchHotWordList.add(new TextInfo());
    }

    static {
        cache_itemDataKeyMap = new HashMap<String, String>();
        cache_itemDataKeyMap.put("", "");
    }

    static {
        cache_adContextList = new ArrayList<String>();
        cache_adContextList.add("");
    }

    public FeedListResponse() {

    }

    /**
     * Only tag 0 is read as required; tags 1 to 7 are optional, so a reply carrying just the error
     * code still decodes.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current errCode supplies the int type for the read; since the tag is
        // required, a missing value throws rather than keeping that default.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.errMsg = jceInputStream.readString(1, false);
        this.paging = (Paging) jceInputStream.read(cache_paging, 2, false);
        this.businessContextMap = (Map) jceInputStream.read(cache_businessContextMap, 3, false);
        this.data = (ArrayList) jceInputStream.read(cache_data, 4, false);
        this.searchHotWordList = (ArrayList) jceInputStream.read(cache_searchHotWordList, 5, false);
        this.itemDataKeyMap = (Map) jceInputStream.read(cache_itemDataKeyMap, 6, false);
        this.adContextList = (ArrayList) jceInputStream.read(cache_adContextList, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // errCode is a primitive, so it is always written; every later field is written only when
        // non-null, keeping absent data absent on the wire.
        jceOutputStream.write(this.errCode, 0);
        String errMsg = this.errMsg;
        if (errMsg != null) {
            jceOutputStream.write(errMsg, 1);
        }
        Paging paging = this.paging;
        if (paging != null) {
            jceOutputStream.write(paging, 2);
        }
        Map<String, String> businessContextMap = this.businessContextMap;
        if (businessContextMap != null) {
            jceOutputStream.write(businessContextMap, 3);
        }
        ArrayList<TemplateItem> data = this.data;
        if (data != null) {
            jceOutputStream.write(data, 4);
        }
        ArrayList<TextInfo> searchHotWordList = this.searchHotWordList;
        if (searchHotWordList != null) {
            jceOutputStream.write(searchHotWordList, 5);
        }
        Map<String, String> itemDataKeyMap = this.itemDataKeyMap;
        if (itemDataKeyMap != null) {
            jceOutputStream.write(itemDataKeyMap, 6);
        }
        ArrayList<String> adContextList = this.adContextList;
        if (adContextList != null) {
            jceOutputStream.write(adContextList, 7);
        }
    }

    /**
     * Assigns the arguments unchanged; any null field is left out by writeTo.
     */
    public FeedListResponse(int errCode, String errMsg, Paging paging, Map<String, String> businessContextMap, ArrayList<TemplateItem> data, ArrayList<TextInfo> searchHotWordList, Map<String, String> itemDataKeyMap, ArrayList<String> adContextList) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.paging = paging;
        this.businessContextMap = businessContextMap;
        this.data = data;
        this.searchHotWordList = searchHotWordList;
        this.itemDataKeyMap = itemDataKeyMap;
        this.adContextList = adContextList;
    }
}
