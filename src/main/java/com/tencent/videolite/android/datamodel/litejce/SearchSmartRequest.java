/*
 * Smart-search request with a required keyword at tag 0 and an optional scene at tag 1. writeTo
 * writes keyWord without a null check but drops scene when it is null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SearchSmartRequest extends JceStruct { 

	/**
	* 搜索关键词
	*/
	public String keyWord = "";

	/**
	* 搜索上下文
	*/
	public String scene = "";

	public SearchSmartRequest() { 
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.keyWord = (String) _os.readString(0, true);
		this.scene = (String) _os.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.keyWord, 0);
		if (null != this.scene) {
			_os.write(this.scene, 1);
		}
	}

	/**
	 * Both references are stored as given.
	 */
	public SearchSmartRequest(String keyWord, String scene) { 
		this.keyWord = keyWord;
		this.scene = scene;
	}
}
