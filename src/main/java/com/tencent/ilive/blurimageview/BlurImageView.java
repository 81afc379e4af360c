/*
 * An ImageView that blurs its own content after every layout and every image change, handing its
 * full bounds to a new BlurProxy with a BlurImageCallback bound to this view. Each overridden
 * setter calls the base setter first, so the blur always starts from the new image.
 */
package com.tencent.ilive.blurimageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.blur.BlurImageCallback;
import app.blur.BlurProxy;

public class BlurImageView extends ImageView {

    // Sets the drawable on the base view without starting another blur pass.
    public static void setImageDrawableDirect(BlurImageView imageView, Drawable res) {
        imageView.superSetImageDrawable(res);
    }

    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyBlur();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        applyBlur();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyBlur();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        applyBlur();
    }

    public final void applyBlur() {
        // Before the first layout the width or height is 0, so the image setters add nothing until
        // onLayout runs and blurs then.
        if (getWidth()!=0 && getHeight()!=0)
            new BlurProxy(getContext()).blurView(this, 0, 0, getWidth(), getHeight(), new BlurImageCallback(this));
    }

    /**
     * Calls the ImageView setter directly, because the overridden setImageDrawable would start
     * another blur.
     */
    private void superSetImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }
}
