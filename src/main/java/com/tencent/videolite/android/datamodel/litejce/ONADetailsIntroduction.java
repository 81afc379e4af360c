/*
 * Carries a title and subtitle as two optional JCE string tags, 0 and 1. writeTo emits each one
 * only when it is non-null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <b>description</b>: 剧集介绍<br/>
 */
public final class ONADetailsIntroduction extends JceStruct {

	public String videoTitle = "";

	/**
	 * 副标题
	 */
	public String subTitle = "";

	public ONADetailsIntroduction() {
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		// Both tags are optional, so an empty stream decodes without error.
		this.videoTitle = inputStream.readString(0, false);
		this.subTitle = inputStream.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		// A fresh instance holds empty strings, so both tags are written. Passing null to the
		// constructor leaves a tag out instead.
		String videoTitle = this.videoTitle;
		if (videoTitle != null) {
			outputStream.write(videoTitle, 0);
		}

		String subTitle = this.subTitle;
		if (subTitle != null) {
			outputStream.write(subTitle, 1);
		}

	}

	public ONADetailsIntroduction(String videoTitle, String subTitle) {
		this.videoTitle = videoTitle;
		this.subTitle = subTitle;
	}
}
