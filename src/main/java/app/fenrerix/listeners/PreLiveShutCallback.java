/*
 * Receives the result of shutting down the previous live session on the prepare page. Both
 * outcomes log with the request's programId and continue into the prepare flow. Failure stores a
 * kick-out text containing the error code; success shows any existing kick-out text as a toast.
 */
package app.fenrerix.listeners;

import android.text.TextUtils;

import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareModule;

import app.live.api.log.Logger2;
import app.live.biz.startliveapi.ShutLiveCallback;

public class PreLiveShutCallback implements ShutLiveCallback {
    public final PrepareModule module;

    public PreLiveShutCallback(PrepareModule prepareModule) {
        this.module = prepareModule;
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        Logger2.getInstance().error("开播准备页关闭上一场直播","PrepareModule", "shutPreLive failed, programId = " +
                module.mRequestSetting.programId + " errCode = " + errCode + " errMsg = " + errMsg);

        // The stored text embeds the code. For example, errCode 1001 yields "结束直播失败，请稍后重试(1001)".
        PrepareModule.setKickOutText(module, "结束直播失败，请稍后重试(" + errCode + ")");
        //仍然进入开播流程
        module.startPrepareFlow();
    }

    @Override
    public void onSuccess() {
        Logger2.getInstance().info("开播准备页关闭上一场直播","PrepareModule", "shutPreLive onSuccess: programId = " + module.mRequestSetting.programId);

        // The prepare flow starts before the toast, and the toast appears only when the kick-out
        // text is non-empty.
        module.startPrepareFlow();
        String kickText = module.getKickOutText();
        if (!TextUtils.isEmpty(kickText)) {
            module.mToast.showToast(kickText, 1);
        }
    }
}
