package app.live.room;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Test aid: a finger's tap. The control must show, have a size and carry a word drawn on the screen
 * (its text or hint, or a text inside it or laid over it; a description is never drawn) or, for an
 * effect or the live picture, its picture; the tap lands at its centre through its window, so a control laid over it
 * takes the tap instead.
 */
public final class Finger {

    public static void tap(View control) {
        press(control, 200);
    }

    /** A long press: the finger stays down past the long-press time before it lifts. */
    public static void longPress(View control) {
        press(control, ViewConfiguration.getLongPressTimeout() + 200);
    }

    private static void press(View control, long holdMillis) {
        assertTrue("not shown: " + control, control.isShown() && onScreen(control));
        assertTrue("no size: " + control, control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue("no word: " + control, hasWord(control));
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            control.getRootView().dispatchTouchEvent(event);
            event.recycle();
            // a finger rests a moment, as lists wait (their tap time, 115 ms) before they take a tap
            ShadowLooper.idleMainLooper(action == MotionEvent.ACTION_DOWN ? holdMillis : 200, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * The control's rect on the screen. The app's impression thread measures the same views off the
     * main thread (ImpressionRecyclerView), through the view tree's one scratch rect, so a reading it
     * spoils is read again; the screen itself does not change meanwhile (the main looper waits).
     */
    private static boolean onScreen(View control) {
        for (int i = 0; i < 5; i++) {
            if (control.getGlobalVisibleRect(new Rect())) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Taps the word (a shown text) where it shows; what lies under it takes the tap. */
    public static void tap(View root, String word) {
        View shown = find(root, word);
        assertTrue("no " + word + " shown", shown != null);
        tap(shown);
    }

    static View find(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), word);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean hasWord(View view) {
        if (view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getText())
                || view instanceof TextView && !TextUtils.isEmpty(((TextView) view).getHint())
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof TextureView || view instanceof SurfaceView) {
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
