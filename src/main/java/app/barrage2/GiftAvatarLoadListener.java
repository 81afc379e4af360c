package app.barrage2;

import android.graphics.Bitmap;
import android.view.View;

import sdk.live.component.barrage.GiftMessage;
import app.common.DisplayUtils;
import app.danmu.model.DanMuItem;
import app.image2.ImageLoadingListener;

/**
 * Avatar half of the two-image gift barrage; it shares one DanMuItem with GiftIconLoadListener.
 */
public class GiftAvatarLoadListener implements ImageLoadingListener {
    public final BarrageController controller;
    public final DanMuItem chipDanmaku;
    public final GiftMessage giftMessage;

    public GiftAvatarLoadListener(BarrageController controller, DanMuItem chipDanmaku, GiftMessage giftMessage) {
        this.controller = controller;
        this.chipDanmaku = chipDanmaku;
        this.giftMessage = giftMessage;
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, String failReason) {
        // On failure the item is added without the avatar, so a broken avatar URL does not lose
        // the gift barrage.
        controller.addDanMuItem(chipDanmaku);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // Stores the loader's loadBitmap result for senderAvatar, not the bitmap passed in. If that
        // result is null, the icon listener never adds the item.
        chipDanmaku.cachedBitmap = BarrageController.getImageLoader(controller).loadBitmap(giftMessage.senderAvatar, controller.imageOptions);
        // Width and left padding are 20 dp and top padding is 3 dp, each converted to pixels.
        chipDanmaku.width = DisplayUtils.dpToPx(BarrageController.getContext(controller), 20f);
        chipDanmaku.paddingLeft = DisplayUtils.dpToPx(BarrageController.getContext(controller), 20f);
        chipDanmaku.paddingTop = DisplayUtils.dpToPx(BarrageController.getContext(controller), 3f);

        // show only once the gift icon has loaded as well
        if (chipDanmaku.bitmap != null) {
            controller.addDanMuItem(chipDanmaku);
        }
    }
}
