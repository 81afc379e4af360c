/*
 * FrameLayout that hosts sticker views and hands every touch to a pluggable TouchDispatcher,
 * falling back to normal FrameLayout dispatch when none is set. It remembers the last StickerView
 * added through addView(View). After each layout pass or layout-params change it tells that view
 * to update. StickerManager creates or adopts the container and installs ContainerTouchHandler as
 * its dispatcher.
 */
package app.sticker.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 贴纸容器
 */
public class StickerContainerView extends FrameLayout {

    public TouchDispatcher touchDispatcher = null;
    /**
     * Set only by the one-argument addView; removeView and removeAllViews leave it as it is.
     */
    public StickerView stickerView = null;

    public StickerContainerView(Context context) {
        this(context, null);
    }

    public StickerContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        if (child instanceof StickerView) {
            stickerView = (StickerView) child;
        }
    }

    /**
     * 设置触摸事件分发监听器
     *
     * @param touchDispatcher 触摸事件分发处理器
     */
    public void setDispatchTouchEventListener(TouchDispatcher touchDispatcher) {
        this.touchDispatcher = touchDispatcher;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (touchDispatcher != null) {
            // The dispatcher's result replaces normal FrameLayout dispatch entirely, so child
            // views see a touch only when the dispatcher passes it to them.
            return touchDispatcher.dispatchTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Runs only when the sticker view asks for it, and uses this container's measured size.
        if (stickerView != null && stickerView.needsRelayout()) {
            stickerView.updateLayout(getMeasuredWidth(), getMeasuredHeight());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        if (stickerView != null) {
            stickerView.onParentLayoutParamsChanged();
        }
    }

    /**
     * 触摸事件分发接口
     */
    interface TouchDispatcher {

        /**
         * 分发触摸事件
         *
         * @param ev 触摸事件
         * @return 是否消费事件
         */
        boolean dispatchTouch(MotionEvent ev);
    }
}
