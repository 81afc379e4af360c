/*
 * Wraps a single launchType int at tag 0. readFrom treats the tag as optional and keeps the
 * current value when it is absent, while writeTo always writes it, 0 included.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class BusinessExtent extends JceStruct {
    public int launchType;

    public BusinessExtent() {
        this.launchType = 0;
    }

    public BusinessExtent(int launchType) {
        this.launchType = 0;
        this.launchType = launchType;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.launchType = inputStream.read(this.launchType, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.launchType, 0);
    }
}
