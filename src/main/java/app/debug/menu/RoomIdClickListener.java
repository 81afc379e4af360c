/*
 * Debug-menu click handler that reports the click through ClickReporter and then toasts the room
 * id LiveSdkLauncher currently holds, using the owning DebugTestActivity as the toast context.
 */
package app.debug.menu;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import app.live.room.LiveSdkLauncher;
import app.report.click.ClickReporter;
import toast.ui.ToastUtils;

public class RoomIdClickListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public RoomIdClickListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        String msg = "中台roomId：" + LiveSdkLauncher.getRoomId();
        ToastUtils.showText(activity, msg);
    }
}
