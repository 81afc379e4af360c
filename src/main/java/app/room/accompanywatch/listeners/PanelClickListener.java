/*
 * Handles a click on the panel view by first reporting the click for the clicked view and then
 * asking the accompany-watch module to start playback.
 */
package app.room.accompanywatch.listeners;

import android.view.View;

import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AccompanyWatchModule;
import app.report.click.ClickReporter;

public class PanelClickListener implements View.OnClickListener {

    private final AccompanyWatchModule module;

    public PanelClickListener(AccompanyWatchModule module) {
        this.module = module;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        module.startPlayback();
    }
}
