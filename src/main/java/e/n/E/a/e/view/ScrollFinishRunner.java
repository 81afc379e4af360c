/*
 * Runnable posted by SnapSmoothScroller that hands the target view to the scroller's finish
 * listener when it runs.
 */
package e.n.E.a.e.view;

import android.view.View;

public class ScrollFinishRunner implements Runnable {

    public final SnapSmoothScroller scroller;

    public final View view;

    public ScrollFinishRunner(final SnapSmoothScroller scroller, final View view) {
        this.scroller = scroller;
        this.view = view;
    }

    @Override
    public void run() {
        // callback is non-null here because SnapSmoothScroller only posts this runner when a
        // listener exists.
        scroller.callback.onScrollFinished(view);
    }

}
