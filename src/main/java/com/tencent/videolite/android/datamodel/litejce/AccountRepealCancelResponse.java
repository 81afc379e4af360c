/*
 * JCE response with an int code at tag 0 and a nullable message at tag 1, both optional when read.
 * writeTo skips msg when it is null. The one-argument constructor leaves msg at its empty-string
 * default.
 */
package com.tencent.videolite.android.datamodel.litejce;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AccountRepealCancelResponse extends JceStruct {

    public static final long serialVersionUID = 0L;

    /**
     * 错误码：
     * 1. 0：正常
     * 2. !0: 异常
     */
    public int code = 0;

    /**
     * 成功或者失败的文案
     */
    @Nullable
    public String msg = "";

    public AccountRepealCancelResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is absent, code keeps its current value, which is 0 on a new instance.
        this.code = jceInputStream.read(this.code, 0, false);
        this.msg = jceInputStream.readString(1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
        // msg is marked nullable, so it is checked before writing to keep a null out of the
        // stream.
        if (this.msg != null) {
            jceOutputStream.write(this.msg, 1);
        }
    }

    public AccountRepealCancelResponse(int code) {
        this.code = code;
    }

    public AccountRepealCancelResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
