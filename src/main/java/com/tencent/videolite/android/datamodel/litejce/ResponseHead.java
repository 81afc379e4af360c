/*
 * Common response header carried as a JCE struct. readFrom and writeTo map the four fields to tags
 * 0 to 3 in the same order. Every tag is required on read, so a stream lacking any of them fails
 * to decode.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* 消息通用响应头
*/
public final class ResponseHead extends JceStruct { 

	/**
	* 请求id
	*/
	public int requestId = 0;

	/**
	* 命令字
	*/
	public int cmdId = 0;

	/**
	* 错误码
	*/
	public int errCode = 0;

	/**
	* 兼容结构体的userid
	*/
	public String sUserid = "";

	public ResponseHead() { 
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.requestId = (int) _os.read(this.requestId, 0, true);
		this.cmdId = (int) _os.read(this.cmdId, 1, true);
		this.errCode = (int) _os.read(this.errCode, 2, true);
		this.sUserid = (String) _os.readString(3, true);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.requestId, 0);
		_os.write(this.cmdId, 1);
		_os.write(this.errCode, 2);
		// sUserid is written without a null check, unlike the optional strings in the sibling
		// structs.
		_os.write(this.sUserid, 3);
	}

	public ResponseHead(int requestId, int cmdId, int errCode, String sUserid) { 
		this.requestId = requestId;
		this.cmdId = cmdId;
		this.errCode = errCode;
		this.sUserid = sUserid;
	}
}
