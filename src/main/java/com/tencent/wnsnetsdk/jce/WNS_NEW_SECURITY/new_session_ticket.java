/*
 * JCE struct for a ticket record: an int life_time at tag 0 and three strings, iv, add and ticket,
 * at tags 1 to 3. readFrom reads every tag as optional, and writeTo writes them in the same
 * ascending order, so the two stay symmetric.
 */
package com.tencent.wnsnetsdk.jce.WNS_NEW_SECURITY;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class new_session_ticket extends JceStruct {
    public String add;
    public String iv;
    public int life_time;
    public String ticket;

    public new_session_ticket() {
        this.life_time = 0;
        this.iv = "";
        this.add = "";
        this.ticket = "";
    }

    public void readFrom(JceInputStream jceInputStream) {
        // The current life_time is passed in as the default the reader falls back to when tag 0 is
        // absent; on a fresh instance that is 0.
        this.life_time = jceInputStream.read(this.life_time, 0, false);
        this.iv = jceInputStream.readString(1, false);
        this.add = jceInputStream.readString(2, false);
        this.ticket = jceInputStream.readString(3, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.life_time, 0);
        // Each string tag is written only when non-null, while life_time is always written.
        String iv = this.iv;
        if (iv != null) {
            jceOutputStream.write(iv, 1);
        }
        String add = this.add;
        if (add != null) {
            jceOutputStream.write(add, 2);
        }
        String ticket = this.ticket;
        if (ticket != null) {
            jceOutputStream.write(ticket, 3);
        }
    }

    public new_session_ticket(int life_time, String iv, String add, String ticket) {
        this.life_time = life_time;
        this.iv = iv;
        this.add = add;
        this.ticket = ticket;
    }
}
