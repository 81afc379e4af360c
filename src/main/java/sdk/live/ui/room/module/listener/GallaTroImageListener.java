/*
 * Reacts to a heart image load by playing one heart animation with the loaded bitmap; a failure is
 * only logged, and start or cancel does nothing.
 */
package sdk.live.ui.room.module.listener;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.tencent.ilive.commonpages.room.basemodule.BaseGallaTroModule;

import app.image2.ImageLoadingListener;

public class GallaTroImageListener implements ImageLoadingListener {
    public final BaseGallaTroModule module;

    public GallaTroImageListener(BaseGallaTroModule module) {
        this.module = module;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        Log.d("GallaTroModule", "animal one heart");
        BaseGallaTroModule baseGallaTroModule = module;
        // Both size arguments come from the module's small heart size, read once through each
        // module reference.
        baseGallaTroModule.heartComponent.playAnimatorOnce(bitmap, BaseGallaTroModule.accessSmallHeartSize(baseGallaTroModule), BaseGallaTroModule.accessSmallHeartSize(module));
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, String failReason) {
        // A failure causes no retry and no animation; the reason only goes to the debug log.
        Log.d("GallaTroModule", "loading fail, reason=" + failReason);
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }
}
