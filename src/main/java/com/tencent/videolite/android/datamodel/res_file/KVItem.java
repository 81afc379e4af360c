/*
 * Jce key/value entry used as the extras of FileNode and FileListNode: a key, a single value, an
 * id and a list of values at tags 0 to 3. All four tags are read as not required, and writeTo
 * skips each null field, so an item may carry any subset of them.
 */
package com.tencent.videolite.android.datamodel.res_file;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 扩展存储
 */
public final class KVItem extends JceStruct {

    /**
     * Prototype list holding one empty string so read knows tag 3 is a list of strings; it is not
     * item data.
     */
    public static ArrayList<String> cache_itemValues;

    static {
        cache_itemValues = new ArrayList<String>();
        String value = "";
        cache_itemValues.add(value);
    }

    public String itemKey = "";
    public String itemValue = "";
    public String itemId = "";
    public ArrayList<String> itemValues = null;

    public KVItem() {
    }

    public KVItem(String itemKey, String itemValue, String itemId, ArrayList<String> itemValues) {
        this.itemKey = itemKey;
        this.itemValue = itemValue;
        this.itemId = itemId;
        this.itemValues = itemValues;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.itemKey = jceInputStream.readString(0, false);
        this.itemValue = jceInputStream.readString(1, false);
        this.itemId = jceInputStream.readString(2, false);
        this.itemValues = (ArrayList<String>) jceInputStream.read(cache_itemValues, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.itemKey) {
            jceOutputStream.write(this.itemKey, 0);
        }
        if (null != this.itemValue) {
            jceOutputStream.write(this.itemValue, 1);
        }
        if (null != this.itemId) {
            jceOutputStream.write(this.itemId, 2);
        }
        if (null != this.itemValues) {
            jceOutputStream.write(this.itemValues, 3);
        }
    }
}
