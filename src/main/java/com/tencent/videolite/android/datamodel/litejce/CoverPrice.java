/*
 * Holds four integer prices, ordinary and vip, each with an Iap variant, at tags 0 to 3. Every tag
 * is optional on read and always written. The constructor takes the prices in tag order, which
 * differs from the order in which the fields are declared.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CoverPrice extends JceStruct {
    public int ordinaryIapPrice = 0;
    public int ordinaryPrice = 0;
    public int vipIapPrice = 0;
    public int vipPrice = 0;

    public CoverPrice() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // A missing tag leaves the current value in place, which is 0 for a fresh instance.
        this.ordinaryPrice = jceInputStream.read(this.ordinaryPrice, 0, false);
        this.vipPrice = jceInputStream.read(this.vipPrice, 1, false);
        this.ordinaryIapPrice = jceInputStream.read(this.ordinaryIapPrice, 2, false);
        this.vipIapPrice = jceInputStream.read(this.vipIapPrice, 3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ordinaryPrice, 0);
        jceOutputStream.write(this.vipPrice, 1);
        jceOutputStream.write(this.ordinaryIapPrice, 2);
        jceOutputStream.write(this.vipIapPrice, 3);
    }

    public CoverPrice(int ordinaryPrice, int vipPrice, int ordinaryIapPrice, int vipIapPrice) {
        this.ordinaryPrice = ordinaryPrice;
        this.vipPrice = vipPrice;
        this.ordinaryIapPrice = ordinaryIapPrice;
        this.vipIapPrice = vipIapPrice;
    }
}
