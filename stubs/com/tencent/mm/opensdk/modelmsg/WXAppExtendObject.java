// Stand-in for the outside WeChat open SDK (com.tencent.mm.opensdk), written from its callers.
package com.tencent.mm.opensdk.modelmsg;

/** A media object of a shared message. */
public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
    public String filePath;
    public byte[] fileData;

    @Override
    public int type() {
        return TYPE_APPDATA;
    }

    @Override
    public boolean checkArgs() {
        return extInfo != null || filePath != null || fileData != null;
    }
}
