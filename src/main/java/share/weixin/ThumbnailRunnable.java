/*
 * Fallback after a picture fails to load: decodes the share content's icon resource, or the
 * default icon when that id is 0, and shares with it as the thumbnail.
 */
package share.weixin;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import e.n.u.share.DrawableIds;
import e.n.u.share.ShareConfig;

public class ThumbnailRunnable implements Runnable {
  public final WeixinShareManager manager;

  public ThumbnailRunnable(WeixinShareManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    try {
      int iconId = WeixinShareManager.getShareContent(manager).getIcon();
      if (iconId == 0) {
        iconId = DrawableIds.icon;
      }
      Resources res = ShareConfig.getApplication().getResources();
      Bitmap bitmap = BitmapFactory.decodeResource(res, iconId);
      manager.doShare(bitmap);
    } catch (Throwable e) {
      Log.e("WeixinShareManager", "requestFailed:" + e.toString());
      manager.onShareFailed(-10);
    }
  }
}
