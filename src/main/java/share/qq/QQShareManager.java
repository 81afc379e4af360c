/*
 * Sends share requests to QQ chat or Qzone by starting QQShareEntryActivity with a parameter
 * Bundle, an action key and the ShareContent. Image and Emoji content go through
 * prepareAndShareImage. It either copies a local file into a temp directory or downloads a URL
 * while a loading dialog shows, then calls shareLocalImage. Other content builds a link Bundle
 * directly. The single instance holds the latest ShareCallback, which each notify method fires
 * once and clears. It also holds the current ProgressDialog, which ShowLoadingTask and
 * DismissLoadingTask replace and clear.
 */
package share.qq;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.qqlive.share.ShareContent;
import com.tencent.qqlive.share.SharePicture;
import com.tencent.qqlive.share.qq.QQShareEntryActivity;
import com.tencent.qqlive.share.ui.ProgressDialog;

import e.n.u.share.ShareCallback;
import e.n.u.share.ShareConfig;

import image.cache.AppUtil;
import image.cache.MainThreadPoster;
import image.cache.ShareFileUtil;

import java.util.ArrayList;
import java.util.Date;

/**
 * QQ 分享入口逻辑管理类
 */
public class QQShareManager {

	/**
	 * volatile, so the double-checked locking in getInstance publishes a fully built object.
	 */
	private static volatile QQShareManager instance;

	/**
	 * Set by every share or shareQqChannel call, so a new request overwrites a callback that has
	 * not yet been notified.
	 */
	private ShareCallback callback;

	private ProgressDialog progressDialog;

	private static final String TAG = "QQShareManager";

