/*
 * Command entry with a required numeric command and text on tags 0 and 1, plus an optional Action
 * and two report strings on tags 2 to 4. readFrom and writeTo use the same tag for each field.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VipActCommand extends JceStruct
{
	/**
	 * Shared static template that tells readFrom the struct type on tag 2.
	 */
	public static Action cache_action = new Action();

	public int command = 0;
	public String text = "";
	public Action action = null;
	public String reportKey = "";
	public String reportParams = "";

	public VipActCommand()
	{
	}

	public VipActCommand(int command, String text, Action action, String reportKey, String reportParams)
	{
		this.command = command;
		this.text = text;
		this.action = action;
		this.reportKey = reportKey;
		this.reportParams = reportParams;
	}

	public void readFrom(JceInputStream jceInputStream)
	{
		command = jceInputStream.read(command, 0, true);

		text = jceInputStream.readString(1, true);

		action = (Action) jceInputStream.read(cache_action, 2, false);

		reportKey = jceInputStream.readString(3, false);

		reportParams = jceInputStream.readString(4, false);
	}

	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(command, 0);
		jceOutputStream.write(text, 1);
		// Null optionals are left out rather than written. readFrom tolerates this because tags 2
		// to 4 are read as not required.
		if (null != action)
		{
			jceOutputStream.write(action, 2);
		}
		if (null != reportKey)
		{
			jceOutputStream.write(reportKey, 3);
		}
		if (null != reportParams)
		{
			jceOutputStream.write(reportParams, 4);
		}
	}

}
