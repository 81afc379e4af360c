/*
 * Classifies a touch gesture as a swipe in one of four directions from MotionEvents fed in by the
 * owning view. A DOWN event records the start point and clears the state. MOVE events compare the
 * offset from that start against the system touch slop, and once a direction is chosen it stays
 * fixed until the next DOWN.
 */
package e.n.E.a.e.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class SwipeDetector {

    public float x, y;
    public float downX, downY;
    public float deltaX, deltaY;

    public float touchSlop = 0;

    public boolean swiping = false;

    public static final int DIRECTION_TOP = 1;
    public static final int DIRECTION_BOTTOM = 2;
    public static final int DIRECTION_LEFT = 3;
    public static final int DIRECTION_RIGHT = 4;

    public int direction = 0;

    public SwipeDetector(Context context) {
        // Slop scaled for the device density, in pixels, that a finger must travel before the
        // movement counts as a swipe.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void onTouchEvent(MotionEvent ev) {
        x = ev.getX();
        y = ev.getY();
        // Only DOWN and MOVE are handled; UP and CANCEL leave swiping and direction as they were
        // until the next DOWN.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = x;
                downY = y;

                deltaX = 0;
                deltaY = 0;

                swiping = false;

                direction = 0;

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Deltas are measured from the DOWN point, not from the previous event, and stop
                // updating once a swipe is detected.
                if (!swiping) {
                    deltaX = x - downX;
                    deltaY = y - downY;

                    // The axis with the larger move wins, and screen y grows downward, so a
                    // positive deltaY means BOTTOM. With a slop of 24, deltas (5, 30) give BOTTOM,
                    // while (30, 30) picks neither axis.
                    if (Math.abs(deltaY) > Math.abs(deltaX)
                            && (deltaY > touchSlop)) {
                        swiping = true;
                        direction = DIRECTION_BOTTOM;
                    } else if (Math.abs(deltaY) > Math.abs(deltaX)
                            && (deltaY < -touchSlop)) {
                        swiping = true;
                        direction = DIRECTION_TOP;
                    }

                    // This check cannot override a vertical result from the same event, because
                    // each axis needs a strictly larger magnitude than the other.
                    if (Math.abs(deltaX) > Math.abs(deltaY)
                            && (deltaX > touchSlop)) {
                        swiping = true;
                        direction = DIRECTION_RIGHT;
                    } else if (Math.abs(deltaX) > Math.abs(deltaY)
                            && (deltaX < -touchSlop)) {
                        swiping = true;
                        direction = DIRECTION_LEFT;
                    }
                }
                break;
            }
        }
    }

    public boolean isSwiping() {
        return swiping;
    }
}
