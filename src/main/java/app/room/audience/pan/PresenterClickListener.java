/*
 * Reports the click, then forwards it to the top view's click listener with 0 as the first
 * argument. The forward is skipped when no listener is set or ClickUtils.isFastClick() flags a
 * rapid repeat.
 */
package app.room.audience.pan;

import android.view.View;

import app.common.ClickUtils;
import app.report.click.ClickReporter;

public class PresenterClickListener implements View.OnClickListener {

    public final AudienceTopView topView;

    public PresenterClickListener(AudienceTopView topView) {
        this.topView = topView;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.instance().reportClick(v);
        if (AudienceTopView.getClickListener(topView) != null &&
                !ClickUtils.isFastClick()){
            AudienceTopView.getClickListener(topView).onClick(0, v);
        }
    }
}
