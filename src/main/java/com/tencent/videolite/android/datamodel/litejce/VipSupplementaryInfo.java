/*
 * Flag and icon pair on tags 0 and 1, both optional on read. isSupplementaryVip starts true, so a
 * decoded message without tag 0 reports true. writeTo always emits the flag, and emits the icon
 * only when it is not null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VipSupplementaryInfo extends JceStruct
{

	public boolean isSupplementaryVip = true;
	public String iconUrl = "";

	public VipSupplementaryInfo()
	{
	}

	public VipSupplementaryInfo(boolean isSupplementaryVip, String iconUrl)
	{
		this.isSupplementaryVip = isSupplementaryVip;
		this.iconUrl = iconUrl;
	}

	public void readFrom(JceInputStream jceInputStream)
	{
		isSupplementaryVip = jceInputStream.read(isSupplementaryVip, 0, false);

		iconUrl = jceInputStream.readString(1, false);
	}

	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(isSupplementaryVip, 0);
		if (null != iconUrl)
		{
			jceOutputStream.write(iconUrl, 1);
		}
	}

}
