/*
 * Device description serialized as a JCE struct whose tags start at 1. Only the platform type is
 * required; the four strings are optional on both read and write. writeTo and readFrom must keep
 * the same tag for each field, because peers match fields by tag rather than by position.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STDevInfo extends JceStruct {

	/**
	* 设备类型
	*/
	public int wDevPlatType = 0;

	/**
	* 推送token
	*/
	public String pushToken = "";

	/**
	* 硬件信息
	*/
	public String guid = "";

	/**
	* 设备id
	*/
	public String devid = "";

	/**
	* 来源信息
	*/
	public String strFromInfo = "";

	public STDevInfo() { 
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.wDevPlatType = (int) _os.read(this.wDevPlatType, 1, true);
		this.pushToken = (String) _os.readString(2, false);
		this.guid = (String) _os.readString(3, false);
		this.devid = (String) _os.readString(4, false);
		this.strFromInfo = (String) _os.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.wDevPlatType, 1);
		// A null string is skipped rather than written, so the reader sees its tag as absent.
		if (null != this.pushToken) {
			_os.write(this.pushToken, 2);
		}
		if (null != this.guid) {
			_os.write(this.guid, 3);
		}
		if (null != this.devid) {
			_os.write(this.devid, 4);
		}
		if (null != this.strFromInfo) {
			_os.write(this.strFromInfo, 5);
		}
	}

	public STDevInfo(int wDevPlatType, String pushToken, String guid,  String devid, String strFromInfo) { 
		this.wDevPlatType = wDevPlatType;
		this.pushToken = pushToken;
		this.guid = guid;
		this.devid = devid;
		this.strFromInfo = strFromInfo;
	}
}
