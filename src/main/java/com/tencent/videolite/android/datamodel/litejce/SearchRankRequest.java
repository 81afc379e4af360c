/*
 * Rank-list search request with two optional strings at tags 0 and 1. writeTo omits either one
 * when it is null, and readFrom accepts a stream that lacks them.
 */
package com.tencent.videolite.android.datamodel.litejce;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
* 搜索排行榜请求
*/
public final class SearchRankRequest extends JceStruct { 

	/**
	* 排行榜频道id
	*/
	public String channelId = "";

	/**
	* 排行榜数据Key
	*/
	public String searchDataKey = "";

	public SearchRankRequest() { 
	}

	@Override
	public void readFrom(JceInputStream _os) {
		this.channelId = (String) _os.readString(0, false);
		this.searchDataKey = (String) _os.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != this.channelId) {
			_os.write(this.channelId, 0);
		}
		if (null != this.searchDataKey) {
			_os.write(this.searchDataKey, 1);
		}
	}

	/**
	 * Both references are stored as given, so passing null here means that field is left out on
	 * write.
	 */
	public SearchRankRequest(String channelId, String searchDataKey) { 
		this.channelId = channelId;
		this.searchDataKey = searchDataKey;
	}
}
