/*
 * Static helpers used around the app: dp-to-pixel conversion, http(s) URL checks, version-string
 * parsing, an Android ID lookup, a small network-type code, date formatting, app launch and APK
 * install intents, window full-screen toggling and clipboard writes. Most read shared state from
 * AppContext's application object or AppUtils' resources rather than taking a Context. In the
 * full-screen path, MultiWindowUtils decides whether full screen may be applied, ScreenUtils sets
 * the matching system UI flags, and StatusBarHelper can restyle the bars afterwards.
 */
package app.network;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import device.identity.DeviceIdentifiers;
import monitor.ClipboardHooks;
import monitor.TelephonyHooks;

import java.io.File;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;

public class AppUtils2 {

	public static HashMap<Class, Long> classTimes = new HashMap<Class, Long>();

	/**
	 * Convert dip to px value.
	 *
	 * @return pixel value
	 */
	public static int dipToPx(final float dp) {
		final float scale = AppUtils.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds half up for non-negative values: 11dp at density
		// 1.5 is 16.5, plus 0.5 gives 17.
		return (int)(dp * scale + 0.5f);
	}

	/**
	 * 验证是否是合法的url链接
	 *
	 * @return 合法的url返回true, 否则返回false
	 */
	public static boolean isValidUrl(String url) {
		boolean valid = false;
		try {
			if (isHttpUrl(url)) {
				URI.create(url);
				valid = true;
			}
		} catch (Exception e) {
			// ignore
		}
		return valid;
	}

	/**
	 * 验证是否是一个http/https url.
	 *
	 * @return 合格的http/https返回true，否则返回false
	 */
	public static boolean isHttpUrl(String url) {
		return url != null && (url.startsWith("http://") || url.startsWith("https://"));
	}

	/**
	 * 获取应用的build number，例如“3.8.0.4321”当中的“4321”
	 * @return 返回应用的build number
	 */
	public static int getBuildNumber() {
		String versionName = getVersionName();
		if (!TextUtils.isEmpty(versionName)) {
			// Only a name of exactly four dot-separated parts yields a number: "3.8.0" and
			// "3.8.0.b12" both give 0, as does an empty name.
			String[] split = versionName.split("\\.");
			if (split != null && split.length == 4) {
				try {
					return Integer.parseInt(split[3]);
				} catch (NumberFormatException e) {
					// ignore
				}
			}
		}
		return 0;
	}

