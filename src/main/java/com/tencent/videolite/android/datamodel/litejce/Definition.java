/*
 * Three required strings at tags 0 to 2: a value and two names, sName and lName. writeTo emits all
 * three with no null checks, in the same order readFrom reads them.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class Definition extends JceStruct {
    public String value = "";
    public String sName = "";
    public String lName = "";

    public Definition() {
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.value = jceInputStream.readString(0, true);
        this.sName = jceInputStream.readString(1, true);
        this.lName = jceInputStream.readString(2, true);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.value, 0);
        jceOutputStream.write(this.sName, 1);
        jceOutputStream.write(this.lName, 2);
    }

    public Definition(String value, String sName, String lName) {
        this.value = value;
        this.sName = sName;
        this.lName = lName;
    }
}
