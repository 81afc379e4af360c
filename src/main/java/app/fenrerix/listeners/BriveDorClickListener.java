/*
 * On each action, logs the click under the BriveDorModule tag and asks the module to send its
 * gift-click report.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.BriveDorModule;

import sticker.listener.ActionListener;

public class BriveDorClickListener implements ActionListener {
    public final BriveDorModule briveDorModule;

    public BriveDorClickListener(BriveDorModule briveDorModule) {

        this.briveDorModule = briveDorModule;
    }

    @Override
    public void onAction() {
        briveDorModule.getLog().i("BriveDorModule", "click select subject");
        briveDorModule.reportGiftClick();
    }
}
