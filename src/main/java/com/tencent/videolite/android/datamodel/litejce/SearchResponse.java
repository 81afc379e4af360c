/*
 * Search response holding an error code at required tag 0, plus an optional message, paging,
 * string map, TemplateItem list and impression data at tags 1 to 5. For each optional tag that is
 * not a string, readFrom passes a static sample object so the reader knows what type to build.
 * writeTo writes only the optional fields that are not null, and the receiver sees the rest as
 * absent tags.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
* 搜索响应
*/
public final class SearchResponse extends JceStruct { 

	/**
	* 错误码
	*/
	public int errCode = 0;

	/**
	* 错误描述信息
	*/
	public String errMsg = "";

	/**
	* 分页信息
	*/
	public Paging paging = null;

	/**
	* 业务透传的KV数据
	*/
	public Map<String, String> businessContextMap = null;

	/**
	* 业务数据列表
	*/
	public ArrayList<TemplateItem> data = null;

	/**
	* 数据上报信息
	*/
	public Impression impression = null;


	/**
	 * These four statics are created once at class load and shared by every instance. readFrom
	 * uses them as type samples. The list and the map each hold one entry so that their element
	 * types can be read.
	 */
	public static Paging cache_paging;
	public static Map<String, String> cache_businessContextMap;
	public static ArrayList<TemplateItem> cache_data;
	public static Impression cache_impression;
	static {
		cache_paging = new Paging();
		cache_businessContextMap = new HashMap<>();
		String key = "";
		String value = "";
		cache_businessContextMap.put(key, value);
		cache_data = new ArrayList<>();
		TemplateItem item = new TemplateItem();
		cache_data.add(item);
		cache_impression = new Impression();
	}

	public SearchResponse() { 
	}

	@Override
	public void readFrom(JceInputStream _os) {
		// errCode is required, so a stream missing tag 0 fails here before any later field is
		// read.
		this.errCode = (int) _os.read(this.errCode, 0, true);
		this.errMsg = (String) _os.readString(1, false);
		this.paging = (Paging) _os.read(cache_paging, 2, false);
		this.businessContextMap = (Map) _os.read(cache_businessContextMap, 3, false);
		this.data = (ArrayList) _os.read(cache_data, 4, false);
		this.impression = (Impression) _os.read(cache_impression, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.errCode, 0);
		if (null != this.errMsg) {
			_os.write(this.errMsg, 1);
		}
		if (null != this.paging) {
			_os.write(this.paging, 2);
		}
		if (null != this.businessContextMap) {
			_os.write(this.businessContextMap, 3);
		}
		if (null != this.data) {
			_os.write(this.data, 4);
		}
		if (null != this.impression) {
			_os.write(this.impression, 5);
		}
	}

	public SearchResponse(int errCode, String errMsg, Paging paging, Map<String, String> businessContextMap, ArrayList<TemplateItem> data, Impression impression) { 
		this.errCode = errCode;
		this.errMsg = errMsg;
		this.paging = paging;
		this.businessContextMap = businessContextMap;
		this.data = data;
		this.impression = impression;
	}
}
