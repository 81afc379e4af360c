/*
 * Account record whose four fields sit on tags 0 to 3, and readFrom requires all of them. A
 * message missing any one tag cannot be decoded.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VipActAccount extends JceStruct
{

	public String vuid = "";
	public String headImgUrl = "";
	public String nickName = "";
	public int accountType = 0;

	public VipActAccount()
	{
	}

	public VipActAccount(String vuid, String headImgUrl, String nickName, int accountType)
	{
		this.vuid = vuid;
		this.headImgUrl = headImgUrl;
		this.nickName = nickName;
		this.accountType = accountType;
	}

	public void readFrom(JceInputStream jceInputStream)
	{
		vuid = jceInputStream.readString(0, true);

		headImgUrl = jceInputStream.readString(1, true);

		nickName = jceInputStream.readString(2, true);

		accountType = jceInputStream.read(accountType, 3, true);
	}

	public void writeTo(JceOutputStream jceOutputStream)
	{
		// No tag is skipped here, which keeps the output acceptable to readFrom, where every tag
		// is mandatory.
		jceOutputStream.write(vuid, 0);
		jceOutputStream.write(headImgUrl, 1);
		jceOutputStream.write(nickName, 2);
		jceOutputStream.write(accountType, 3);
	}

}
