/*
 * Holds a required int type at tag 0 and an optional byte array head at tag 1. readFrom decodes
 * head using the shared cache_head array as its type sample. writeTo skips tag 1 when head is
 * null, so an instance with no head writes only the type.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BusinessHead extends JceStruct {
    public int type;
    public byte[] head;

    public BusinessHead() {
        this.type = 0;
        this.head = null;
    }

    public BusinessHead(int type, byte[] head) {
        this.type = 0;
        this.head = null;
        this.type = type;
        this.head = head;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.type = inputStream.read(this.type, 0, true);
        this.head = inputStream.read(cache_head, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.type, 0);
        if (null != this.head) {
            outputStream.write(this.head, 1);
        }

    }

    public static byte[] cache_head = new byte[1];
    static {
        cache_head[0] = 0;
    }
}
