/*
 * Adds one way for an ImageView to show an animated PNG: setAPngImageFile builds an ApngDrawable
 * from a file and the view's resources and installs it as the image.
 */
package com.tencent.ilive.apng;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import lib.live.ui.apng.ApngDrawable;

import java.io.File;
import java.io.IOException;

public class APngImageView extends ImageView {

    public APngImageView(Context context) {
        super(context);
    }

    public APngImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public APngImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * If the drawable constructor throws IOException, the exception propagates and the previous
     * image stays in place.
     */
    public void setAPngImageFile(File apngFile) throws IOException {
        ApngDrawable apngDrawable = new ApngDrawable(apngFile, getResources());
        this.setImageDrawable(apngDrawable);
    }
}