	/**
	 * 获取Android ID，Android系统会为每台设备随机分配一个唯一的识别码
	 *
	 * @return 返回Android ID
	 */
	public static String getAndroidId() {
		String id = "";
		try {
			// Any exception from the lookup is printed, and the empty string is returned instead.
			id = DeviceIdentifiers.getSecureSetting(AppContext.getApplication().getContentResolver(), "android_id");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return id;
	}

	/**
	 * 获取当前网络连接类型
	 *
	 * @return 返回网络类型码，未连接返回0，WIFI返回1，移动网络返回2或3，其他返回4
	 */
	public static int getNetworkType() {
		int type = 1;
		NetworkInfo info = NetworkUtils.getNetworkInfo();
		if (info != null) {
			switch (info.getType()) {
				case ConnectivityManager.TYPE_MOBILE:
					type = 2;
					// Mobile defaults to 2 and becomes 3 only when extra info is present and
					// differs from "cmnet" ignoring case, so a null extra info stays 2.
					if (info.getExtraInfo() != null && !"cmnet".equals(info.getExtraInfo().toLowerCase())) {
						type = 3;
					}
					break;
				case ConnectivityManager.TYPE_WIFI:
					type = 1;
					break;
				default:
					type = 4;
					break;
			}
		} else {
			type = 0;
		}
		return type;
	}

	/**
	 * Get the screen height size in pixels.
	 */
	public static int getScreenHeight() {
		Resources res = AppUtils.getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		return dm.heightPixels;
	}

	/**
	 * Get the screen width size in pixels.
	 */
	public static int getScreenWidth() {
		Resources res = AppUtils.getResources();
		DisplayMetrics dm = res.getDisplayMetrics();
		return dm.widthPixels;
	}

	/**
	 * 将日期转换为格式化的字符串
	 */
	public static String formatDate(Date date, String pattern) {
		if (date == null) {
			return "";
		}

		// A new SimpleDateFormat is built per call because instances keep mutable state and are
		// not thread-safe. A null or invalid pattern throws from this constructor, while a null
		// date has already returned "".
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		return sdf.format(date);
	}

	/**
	 * App版本名称
	 */
	public static synchronized String getVersionName() {
		// Synchronized on the AppUtils2 class, so concurrent callers, including getBuildNumber and
		// getBaseVersionName, serialize here.
		return AppContext.getVersionName();
	}

	/**
	 * 将日期转换为字符串，格式为：yyyy-MM-dd HH:mm:ss
	 */
	public static String formatDefaultDate(Date date) {
		return formatDate(date, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * App版本号
	 */
	public static int getVersionCode() {
		return AppContext.getVersionCode();
	}

	public static final StringBuilder formatBuilder = new StringBuilder();
	public static final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

	/**
	 * 启动一个应用
	 *
	 * @return 启动成功返回 0，否则返回 -1
	 */
	public static int launchApp(Context context, String pkgName) {
		int ret = -1;
		try {
			PackageManager packageManager = context.getPackageManager();
			// Returns null when the package is not installed or has no launcher activity, which
			// leaves the result at -1.
			Intent intent = packageManager.getLaunchIntentForPackage(pkgName);
			if (intent != null) {
				// NEW_TASK lets a non-Activity context, such as the application, start the
				// activity. Exceptions from either call are swallowed and also give -1.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				ret = 0;
			}
		} catch (Exception e) {
			// ignore
		}

		return ret;
	}

	/**
	 * 取app基本版本号（主版本号.次版本号.修订版本号.编译版本号--最后一个是编译号）
	 */
	public static String getBaseVersionName() {
		String baseVersion;
		String version = getVersionName();
		if (!TextUtils.isEmpty(version)) {
			String[] versions = version.split("\\.");
			// Exactly four parts drops the last one, so "3.8.0.4321" becomes "3.8.0"; any other
			// count, such as "3.8", is returned whole.
			if (versions.length == 4) {
				baseVersion = version.substring(0, version.lastIndexOf('.'));
			} else {
				baseVersion = version;
			}
		} else {
			// 实在没有version取一个固定值（保证非空）
			baseVersion = "4.0.0";
		}
		return baseVersion;
	}

	/**
	 * 赋予文件读写权限
	 */
	public static void grantFilePermissions(File file) {
		// Read and execute are granted to every user, write only to the owner, and the same is
		// applied to each parent directory up to the filesystem root. The boolean results are
		// ignored, so a refused change is silent.
		if (null != file) {
			file.setReadable(true, false);
			file.setExecutable(true, false);
			file.setWritable(true);
			while (file.getParentFile() != null) {
				file = file.getParentFile();
				file.setReadable(true, false);
				file.setExecutable(true, false);
				file.setWritable(true);
			}
		}
	}

	/**
	 * 安装指定的APK文件
	 *
	 * @param filePath 要安装的APK文件路径
	 */
	public static void installApk(String filePath) {
		// Returns without action on an empty path, a missing file or no application object.
		// Otherwise it grants permissions to the file and its parent directories, then asks the
		// system to view it as an APK package, swallowing any Throwable.
		if (TextUtils.isEmpty(filePath)) {
			return;
		}

		File apk = new File(filePath);
		if (!apk.exists()) {
			return;
		}

		if (null != AppContext.getApplication()) {
			try {
				grantFilePermissions(apk);
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
				AppContext.getApplication().startActivity(intent);
			} catch (Throwable e) {
				// ignore
			}
		}
	}

	/**
	 * 设置APP全屏功能（如全屏成功会隐藏掉StatusBar）：
	 *   1. Android SDK版本<4.4：隐藏掉StatusBar；
	 *   2. Android SDK版本>=4.4：隐藏掉StatusBar和NavigationBar；
	 *
	 * @param activity
	 * @param enabled <code>true</code> 启动全屏功能；<code>false</code> 关闭全屏功能。
	 */
	public static void setFullScreen(Activity activity, boolean enabled) {
		// Passes false for restyling, so disabling full screen here leaves status bar styling
		// untouched.
		applyFullScreen(activity, enabled, false);
	}

	/**
	 * 设置APP全屏功能（如全屏成功会隐藏掉StatusBar）：
	 *   1. Android SDK版本<4.4：隐藏掉StatusBar；
	 *   2. Android SDK版本>=4.4：隐藏掉StatusBar和NavigationBar；
	 *
	 * @param activity
	 * @param isFullScreen <code>true</code> 启动全屏功能；<code>false</code> 关闭全屏功能。
	 * @param isReapplyStyleIfNeeded 关闭全屏功能后，是否尝试重新应用状态栏和导航栏颜色
	 */
	public static void applyFullScreen(Activity activity, boolean isFullScreen, boolean isReapplyStyleIfNeeded) {
		if (activity == null) {
			return;
		}

		// Full screen is applied only when it is requested and the activity is not in multi-window
		// mode. In multi-window mode, even a request for full screen takes the else branch and
		// turns full screen off.
		if (!MultiWindowUtils.isInMultiWindowMode(activity) && isFullScreen) {
			// 全屏模式启用且非与系统分屏功能共存，则启动全屏功能、隐藏StatusBar
			activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// 调整StatusBar与NavigationBar
				ScreenUtils.hideSystemUi(activity);
			}
		} else {
			// 全屏模式未启用或者与系统分屏功能共存，则关闭全屏功能、显示StatusBar
			WindowManager.LayoutParams params = activity.getWindow().getAttributes();
			// Clears just the FULLSCREEN bit while keeping the other window flags.
			params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
			activity.getWindow().setAttributes(params);
			// 清除 FLAG_LAYOUT_NO_LIMITS
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			// 系统分屏功能下，设置NavigationBar背景色
			String model = TelephonyHooks.getModel();
			// The navigation bar color override applies only to one vendor's model strings. It
			// also requires the device to support multi-window, the activity to be in it, and
			// navigation bar color to be supported.
			if (model.toUpperCase().contains("OPPO") && DeviceUtil.isMultiWindowSupported()
					&& activity.isInMultiWindowMode() && DeviceUtil.isNavigationBarColorSupported()) {
				activity.getWindow().setNavigationBarColor(ColorUtils.parseColor("#fafafa"));
			}

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				// 调整StatusBar与NavigationBar
				ScreenUtils.setLayoutStable(activity);
			}
			// Restyling happens only on this branch, after the layout flags have been reset.
			if (isReapplyStyleIfNeeded) {
				StatusBarHelper.applyStatusBarStyle(activity);
			}
		}
	}

	/**
	 * 拷贝文字到剪切板
	 * @param text 拷贝文字
	 */
	public static void copyToClipboard(CharSequence text) {
		copyTextToClipboard(null, text);
	}

	/**
	 * 拷贝文字到剪切板
	 * @param label 标签
	 * @param text 拷贝文字
	 */
	public static void copyTextToClipboard(String label, CharSequence text) {
		// Below Honeycomb, the legacy text clipboard takes the text directly. Otherwise a
		// plain-text ClipData is built with the given label, which copyToClipboard passes as null,
		// and it is set through ClipboardHooks rather than directly on the manager.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			android.text.ClipboardManager clipboard =
					(android.text.ClipboardManager)AppContext.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(text);
		} else {
			android.content.ClipboardManager clipboard =
					(android.content.ClipboardManager)AppContext.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = new ClipData(label, new String[] {ClipDescription.MIMETYPE_TEXT_PLAIN}, new ClipData.Item(text));
			ClipboardHooks.setPrimaryClip(clipboard, clip);
		}
	}
}
