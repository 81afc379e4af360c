/*
 * Request with a single int type on optional tag 0. Decoding a message without that tag leaves
 * type at its current value, which is 0 for a new object, and writeTo always emits it.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VipActivityConfigRequest extends JceStruct
{

	public int type = 0;

	public VipActivityConfigRequest()
	{
	}

	public VipActivityConfigRequest(int type)
	{
		this.type = type;
	}

	public void readFrom(JceInputStream jceInputStream)
	{
		type = jceInputStream.read(type, 0, false);
	}

	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(type, 0);
	}

}
