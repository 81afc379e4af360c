/*
 * User token struct with tags 1 to 3. The user id and session key are required on read. The expiry
 * time is optional, so an absent tag 3 leaves dwExpireTime at its current value, which is 0 on a
 * new instance.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* vuserid兼容jce兼容结构
*/
public final class STInnerToken extends JceStruct { 

	/**
	* 用户id
	*/
	public long ddwVuser = 0L;

	/**
	* 用户token
	*/
	public String vsessionKey = "";

	/**
	* 过期时间
	*/
	public long dwExpireTime = 0L;

	public STInnerToken() { 
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.ddwVuser = (long) _os.read(this.ddwVuser, 1, true);
		this.vsessionKey = (String) _os.readString(2, true);
		this.dwExpireTime = (long) _os.read(this.dwExpireTime, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(this.ddwVuser, 1);
		_os.write(this.vsessionKey, 2);
		// All three tags are written, including the optional expiry.
		_os.write(this.dwExpireTime, 3);
	}

	public STInnerToken(long ddwVuser, String vsessionKey, long dwExpireTime) { 
		this.ddwVuser = ddwVuser;
		this.vsessionKey = vsessionKey;
		this.dwExpireTime = dwExpireTime;
	}
}
