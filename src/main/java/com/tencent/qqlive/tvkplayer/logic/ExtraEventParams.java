/*
 * Event parameters stamped with the playback position in milliseconds and the wall-clock creation
 * time, plus an extra key/value map that stays null until the first non-empty key is added.
 */
package com.tencent.qqlive.tvkplayer.logic;

import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.api.ITVKPlayerEventListener;

import java.util.HashMap;

/**
 * 扩展事件参数
*/
public class ExtraEventParams extends ITVKPlayerEventListener.EventParams
{
	/**
	 * 构造方法
	 *
	 * @param currentPosMs 当前播放位置，单位毫秒
	 */
	public ExtraEventParams(long currentPosMs)
	{
		this.currentPosMs = currentPosMs; // millisecond
		this.eventTime = System.currentTimeMillis();
		this.extraParam = null;
	}

	/**
	 * 添加额外的参数
	 *
	 * @param key   key
	 * @param value value
	 */
	public void putExtraParam(String key, Object value)
	{
		// Null or empty keys are dropped silently and never create the map; a repeated key
		// overwrites the earlier value.
		if (TextUtils.isEmpty(key))
		{
			return;
		}
		if (extraParam == null)
		{
			extraParam = new HashMap<>();
		}
		extraParam.put(key, value);
	}
}
