/*
 * Records the click, then starts the live SDK's developer options activity with an explicit intent
 * built from the debug activity.
 */
package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import android.content.Intent;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;
import app.report.click.ClickReporter;

/**
 * Debug page: opens the live SDK's developer options.
 */
public class ZhongTaiSettingsListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public ZhongTaiSettingsListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // The intent carries no extras, so the options page gets no arguments from the debug page.
        activity.startActivity(new Intent(activity, DevOptionActivity.class));
    }
}
