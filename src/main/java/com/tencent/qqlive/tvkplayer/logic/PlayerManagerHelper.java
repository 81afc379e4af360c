/*
 * Static helpers for the player manager that map an error code to a priority through
 * TVKWrapperMsgMap, write the maps and report properties of a video info object to the log, and
 * build request IDs. logMap writes its text in chunks of at most 1024 characters, one log call per
 * chunk.
 */
package com.tencent.qqlive.tvkplayer.logic;

import com.tencent.qqlive.tvkplayer.api.TVKPlayerVideoInfo;
import com.tencent.qqlive.tvkplayer.api.TVKProperties;
import com.tencent.qqlive.tvkplayer.playerwrapper.player.common.TVKWrapperMsgMap;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.AppInfo;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;

import java.util.Map;
import java.util.UUID;

/**
 * 播放器管理类的帮助类
 */
public class PlayerManagerHelper
{
	/**
	 * 映射错误码信息
	 *
	 * @param errorAttr 错误码
	 */
	public static int mapErrorCode(int errorAttr)
	{
		return TVKWrapperMsgMap.getMsgPriority(errorAttr);
	}

	/**
	 * 打印配置信息
	 */
	public static void logVideoInfo(TVKPlayerVideoInfo vinfo)
	{
		if (null == vinfo)
		{
			return;
		}
		// A null vinfo logs nothing, while a null map inside it is still logged, as the name
		// followed by (null).
		logMap("### ConfigMap:", vinfo.getConfigMap());
		logMap("### ExtraRequestParamsMap:", vinfo.getExtraRequestParamsMap());
		logMap("### AdReportInfo:", vinfo.getAdReportInfoMap());
		logMap("### ProxyExtra:", vinfo.getProxyExtraMap());
		logMap("### AdRequestParamMap:", vinfo.getAdRequestParamMap());
		logProperties("### ReportInfoProperties:", vinfo.getReportInfoProperties());
	}

	/**
	 * 打印Map信息，按1024字符分段输出
	 *
	 * @param name      map的名字
	 * @param configMap map的值
	 */
	public static void logMap(String name, Map<String, String> configMap)
	{
		StringBuilder sb = new StringBuilder(name);
		sb.append("(");
		if (configMap != null)
		{
			for (Map.Entry<String, String> entry : configMap.entrySet())
			{
				// Each pair is written as [key]=[value]&, which leaves a trailing & before the
				// closing parenthesis.
				sb.append("[").append(entry.getKey()).append("]").append("=").append("[")
						.append(entry.getValue()).append("]").append("&");
			}
		}
		else
		{
			sb.append("null");
		}
		sb.append(")");

		int msgLenth = sb.length();
		// Example: 2500 characters gives a count of 2 and three chunks, 0-1024, 1024-2048 and
		// 2048-2500; an exact multiple such as 2048 also runs three times, and the last chunk is
		// empty.
		int count = msgLenth / 1024;
		for (int i = 0; i < count + 1; i++)
		{
			int startIndex = i * 1024;
			int endIndex = (msgLenth - startIndex) >= 1024 ? startIndex + 1024 : msgLenth;
			Logger2.log("TVKPlayer[TVKPlayerManagerHelper.java]",
					sb.substring(startIndex, endIndex));
		}
	}

	/**
	 * 打印配置
	 */
	public static void logProperties(String name, TVKProperties tvkProperties)
	{
		// The properties object must be non-null, because toString is called on it directly.
		Logger2.log("TVKPlayer[TVKPlayerManagerHelper.java]", name + " " + tvkProperties.toString());
	}

	/**
	 * 生成请求ID
	 *
	 * @return 请求ID
	 */
	public static String generateRequestId()
	{
		// Joins a random UUID, then System.nanoTime with no separator, then an underscore and the
		// app tag.
		return UUID.randomUUID().toString() + System.nanoTime() + "_"
				+ AppInfo.getTag();
	}
}
