package app.sytato.panel;

import android.view.View;
import android.widget.TextView;

import app.report.click.ClickReporter;
import app.res4.StringResources;

public class ToggleClickListener implements View.OnClickListener {
    public final SytaToSeatView target;

    public ToggleClickListener(SytaToSeatView target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().report(v);
        // The new state is stored first, so the button and the listener both see the toggled
        // value.
        target.muted = !target.muted;

        target.muteButton.setSelected(target.muted);
        ((TextView) target.findViewById(app.res4.R.id.link_mic_seat_mute_word)).setText(target.muted ? StringResources.cancel_mute : StringResources.mute);
        if (target.cancelListener != null) {
            target.cancelListener.onStatusChanged(target.muted, target.inviteInfo.uid);
        }
    }
}
