/*
 * Wraps a single PosterInfo as a JCE struct under required tag 0, which writeTo and readFrom both
 * use. The static cache_poster is the shared template the stream uses to build the decoded
 * PosterInfo.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * ONABigPoster 的原始数据结构。
 */
public final class ONABigPosterItem extends JceStruct {

	public PosterInfo poster = null;

	public ONABigPosterItem() {
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		this.poster = (PosterInfo) inputStream.read(cache_poster, 0, true);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.poster, 0);
	}

	public ONABigPosterItem(PosterInfo poster) {
		this.poster = poster;
	}


	public static PosterInfo cache_poster;

	static {
		cache_poster = new PosterInfo();
	}
}
