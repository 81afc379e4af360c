/*
 * Reports every click through ClickReporter, then uses the view id to call the shared component's
 * close listener or action listener; any other id is only reported.
 */
package live.over.ui;

import android.view.View;

import com.tencent.ilive.liveovercomponent.LiveOverComponentImpl;

import app.report.click.ClickReporter;

public class LiveOverClickListener implements View.OnClickListener {
    public final LiveOverComponentImpl liveOverComponent;

    public LiveOverClickListener(LiveOverComponentImpl liveOverComponent) {
        this.liveOverComponent = liveOverComponent;
    }

    @Override
    public void onClick(View view) {
        ClickReporter.instance().report(view);
        int id = view.getId();

        // Close is tested first, so back is reachable only while the two ids differ; a null
        // listener leaves the click merely reported.
        if (id == LiveOverIds.live_over_close) {
            if (this.liveOverComponent.closeListener != null) {
                this.liveOverComponent.closeListener.onClose();
            }
        } else if (id == LiveOverIds.live_over_back && this.liveOverComponent.actionListener != null) {
            this.liveOverComponent.actionListener.onAction();
        }
    }
}
