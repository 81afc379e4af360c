/*
 * Encodes a ticket-list request in the JCE tagged format with one optional int at tag 0, which
 * writeTo always writes.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetTicketListRequest extends JceStruct {

    public int test = 0;

    public GetTicketListRequest() {

    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Read as optional, so a message without tag 0 still decodes.
        this.test = jceInputStream.read(this.test, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.test, 0);
    }

    public GetTicketListRequest(int test) {
        this.test = test;
    }
}
