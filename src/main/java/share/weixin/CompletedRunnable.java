/*
 * Carries a loaded image result onto the main thread and shares its bitmap as the thumbnail
 * through WeixinShareManager.doShare.
 */
package share.weixin;

import image.cache.BitmapResult;

public class CompletedRunnable implements Runnable {
  public final WeixinShareManager manager;
  public final BitmapResult result;

  public CompletedRunnable(WeixinShareManager manager, BitmapResult result) {
    this.manager = manager;
    this.result = result;
  }

  @Override
  public void run() {
    manager.doShare(result.bitmap);
  }
}
