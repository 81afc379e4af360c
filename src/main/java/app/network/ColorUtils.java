/*
 * Resolves colors from resource ids and parses color strings through android.graphics.Color,
 * returning a default instead of throwing.
 */
package app.network;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.ColorRes;

public class ColorUtils {

	public static final String TAG = "j";

	public static int fallbackColor = Integer.MAX_VALUE;

	/**
	 * 获取指定id的颜色
	 */
	public static int getColor(@ColorRes int resId) {
		Resources res = AppContext.getApplication().getResources();
		// Reads through the application's resources, so no Context is needed.
		return res.getColor(resId);
	}

	/**
	 * 将字符串中的颜色值转换为int，如果解析失败返回0
	 */
	public static int parseColor(String colorStr) {
		return parseColorOr(colorStr, 0);
	}

	/**
	 * 将字符串中的颜色值转换为int，如果解析失败返回defaultV
	 */
	public static int parseColorOr(String colorStr, int defaultV) {
		int result = defaultV;
		try {
			// Null or empty input keeps defaultV without logging. Other input is trimmed first, so
			// " #FF0000 " parses; a string Color.parseColor rejects is logged and also yields
			// defaultV.
			if (!TextUtils.isEmpty(colorStr)) {
				result = Color.parseColor(colorStr.trim());
			}
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}
		return result;
	}

	/**
	 * 文字颜色解析，colorStr无效再解析fallbackColor，fallbackColor无效返回0
	 * @param colorStr 首选颜色
	 * @param fallbackColor 备用颜色
	 * @return int or 0
	 */
	public static int parseColorWithFallback(String colorStr, String fallbackColor) {
		int result = parseColorOr(colorStr, 0);
		// A result of 0 counts as failure, so even a valid "#00000000" in colorStr falls through
		// to fallbackColor.
		if (result != 0 || TextUtils.isEmpty(fallbackColor)) {
			return result;
		}

		return parseColorOr(fallbackColor, 0);
	}

}
