/*
 * Image load listener for pendant preloading started by PendantPreloadTask; it logs completion and
 * failure with the image URI through the owning module's log, and does nothing on start or cancel.
 */
package sdk.live.ui.room.module.listener;

import android.graphics.Bitmap;
import android.view.View;

import app.image2.ImageLoadingListener;

public class PendantImageLoadListener implements ImageLoadingListener {
    public final PendantPreloadTask task;

    public PendantImageLoadListener(PendantPreloadTask task) {
        this.task = task;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // The module log may be null, so each log call is guarded; the loaded bitmap is not kept
        // here.
        if(this.task.module.getLog() != null) {
            this.task.module.getLog().i("BasePendantModule", "preloadPicPendantImages onLoadingComplete " + imageUri);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, String reason) {
        if(this.task.module.getLog() != null) {
            this.task.module.getLog().i("BasePendantModule", "preloadPicPendantImages onLoadingFailed " + imageUri);
        }
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }
}
