/*
 * Click handler for a seat view. It records the click with the shared reporter, then passes the
 * view's invite info to its cancel listener's onInviteUpdated, if one is set.
 */
package app.sytato.panel;

import android.view.View;

import app.report.click.ClickReporter;

public class ActionClickListener implements View.OnClickListener {
    public final SytaToSeatView target;

    public ActionClickListener(SytaToSeatView target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().report(v);
        if (target.cancelListener != null) {
            target.cancelListener.onInviteUpdated(target.inviteInfo);
        }
    }
}
