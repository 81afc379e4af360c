/*
 * Acts as a ProgressListener loading indicator on top of LoadingFlashView. It stays visible while
 * progress is below 100, turns invisible at 100, and is taken out of layout with GONE once onReady
 * is called.
 */
package com.tencent.videolite.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.videolite.android.basiccomponent.ui.loading.LoadingFlashView;

import app.webview.bridge.ProgressListener;
import e.n.E.a.e.view.ScreenUtils;

public class H5LoadAnimView extends LoadingFlashView implements ProgressListener {

    public H5LoadAnimView(Context context) {
        super(context);
    }

    public H5LoadAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public H5LoadAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onReady() {
        ScreenUtils.setVisibilityIfNeeded(this, GONE);
    }

    @Override
    public void onProgress(int i) {
        // Any value other than exactly 100 shows the view, so 0 or 99 keep it visible. INVISIBLE
        // at 100 keeps its layout space, unlike the GONE used in onReady.
        if (i == 100){
            ScreenUtils.setVisibilityIfNeeded(this, View.INVISIBLE);
        }else{
            ScreenUtils.setVisibilityIfNeeded(this, View.VISIBLE);
        }
    }
}
