/*
 * A callback that is handed a MotionEvent through onTouchEvent.
 */
package app.live.callback;

import android.view.MotionEvent;

public interface TouchListener {
    void onTouchEvent(MotionEvent event);
}
