/*
 * Receives the result of a mini-card info query. On success it stores the returned model on the
 * component, copies the clicked uid and click source from the component's target info into it, and
 * then runs the given SuccessCallback. On failure it only logs.
 */
package app.live.sytato;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.UIOnQueryMiniCardInfoCallback;
import com.tencent.kaibo.openlive.livecomponent.LiveMiniCardComponentImpl;

/**
 * 资料卡信息查询回调：保存数据后通知回调
 */
public class MiniCardInfoCallback implements UIOnQueryMiniCardInfoCallback {
    public final LiveMiniCardComponentImpl component;
    /**
     * May be null, in which case a success only stores the model.
     */
    public final LiveMiniCardComponentImpl.SuccessCallback callback;

    public MiniCardInfoCallback(LiveMiniCardComponentImpl component, LiveMiniCardComponentImpl.SuccessCallback callback) {
        this.component = component;
        this.callback = callback;
    }

    @Override
    public void onFetchMiniCardFail(String errMsg) {
        LiveMiniCardComponentImpl.getAdapter(component).getLogger().e("minicard", "onFetchMiniCardFail--errMsg=" + errMsg);
    }

    @Override
    public void onFetchMiniCardSuccess(MiniCardUIModel respModel) {
        LiveMiniCardComponentImpl.getAdapter(component).getLogger().e("minicard", "onFetchMiniCardSuccess--respModel=" + respModel);
        LiveMiniCardComponentImpl.setUiModel(component, respModel);
        // Overwrites whatever the response carried, so the stored model names the target the
        // component holds, which MiniCardClickCallback.onCreate later reads as clickedUid.
        LiveMiniCardComponentImpl.getUiModel(component).clickedUid = LiveMiniCardComponentImpl.getTargetInfo(component).uidInfo;
        LiveMiniCardComponentImpl.getUiModel(component).clickFrom = LiveMiniCardComponentImpl.getTargetInfo(component).clickFrom;
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
