/*
 * Carries an optional Action on tag 0 and an optional Impression on tag 1 through JCE streams.
 * writeTo leaves out a null member, so readFrom on the receiving side finds that tag absent.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VideoPlayReportInfo extends JceStruct
{
	/**
	 * Static type templates that every instance shares. readFrom passes them so the stream knows
	 * which struct type each tag holds.
	 */
	public static Action cache_action = new Action();
	public static Impression cache_impression = new Impression();

	public Action action = null;
	public Impression impression = null;

	public VideoPlayReportInfo()
	{
	}

	public VideoPlayReportInfo(Action action, Impression impression)
	{
		this.action = action;
		this.impression = impression;
	}

	public void readFrom(JceInputStream jceInputStream)
	{
		action = (Action) jceInputStream.read(cache_action, 0, false);

		impression = (Impression) jceInputStream.read(cache_impression, 1, false);
	}

	public void writeTo(JceOutputStream jceOutputStream)
	{
		if (null != action)
		{
			jceOutputStream.write(action, 0);
		}
		if (null != impression)
		{
			jceOutputStream.write(impression, 1);
		}
	}

}
