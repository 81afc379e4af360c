/*
 * Click handler that toggles a seat view's mute flag, mirrors it in the mute button's selected
 * state, refreshes the mute text and passes the new state and the invite's uid to the cancel
 * listener, if one is set.
 */
package app.sytato.panel;

import android.view.View;

import app.report.click.ClickReporter;

public class ToggleClickListener implements View.OnClickListener {
    public final SytaToSeatView target;

    public ToggleClickListener(SytaToSeatView target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().report(v);
        // The flag is flipped first, so the button, the mute text and the listener all see the new
        // state.
        target.muted = !target.muted;

        target.muteButton.setSelected(target.muted);
        target.showMuteWord();
        if (target.cancelListener != null) {
            target.cancelListener.onStatusChanged(target.muted, target.inviteInfo.uid);
        }
    }
}
