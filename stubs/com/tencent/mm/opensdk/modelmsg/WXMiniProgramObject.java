// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.modelmsg;

/** A media object of a shared message. */
public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
    public String userName;
    public String path;
    public int miniprogramType;

    @Override
    public int type() {
        return TYPE_MINIPROGRAM;
    }

    @Override
    public boolean checkArgs() {
        return userName != null && !userName.isEmpty();
    }
}
