/*
 * Records the click on the debug-page button, then has the live SDK launcher open its prepare-live
 * page from the debug activity; nothing is kept or checked.
 */
package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import app.live.room.LiveSdkLauncher;
import app.report.click.ClickReporter;

/**
 * Debug page: opens the live SDK's prepare-live page.
 */
public class ZhongTaiLiveListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public ZhongTaiLiveListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        LiveSdkLauncher.openPrepareLive(activity);
    }
}
