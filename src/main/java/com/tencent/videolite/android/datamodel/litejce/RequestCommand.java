/*
 * Wraps a request head at tag 0 and a body byte array at tag 1, both required when read and
 * written without null checks.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 请求包: the request head and the encoded request struct.
 */
public final class RequestCommand extends JceStruct {
    /**
     * Static templates: the head instance and the one-byte array only tell the decoder which types
     * tags 0 and 1 hold.
     */
    public static RequestHead cache_head = new RequestHead();
    public static byte[] cache_body = new byte[1];
    public RequestHead head = null;
    public byte[] body = null;

    static {
        cache_body[0] = 0;
    }

    public RequestCommand() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.head = (RequestHead) jceInputStream.read(cache_head, 0, true);
        this.body = jceInputStream.read(cache_body, 1, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Both fields are written unconditionally, so each must be set before encoding.
        jceOutputStream.write(this.head, 0);
        jceOutputStream.write(this.body, 1);
    }
}
