/*
 * Finishes a follow request started by MiniCardClickCallback. On success it sets the follow button
 * from newFollowState and tells the component's follow callback. It then queries the mini-card
 * info again, and MiniCardRefreshCallback rebinds the dialog. On failure it only tells the follow
 * callback.
 */
package app.live.sytato;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardUiType;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UIOnFollowUserCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UiUpdater;
import com.tencent.kaibo.openlive.livecomponent.LiveMiniCardComponentImpl;

import app.minicard.model.state.MiniCardFollowState;

/**
 * 关注结果回调：更新按钮状态和刷新资料卡
 */
public class FollowUserCallback implements UIOnFollowUserCallback {
    public final MiniCardClickCallback outer;
    public final boolean newFollowState;
    public final UiUpdater updater;
    public final MiniCardFollowState userInfo;

    public FollowUserCallback(MiniCardClickCallback outer, boolean newFollowState, UiUpdater updater, MiniCardFollowState userInfo) {
        this.outer = outer;
        this.newFollowState = newFollowState;
        this.updater = updater;
        this.userInfo = userInfo;
    }

    @Override
    public void onFollowUserFail(String msg) {
        // The follow callback is optional; with none registered, a failure leaves no trace here.
        if (LiveMiniCardComponentImpl.getFollowCallback(this.outer.component) != null) {
            LiveMiniCardComponentImpl.getFollowCallback(this.outer.component).onFail();
        }
    }

    @Override
    public void onFollowUserSuccess() {
        MiniCardUIModel uiModel = new MiniCardUIModel();
        uiModel.isFollowed = newFollowState;
        this.updater.updateUi(MiniCardUiType.FOLLOW, uiModel);
        if (LiveMiniCardComponentImpl.getFollowCallback(this.outer.component) != null) {
            LiveMiniCardComponentImpl.getFollowCallback(this.outer.component).onSuccess(this.userInfo.uidInfo.uid, this.newFollowState);
        }
        // The query reads the target kept on the component, so the card is reloaded for the same
        // user, and the dialog is rebound on the main thread.
        LiveMiniCardComponentImpl.queryMiniCardInfo(this.outer.component, LiveMiniCardComponentImpl.getTargetInfo(this.outer.component), new MiniCardRefreshCallback(this));
    }
}
