/*
 * Restyles the tab labels held in strip.f whenever a is called with a position. It walks the first
 * strip.h children and unwraps a FrameLayout child to its first child. The TextView at the
 * matching index gets its color and typeface from PagerSlidingTabStrip.a, b and c, and every other
 * TextView gets them from d, e and f.
 */
package app.pager.tabstrip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.ilive.pagerslidingtabstrip.PagerSlidingTabStrip;

public class TabStyleUpdater implements PagerSlidingTabStrip.d_2 {
    public final PagerSlidingTabStrip strip;
    public TabStyleUpdater(PagerSlidingTabStrip strip){
        this.strip = strip;
    }
    // Applies the selected style to the tab at the given position and the normal style to all others.
    @Override
    public void a(int i) {
        for (int i2 = 0; i2 < strip.h; i2++) {
            View childAt = strip.f.getChildAt(i2);
            // Only one level of FrameLayout is unwrapped. An empty FrameLayout yields null, which
            // fails the TextView test below, so that tab is skipped.
            if (childAt instanceof FrameLayout) {
                childAt = ((FrameLayout) childAt).getChildAt(0);
            }
            // A child that is not a TextView is left untouched, as is the null that
            // ViewGroup.getChildAt returns for an index past strip.f's child count.
            if (childAt instanceof TextView) {
                TextView textView = (TextView) childAt;
                // A position outside 0..strip.h−1 matches no index, so every label gets the second
                // style.
                if (i2 == i) {
                    textView.setTextColor(PagerSlidingTabStrip.a(strip));
                    textView.setTypeface(PagerSlidingTabStrip.b(strip), PagerSlidingTabStrip.c(strip));
                } else {
                    textView.setTextColor(PagerSlidingTabStrip.d(strip));
                    textView.setTypeface(PagerSlidingTabStrip.e(strip), PagerSlidingTabStrip.f(strip));
                }
            }
        }
    }
}
