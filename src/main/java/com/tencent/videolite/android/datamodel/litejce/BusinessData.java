/*
 * Tags a raw byte payload with a business type string. Both tags are required on read, and writeTo
 * writes both without null checks, so neither field may be null when writeTo runs.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BusinessData extends JceStruct {
    public String businessType;
    public byte[] data;

    public BusinessData() {
        this.businessType = "";
        this.data = null;
    }

    public BusinessData(String businessType, byte[] data) {
        this.businessType = "";
        this.data = null;
        this.businessType = businessType;
        this.data = data;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.businessType = inputStream.readString(0, true);
        this.data = inputStream.read(cache_data, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.businessType, 0);
        outputStream.write(this.data, 1);
    }

    /**
     * A one-element sample array passed to read so the stream decodes tag 1 as a byte array. It is
     * static and shared by every instance.
     */
    public static byte[] cache_data = new byte[1];

    static {
        cache_data[0] = 0;
    }
}
