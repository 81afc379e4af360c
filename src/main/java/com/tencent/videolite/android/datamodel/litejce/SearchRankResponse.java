/*
 * Rank-list search response with an error code at required tag 0, an optional message at tag 1 and
 * an optional TemplateItem list at tag 2. writeTo skips any optional field that is null.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SearchRankResponse extends JceStruct { 

	/**
	* 错误码
	*/
	public int errCode = 0;

	/**
	* 错误描述信息
	*/
	public String errMessage = "";

	/**
	* 模板列表信息
	*/
	public ArrayList<TemplateItem> data = null;


	/**
	 * This one-element list is shared by all instances. It is handed to the reader on each
	 * readFrom so that tag 2 is decoded as a list of TemplateItem.
	 */
	public static ArrayList<TemplateItem> cache_data;
	static {
		cache_data = new ArrayList<>();
		TemplateItem item = new TemplateItem();
		cache_data.add(item);
	}

	public SearchRankResponse() { 
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.errCode = (int) _os.read(this.errCode, 0, true);
		this.errMessage = (String) _os.readString(1, false);
		this.data = (ArrayList) _os.read(cache_data, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.errCode, 0);
		if (null != this.errMessage) {
			_os.write(this.errMessage, 1);
		}
		if (null != this.data) {
			_os.write(this.data, 2);
		}
	}

	public SearchRankResponse(int errCode, String errMessage, ArrayList<TemplateItem> data) { 
		this.errCode = errCode;
		this.errMessage = errMessage;
		this.data = data;
	}
}
