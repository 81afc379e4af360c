/*
 * Request carrying one clipboard string on tag 0. readFrom fails when that tag is missing, and
 * writeTo emits it every time.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VipActivityClipboardRequest extends JceStruct
{

	public String clipText = "";

	public VipActivityClipboardRequest()
	{
	}

	public VipActivityClipboardRequest(String clipText)
	{
		this.clipText = clipText;
	}

	public void readFrom(JceInputStream jceInputStream)
	{
		clipText = jceInputStream.readString(0, true);
	}

	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(clipText, 0);
	}

}
