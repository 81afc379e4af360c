/*
 * Click handler for the transparent-title activity's close control: it logs the click through the
 * click reporter and then finishes the activity, without going back through web history.
 */
package app.webpage.activity;

import android.view.View;

import com.tencent.ilivesdk.webcomponent.activity.TransparentTitleWebActivity;

import app.report.click.ClickReporter;

public class TransparentTitleCloseListener implements View.OnClickListener {
    public final TransparentTitleWebActivity activity;

    public TransparentTitleCloseListener(TransparentTitleWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        activity.finish();
    }
}
