/*
 * Handles a click on one tab in three steps: it reports the clicked view, calls strip.K.a if K is
 * set, and finally calls setCurrentItem on strip.g with the tab's position.
 */
package app.pager.tabstrip;

import android.view.View;

import app.report.click.ClickReporter;
import com.tencent.ilive.pagerslidingtabstrip.PagerSlidingTabStrip;

public class TabClickListener implements View.OnClickListener {
    public final PagerSlidingTabStrip strip;
    /**
     * The position is fixed at construction, so each tab needs its own listener instance.
     */
    public final int position;
    public TabClickListener(PagerSlidingTabStrip strip, int position){
        this.strip = strip;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        ClickReporter.instance().report(view);
        // A null K skips only this call; setCurrentItem still runs.
        if(strip.K != null){
            strip.K.a(position);
        }
        strip.g.setCurrentItem(position);
    }
}
