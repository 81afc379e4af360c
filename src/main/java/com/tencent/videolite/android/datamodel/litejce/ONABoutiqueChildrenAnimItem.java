/*
 * Holds a PosterInfo under required tag 0 and an optional list of Decor under tag 1, encoded and
 * decoded as a JCE struct. writeTo omits the list when it is null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class ONABoutiqueChildrenAnimItem extends JceStruct {

	public PosterInfo poster = null;
	public ArrayList<Decor> decorList = null;

	public ONABoutiqueChildrenAnimItem() {
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		this.poster = (PosterInfo) inputStream.read(cache_poster, 0, true);
		// An absent tag 1 is allowed, unlike tag 0, which the stream requires.
		this.decorList = (ArrayList) inputStream.read(cache_decorList, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.poster, 0);
		ArrayList<Decor> decorList = this.decorList;
		if (decorList != null) {
			outputStream.write(decorList, 1);
		}

	}

	public ONABoutiqueChildrenAnimItem(PosterInfo poster, ArrayList<Decor> decorList) {
		this.poster = poster;
		this.decorList = decorList;
	}


	public static PosterInfo cache_poster;
	public static ArrayList<Decor> cache_decorList;

	static {
		cache_poster = new PosterInfo();
		cache_decorList = new ArrayList();
		// The static prototype list needs one sample Decor so the stream knows the element type
		// when reading tag 1. It is shared across all instances.
		Decor decor = new Decor();
		cache_decorList.add(decor);
	}
}
