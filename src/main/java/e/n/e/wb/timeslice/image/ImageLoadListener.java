/*
 * Image loader callback for an APNG view. It either shows the loaded bitmap or, when useUrl is
 * set, records the loaded URI on the view and posts the view's cleanup runnable. Results for a
 * detached view are dropped, failures only log the reason, and start and cancel are ignored.
 */
package e.n.e.wb.timeslice.image;

import android.graphics.Bitmap;
import android.view.View;

import com.tencent.ilive.uicomponent.combogiftcomponent.apng.APngImageView;

import app.image2.ImageLoadingListener;
import app.common.TaskScheduler;

public class ImageLoadListener implements ImageLoadingListener {
    public final APngImageView view;
    public final boolean useUrl;

    public ImageLoadListener(APngImageView imageView, boolean useUrl) {
        this.view = imageView;
        this.useUrl = useUrl;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, String reason) {
        APngImageView.getAdapter(this.view).getLogger().e("APngImageView", "error:" + reason);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (!APngImageView.isDetached(this.view)) {
            // 255 is full opacity, reset before either branch shows the image.
            this.view.setImageAlpha(255);
            if (this.useUrl) {
                APngImageView.setImageUrl(this.view, imageUri);
                TaskScheduler.post(APngImageView.getCleanupRunnable(this.view));
                return;
            }
            this.view.setImageBitmap(loadedImage);
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
