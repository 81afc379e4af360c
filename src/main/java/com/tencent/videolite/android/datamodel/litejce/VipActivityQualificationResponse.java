/*
 * Response to a qualification request with an error code, texts, account and command lists and
 * report strings on tags 0 to 7. Its numbering differs from the clipboard response, where tag 2 is
 * context rather than title, so a payload of one cannot be read as the other. Only errCode is
 * required on read, and writeTo skips null strings and lists.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class VipActivityQualificationResponse extends JceStruct
{
	/**
	 * Static one-element lists shared by all instances. They give readFrom the element types for
	 * tags 4 and 5.
	 */
	public static ArrayList<VipActAccount> cache_accountList = new ArrayList<VipActAccount>();
	public static ArrayList<VipActCommand> cache_commandList = new ArrayList<VipActCommand>();
	static
	{
		cache_accountList.add(new VipActAccount());
		cache_commandList.add(new VipActCommand());
	}

	/**
	 * Required on read, so a message without tag 0 cannot be decoded. The other fields fall back
	 * when their tag is absent.
	 */
	public int errCode = 0;
	public String errMsg = "";
	public String title = "";
	public String tips = "";
	public ArrayList<VipActAccount> accountList = null;
	public ArrayList<VipActCommand> commandList = null;
	public String reportKey = "";
	public String reportParams = "";

	public VipActivityQualificationResponse()
	{
	}

	public VipActivityQualificationResponse(int errCode, String errMsg, String title, String tips, ArrayList<VipActAccount> accountList, ArrayList<VipActCommand> commandList, String reportKey, String reportParams)
	{
		this.errCode = errCode;
		this.errMsg = errMsg;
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

		title = jceInputStream.readString(2, false);

		tips = jceInputStream.readString(3, false);

		accountList = (ArrayList<VipActAccount>) jceInputStream.read(cache_accountList, 4, false);

		commandList = (ArrayList<VipActCommand>) jceInputStream.read(cache_commandList, 5, false);

		reportKey = jceInputStream.readString(6, false);

		reportParams = jceInputStream.readString(7, false);
	}

	public void writeTo(JceOutputStream jceOutputStream)
	{
		jceOutputStream.write(errCode, 0);
		if (null != errMsg)
		{
			jceOutputStream.write(errMsg, 1);
		}
		if (null != title)
		{
			jceOutputStream.write(title, 2);
		}
		if (null != tips)
		{
			jceOutputStream.write(tips, 3);
		}
		// A null list is omitted and readFrom gets no tag 4, while an empty list is still written
		// as a list with no entries.
		if (null != accountList)
		{
			jceOutputStream.write(accountList, 4);
		}
		if (null != commandList)
		{
			jceOutputStream.write(commandList, 5);
		}
		if (null != reportKey)
		{
			jceOutputStream.write(reportKey, 6);
		}
		if (null != reportParams)
		{
			jceOutputStream.write(reportParams, 7);
		}
	}

}
