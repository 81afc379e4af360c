/*
 * Serializes a required PosterInfo (tag 0) and an optional Decor list (tag 1) as a JCE struct. The
 * static prototypes serve as type templates for readFrom.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONACommentVideoMod extends JceStruct {

	public PosterInfo poster = null;

	public ArrayList<Decor> decorList = null;

	public ONACommentVideoMod() {
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		// A missing poster causes the stream to reject the input; a missing list is allowed.
		this.poster = (PosterInfo) inputStream.read(cache_poster, 0, true);
		this.decorList = (ArrayList) inputStream.read(cache_decorList, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.poster, 0);
		// The list is written only when non-null, so tag 1 may be absent from the output.
		ArrayList<Decor> decorList = this.decorList;
		if (decorList != null) {
			outputStream.write(decorList, 1);
		}

	}

	public ONACommentVideoMod(PosterInfo poster, ArrayList<Decor> decorList) {
		this.poster = poster;
		this.decorList = decorList;
	}

	public static PosterInfo cache_poster;
	public static ArrayList<Decor> cache_decorList;

	static {
		cache_poster = new PosterInfo();
		cache_decorList = new ArrayList();
		// Seeding the shared list with one Decor tells read what element type to build for tag 1.
		Decor decor = new Decor();
		cache_decorList.add(decor);
	}
}
