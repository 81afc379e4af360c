/*
 * Encodes a follow reply in the JCE tagged format: an error code at tag 0 plus followed count,
 * maximum follow count and target fan count at tags 1 to 3. Every field is a primitive, so writeTo
 * writes all four tags, and readFrom requires only the error code.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FollowResponse extends JceStruct {

    public int  errCode     = 0;
    public int  followedNum = 0;
    public int  maxFollowNum = 0;
    /**
     * Declared long, unlike the int counts, so it is read and written as a long at tag 3.
     */
    public long toUserFansNum   = 0;

    public FollowResponse() {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value to fix the numeric type; tags 1 to 3 are
        // optional and do not throw when absent.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.followedNum = jceInputStream.read(this.followedNum, 1, false);
        this.maxFollowNum = jceInputStream.read(this.maxFollowNum, 2, false);
        this.toUserFansNum = jceInputStream.read(this.toUserFansNum, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.errCode, 0);
        jceOutputStream.write(this.followedNum, 1);
        jceOutputStream.write(this.maxFollowNum, 2);
        jceOutputStream.write(this.toUserFansNum, 3);
    }

    public FollowResponse(int errCode, int followedNum, int maxFollowNum, long toUserFansNum) {
        this.errCode = errCode;
        this.followedNum = followedNum;
        this.maxFollowNum = maxFollowNum;
        this.toUserFansNum = toUserFansNum;
    }
}
