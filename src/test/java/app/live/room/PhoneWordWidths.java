package app.live.room;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;

/**
 * Test aid: words as wide as a phone draws them. This host draws each letter of a word a pixel
 * wide; a phone draws a Chinese character an em (the text's size) wide and a Latin letter or digit
 * about 0.55 em. Each shown text of the window is made at least that wide (with its padding and
 * side pictures) and the window is laid out again, so that the rects of a row tell what a phone's
 * row holds.
 */
public final class PhoneWordWidths {

    public static void widen(View root) {
        stretch(root);
        root.requestLayout();
        ShadowLooper.idleMainLooper();
    }

    private static void stretch(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            float widest = 0;
            for (String line : text.getText().toString().split("\n")) {
                float width = 0;
                for (int i = 0; i < line.length(); i = line.offsetByCodePoints(i, 1)) {
                    width += text.getTextSize() * (Character.UnicodeScript.of(line.codePointAt(i)) == Character.UnicodeScript.HAN ? 1f : 0.55f);
                }
                widest = Math.max(widest, width);
            }
            int phone = (int) Math.ceil(widest) + text.getCompoundPaddingLeft() + text.getCompoundPaddingRight();
            text.setMinWidth(Math.max(text.getMinWidth(), phone));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            stretch(((ViewGroup) view).getChildAt(i));
        }
    }
}
