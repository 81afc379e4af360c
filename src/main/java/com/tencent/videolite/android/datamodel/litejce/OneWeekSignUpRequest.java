package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class OneWeekSignUpRequest extends JceStruct {

    public String dataKey = "";

    public void readFrom(JceInputStream jceInputStream) {
        this.dataKey = jceInputStream.readString(0, false);
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null key omits tag 0 entirely, while an empty string is still written as an empty
        // value.
        String key = this.dataKey;
        if (key != null) {
            jceOutputStream.write(key, 0);
        }
    }

    public OneWeekSignUpRequest(String dataKey) {
        this.dataKey = dataKey;
    }

    public OneWeekSignUpRequest() {
    }
}
