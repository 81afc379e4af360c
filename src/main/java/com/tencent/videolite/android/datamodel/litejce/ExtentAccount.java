/*
 * Pairs an integer type with an account id and serialises both through JCE as required fields at
 * tags 0 and 1.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class ExtentAccount extends JceStruct {
    public int type = 0;
    public String accountId = "";

    public ExtentAccount() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, true);
        // Both reads are required, so a stream lacking either tag makes decoding fail instead of
        // leaving the defaults.
        this.accountId = jceInputStream.readString(1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        jceOutputStream.write(this.accountId, 1);
    }

    public ExtentAccount(int type, String accountId) {
        this.type = type;
        this.accountId = accountId;
    }
}
