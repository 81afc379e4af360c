/*
 * Image-load callback for a rank item's corner icon: only a completed load does anything, posting
 * a PopularityIconRunnable with the bitmap onto the PopularityView.
 */
package app.sytato.panel;

import android.graphics.Bitmap;
import android.view.View;

import app.image2.ImageLoadingListener;

public class CornerIconLoadListener implements ImageLoadingListener {

    public final PopularityInfoRunnable owner;

    public CornerIconLoadListener(PopularityInfoRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingStarted(String name, View view) {

    }

    @Override
    public void onLoadingFailed(String name, View view, String error) {
    }

    @Override
    public void onLoadingComplete(String name, View view, Bitmap bitmap) {
        // The owner chain runs PopularityInfoRunnable to PopularityView, and the 10 ms post runs
        // the icon update on that view's queue.
        owner.owner.postDelayed(new PopularityIconRunnable(this, bitmap), 10);
    }

    @Override
    public void onLoadingCancelled(String name, View view) {

    }
}
