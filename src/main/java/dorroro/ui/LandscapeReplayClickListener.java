/*
 * Follows the same report-then-forward flow for DorroRoPageLandscapeComponentImpl, but the
 * listener receives onReplayClick; the final field fixes the component at construction.
 */
package dorroro.ui;

import android.view.View;

import com.tencent.ilive.anchorfinishpagecomponent.DorroRoPageLandscapeComponentImpl;

import app.report.click.ClickReporter;

public class LandscapeReplayClickListener implements View.OnClickListener {
    public final DorroRoPageLandscapeComponentImpl component;

    public LandscapeReplayClickListener(DorroRoPageLandscapeComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().onViewClicked(view);
        // With no listener, nothing happens beyond the report.
        if (DorroRoPageLandscapeComponentImpl.getListener(component) != null) {
            DorroRoPageLandscapeComponentImpl.getListener(component).onReplayClick();
        }
    }
}
