/*
 * Tracks one view's measured width and the UISizeType derived from it, and reports changes to the
 * listeners of the view's UiSizeHost. register attaches a host listener through
 * UiSizeTypeChangeManager and a global-layout listener. Each layout is debounced on a main-looper
 * Handler into LayoutCheckTask, which calls updateFromView and then notifies. unregister removes
 * both listeners and drops any queued check, so register and unregister should be called in pairs.
 */
package app.base.modules.adaptive.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tencent.qqlive.modules.adaptive.UISizeType;

public class UiSizeTracker {

    public View view;
    /**
     * A width of -1 never equals a measured width, so the first updateFromView always reports a
     * change.
     */
    public int width = -1;
    public UISizeType sizeType;
    public boolean layoutPending = false;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable layoutRunnable = new LayoutCheckTask(this);
    public final UiSizeTypeChangeManager.SizeChangeListener sizeListener = new UiSizeChangeAdapter(
            this);
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new LayoutListener(this);

    public static View getView(UiSizeTracker tracker) {
        return tracker.view;
    }

    public static Runnable getLayoutRunnable(UiSizeTracker tracker) {
        return tracker.layoutRunnable;
    }

    public static Handler getHandler(UiSizeTracker tracker) {
        return tracker.handler;
    }

    public static boolean setLayoutPending(UiSizeTracker tracker, boolean isPending) {
        tracker.layoutPending = isPending;
        return isPending;
    }

    public static boolean isLayoutPending(UiSizeTracker tracker) {
        return tracker.layoutPending;
    }

    public UiSizeTracker(View view) {
        this.view = view;
    }

    /**
     * The host listener is added only if the view is already inside an activity's content frame;
     * otherwise only the layout listener is attached.
     */
    public void register() {
        UiSizeTypeChangeManager.getInstance().addViewListener(view, sizeListener);
        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void unregister() {
        UiSizeTypeChangeManager.getInstance().removeViewListener(view, sizeListener);
        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        handler.removeCallbacks(layoutRunnable);
    }

    public final boolean updateSizeType(UISizeType sizeType) {
        boolean changed;
        try {
            changed = this.sizeType != sizeType;
        } finally {
            this.sizeType = sizeType;
        }
        return changed;
    }

    public boolean updateFromActivity(Activity activity) {
        return updateSizeType(AdaptiveUiUtils.getSizeTypeForActivity(activity));
    }

    /**
     * 宽度变化时重新计算尺寸类型并返回 true
     */
    public boolean updateFromView(View view) {
        int frameWidth = view.getMeasuredWidth();
        if (frameWidth == width) {
            return false;
        }
        width = frameWidth;
        sizeType = AdaptiveUiUtils.getSizeTypeForView(view);
        return true;
    }

    public UISizeType getSizeType() {
        return (sizeType != null) ? sizeType : UISizeType.REGULAR;
    }
}
