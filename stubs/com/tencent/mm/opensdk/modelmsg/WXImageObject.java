// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** A media object of a shared message. */
public class WXImageObject implements WXMediaMessage.IMediaObject {
    public byte[] imageData;
    public String imagePath;

    public WXImageObject() {
    }

    public WXImageObject(byte[] data) {
        this.imageData = data;
    }

    public WXImageObject(Bitmap bitmap) {
        if (bitmap != null) {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);
            imageData = os.toByteArray();
        }
    }

    @Override
    public int type() {
        return TYPE_IMGAE;
    }

    @Override
    public boolean checkArgs() {
        return (imageData != null && imageData.length > 0) || (imagePath != null && !imagePath.isEmpty());
    }
}
