/*
 * Encodes a bucket-config request in the JCE tagged format with a required bucket id at tag 0 and
 * an optional version string at tag 1; writeTo omits the version when it is null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetCloudBucketConfigRequest extends JceStruct {

    public String bucketID = "";
    public String version  = "";

    public GetCloudBucketConfigRequest() {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bucketID = jceInputStream.readString(0, true);
        this.version = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tag 0 is written without a null check to match its required flag in readFrom.
        jceOutputStream.write(this.bucketID, 0);
        String version = this.version;
        if (version != null) {
            jceOutputStream.write(version, 1);
        }
    }

    public GetCloudBucketConfigRequest(String bucketID, String version) {
        this.bucketID = bucketID;
        this.version = version;
    }
}
