/*
 * Holds an int code at tag 0 and an optional message at tag 1, and both tags are optional on read.
 * writeTo always writes the code but skips msg when it is null, which the @Nullable annotation on
 * msg allows.
 */
package com.tencent.videolite.android.datamodel.litejce;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 账号注销 ：撤销注销响应
 */
public final class CancelAccountUnregisterResponse extends JceStruct {
    public static final long serialVersionUID = 0L;
    public int code;
    @Nullable
    public String msg;

    public CancelAccountUnregisterResponse() {
        this.code = 0;
        this.msg = "";
    }

    /**
     * Leaves msg as the empty string, so writeTo still emits tag 1 for an instance built this way.
     */
    public CancelAccountUnregisterResponse(int code) {
        this.code = 0;
        this.msg = "";
        this.code = code;
    }

    public CancelAccountUnregisterResponse(int code, String msg) {
        this.code = 0;
        this.msg = "";
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.code = inputStream.read(this.code, 0, false);
        this.msg = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.code, 0);
        if (this.msg != null) {
            outputStream.write(this.msg, 1);
        }

    }
}
