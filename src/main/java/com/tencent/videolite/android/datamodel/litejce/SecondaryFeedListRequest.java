/*
 * Request for a secondary feed list with a required type string at tag 0, three optional context
 * strings at tags 1 to 3 and three optional string maps at tags 4 to 6. readFrom decodes the tags
 * in ascending order, and writeTo writes them in the same order, omitting any optional field that
 * is null. Each of the three maps has its own static sample, built once at class load and shared
 * across instances.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SecondaryFeedListRequest extends JceStruct { 

	/**
	* 二级Feed流类型
	*/
	public String type = "";

	/**
	* 页面初始化场景
	*/
	public String scene = "";

	/**
	* 刷新上下文
	*/
	public String refreshContext = "";

	/**
	* 透传字段：分页上下文
	*/
	public String pageContext = "";

	/**
	* 透传字段，用来透传一些业务的KV数据
	*/
	public Map<String, String> businessContextMap = null;

	/**
	* 终端透传的数据
	*/
	public Map<String, String> dataKeyMap = null;

	/**
	* 透传的客户端上下文数据
	*/
	public Map<String, String> clientContextMap = null;


	/**
	 * Each sample map holds one entry so the reader can tell its key and value types. The three
	 * maps are passed to the reader for tags 4, 5 and 6 in turn.
	 */
	public static Map<String, String> cache_businessContextMap;
	public static Map<String, String> cache_dataKeyMap;
	public static Map<String, String> cache_clientContextMap;
	static {
		cache_businessContextMap = new HashMap<>();
		String businessKey = "";
		String businessValue = "";
		cache_businessContextMap.put(businessKey, businessValue);
		cache_dataKeyMap = new HashMap<>();
		String dataKey = "";
		String dataValue = "";
		cache_dataKeyMap.put(dataKey, dataValue);
		cache_clientContextMap = new HashMap<>();
		String clientKey = "";
		String clientValue = "";
		cache_clientContextMap.put(clientKey, clientValue);
	}

	public SecondaryFeedListRequest() { 
	}

	@Override
	public void readFrom(JceInputStream _os) {
		// type is read as required, so a stream without tag 0 fails before the optional fields are
		// reached.
		this.type = (String) _os.readString(0, true);
		this.scene = (String) _os.readString(1, false);
		this.refreshContext = (String) _os.readString(2, false);
		this.pageContext = (String) _os.readString(3, false);
		this.businessContextMap = (Map) _os.read(cache_businessContextMap, 4, false);
		this.dataKeyMap = (Map) _os.read(cache_dataKeyMap, 5, false);
		this.clientContextMap = (Map) _os.read(cache_clientContextMap, 6, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.type, 0);
		if (null != this.scene) {
			_os.write(this.scene, 1);
		}
		if (null != this.refreshContext) {
			_os.write(this.refreshContext, 2);
		}
		if (null != this.pageContext) {
			_os.write(this.pageContext, 3);
		}
		if (null != this.businessContextMap) {
			_os.write(this.businessContextMap, 4);
		}
		if (null != this.dataKeyMap) {
			_os.write(this.dataKeyMap, 5);
		}
		if (null != this.clientContextMap) {
			_os.write(this.clientContextMap, 6);
		}
	}

	/**
	 * All seven references are stored without copying, so later changes to the passed maps show up
	 * in what writeTo sends.
	 */
	public SecondaryFeedListRequest(String type, String scene, String refreshContext, String pageContext, Map<String, String> businessContextMap, Map<String, String> dataKeyMap, Map<String, String> clientContextMap) { 
		this.type = type;
		this.scene = scene;
		this.refreshContext = refreshContext;
		this.pageContext = pageContext;
		this.businessContextMap = businessContextMap;
		this.dataKeyMap = dataKeyMap;
		this.clientContextMap = clientContextMap;
	}
}
