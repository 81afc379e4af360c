/*
 * Carries the result of a ticket trade as a JCE struct: an error code on required tag 0 and three
 * optional strings on tags 1 to 3. writeTo always writes the code and skips each string that is
 * null, which mirrors the optional reads in readFrom.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TicketTradeResponse extends JceStruct {

    public         int    errCode = 0;
    public         String errMsg  = "";
    public         String cid     = "";
    public         String vid     = "";


    public TicketTradeResponse() {
    }

    @Override
    public void readFrom(JceInputStream stream) {
        // Only errCode is required, so a stream without tag 0 fails to decode.
        this.errCode = stream.read(this.errCode, 0, true);
        this.errMsg = stream.readString(1, false);
        this.cid = stream.readString(2, false);
        this.vid = stream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream stream) {
        stream.write(this.errCode, 0);
        String value;
        if (this.errMsg != null) {
            value = this.errMsg;
            stream.write(value, 1);
        }

        if (this.cid != null) {
            value = this.cid;
            stream.write(value, 2);
        }

        if (this.vid != null) {
            value = this.vid;
            stream.write(value, 3);
        }

    }

    public TicketTradeResponse(int errCode, String errMsg, String cid, String vid) {
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.cid = cid;
        this.vid = vid;
    }


}