	/**
	 * 获取单例对象
	 *
	 * @return QQShareManager
	 */
	public static QQShareManager getInstance() {
		// The outer check skips locking once the instance exists. The inner check stops two
		// threads that both passed the first check from each creating one.
		if (instance == null) {
			synchronized (QQShareManager.class) {
				if (instance == null) {
					instance = new QQShareManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 分享到QQ空间
	 *
	 * @param activity     activity引用
	 * @param shareContent 分享内容
	 * @param callback     回调
	 */
	public void share(Activity activity, ShareContent shareContent,
			final ShareCallback callback) {
		this.callback = callback;
		// Image and Emoji go to the image flow with cflag 1. Every other type sends a link-style
		// Qzone bundle.
		if (shareContent.getContentType() == ShareContent.ShareContentType.Image
				|| shareContent.getContentType() == ShareContent.ShareContentType.Emoji) {
			shareAsQzoneImage(activity, shareContent);
		} else {
			shareToQzone(activity, shareContent);
		}
	}

	/**
	 * qq分享为分享到qq聊天频道
	 *
	 * @param activity     activity引用
	 * @param shareChannel 分享渠道
	 * @param shareContent 分享内容
	 * @param callback     回调
	 */
	public void shareQqChannel(Activity activity, int shareChannel, ShareContent shareContent,
			final ShareCallback callback) {
		this.callback = callback;
		// Same split as share, but the image flow gets cflag 2 and links use the QQ-friend bundle.
		if (shareContent.getContentType() == ShareContent.ShareContentType.Image
				|| shareContent.getContentType() == ShareContent.ShareContentType.Emoji) {
			shareAsQqImage(activity, shareContent);
		} else {
			shareToQq(activity, shareContent);
		}
	}

	/**
	 * qq是否安装且版本可用
	 *
	 * @return 可用返回true 反之false
	 */
	public boolean isQQSupported() {
		// checkQqVersion returns 1 when QQ is absent or the check throws, 3 when its version is
		// lower, and 2 otherwise. Only 2 counts as supported.
		final int ret = checkQqVersion("com.tencent.mobileqq", String.valueOf(0x29));
		if (ret == 1) {
			return false;
		}
		if (ret == 3) {
			return false;
		}
		return true;
	}

	/**
	 * 把信息分享到QQ空间
	 *
	 * @param activity     activity对象
	 * @param shareContent 分享内容的实体类
	 */
	private void shareToQzone(final Activity activity, final ShareContent shareContent) {
		final Bundle bundle = new Bundle();
		bundle.putInt("req_type", 1);

		// The content is the fallback title, and a non-empty title wins. Anything over 60 chars is
		// cut, so a 75-char title keeps its first 60.
		String title = shareContent.getContent();
		if (!TextUtils.isEmpty(shareContent.getTitle())) {
			title = shareContent.getTitle();
		}
		if (title != null && title.length() > 60) {
			title = title.substring(0, 60);
		}
		bundle.putString("title", title);
		bundle.putString("summary", "");
		bundle.putString("targetUrl", shareContent.getSource());
		final ArrayList<String> imageUrlsList = new ArrayList<String>();
		final ArrayList<SharePicture> pictures = shareContent.getPictures();
		if (!AppUtil.isEmptyCollection(pictures)) {
			// The first picture gives its display URL and every later one its path, so two
			// pictures give [displayUrl0, path1].
			for (int i = 0, size = pictures.size(); i < size; i++) {
				if (i == 0) {
					imageUrlsList.add(pictures.get(i).getDisplayUrl());
				} else {
					imageUrlsList.add(pictures.get(i).getPath());
				}
			}
		}
		// The list is put even when empty.
		bundle.putStringArrayList("imageUrl", imageUrlsList);

		final Intent intent = new Intent(activity, QQShareEntryActivity.class);
		intent.putExtra("key_params", bundle);
		intent.putExtra("key_action", "share_qzone");
		intent.putExtra("key_sharedata", shareContent);
		activity.startActivity(intent);
	}

	/**
	 * 把信息分享到qq好友
	 *
	 * @param activity     activity对象
	 * @param shareContent 分享内容的实体类
	 */
	private void shareToQq(final Activity activity, final ShareContent shareContent) {
		final Bundle bundle = new Bundle();
		bundle.putString("targetUrl", shareContent.getSource());
		// The QQ-friend share takes its title from the content, never getTitle. Null or empty
		// content becomes a single space.
		String title = shareContent.getContent();
		if (TextUtils.isEmpty(title)) {
			title = " ";
		}
		if (title != null && title.length() > 60) { // title is cut to 60 chars
			title = title.substring(0, 60);
		}
		bundle.putString("title", title);
		// imageUrl is set only when a picture exists, from the first one's display URL.
		if (!AppUtil.isEmptyCollection(shareContent.getPictures())) {
			bundle.putString("imageUrl", shareContent.getPictures().get(0).getDisplayUrl());
		}
		String summary = shareContent.getSummary();
		// The summary likewise falls back to one space.
		if (TextUtils.isEmpty(summary)) {
			summary = " ";
		}
		bundle.putString("summary", summary);
		final Intent intent = new Intent(activity, QQShareEntryActivity.class);
		intent.putExtra("key_params", bundle);
		intent.putExtra("key_action", "share_qq");
		intent.putExtra("key_sharedata", shareContent);
		activity.startActivity(intent);
	}

	/**
	 * 以图片形式分享到qq空间
	 *
	 * @param activity     activity对象
	 * @param shareContent 分享内容的实体类
	 */
	private void shareAsQzoneImage(final Activity activity, final ShareContent shareContent) {
		prepareAndShareImage(activity, shareContent, 1);
	}

	/**
	 * 以图片形式分享到QQ好友
	 *
	 * @param activity     activity对象
	 * @param shareContent 分享内容的实体类
	 */
	private void shareAsQqImage(final Activity activity, final ShareContent shareContent) {
		prepareAndShareImage(activity, shareContent, 2);
	}

	/**
	 * 把图片信息分享到qq空间或者手机QQ好友
	 *
	 * @param activity     activity对象
	 * @param shareContent 分享内容的实体类
	 * @param cflag 页面打开方式，分享到QZone还是分享到QQ
	 */
	private void prepareAndShareImage(Activity activity, final ShareContent shareContent, final int cflag) {
		final String url = shareContent.getPictureUrl();
		// Values that are not URLs are treated as local paths. They are copied into the "/Temp/"
		// cache subdirectory under a name made of the current millis followed by the path's hash
		// code, so repeated shares of one file get distinct copies.
		if (!AppUtil.isUrl(url)) {
			final String bitmapFilePath = ShareFileUtil.getCacheSubDir("/Temp/");
			final String targetFilePath = bitmapFilePath + new Date().getTime() + url.hashCode();
			ShareFileUtil.copyFileByPath(url, targetFilePath);
			// The copy's existence is the only success test. Without it the callback gets 1001.
			if (ShareFileUtil.fileExists(targetFilePath)) {
				shareLocalImage(activity, targetFilePath, shareContent, cflag);
			} else {
				notifyError(1001);
			}
		} else {
			// URLs download asynchronously. The dialog is posted first, and ShareImageCallback
			// later dismisses it and either shares the file or reports 1002.
			showLoading(activity);
			ShareFileUtil.fetchImage(url, null, new ShareImageCallback(this, activity, shareContent, cflag));
		}
	}

	/**
	 * 分享本地图片到QQ或者Qzone
	 * @param activity 上下文
	 * @param localImagePath 本地图片路径
	 * @param shareContent 分享的内容
	 * @param qqOrQzone 分享到qq还是qzone
	 */
	void shareLocalImage(final Activity activity,final String localImagePath, final ShareContent shareContent, final int qqOrQzone) {
		final Bundle bundle = new Bundle();
		// QQ and Qzone image shares both use req_type 5 and action "share_qq". Only cflag (1
		// Qzone, 2 QQ from the callers) tells them apart.
		bundle.putInt("req_type", 5);
		bundle.putString("imageLocalUrl", localImagePath);
		bundle.putString("appName", ShareConfig.getAppName());
		bundle.putInt("cflag", qqOrQzone);
		final Intent intent = new Intent(activity, QQShareEntryActivity.class);
		intent.putExtra("key_params", bundle);
		intent.putExtra("key_action", "share_qq");
		intent.putExtra("key_sharedata", shareContent);
		activity.startActivity(intent);
	}

	// ---------------------------------- 辅助方法 ---------------------------------------

	public void notifyShareSuccess() {
		// Fires and then clears, so a second notification for the same share is dropped.
		if (callback != null) {
			callback.onSuccess();
			callback = null;
		}
	}

	public void notifyShareCancel() {
		if (callback != null) {
			callback.onCancel();
			callback = null;
		}
	}

	public void notifyError(final int errorCode) {
		if (callback != null) {
			String msg = "";
			// 1001 and 1002 get resolved messages with built-in default text. Any other code is
			// reported with an empty message.
			if (errorCode == 1001) {
				msg = ShareConfig.resolve("qq_share_local_image_no_file", "文件不存在");
			} else if (errorCode == 1002) {
				msg =ShareConfig. resolve("qq_share_local_image_failed", "图片下载失败");
			}
			callback.onFailure(errorCode, msg);
			callback = null;
		}
	}

	ProgressDialog getProgressDialog() {
		return progressDialog;
	}

	ProgressDialog setProgressDialog(final ProgressDialog progressDialog) {
		this.progressDialog = progressDialog;
		return progressDialog;
	}

	private void showLoading(final Activity activity) {
		// These two methods only post tasks. The dialog changes when MainThreadPoster runs those
		// tasks.
		MainThreadPoster.post(new ShowLoadingTask(this, activity));
	}

	void dismissLoading() {
		MainThreadPoster.post(new DismissLoadingTask(this));
	}

	/**
	 * 检测手机qq的版本
	 *
	 * @param packageName 包名
	 * @param version     版本
	 */
	private int checkQqVersion(final String packageName, final String version) {
		// A null application, a package that is not installed or a null versionName all end in the
		// catch or fall through, giving 1.
		try {
			if (ShareConfig.getApplication() != null) {
				final PackageInfo packageInfo = ShareConfig.getApplication()
						.getPackageManager().getPackageInfo(packageName, 0);
				if (packageInfo != null) {
					// 说明安装包 比较版本号
					if (isVersionLower(packageInfo.versionName, version)) {
						// 手机qq版本太低
						return 3;
					} else {
						return 2;
					}
				}
			}
		} catch (Exception e) {
			Log.i(TAG, "mobile qq is not installed");
		}
		// 说明没有安装 用户没有安装qq
		return 1;
	}

	/**
	 * 判断版本号是否低于 另一字符串版本号
	 *
	 * @param str1 待比较的版本号
	 * @param str2 目标版本号
	 */
	private boolean isVersionLower(String str1, String str2) {
		// 只保留字符串中的数字字符
		String version1 = str1.replaceAll("[^0-9]", "").replace(".", "");
		String version2 = str2.replaceAll("[^0-9]", "").replace(".", "");
		// Only digits are compared. The shorter string is right-padded with zeros to equal length,
		// then both are parsed as longs. For example, "8.2.0" gives "820" and "41" becomes "410";
		// since 820 >= 410 the result is false.
		if(version1.length() > version2.length()){
			int count = version1.length() - version2.length();
			if(count != 0){
				for (int i = 0; i < count; i++) {
					version2 = version2 + "0";
				}
				if (Long.valueOf(version1) >= Long.valueOf(version2)) {
					return false;
				}else{
					return true;
				}
			}
		}else if(version1.length() == version2.length()){
			// Equal digit strings count as not lower.
			if (Long.valueOf(version2) <= Long.valueOf(version1)) {
				return false;
			}else{
				return true;
			}
		}else{
			int count = version2.length() - version1.length();
			if(count != 0){
				for (int i = 0; i < count; i++) {
					version1 = version1 + "0";
				}
				if (Long.valueOf(version2) <= Long.valueOf(version1)){
					return false;
				}else{
					return true;
				}
			}
		}
		return false;
	}

}
