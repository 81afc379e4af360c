/*
 * Receives the emoji download result: both outcomes first close the loading dialog, then success
 * passes the downloaded file's path on to bitmap loading and an error reports failure code 1002.
 */
package share.weixin;

import image.cache.ShareFileUtil;

import java.io.File;

public class DownloadCallback implements ShareFileUtil.DownloadListener {
  public final WeixinShareManager manager;

  public DownloadCallback(WeixinShareManager manager) {
    this.manager = manager;
  }

  @Override
  public void onSuccess(File file) {
    WeixinShareManager.dismissLoading(manager);
    WeixinShareManager.sendEmojiThumb(manager, file.getPath());
  }

  @Override
  public void onError(int errCode, String errMsg) {
    WeixinShareManager.dismissLoading(manager);
    manager.onShareFailed(1002);
  }
}
