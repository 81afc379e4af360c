/*
 * Response wrapping an error code at required tag 0 and an optional VipUserInfo at tag 1. writeTo
 * omits tag 1 when vipUserInfo is null. readFrom reads that tag using the static cache_vipUserInfo
 * as its type sample, so a response without tag 1 still decodes without error.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VipUserInfoResponse extends JceStruct
{
    public static VipUserInfo cache_vipUserInfo = new VipUserInfo();

    public VipUserInfoResponse()
    {
        this.errCode = 0;
        this.vipUserInfo = null;
    }
    public int errCode;
    public VipUserInfo vipUserInfo;
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(this.errCode, 0);
        if (null != this.vipUserInfo) {
            jceOutputStream.write(this.vipUserInfo, 1);
        }
    }
    public void readFrom(JceInputStream jceInputStream)
    {
        this.errCode = jceInputStream.read(this.errCode, 0, true);
        this.vipUserInfo = (VipUserInfo) jceInputStream.read(cache_vipUserInfo, 1, false);
    }
    public VipUserInfoResponse(int errCode, VipUserInfo vipUserInfo)
    {
        this.errCode = errCode;
        this.vipUserInfo = vipUserInfo;
    }
}
