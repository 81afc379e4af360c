/*
 * Payment request with a required sence type, product id and aid at tags 0 to 2, plus an optional
 * sub sence type and a list of sub product ids at tags 3 and 4. writeTo always writes the first
 * four tags and omits tag 4 when the list is null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class DiamondPayRequest extends JceStruct {
    /**
     * Prototype list holding one empty string, which marks tag 4 as a list of strings for the
     * reader. It is static and shared by every instance.
     */
    public static ArrayList<String> cache_subProductIdList;
    public String aid = "";
    public String productId = "";
    public int senceType = 0;
    public ArrayList<String> subProductIdList = null;
    public int subSenceType = 0;

    public DiamondPayRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.senceType = jceInputStream.read(this.senceType, 0, true);
        this.productId = jceInputStream.readString(1, true);
        this.aid = jceInputStream.readString(2, true);
        // subSenceType passes its current value as the default, so a fresh instance keeps 0 when
        // tag 3 is absent.
        this.subSenceType = jceInputStream.read(this.subSenceType, 3, false);
        this.subProductIdList = (ArrayList) jceInputStream.read(cache_subProductIdList, 4, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.senceType, 0);
        jceOutputStream.write(this.productId, 1);
        jceOutputStream.write(this.aid, 2);
        jceOutputStream.write(this.subSenceType, 3);
        ArrayList<String> arrayList = this.subProductIdList;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 4);
        }
    }

    static {
        cache_subProductIdList = new ArrayList<>();
        cache_subProductIdList.add("");
    }

    /**
     * Parameters follow tag order, not the field declaration order.
     */
    public DiamondPayRequest(int senceType, String productId, String aid, int subSenceType, ArrayList<String> arrayList) {
        this.senceType = senceType;
        this.productId = productId;
        this.aid = aid;
        this.subSenceType = subSenceType;
        this.subProductIdList = arrayList;
    }
}
