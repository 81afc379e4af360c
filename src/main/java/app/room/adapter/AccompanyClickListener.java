/*
 * Handles a click by first reporting it on the tapped view, then handing control to the accompany
 * module's click handling.
 */
package app.room.adapter;

import android.view.View;

import app.report.click.ClickReporter;

import com.tencent.ilive.pages.room.bizmodule.AccompanyModule;

public class AccompanyClickListener implements View.OnClickListener {
    public final AccompanyModule accompanyModule;

    public AccompanyClickListener(AccompanyModule accompanyModule) {
        this.accompanyModule = accompanyModule;
    }

    @Override
    public void onClick(View v) {
        //打点上报
        ClickReporter.getInstance().reportClick(v);
        // Reporting runs before the module's handler, so the report is already made even if the
        // handler fails.
        accompanyModule.onAccompanyClick();
    }
}
