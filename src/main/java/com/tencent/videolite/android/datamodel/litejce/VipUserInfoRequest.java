/*
 * Request struct carrying a single int at tag 0. writeTo always writes it, but readFrom treats it
 * as optional, so a stream without tag 0 leaves the existing value, which is 0 for a default-built
 * request.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * get user vip info
 */
public final class VipUserInfoRequest extends JceStruct
{
    public VipUserInfoRequest()
    {
        this.test = 0;
    }
    public int test;
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.test, 0);
    }
    public void readFrom(JceInputStream jceInputStream)
    {
        this.test = jceInputStream.read(this.test, 0, false);
    }
    public VipUserInfoRequest(int test)
    {
        this.test = test;
    }
}
