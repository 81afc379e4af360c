/*
 * Handles the result of loading a gift's icon image for one DanMuItem and decides when that item
 * is shown. On success it stores the bitmap and sets two size fields. It adds the item only if the
 * avatar bitmap is already stored; otherwise the avatar listener adds it when its own load
 * completes. On failure the item is added at once without the icon.
 */
package app.barrage2;

import android.graphics.Bitmap;
import android.view.View;

import app.common.DisplayUtils;
import app.danmu.model.DanMuItem;
import app.image2.ImageLoadingListener;

public class GiftIconLoadListener implements ImageLoadingListener {
    public final BarrageController controller;
    public final DanMuItem chipDanmaku;

    public GiftIconLoadListener(BarrageController controller, DanMuItem chipDanmaku) {
        this.controller = controller;
        this.chipDanmaku = chipDanmaku;
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, String failReason) {
        controller.addDanMuItem(chipDanmaku);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    /**
     * Cancellation stores nothing, so bitmap stays null and the avatar listener's check never
     * passes for this item.
     */
    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // Setting bitmap before the check lets the avatar listener, if it completes later, see the
        // icon as loaded.
        chipDanmaku.bitmap = bitmap;
        chipDanmaku.paddingRight = DisplayUtils.dpToPx(BarrageController.getContext(controller), 28f);
        chipDanmaku.maxHeight = DisplayUtils.dpToPx(BarrageController.getContext(controller), 28f);

        // show only once the avatar has loaded as well
        if (chipDanmaku.cachedBitmap != null) {
            controller.addDanMuItem(chipDanmaku);
        }
    }
}
