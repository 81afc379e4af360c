/*
 * Returns an errCode at mandatory tag 0 and an optional nested ShareItem at tag 1, which writeTo
 * omits when null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ShareItemDetailResponse extends JceStruct {

    /**
     * Serves only as a shared template: readFrom passes it so the stream decodes tag 1 as a
     * ShareItem, and the decoded value is cast back from the returned object.
     */
    public static ShareItem cache_shareItem = new ShareItem();

    public int errCode = 0;

    public ShareItem shareItem = null;

    public ShareItemDetailResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.shareItem = (ShareItem) jceInputStream.read(cache_shareItem, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        if (this.shareItem != null) {
            jceOutputStream.write(this.shareItem, 1);
        }
    }

    public ShareItemDetailResponse(int errCode, ShareItem shareItem) {
        this.errCode = errCode;
        this.shareItem = shareItem;
    }
}
