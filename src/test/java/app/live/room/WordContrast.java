package app.live.room;

import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Test aid: how well a shown word reads on what lies behind it. Behind it is what its window draws
 * under the word's middle, back to front, over the screen the window lies on: the solid colours (a
 * colour or a plain shape, in its shown state) of the backgrounds and pictures of the views drawn
 * before the word, and the word's own background; a SurfaceView clears its part of the window down
 * to the screen (the picture its surface shows). The contrast is WCAG's, from 1 to 21 (body text
 * reads from 4.5).
 */
public final class WordContrast {

    public static double of(TextView word, int screen) {
        Rect at = rect(word);
        int[] behind = {screen};
        paint(word.getRootView(), word, at.centerX(), at.centerY(), behind, screen);
        int text = over(word.getCurrentTextColor(), behind[0]);
        double a = luminance(text);
        double b = luminance(behind[0]);
        return (Math.max(a, b) + 0.05) / (Math.min(a, b) + 0.05);
    }

    /** Fails unless the shown word reads (a contrast of at least 4.5) over the screen. */
    public static void assertReads(View word, int screen) {
        assertTrue(((TextView) word).getText() + " can't be read", of((TextView) word, screen) >= 4.5);
    }

    /** A view's rect in its window. */
    public static Rect rect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Paints what this view draws at the point, children in their drawing order; true once the word is drawn. */
    private static boolean paint(View view, TextView word, int x, int y, int[] colour, int screen) {
        if (view.getVisibility() != View.VISIBLE || !rect(view).contains(x, y)) {
            return false;
        }
        if (view instanceof SurfaceView) {
            colour[0] = screen;
        }
        colour[0] = over(colour[0], view.getBackground(), view.getAlpha());
        if (view == word) {
            return true;
        }
        if (view instanceof ImageView) {
            colour[0] = over(colour[0], ((ImageView) view).getDrawable(), view.getAlpha());
        }
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            children.sort(Comparator.comparing(View::getZ)); // raised views draw last
            for (View child : children) {
                if (paint(child, word, x, y, colour, screen)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int over(int under, Drawable drawable, float alpha) {
        while (drawable instanceof DrawableContainer && drawable.getCurrent() != drawable) {
            drawable = drawable.getCurrent();
        }
        Integer solid = null;
        if (drawable instanceof ColorDrawable) {
            solid = ((ColorDrawable) drawable).getColor();
        } else if (drawable instanceof GradientDrawable && ((GradientDrawable) drawable).getColor() != null) {
            solid = ((GradientDrawable) drawable).getColor().getColorForState(drawable.getState(), 0);
        }
        if (solid == null) {
            return under;
        }
        return over(Color.argb(Math.round(Color.alpha(solid) * alpha), Color.red(solid), Color.green(solid), Color.blue(solid)), under);
    }

    private static int over(int top, int under) {
        float a = Color.alpha(top) / 255f;
        return Color.rgb(Math.round(Color.red(top) * a + Color.red(under) * (1 - a)),
                Math.round(Color.green(top) * a + Color.green(under) * (1 - a)),
                Math.round(Color.blue(top) * a + Color.blue(under) * (1 - a)));
    }

    private static double luminance(int colour) {
        return 0.2126 * linear(Color.red(colour)) + 0.7152 * linear(Color.green(colour)) + 0.0722 * linear(Color.blue(colour));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
