/*
 * Click handler for a seat view. It records the click with the shared reporter, then passes the
 * invite's uid to the cancel listener's onCountDownTick, if one is set.
 */
package app.sytato.panel;

import android.view.View;

import app.report.click.ClickReporter;

public class EntranceClickListener implements View.OnClickListener {
    public final SytaToSeatView target;

    public EntranceClickListener(SytaToSeatView target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().report(v);
        // inviteInfo must be set before a click arrives, since its uid is read without a check.
        if (target.cancelListener != null) {
            target.cancelListener.onCountDownTick(target.inviteInfo.uid);
        }
    }
}
