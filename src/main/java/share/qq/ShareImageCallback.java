/*
 * Gets the result of a QQShareManager image download. On success it shares the downloaded file's
 * path with the stored cflag, then has the dialog dismissed. On error it dismisses first and
 * reports 1002, whatever errorCode it received.
 */
package share.qq;

import android.app.Activity;

import com.tencent.qqlive.share.ShareContent;

import image.cache.ShareFileUtil;

import java.io.File;

public class ShareImageCallback implements ShareFileUtil.DownloadListener {
	private final QQShareManager manager;
	private final Activity activity;
	private final ShareContent shareContent;
	private final int cflag;

	public ShareImageCallback(final QQShareManager manager, final Activity activity, final ShareContent shareContent, final int cflag) {
		this.manager = manager;
		this.activity = activity;
		this.shareContent = shareContent;
		this.cflag = cflag;
	}

	@Override
	public void onSuccess(File bitmapFile) {
		manager.shareLocalImage(activity, bitmapFile.getPath(), shareContent, cflag);
		manager.dismissLoading();
	}

	@Override
	public void onError(int errorCode, String errorMsg) {
		manager.dismissLoading();
		manager.notifyError(1002);
	}
}
