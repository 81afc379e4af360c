/*
 * Shows a web page's loading progress as a bar inside this frame. The page loader reports
 * percentages through ProgressListener. The whole frame is shown while the value is below 100 and
 * hidden once it reaches 100.
 */
package com.tencent.videolite.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.webview.bridge.ProgressListener;
import e.n.E.a.e.view.ScreenUtils;
import com.tencent.videolivekaibo.R;
import app.resource3.ViewIds;

/**
 * The one- and two-argument constructors both pass through the three-argument one, so initView
 * runs exactly once per instance.
 */
public class H5Progressbar extends FrameLayout implements ProgressListener {

    public ProgressBar progressBar;

    public H5Progressbar(Context context) {
        this(context, null);
    }

    public H5Progressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public H5Progressbar(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void onProgress(int percent) {
        // The bar comes from the inflated layout, so both callbacks do nothing if the lookup found
        // no view.
        if (progressBar == null) {
            return;
        }
        // At exactly 100 the whole frame is hidden; any other value, for example 40, shows the
        // frame and the bar together.
        if (percent == 100) {
            ScreenUtils.setVisibilityIfNeeded(this, View.INVISIBLE);
        } else {
            ScreenUtils.setVisibilityIfNeeded(this, View.VISIBLE);
            ScreenUtils.setVisibilityIfNeeded(progressBar, View.VISIBLE);
        }

        // The value is stored even when the frame was just hidden.
        progressBar.setProgress(percent);
    }

    @Override
    public void onReady() {
        if (progressBar == null) {
            return;
        }

        // Hides only the inner bar. onProgress shows the bar again for values below 100.
        ScreenUtils.setVisibilityIfNeeded(progressBar, View.INVISIBLE);
    }

    public final void initView() {
        // The layout is inflated with this frame as its parent, so the bar lookup below searches
        // this frame's own children.
        LayoutInflater.from(getContext()).inflate(R.layout.h5_progressbar, this);
        progressBar = findViewById(ViewIds.progress_bar);
    }
}
