/*
 * Close button handler: reports the clicked view to the click reporter, then finishes the
 * activity, whatever page the web view shows.
 */
package app.webpage.activity;

import android.view.View;

import com.tencent.ilivesdk.webcomponent.activity.BaseWebActivity;

import app.report.click.ClickReporter;

public class CloseClickListener implements View.OnClickListener {
    public final BaseWebActivity activity;

    public CloseClickListener(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        activity.finish();
    }
}
