package app.brivedor.ui;

import android.view.View;

import com.tencent.ilive.switchgiftcomponent.SwitchGiftComponentImpl;

import app.report.click.ClickReporter;

import sticker.listener.ActionListener;

/**
 * Shared click handler for the switch view's buttons: it reports, runs the optional action, then
 * hides the component.
 */
public class BriveDorClickListener implements View.OnClickListener {
    public final ActionListener callback;
    public final SwitchGiftComponentImpl component;

    public BriveDorClickListener(SwitchGiftComponentImpl component, ActionListener callback) {
        this.component = component;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // Reported before anything else, so the click is recorded even if the callback throws.
        ClickReporter.instance().reportClick(view);
        // A null callback is allowed; the click then only reports and hides.
        if (callback != null) {
            callback.onAction();
        }
        // Runs after the callback, so the callback still sees the component before it is hidden.
        // It only runs if the callback returned normally.
        SwitchGiftComponentImpl.hide(component);
    }
}
