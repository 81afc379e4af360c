// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.modelmsg;

/** A media object of a shared message. */
public class WXEmojiObject implements WXMediaMessage.IMediaObject {
    public byte[] emojiData;
    public String emojiPath;

    @Override
    public int type() {
        return TYPE_EMOJI;
    }

    @Override
    public boolean checkArgs() {
        return (emojiData != null && emojiData.length > 0) || (emojiPath != null && !emojiPath.isEmpty());
    }
}
