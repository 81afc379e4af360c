/*
 * Rebinds the component's mini-card dialog to the stored model once the info query started by
 * FollowUserCallback succeeds.
 */
package app.live.sytato;

import com.tencent.kaibo.openlive.livecomponent.LiveMiniCardComponentImpl;

import app.network.ThreadUtils;

/**
 * 刷新资料卡：重新加载数据到弹窗
 */
public class MiniCardRefreshCallback implements LiveMiniCardComponentImpl.SuccessCallback {
    public final FollowUserCallback host;

    public MiniCardRefreshCallback(FollowUserCallback host) {
        this.host = host;
    }

    @Override
    public void onSuccess() {
        // Runs the bind on the main thread, whatever thread delivers the query result.
        ThreadUtils.runOnMainThread(() -> LiveMiniCardComponentImpl.getMiniCardDialog(host.outer.component).bindModel(LiveMiniCardComponentImpl.getUiModel(host.outer.component)));
    }
}
