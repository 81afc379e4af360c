// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.modelmsg;

/** A media object of a shared message. */
public class WXVideoObject implements WXMediaMessage.IMediaObject {
    public String videoUrl;

    @Override
    public int type() {
        return TYPE_VIDEO;
    }

    @Override
    public boolean checkArgs() {
        return videoUrl != null && !videoUrl.isEmpty();
    }
}
