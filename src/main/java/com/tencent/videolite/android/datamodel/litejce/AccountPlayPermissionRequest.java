/*
 * JCE message with one int, playerErrorCode, at tag 0. readFrom and writeTo map that field to and
 * from a JCE stream symmetrically.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 请求: 获取播放权限
 *
 */
public final class AccountPlayPermissionRequest extends JceStruct {

    /**
     * 播放器底层的错误码: 可不填
     */
    public int playerErrorCode = 0;

    public AccountPlayPermissionRequest() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The tag is optional, so a stream without tag 0 leaves the current value, which is 0 on a
        // new instance.
        this.playerErrorCode = jceInputStream.read(this.playerErrorCode, 0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.playerErrorCode, 0);
    }

    public AccountPlayPermissionRequest(int playerErrorCode) {
        this.playerErrorCode = playerErrorCode;
    }
}
