/*
 * Returns a mandatory errCode at tag 0 and an optional nested LikeInfo at tag 1, decoded through
 * the shared cache_likeInfo template and left out of the output when null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ShortVideoLikeResponse extends JceStruct {

    public static LikeInfo cache_likeInfo = new LikeInfo();

    public int errCode = 0;

    public LikeInfo likeInfo = null;

    public ShortVideoLikeResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.likeInfo = (LikeInfo) jceInputStream.read(cache_likeInfo, 1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        if (this.likeInfo != null) {
            jceOutputStream.write(this.likeInfo, 1);
        }
    }

    /**
     * Passing a null likeInfo yields an encoding that holds only tag 0.
     */
    public ShortVideoLikeResponse(int errCode, LikeInfo likeInfo) {
        this.errCode = errCode;
        this.likeInfo = likeInfo;
    }
}
