/*
 * Holds a template item as a JCE struct: two strings, a byte, an int, a byte array and a
 * string-to-string map on tags 0 to 5. readFrom requires groupId, itemType and itemInfo (tags 1, 3
 * and 4) and treats the rest as optional. writeTo skips adId and dataKeyMap when null and writes
 * the others unconditionally. The static cache_itemInfo and cache_dataKeyMap are type samples
 * handed to the reader and shared by all instances.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class TemplateItem extends JceStruct {

    public static  int                 cache_itemType;
    /**
     * A one-byte sample array. Passing it to the reader tells it that tag 4 holds a byte array.
     */
    public static  byte[]              cache_itemInfo   = new byte[1];
    /**
     * A sample map given one entry by the static block, from which the reader takes the key and
     * value types for tag 5.
     */
    public static  Map<String, String> cache_dataKeyMap = new HashMap<>();
    public         String              adId             = "";
    public         String              groupId          = "";
    public         byte                duplicate        = 0;
    public         int                 itemType         = 0;
    /**
     * Stays null until it is read or assigned. writeTo writes it without a check because tag 4 is
     * required.
     */
    public         byte[]              itemInfo         = null;
    public         Map<String, String> dataKeyMap       = null;


    public TemplateItem() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        this.adId = stream.readString(0, false);
        this.groupId = stream.readString(1, true);
        // The current byte is passed as the default, so an absent tag 2 leaves duplicate at 0 on a
        // new instance.
        this.duplicate = stream.read(this.duplicate, 2, false);
        this.itemType = stream.read(this.itemType, 3, true);
        this.itemInfo = (byte[]) stream.read(cache_itemInfo, 4, true);
        // Tag 5 is optional. The map the reader returns, not the shared sample, is what ends up in
        // dataKeyMap.
        this.dataKeyMap = (Map) stream.read(cache_dataKeyMap, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        String value;
        if (this.adId != null) {
            value = this.adId;
            stream.write(value, 0);
        }
        stream.write(this.groupId, 1);
        stream.write(this.duplicate, 2);
        stream.write(this.itemType, 3);
        stream.write(this.itemInfo, 4);
        Map map;
        if (this.dataKeyMap != null) {
            map = this.dataKeyMap;
            stream.write(map, 5);
        }
    }

    public TemplateItem(String adId, String groupId, byte duplicate, int itemType, byte[] itemInfo, Map<String, String> dataKeyMap) {
        this.adId = adId;
        this.groupId = groupId;
        this.duplicate = duplicate;
        this.itemType = itemType;
        this.itemInfo = itemInfo;
        this.dataKeyMap = dataKeyMap;
    }

    static {
        cache_itemInfo[0] = 0;
        cache_dataKeyMap.put("", "");
    }
}
