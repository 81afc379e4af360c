/*
 * Holds the reply to the unregister status check: code at tag 0, msg at tag 1 and status at tag 2,
 * all optional when read.
 */
package com.tencent.videolite.android.datamodel.litejce;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CheckAccountUnregisterStatusResponse extends JceStruct {
    public static final long serialVersionUID = 0;
    public int code = 0;
    /**
     * Callers must allow for null here, and writeTo omits tag 1 when it is null.
     */
    @Nullable
    public String msg = "";
    public int status = 0;

    public CheckAccountUnregisterStatusResponse() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.code = jceInputStream.read(this.code, 0, false);
        this.msg = jceInputStream.readString(1, false);
        // An absent status tag leaves the current value in place, which is 0 on a fresh object.
        this.status = jceInputStream.read(this.status, 2, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
        jceOutputStream.write(this.status, 2);
    }

    /**
     * The shorter constructors leave the remaining fields at their defaults: msg empty and status
     * 0.
     */
    public CheckAccountUnregisterStatusResponse(int code) {
        this.code = code;
    }

    public CheckAccountUnregisterStatusResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public CheckAccountUnregisterStatusResponse(int code, String msg, int status) {
        this.code = code;
        this.msg = msg;
        this.status = status;
    }
}
