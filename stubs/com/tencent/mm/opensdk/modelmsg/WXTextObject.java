// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.modelmsg;

/** A media object of a shared message. */
public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;

    public WXTextObject() {
    }

    public WXTextObject(String text) {
        this.text = text;
    }

    @Override
    public int type() {
        return TYPE_TEXT;
    }

    @Override
    public boolean checkArgs() {
        return text != null && !text.isEmpty();
    }
}
