/*
 * Passes the enable-send-gift dialog's result back into the gift switch component.
 */
package app.brivedor.ui;

import e.n.e.tb.sendgift.EnableSendGiftDialog;

import com.tencent.ilive.switchgiftcomponent.SwitchGiftComponentImpl;

public class BriveDorCheckListener implements EnableSendGiftDialog.OnResultListener {
    public final SwitchGiftComponentImpl component;

    public BriveDorCheckListener(SwitchGiftComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onResult(boolean isChecked) {
        // The dialog's answer, checked or not, goes to the component unchanged.
        component.setChecked(isChecked);
    }
}
