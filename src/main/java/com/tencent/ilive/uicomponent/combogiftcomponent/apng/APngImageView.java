/*
 * An ImageView that loads an image by URL through the adapter's image loader and can show an
 * ApngDrawable. Loading starts in loadImage: it hides the view with alpha 0 and hands the loader
 * the URL, the shared display options and an ImageLoadListener bound to this view. That listener
 * and the two helper runnables reach back into the view through the static accessors below. The
 * detached flag follows window attachment, and on detach the view removes cleanupRunnable and
 * unregisters itself from TaskScheduler. setsComboGiftAdapter must be called before any load,
 * because loadImage dereferences adapter.
 */
package com.tencent.ilive.uicomponent.combogiftcomponent.apng;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGIftAdapter;

import app.common.TaskScheduler;
import app.image2.DisplayOptions;
import lib.live.ui.apng.ApngDrawable;
import e.n.e.wb.timeslice.image.ImageClearRunnable;
import e.n.e.wb.timeslice.image.ImageLoadListener;
import e.n.e.wb.timeslice.image.ImageLoadRunnable;

public class APngImageView extends ImageView implements TaskScheduler.LifecycleListener {
 
    public String imageUrl;
    public ComboGIftAdapter adapter;
    /**
     * Set to true in onDetachedFromWindow and back to false in onAttachedToWindow; helpers read it
     * through isDetached.
     */
    public boolean detached = false;
    public DisplayOptions displayOption;
    public ApngDrawable apngDrawable;

    /**
     * Both runnables capture this view when it is constructed. cleanupRunnable is the one removed
     * from TaskScheduler on detach.
     */
    public Runnable cleanupRunnable = new ImageLoadRunnable (this);
    public Runnable displayRunnable = new ImageClearRunnable (this);
    public APngImageView(Context context) {
        super(context);
    }

    public APngImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public APngImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Static accessors used by the helper runnables and the load callback.
    public static String getImageUrl(APngImageView view) {
        return view.imageUrl;
    }

    public static ComboGIftAdapter getAdapter(APngImageView view) {
        return view.adapter;
    }

    public static ApngDrawable getApngDrawable(APngImageView view) {
        return view.apngDrawable;
    }

    public static Runnable getDisplayRunnable(APngImageView view) {
        return view.displayRunnable;
    }

    public static boolean isDetached(APngImageView view) {
        return view.detached;
    }

    public static Runnable getCleanupRunnable(APngImageView view) {
        return view.cleanupRunnable;
    }

    /**
     * Returns the URL it stored, so a caller can use the assignment as a value.
     */
    public static String setImageUrl(APngImageView view, String imageUrl) {
        view.imageUrl = imageUrl;
        return imageUrl;
    }

    /**
     * Goes through the private setApngDrawable, which calls super.setImageDrawable directly.
     */
    public static void applyApngDrawable(APngImageView view, ApngDrawable drawable) {
        view.setApngDrawable(drawable);
    }

    public static ApngDrawable storeApngDrawable(APngImageView view, ApngDrawable drawable) {
        view.apngDrawable = drawable;
        return drawable;
    }

    /**
     * Built lazily on the first load and then reused for every later load, with disk caching on
     * and EXIF orientation ignored.
     */
    private DisplayOptions getDisplayOption() {
        if (displayOption == null) {
            DisplayOptions.Builder builder = new DisplayOptions.Builder();
            builder.setCacheOnDisk( true);
            builder.setConsiderExif( false);
            displayOption = builder.build();
        }
        return displayOption;
    }

    @Override
    public void onAttachedToWindow() {
        detached = false;
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        detached = true;
        // Exceptions from removing callbacks or unregistering are swallowed, so
        // super.onDetachedFromWindow below still runs.
        try {
            TaskScheduler.removeCallbacks(cleanupRunnable);
            TaskScheduler.unregister(this);
        } catch (Exception ex) {
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
    }

    @Override
    public void setImageURI(Uri uri) {
        // Treats every URI as a non-replay load through the adapter's loader; uri must be non-null
        // because toString is called on it.
        this.loadImage(uri.toString(), false);
    }

    private void setApngDrawable(ApngDrawable drawable) {
        super.setImageDrawable(drawable);
    }


    public void setsComboGiftAdapter(ComboGIftAdapter adapter) {
        this.adapter = adapter;
    }

    public void loadImage(String url, boolean isReplay) {
        setImageAlpha( 0);
        // For a replay, the cached bitmap for the same URL is looked up before the listener-based
        // load is issued.
        if(isReplay){
            adapter.getImageLoaderInterface().getCachedBitmap(url);
        }
        adapter.getImageLoaderInterface().loadBitmapWithListener(url, getDisplayOption(), new ImageLoadListener(this, isReplay));
    }
}
