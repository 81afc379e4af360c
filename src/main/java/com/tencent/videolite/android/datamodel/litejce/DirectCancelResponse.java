/*
 * Decodes and encodes a JCE reply made of an integer code at tag 0 and an optional message at tag
 * 1.
 */
package com.tencent.videolite.android.datamodel.litejce;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DirectCancelResponse extends JceStruct {

    public static final long serialVersionUID = 0;
    public int code = 0;
    @Nullable public String msg = "";

    public DirectCancelResponse() {
    }

    public DirectCancelResponse(int code) {
        this.code = code;
    }

    public DirectCancelResponse(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional here, so a missing tag 0 keeps whatever code the object already
        // held, which is 0 for a fresh instance.
        this.code = jceInputStream.read(this.code, 0, false);
        this.msg = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.code, 0);
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
    }
}
