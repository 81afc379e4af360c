/*
 * Groups copy-writing for a pay scene: an int sceneType on tag 0 plus optional player-view and
 * dialog texts on tags 1 and 2. No tag is required on read, so any subset of the three tags
 * decodes, and a missing tag 0 leaves sceneType at 0 for a new object.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VipPayCopyWriting extends JceStruct
{
	/**
	 * Static templates shared by every instance that name the struct types for tags 1 and 2. They
	 * are used only as type hints during readFrom.
	 */
	public static PlayerPayViewCopyWriting cache_playerPayCopyWriting = new PlayerPayViewCopyWriting();
	public static DialogViewCopyWriting cache_payDlgCopyWriting = new DialogViewCopyWriting();

	public int sceneType = 0;
	public PlayerPayViewCopyWriting playerPayCopyWriting = null;
	public DialogViewCopyWriting payDlgCopyWriting = null;

	public VipPayCopyWriting()
	{
	}

	public VipPayCopyWriting(int sceneType, PlayerPayViewCopyWriting playerPayCopyWriting, DialogViewCopyWriting payDlgCopyWriting)
	{
		this.sceneType = sceneType;
		this.playerPayCopyWriting = playerPayCopyWriting;
		this.payDlgCopyWriting = payDlgCopyWriting;
	}

	public void readFrom(JceInputStream jceInputStream)
	{
		sceneType = jceInputStream.read(sceneType, 0, false);

		playerPayCopyWriting = (PlayerPayViewCopyWriting) jceInputStream.read(cache_playerPayCopyWriting, 1, false);

		payDlgCopyWriting = (DialogViewCopyWriting) jceInputStream.read(cache_payDlgCopyWriting, 2, false);
	}

	public void writeTo(JceOutputStream jceOutputStream)
	{
		// sceneType is always written because an int cannot be null, while the two objects are
		// written only when set.
		jceOutputStream.write(sceneType, 0);
		if (null != playerPayCopyWriting)
		{
			jceOutputStream.write(playerPayCopyWriting, 1);
		}
		if (null != payDlgCopyWriting)
		{
			jceOutputStream.write(payDlgCopyWriting, 2);
		}
	}

}
