/*
 * Turns single taps on a FocusAnimateView into a focus request. A tap starts the view's marker
 * animation and passes the listener a square around the tap point. Taps count only while focus is
 * enabled and the view has a size.
 */
package e.n.e.fa.focus;

import android.graphics.Rect;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class FocusGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final FocusAnimateView view;

    public FocusGestureListener(FocusAnimateView view) {
        this.view = view;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent ev) {
        Log.d("FocusAnimateView", "[onSingleTapUp], x:" + ev.getX());
        if (view.enableFocus && view.viewWidth > 0 && view.viewHeight > 0) {
            // When lastEnableFocus has been set false, this tap only sets it back to true and does
            // nothing else.
            if (!view.lastEnableFocus) {
                //第一次触摸屏幕的事件不响应
                view.lastEnableFocus = true;
                return true;
            }

            view.lastTouchTime = SystemClock.uptimeMillis();
            view.touchX = ev.getX();
            view.touchY = ev.getY();
            view.invalidate();

            if (view.focusListener != null) {
                // The square spans 50 pixels on each side of the tap, in view coordinates, e.g. a
                // tap at (200, 300) gives (150, 250, 250, 350).
                Rect focusRect = new Rect((int) view.touchX - 50, (int) view.touchY - 50, (int) view.touchX + 50, (int) view.touchY + 50);
                view.focusListener.onRequestFocus(focusRect);
            }

            return true;
        }
        // Returning false tells the detector this tap was not handled.
        return false;
    }


}
