/*
 * Holds only an int version at tag 0. The tag is optional on read, so a missing version keeps the
 * field's current value, and writeTo always writes it.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 账号注销 ：撤销注销请求
 */
public final class CancelAccountUnregisterRequest extends JceStruct {
    public static final long serialVersionUID = 0L;
    public int version;

    public CancelAccountUnregisterRequest() {
        this.version = 0;
    }

    public CancelAccountUnregisterRequest(int version) {
        this.version = 0;
        this.version = version;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.version = inputStream.read(this.version, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.version, 0);
    }
}
