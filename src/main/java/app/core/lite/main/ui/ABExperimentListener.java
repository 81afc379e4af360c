/*
 * Click handler that reports the click, then toasts the experiment id read from the stats layer's
 * app info on the debug activity.
 */
package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import app.stats.report.StatInitializer;
import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: shows the AB experiment ids the app reports with its events.
 */
public class ABExperimentListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public ABExperimentListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // A null app info gives an empty id, so the toast still appears with only its label;
        // getAppInfo is read twice.
        String experimentId = StatInitializer.getAppInfo() == null ? "" : StatInitializer.getAppInfo().getExperimentId();
        ToastUtils.showText(activity, "AB实验：" + experimentId);
    }
}
