/*
 * Puts a loaded corner icon on the flipper's displayed child, then cancels any running width
 * animator and posts a PopularityView refresh.
 */
package app.sytato.panel;

import android.graphics.Bitmap;
import android.widget.ImageView;

import app.res4.R;

public class PopularityIconRunnable implements Runnable {

    public final CornerIconLoadListener owner;
    public final Bitmap bitmap;

    public PopularityIconRunnable(CornerIconLoadListener owner, Bitmap bitmap){

        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // owner.owner.owner walks CornerIconLoadListener to PopularityInfoRunnable to
        // PopularityView; the displayed child must contain popularity_icon, or setImageBitmap
        // below fails on null.
        int displayedChild = PopularityView.getFlipper(owner.owner.owner).getDisplayedChild();
        ImageView imageView = PopularityView.getFlipper(owner.owner.owner).getChildAt(displayedChild).findViewById(R.id.popularity_icon);
        imageView.setImageBitmap(bitmap);

        if (PopularityView.getFlipAnimator(owner.owner.owner) != null) {
            PopularityView.getFlipAnimator(owner.owner.owner).cancel();
        }
        PopularityView.postRefreshOf(owner.owner.owner);
    }
}
