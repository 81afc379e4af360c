/*
 * Click handler for the transparent-title activity's exit control; it reports the click and then
 * finishes the activity at once, the same steps the close listener takes.
 */
package app.webpage.activity;

import android.view.View;

import com.tencent.ilivesdk.webcomponent.activity.TransparentTitleWebActivity;

import app.report.click.ClickReporter;

public class TransparentTitleExitListener implements View.OnClickListener {
    public final TransparentTitleWebActivity activity;

    public TransparentTitleExitListener(TransparentTitleWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.getInstance().reportClick(view);
        activity.finish();
    }
}
