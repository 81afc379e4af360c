// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.modelmsg;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/** A shared message: title, description, thumbnail and one media object. */
public final class WXMediaMessage {
    /** The payload of a message (text, image, web page, ...). */
    public interface IMediaObject {
        int TYPE_UNKNOWN = 0;
        int TYPE_TEXT = 1;
        int TYPE_IMGAE = 2;
        int TYPE_MUSIC = 3;
        int TYPE_VIDEO = 4;
        int TYPE_URL = 5;
        int TYPE_APPDATA = 7;
        int TYPE_EMOJI = 8;
        int TYPE_MINIPROGRAM = 36;

        int type();

        boolean checkArgs();
    }

    /** Largest thumbnail accepted, in bytes. */
    public static final int THUMB_LENGTH_LIMIT = 64 * 1024;

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    public void setThumbImage(Bitmap bitmap) {
        if (bitmap == null) {
            thumbData = null;
            return;
        }
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);
        thumbData = os.toByteArray();
    }

    public int getType() {
        return mediaObject == null ? IMediaObject.TYPE_UNKNOWN : mediaObject.type();
    }

    boolean checkArgs() {
        if (thumbData != null && thumbData.length > THUMB_LENGTH_LIMIT) {
            return false;
        }
        return mediaObject != null && mediaObject.checkArgs();
    }
}
