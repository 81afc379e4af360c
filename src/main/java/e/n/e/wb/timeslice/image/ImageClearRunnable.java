/*
 * When the view holds a stored APNG drawable, this applies it to the view and then clears the
 * stored field, so a second run does nothing.
 */
package e.n.e.wb.timeslice.image;

import com.tencent.ilive.uicomponent.combogiftcomponent.apng.APngImageView;

public class ImageClearRunnable implements Runnable {
    public final APngImageView view;

    public ImageClearRunnable(APngImageView imageView) {
        this.view = imageView;
    }

    @Override
    public void run() {
        if (APngImageView.getApngDrawable(this.view) != null) {
            APngImageView.applyApngDrawable(this.view, APngImageView.getApngDrawable(this.view));
            APngImageView.storeApngDrawable(this.view, null);
        }
    }
}
