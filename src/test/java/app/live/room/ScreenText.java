package app.live.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Test aid: finds a shown text and taps the row that holds it, as a user would. */
public final class ScreenText {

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

    public static void tap(View root, String text) {
        View row = find(root, text);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
    }
}
