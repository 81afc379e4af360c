/*
 * Request carrying one context string on tag 0. readFrom fails when the tag is missing, and
 * writeTo writes it every time.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VipActivityQualificationRequest extends JceStruct
{

	public String context = "";

	public VipActivityQualificationRequest()
	{
	}

	public VipActivityQualificationRequest(String context)
	{
		this.context = context;
	}

	public void readFrom(JceInputStream jceInputStream)
	{
		context = jceInputStream.readString(0, true);
	}

	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(context, 0);
	}

}
