/*
 * Response to a clipboard request, holding an error code, message texts, two flags and lists of
 * accounts and commands on fixed tags 0 to 10. Only errCode is required on read. writeTo always
 * emits errCode and both flags, and skips any string or list that is null, so the reader sees
 * those tags as absent. Every tag in readFrom has the same number in writeTo.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class VipActivityClipboardResponse extends JceStruct
{
	/**
	 * Static lists shared by every instance. The stream uses them only to learn the element type
	 * when decoding tags 7 and 8.
	 */
	public static ArrayList<VipActAccount> cache_accountList = new ArrayList<VipActAccount>();
	public static ArrayList<VipActCommand> cache_commandList = new ArrayList<VipActCommand>();
	/**
	 * Each template list gets one placeholder element because an empty list would give the stream
	 * no element type to decode into.
	 */
	static
	{
		cache_accountList.add(new VipActAccount());
		cache_commandList.add(new VipActCommand());
	}

	public int errCode = 0;
	public String errMsg = "";
	public String context = "";
	/**
	 * Both flags start true, so a decoded response without tag 3 or 4 keeps true rather than
	 * false.
	 */
	public boolean meaningful = true;
	public boolean agreement = true;
	public String title = "";
	public String tips = "";
	public ArrayList<VipActAccount> accountList = null;
	public ArrayList<VipActCommand> commandList = null;
	public String reportKey = "";
	public String reportParams = "";

	public VipActivityClipboardResponse()
	{
	}

	public VipActivityClipboardResponse(int errCode, String errMsg, String context, boolean meaningful, boolean agreement, String title, String tips, ArrayList<VipActAccount> accountList, ArrayList<VipActCommand> commandList, String reportKey, String reportParams)
	{
		this.errCode = errCode;
		this.errMsg = errMsg;
		this.context = context;
		this.meaningful = meaningful;
		this.agreement = agreement;
		this.title = title;
		this.tips = tips;
		this.accountList = accountList;
		this.commandList = commandList;
		this.reportKey = reportKey;
		this.reportParams = reportParams;
	}

	public void readFrom(JceInputStream jceInputStream)
	{
		errCode = jceInputStream.read(errCode, 0, true);

		errMsg = jceInputStream.readString(1, false);

		context = jceInputStream.readString(2, false);

		meaningful = jceInputStream.read(meaningful, 3, false);

		agreement = jceInputStream.read(agreement, 4, false);

		title = jceInputStream.readString(5, false);

		tips = jceInputStream.readString(6, false);

		// Unchecked cast of the stream's result for tag 7. The template list supplies only the
		// element type.
		accountList = (ArrayList<VipActAccount>) jceInputStream.read(cache_accountList, 7, false);

		commandList = (ArrayList<VipActCommand>) jceInputStream.read(cache_commandList, 8, false);

		reportKey = jceInputStream.readString(9, false);

		reportParams = jceInputStream.readString(10, false);
	}

	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(errCode, 0);
		if (null != errMsg)
		{
			jceOutputStream.write(errMsg, 1);
		}
		if (null != context)
		{
			jceOutputStream.write(context, 2);
		}
		jceOutputStream.write(meaningful, 3);
		jceOutputStream.write(agreement, 4);
		if (null != title)
		{
			jceOutputStream.write(title, 5);
		}
		if (null != tips)
		{
			jceOutputStream.write(tips, 6);
		}
		if (null != accountList)
		{
			jceOutputStream.write(accountList, 7);
		}
		if (null != commandList)
		{
			jceOutputStream.write(commandList, 8);
		}
		if (null != reportKey)
		{
			jceOutputStream.write(reportKey, 9);
		}
		if (null != reportParams)
		{
			jceOutputStream.write(reportParams, 10);
		}
	}

}
