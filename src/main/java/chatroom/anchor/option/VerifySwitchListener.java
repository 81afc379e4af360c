package chatroom.anchor.option;

import android.widget.CompoundButton;

import app.report.click.ClickReporter;

/**
 * Reports each checked change of the settings switch and passes the new state to the dialog's
 * VerifyCallback when one is set.
 */
public class VerifySwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ChatRoomSettingDialog owner;

    public VerifySwitchListener(ChatRoomSettingDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // CompoundButton also calls this for setChecked calls made after the listener is attached,
        // not only for user taps, so such changes are reported and forwarded too.
        ClickReporter.getInstance().reportCheckChange(buttonView, isChecked);
        if (ChatRoomSettingDialog.getCallback(owner) != null) ChatRoomSettingDialog.getCallback(owner).onVerifyChanged(isChecked);
    }
}
