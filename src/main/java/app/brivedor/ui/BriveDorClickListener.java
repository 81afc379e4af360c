package app.brivedor.ui;

import android.view.View;

import com.tencent.ilive.switchgiftcomponent.SwitchGiftComponentImpl;

import app.report.click.ClickReporter;

import sticker.listener.ActionListener;

/**
 * Click handler of the gift switch: it reports, runs the optional action, then opens the
 * component's enable/disable sheet.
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
        // A null callback is allowed; the click then only reports and opens the sheet.
        if (callback != null) {
            callback.onAction();
        }
        // Runs after the callback, and only if the callback returned normally.
        SwitchGiftComponentImpl.hide(component);
    }
}
