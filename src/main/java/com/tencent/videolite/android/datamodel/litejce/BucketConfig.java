/*
 * Pairs a required int bucketId at tag 0 with an optional string extra at tag 1. writeTo always
 * emits the id but emits extra only when it is non-null, which mirrors the required and optional
 * flags in readFrom.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BucketConfig extends JceStruct {
    public int bucketId;
    public String extra;

    public BucketConfig() {
        this.bucketId = 0;
        this.extra = "";
    }

    /**
     * The arguments overwrite the defaults, so passing null for extra means tag 1 is not written.
     */
    public BucketConfig(int bucketId, String extra) {
        this.bucketId = 0;
        this.extra = "";
        this.bucketId = bucketId;
        this.extra = extra;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.bucketId = inputStream.read(this.bucketId, 0, true);
        this.extra = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.bucketId, 0);
        if (null != this.extra) {
            outputStream.write(this.extra, 1);
        }

    }
}
