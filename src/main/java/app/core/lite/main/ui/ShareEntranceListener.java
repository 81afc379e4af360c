package app.core.lite.main.ui;

import android.view.View;

import com.tencent.ilive.commonpages.room.basemodule.BaseShareModule;
import com.tencent.videolite.android.ui.DebugTestActivity;

import toast.ui.ToastUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: shows or hides the share entry of the live room (read when a room is built).
 */
public class ShareEntranceListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public ShareEntranceListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        boolean shown = !BaseShareModule.shareEntranceKv.getValue();
        BaseShareModule.shareEntranceKv.setValue(shown);
        ToastUtils.showText(activity, "直播间分享入口" + (shown ? "展示" : "隐藏") + "，下次进房生效");
    }
}
