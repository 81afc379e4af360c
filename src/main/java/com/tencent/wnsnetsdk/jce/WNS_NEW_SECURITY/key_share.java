/*
 * JCE struct that pairs an int group at tag 0 with a key_exchange_data string at tag 1; the
 * handshake structs nest it, and readFrom and writeTo walk the same tags in the same order.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class key_share extends JceStruct {
    public String key_exchange_data;
    public int group;

    public key_share() {
        this.group = 0;
        this.key_exchange_data = "";
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.group = jceInputStream.read(this.group, 0, false);
        this.key_exchange_data = jceInputStream.readString(1, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.group, 0);
        // group is always written, but a null key_exchange_data leaves tag 1 out of the output
        // entirely.
        String key_exchange_data = this.key_exchange_data;
        if (key_exchange_data != null) {
            jceOutputStream.write(key_exchange_data, 1);
        }
    }

    public key_share(int group, String key_exchange_data) {
        this.group = group;
        this.key_exchange_data = key_exchange_data;
    }
}
