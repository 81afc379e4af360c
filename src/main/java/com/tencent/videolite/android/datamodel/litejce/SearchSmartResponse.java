/*
 * Smart-search response with an error code at required tag 0, an optional message at tag 1 and an
 * optional TemplateItem list at tag 2, read and written in that tag order.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SearchSmartResponse extends JceStruct { 

	/**
	* 错误码
	*/
	public int errCode = 0;

	/**
	* 错误描述信息
	*/
	public String errMsg = "";

	/**
	* 模板信息列表
	*/
	public ArrayList<TemplateItem> data = null;


	/**
	 * One-element sample list, shared across instances. readFrom hands it to the stream so that
	 * tag 2 decodes as a list of TemplateItem.
	 */
	public static ArrayList<TemplateItem> cache_data;
	static {
		cache_data = new ArrayList<>();
		TemplateItem item = new TemplateItem();
		cache_data.add(item);
	}

	public SearchSmartResponse() { 
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.errCode = (int) _os.read(this.errCode, 0, true);
		this.errMsg = (String) _os.readString(1, false);
		this.data = (ArrayList) _os.read(cache_data, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.errCode, 0);
		if (null != this.errMsg) {
			_os.write(this.errMsg, 1);
		}
		// A null list is left out, so the reader finds tag 2 absent.
		if (null != this.data) {
			_os.write(this.data, 2);
		}
	}

	public SearchSmartResponse(int errCode, String errMsg, ArrayList<TemplateItem> data) { 
		this.errCode = errCode;
		this.errMsg = errMsg;
		this.data = data;
	}
}
