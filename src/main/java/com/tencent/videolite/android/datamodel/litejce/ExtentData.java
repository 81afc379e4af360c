/*
 * Encodes two client check flags, an optional BucketConfig and an extra string under tags 0 to 3,
 * all optional on read. The two numeric flags are always written; bucketInfo and extra are left
 * out when null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 扩展数据: the experiment bucket of this client and the server's check and debug flags.
 */
public final class ExtentData extends JceStruct {
    /**
     * Shared by every instance as the type template for the struct at tag 2.
     */
    public static BucketConfig cache_bucketInfo = new BucketConfig();
    public int checkFlag = 0;
    public byte flagByte = 0;
    public BucketConfig bucketInfo = null;
    public String extra = "";

    public ExtentData() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is the fallback when the tag is absent.
        this.checkFlag = jceInputStream.read(this.checkFlag, 0, false);
        this.flagByte = jceInputStream.read(this.flagByte, 1, false);
        this.bucketInfo = (BucketConfig) jceInputStream.read(cache_bucketInfo, 2, false);
        this.extra = jceInputStream.readString(3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.checkFlag, 0);
        jceOutputStream.write(this.flagByte, 1);
        if (this.bucketInfo != null) {
            jceOutputStream.write(this.bucketInfo, 2);
        }
        if (this.extra != null) {
            jceOutputStream.write(this.extra, 3);
        }
    }
}
