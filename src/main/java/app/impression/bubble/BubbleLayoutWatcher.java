/*
 * Re-positions a bubble dialog after a global layout pass, but only when its bubble layout's width
 * or height differs from the size recorded on the previous pass; the new size is then stored for
 * the next comparison.
 */
package app.impression.bubble;

import android.view.ViewTreeObserver;

import com.tencent.videolite.android.business.framework.ui.bubble.BubbleDialog;

/**
 * 泡泡布局监听
 */
public class BubbleLayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BubbleDialog dialog;
    /**
     * Both start at zero, so the first pass that gives the layout a non-zero size triggers a
     * reposition.
     */
    public int lastWidth;
    public int lastHeight;

    public BubbleLayoutWatcher(BubbleDialog dialog) {
        this.dialog = dialog;
    }

    @Override public void onGlobalLayout() {
        //Update Position when layout changed.
        if (lastWidth != dialog.mBubbleLayout.getWidth() || lastHeight != dialog.mBubbleLayout.getHeight()) {
            dialog.dialogPosition();
        }
        lastWidth = dialog.mBubbleLayout.getWidth();
        lastHeight = dialog.mBubbleLayout.getHeight();
    }
}
