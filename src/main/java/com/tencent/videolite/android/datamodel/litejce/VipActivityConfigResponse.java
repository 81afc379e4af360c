/*
 * Response with a required error code on tag 0 and an optional OpenVipConfig on tag 4. Tags 1 to 3
 * are not used here, so the sender must place the config on tag 4 for readFrom to find it.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VipActivityConfigResponse extends JceStruct
{
	/**
	 * Shared static template that names the struct type stored at tag 4.
	 */
	public static OpenVipConfig cache_openVipConfig = new OpenVipConfig();

	public int errCode = 0;
	public OpenVipConfig openVipConfig = null;

	public VipActivityConfigResponse()
	{
	}

	public VipActivityConfigResponse(int errCode, OpenVipConfig openVipConfig)
	{
		this.errCode = errCode;
		this.openVipConfig = openVipConfig;
	}

	public void readFrom(JceInputStream jceInputStream)
	{
		errCode = jceInputStream.read(errCode, 0, true);
		openVipConfig = (OpenVipConfig) jceInputStream.read(cache_openVipConfig, 4, false);
	}

	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(errCode, 0);
		if (null != openVipConfig)
		{
			jceOutputStream.write(openVipConfig, 4);
		}
	}

}
