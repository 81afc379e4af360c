/*
 * Lazily created singleton that builds each player by wrapping a new TVKPlayerManager for the
 * given context and view in a PlayerBuilder and casting the built object to ITVKMediaPlayer. The
 * factory keeps no state between calls, so every player gets its own manager.
 */
package com.tencent.qqlive.tvkplayer.logic;

import android.content.Context;

import com.tencent.qqlive.tvkplayer.api.ITVKMediaPlayer;
import com.tencent.qqlive.tvkplayer.api.ITVKVideoViewBase;

/**
 * 播放器的构造类
 */
public class PlayerFactory
{
	public static PlayerFactory instance;

	public static PlayerFactory getInstance()
	{
		if (instance == null)
		{
			instance = new PlayerFactory();
		}
		return instance;
	}

	/**
	 * 构造播放器
	 *
	 * @param context      上下文信息
	 * @param videoViewOut 播放窗口
	 * @return 播放器对象
	 */
	public ITVKMediaPlayer createPlayer(Context context, ITVKVideoViewBase videoViewOut)
	{
		// 播放器管理类
		TVKPlayerManager playerManager = new TVKPlayerManager(context, videoViewOut);
		// 播放器构造类
		PlayerBuilder playerBuilder = new PlayerBuilder(playerManager);
		// 构造播放器
		return (ITVKMediaPlayer) playerBuilder.build();
	}

}
