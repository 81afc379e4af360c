/*
 * Encodes a ticket-list reply in the JCE tagged format: a required int error code at tag 0 and two
 * optional int totals at tags 1 and 2. All three are primitives, so writeTo writes every tag.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetTicketListResponse extends JceStruct {

    public int errCode      = 0;
    public int total        = 0;
    public int visiterTotal = 0;

    public GetTicketListResponse() {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Only tag 0 is required; each read passes the current field value to give the int type.
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.total = jceInputStream.read(this.total, 1, false);
        this.visiterTotal = jceInputStream.read(this.visiterTotal, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // No null checks are needed, since every field is an int.
        jceOutputStream.write(this.errCode, 0);
        jceOutputStream.write(this.total, 1);
        jceOutputStream.write(this.visiterTotal, 2);
    }

    public GetTicketListResponse(int errCode, int total, int visiterTotal) {
        this.errCode = errCode;
        this.total = total;
        this.visiterTotal = visiterTotal;
    }
}
