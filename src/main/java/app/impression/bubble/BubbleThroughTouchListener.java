/*
 * Passes touches on a bubble view through to the host activity when the dialog's through-event
 * flag is set. The event is moved from view-local coordinates to window coordinates, using the
 * layout params' x and y and the screen width, then dispatched to the decor view and reported as
 * consumed. With the flag off it returns false and normal handling continues.
 */
package app.impression.bubble;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.tencent.videolite.android.business.framework.ui.bubble.BubbleDialog;

/**
 * 气泡穿透Touch监听
 */
public class BubbleThroughTouchListener implements View.OnTouchListener {

    public final BubbleDialog dialog;
    public final WindowManager.LayoutParams params;
    public final int screenWidth;

    public BubbleThroughTouchListener(BubbleDialog dialog, WindowManager.LayoutParams params, int screenWidth) {
        this.dialog = dialog;
        this.params = params;
        this.screenWidth = screenWidth;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (dialog.isThroughEvent) {
            // A negative window x is clamped to 0.
            final float xOffset = params.x > 0 ? params.x : 0;
            float startX = xOffset + v.getWidth();
            // If the view would run past the screen's right edge, it is treated as right-aligned;
            // e.g. x 900, width 300, screen 1080 gives 1200 > 1080, so startX is 1080 - 300 = 780.
            if (startX > screenWidth) {
                startX = screenWidth - v.getWidth();
            } else {
                startX = xOffset;
            }
            event.setLocation(startX + event.getX(), params.y + event.getY());
            dialog.mActivity.getWindow().getDecorView().dispatchTouchEvent(event);
            return true;
        } else {
            return false;
        }
    }
}
