/*
 * Search request whose keyword at tag 0 is required, while the scene, action, page context and
 * string map at tags 1 to 4 are optional. readFrom and writeTo walk the tags in the same order.
 * writeTo skips null strings and a null map, but always writes the primitive searchAction.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
* 搜索请求
*/
public final class SearchRequest extends JceStruct { 

	/**
	* 搜索关键词
	*/
	public String keyWord = "";

	/**
	* 搜索上下文
	*/
	public String scene = "";

	/**
	* 搜索操作
	*/
	public int searchAction = 0;

	/**
	* 透传字段：分页上下文
	*/
	public String pageContext = "";

	/**
	* 透传字段，用来透传一些业务的KV数据
	*/
	public Map<String, String> businessContextMap = null;


	/**
	 * Sample map shared by every instance and given to the reader for tag 4. Its single entry lets
	 * the reader know that keys and values are strings.
	 */
	public static Map<String, String> cache_businessContextMap;
	static {
		cache_businessContextMap = new HashMap<>();
		String key = "";
		String value = "";
		cache_businessContextMap.put(key, value);
	}

	public SearchRequest() { 
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.keyWord = (String) _os.readString(0, true);
		this.scene = (String) _os.readString(1, false);
		// If tag 2 is absent, the current searchAction is kept, which is 0 on a fresh instance.
		this.searchAction = (int) _os.read(this.searchAction, 2, false);
		this.pageContext = (String) _os.readString(3, false);
		this.businessContextMap = (Map) _os.read(cache_businessContextMap, 4, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.keyWord, 0);
		if (null != this.scene) {
			_os.write(this.scene, 1);
		}
		_os.write(this.searchAction, 2);
		if (null != this.pageContext) {
			_os.write(this.pageContext, 3);
		}
		if (null != this.businessContextMap) {
			_os.write(this.businessContextMap, 4);
		}
	}

	public SearchRequest(String keyWord, String scene, int searchAction, String pageContext, Map<String, String> businessContextMap) { 
		this.keyWord = keyWord;
		this.scene = scene;
		this.searchAction = searchAction;
		this.pageContext = pageContext;
		this.businessContextMap = businessContextMap;
	}
}
