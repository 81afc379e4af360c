/*
 * Encodes a follow request in the JCE tagged format with a source user id at tag 0, a target user
 * id at tag 1 and an int type at tag 2. readFrom requires only tag 0; writeTo omits a null target
 * id but always writes the int.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class FollowRequest extends JceStruct {

    public String fromUserId = "";
    public String toUserId   = "";
    public int    type       = 0;

    public FollowRequest() {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.fromUserId = jceInputStream.readString(0, true);
        this.toUserId = jceInputStream.readString(1, false);
        // Passing the current type gives the int type for the read, and because the tag is
        // optional a missing value does not throw.
        this.type = jceInputStream.read(this.type, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.fromUserId, 0);
        String toUserId = this.toUserId;
        if (toUserId != null) {
            jceOutputStream.write(toUserId, 1);
        }
        // Ints cannot be null, so tag 2 is always written.
        jceOutputStream.write(this.type, 2);
    }

    public FollowRequest(String fromUserId, String toUserId, int type) {
        this.fromUserId = fromUserId;
        this.toUserId = toUserId;
        this.type = type;
    }
}
