// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.modelmsg;

/** A media object of a shared message. */
public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;

    public WXWebpageObject() {
    }

    public WXWebpageObject(String url) {
        this.webpageUrl = url;
    }

    @Override
    public int type() {
        return TYPE_URL;
    }

    @Override
    public boolean checkArgs() {
        return webpageUrl != null && !webpageUrl.isEmpty();
    }
}
