/*
 * Receives the emoji bitmap load and always continues to doShareEmoji with the manager's stored
 * emojiPath, so emoji loads never reach doShare.
 */
package share.weixin;

import android.util.Log;

import image.cache.BitmapResult;
import image.cache.ImageLoadCallback;

public class EmojiRequestCallback implements ImageLoadCallback {
  public final WeixinShareManager manager;

  public EmojiRequestCallback(WeixinShareManager manager) {
    this.manager = manager;
  }

  @Override
  public void onLoaded(BitmapResult result) {
    Log.i("WeixinShareManager", "emoji requestCompleted");
    // A null result or a failed load still sends the emoji with a null bitmap; only the thumbnail
    // is missing, and sendToWx then substitutes the default icon.
    if (result != null) {
      WeixinShareManager.doShareEmojiStatic(manager, result.bitmap, WeixinShareManager.getEmojiPath(manager));
    } else {
      WeixinShareManager.doShareEmojiStatic(manager, null, WeixinShareManager.getEmojiPath(manager));
    }
  }

  @Override
  public void onFailed(String msg) {
    Log.i("WeixinShareManager", "emoji requestFailed");
    WeixinShareManager.doShareEmojiStatic(manager, null, WeixinShareManager.getEmojiPath(manager));
  }
}
