/*
 * Declares a UI component that can be switched between expanded and collapsed, and that reports
 * changes to a focus area as an android.graphics.Rect to the callback passed to setBoundsListener.
 */
package app.live.lyric.bounds;

import android.graphics.Rect;

import com.tencent.ilive.uicomponent.UIOuter;

public interface BoundsComponent extends UIOuter {

    interface FocusRectCallback {
        void onBoundsChanged(Rect rect);
    }

    /**
     * 设置展开状态
     */
    void setExpanded(boolean expanded);
    /**
     * 设置焦点区域监听
     */
    void setBoundsListener(FocusRectCallback listener);

}
