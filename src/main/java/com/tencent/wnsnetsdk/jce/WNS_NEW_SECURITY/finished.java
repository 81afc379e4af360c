/*
 * Wire struct that carries one string, verify_data, under JCE tag 0; readFrom and writeTo use the
 * same tag, so a written instance reads back with the same value.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class finished extends JceStruct {
    public String verify_data;

    public finished() {
        this.verify_data = "";
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.verify_data = jceInputStream.readString(0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null value leaves tag 0 out of the output, while the no-arg constructor's empty string
        // is still written.
        String verify_data = this.verify_data;
        if (verify_data != null) {
            jceOutputStream.write(verify_data, 0);
        }
    }

    public finished(String verify_data) {
        this.verify_data = verify_data;
    }
}
