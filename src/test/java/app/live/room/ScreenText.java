/*
 * Finds views in a view tree by their text, depth first in child order. It can also tap a piece of
 * text: it locates the piece's middle through the TextView's Layout, turns that into window
 * coordinates, and sends a down and an up event at that point through the root view.
 */
package app.live.room;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

/** Test aid: finds a shown text, and taps a link inside a text as a finger would. */
public final class ScreenText {

    /**
     * Matches the whole text exactly, with no check that the view is shown. The first match in
     * tree order wins, and the result is null when nothing matches.
     */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the middle of a shown link (a marked part of a text), as a finger would. */
    public static void tapSpan(View root, String link) {
        // Matches by substring, so the first text in tree order that contains the link is used.
        TextView text = (TextView) findContaining(root, link);
        if (text == null || !text.isShown() || text.getWidth() == 0) {
            throw new AssertionError(link + " is not shown");
        }
        // Drawing once onto a bitmap of the view's size makes the Layout exist and match what is
        // shown before offsets are read from it.
        text.draw(new Canvas(Bitmap.createBitmap(text.getWidth(), text.getHeight(), Bitmap.Config.ARGB_8888)));
        Layout layout = text.getLayout();
        // Uses the first occurrence of the link. For "Terms" starting at index 10, the offset is
        // 10 + 5/2 = 12.
        int offset = text.getText().toString().indexOf(link) + link.length() / 2;
        int line = layout.getLineForOffset(offset);
        // Layout coordinates exclude padding and compound drawables, so the total padding moves
        // them into the view's own coordinates.
        float x = layout.getPrimaryHorizontal(offset) + text.getTotalPaddingLeft();
        float y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.getTotalPaddingTop();
        // through the text's window, at the link's place in it
        int[] at = new int[2];
        text.getLocationInWindow(at);
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + x, at[1] + y, 0));
        // An up 10 ms after the down, at the same point, makes a plain tap.
        text.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, at[0] + x, at[1] + y, 0));
        // Runs the click handling posted to the main thread.
        ShadowLooper.idleMainLooper();
    }

    private static View findContaining(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findContaining(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
