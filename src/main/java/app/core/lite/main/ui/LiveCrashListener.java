package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import app.live.room.LiveSdkLauncher;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import app.report.click.ClickReporter;

/**
 * Debug page: simulates a crash in the live room (open a live first): the room's crash record is saved, then the app crashes.
 */
public class LiveCrashListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public LiveCrashListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // The live room's crash record is written first, as a crash inside the room would leave it.
        BusinessConfigKeys.roomCrashSave.set(System.currentTimeMillis());
        BusinessConfigKeys.roomCrashUserId.set(LiveSdkLauncher.getUserId());
        BusinessConfigKeys.roomLastProgramId.set(LiveSdkLauncher.getRoomId());
        throw new RuntimeException("DebugTestActivity: live room crash test");
    }
}
