/*
 * Back-button handler for a TitleBarActivity: it reports the click first, then finishes the
 * activity.
 */
package app.ui.click;

import android.view.View;

import com.tencent.videolite.android.business.framework.activity.TitleBarActivity;

import app.report.click.ClickReporter;

public class TitleBarBackListener implements View.OnClickListener {
    public final TitleBarActivity activity;
    public TitleBarBackListener(TitleBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().onViewClicked(view);
        // The report comes before finish so the click is still recorded while the activity is
        // closing.
        activity.finish();
    }
}
