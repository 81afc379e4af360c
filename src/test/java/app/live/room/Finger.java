package app.live.room;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test aid: a finger's tap. The control must show, have a size and carry a word (its text or hint, a
 * text inside it or its description) or, for an effect, its picture; the tap lands at its centre through its window, so a control laid
 * over it takes the tap instead.
 */
public final class Finger {

    public static void tap(View control) {
        assertTrue("not shown: " + control, control.isShown() && control.getGlobalVisibleRect(new Rect()));
        assertTrue("no size: " + control, control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue("no word: " + control, hasWord(control));
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            control.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Taps the control that shows the word (the text's nearest clickable holder). */
    public static void tap(View root, String word) {
        View control = ScreenText.find(root, word);
        assertTrue("no " + word + " shown", control != null);
        while (!control.isClickable() && control.getParent() instanceof View) {
            control = (View) control.getParent();
        }
        tap(control);
    }

    static boolean hasWord(View view) {
        if (!TextUtils.isEmpty(view.getContentDescription())
                || view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())
                || view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getHint())
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && hasWord(child)) {
                return true;
            }
        }
        return false;
    }
}
