/*
 * Pairs a one-byte position with an image URL and maps them to JCE tags 0 and 1 for reading and
 * writing.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AdMarkLableInfo extends JceStruct {

    public byte position = 0;
    public String imageUrl = "";

    public AdMarkLableInfo() {
    }

    public AdMarkLableInfo(byte position, String imageUrl) {
        this.position = position;
        this.imageUrl = imageUrl;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tag 0 is required here, so a stream without it fails to decode, while the URL at tag 1
        // may be absent.
        this.position = jceInputStream.read(this.position, 0, true);
        this.imageUrl = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.position, 0);
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            jceOutputStream.write(imageUrl, 1);
        }
    }
}
