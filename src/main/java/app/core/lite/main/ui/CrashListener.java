/*
 * Click handler that reports the click and then throws, so the exception leaves onClick on the UI
 * thread.
 */
package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import app.report.click.ClickReporter;

/**
 * Debug page: crashes the app on purpose (crash reporting test).
 */
public class CrashListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public CrashListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The report is sent before the throw; no code after the throw runs.
        ClickReporter.getInstance().reportClick(v);
        throw new RuntimeException("DebugTestActivity: crash test");
    }
}
