/*
 * Pull-style Lottie loading view that also serves as a footer, tying its animation to window
 * attachment and visibility. On attach it triggers startAnimation if autoStart is set, and on
 * detach it clears the animation. Every setVisibility call either starts the animation or clears
 * it. setRefreshing either notifies the footer progress listener and shows the view, or hides it.
 */
package app.ui.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.view.PullLottieView;
import app.swipe.footer.callback.FooterEvent;
import app.swipe.footer.callback.FooterProgressListener;

public abstract class RefreshView extends PullLottieView implements FooterEvent {
    public FooterProgressListener refreshListener;
    public boolean autoStart = true;

    public RefreshView(Context context) {
        super(context);
    }

    public RefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupComposition() {
        // The asset folder is set before the parent's composition setup so that image assets load
        // from it.
        setImageAssetsFolder("loading/images/");
        super.setupComposition();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoStart) {
            startAnimation(null);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimation();
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }


    public void setOnRefreshListener(FooterProgressListener listener) {
        refreshListener = listener;
    }

    public void setRefreshing(boolean isrefresh) {
        if (isrefresh) {
            // Sends progress code 1003, so the listener must already have been set through
            // setOnRefreshListener; showing the view afterwards also starts the animation through
            // setVisibility.
            refreshListener.onProgress(1003);
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any value other than VISIBLE, which covers both INVISIBLE and GONE, clears the
        // animation.
        if (visibility == View.VISIBLE) {
            startAnimation(null);
        } else {
            clearAnimation();
        }
    }
}
