// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.modelmsg;

/** A media object of a shared message. */
public class WXMusicObject implements WXMediaMessage.IMediaObject {
    public String musicUrl;
    public String musicDataUrl;

    @Override
    public int type() {
        return TYPE_MUSIC;
    }

    @Override
    public boolean checkArgs() {
        return (musicUrl != null && !musicUrl.isEmpty()) || (musicDataUrl != null && !musicDataUrl.isEmpty());
    }
}
