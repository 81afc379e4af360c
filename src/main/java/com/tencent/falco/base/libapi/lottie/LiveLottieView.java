package com.tencent.falco.base.libapi.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.live.api.lottie.ComponentView;

/**
 * Layout slot for a lottie animation: init hands it the lottie view that the live SDK's loading
 * service made, which it shows filling the slot; the play calls go to that view. Before init the
 * calls do nothing.
 */
public class LiveLottieView extends FrameLayout {
    public ComponentView lottieView;

    public LiveLottieView(Context context) {
        super(context);
    }

    public LiveLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(ComponentView view) {
        removeAllViews();
        lottieView = view;
        if (view instanceof View) {
            addView((View) view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void setAnimation(String assetName) {
        if (lottieView != null) {
            lottieView.setAnimation(assetName);
        }
    }

    public void setRepeatMode(int mode) {
        if (lottieView != null) {
            lottieView.setRepeatMode(mode);
        }
    }

    public void setRepeatCount(int count) {
        if (lottieView != null) {
            lottieView.setRepeatCount(count);
        }
    }

    public void play() {
        if (lottieView != null) {
            lottieView.playAnimation();
        }
    }

    public void cancelAnimation() {
        if (lottieView != null) {
            lottieView.clearAnimation();
        }
    }
}
