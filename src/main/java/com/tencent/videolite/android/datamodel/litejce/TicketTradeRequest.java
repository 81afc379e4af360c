/*
 * Carries a ticket trade request as a JCE struct: three id strings and two ints on tags 0 to 4,
 * none of them required on read. writeTo skips any null string and always writes the two ints. The
 * smallest message it can produce therefore holds only tags 3 and 4.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TicketTradeRequest extends JceStruct {

    public         String lid      = "";
    public         String cid      = "";
    public         String vid      = "";
    public         int    type     = 0;
    public         int    userType = 0;


    public TicketTradeRequest() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // All reads are optional. An absent int tag keeps the field's current value, which is 0 on
        // a new instance.
        this.lid = stream.readString(0, false);
        this.cid = stream.readString(1, false);
        this.vid = stream.readString(2, false);
        this.type = stream.read(this.type, 3, false);
        this.userType = stream.read(this.userType, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        String value;
        if (this.lid != null) {
            value = this.lid;
            stream.write(value, 0);
        }

        if (this.cid != null) {
            value = this.cid;
            stream.write(value, 1);
        }

        if (this.vid != null) {
            value = this.vid;
            stream.write(value, 2);
        }

        stream.write(this.type, 3);
        stream.write(this.userType, 4);
    }

    /**
     * Values are taken as given. A null string simply leaves its tag out of writeTo's output.
     */
    public TicketTradeRequest(String lid, String cid, String vid, int type, int userType) {
        this.lid = lid;
        this.cid = cid;
        this.vid = vid;
        this.type = type;
        this.userType = userType;
    }

}
