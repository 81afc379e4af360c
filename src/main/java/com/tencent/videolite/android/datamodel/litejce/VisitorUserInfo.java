/*
 * Compact VIP status for a visitor, nested inside VipUserInfo at tag 14. It is serialized as a
 * required boolean at tag 0 and two optional long values at tags 1 and 2. All three fields are
 * primitives, so writeTo always emits every tag. readFrom falls back to the current field values
 * when tag 1 or 2 is missing.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Visitor user info
 */
public final class VisitorUserInfo extends JceStruct
{
    public VisitorUserInfo()
    {
        this.isVip = true;
        this.beginTime = 0;
        this.endTime = 0;
    }
    public boolean isVip;
    public long beginTime;
    public long endTime;
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.isVip, 0);
        jceOutputStream.write(this.beginTime, 1);
        jceOutputStream.write(this.endTime, 2);
    }
    public void readFrom(JceInputStream jceInputStream)
    {
        this.isVip = jceInputStream.read(this.isVip, 0, true);
        this.beginTime = jceInputStream.read(this.beginTime, 1, false);
        this.endTime = jceInputStream.read(this.endTime, 2, false);
    }
    public VisitorUserInfo(boolean isVip, long beginTime, long endTime)
    {
        this.isVip = isVip;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }
}
