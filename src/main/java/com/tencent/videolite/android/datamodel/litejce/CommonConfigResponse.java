/*
 * Response struct pairing an integer error code at tag 0 with a map from string keys to raw byte
 * arrays at tag 1. readFrom reads both as required, in the same tag order that writeTo emits them.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class CommonConfigResponse extends JceStruct {
    /**
     * Single-entry prototype map, an empty key to a one-byte array, that tells the reader to
     * decode string keys and byte-array values; being static, it is shared by all instances.
     */
    public static Map<String, byte[]> cache_datas;
    public Map<String, byte[]> datas = null;
    public int errCode = 0;

    public CommonConfigResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current errCode is passed to the reader as the default value.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.datas = (Map) jceInputStream.read(cache_datas, 1, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        jceOutputStream.write(this.datas, 1);
    }

    static {
        cache_datas = new HashMap<>();
        cache_datas.put("", new byte[]{0});
    }

    public CommonConfigResponse(int errCode, Map<String, byte[]> map) {
        this.errCode = errCode;
        this.datas = map;
    }
}
