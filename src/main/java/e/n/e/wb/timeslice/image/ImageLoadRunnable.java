/*
 * Turns the view's pending image URL into an APNG drawable built from the loader's disk cache
 * file. It stores the drawable on the view and posts the view's display runnable. An empty URL
 * means there is nothing to do.
 */
package e.n.e.wb.timeslice.image;

import android.text.TextUtils;

import com.tencent.ilive.uicomponent.combogiftcomponent.apng.APngImageView;

import app.common.TaskScheduler;
import lib.live.ui.apng.ApngDrawable;

import java.io.File;

public class ImageLoadRunnable implements Runnable {
    public final APngImageView view;

    public ImageLoadRunnable(APngImageView imageView) {
        this.view = imageView;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(APngImageView.getImageUrl(this.view))) {
            try {
                File imageFile = APngImageView.getAdapter(this.view).getImageLoaderInterface().getDiskCacheFile(APngImageView.getImageUrl(this.view));
                // Clearing the URL first means a repeat run finds it empty and skips; any failure
                // after this point is only printed.
                APngImageView.setImageUrl(this.view, null);
                APngImageView.storeApngDrawable(this.view, new ApngDrawable(imageFile, this.view.getResources()));
                TaskScheduler.post(this.view, APngImageView.getDisplayRunnable(this.view));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
