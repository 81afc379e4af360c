/*
 * Receives the outcome of a follow request started by a FOLLOW click in MiniCardClickHandler. On
 * success it does three things in order: pushes the follow state into the card through the
 * UiUpdater, tells any registered follow callback, and queries the mini card again so
 * FollowRefreshCallback can rebind the dialog. On failure it only informs the registered follow
 * callback and leaves the card unchanged.
 */
package app.minicard.ui;

import com.tencent.ilive.uicomponent.minicardcomponent.MiniCardComponentImpl;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUIModel;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardUiType;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UIOnFollowUserCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UiUpdater;

import app.minicard.model.state.MiniCardFollowState;

public class FollowUserHandler implements UIOnFollowUserCallback {

    public final boolean isFollow;
    public final UiUpdater updater;
    public final MiniCardFollowState uidInfo;
    public final MiniCardClickHandler owner;

    public FollowUserHandler(MiniCardClickHandler miniCardClickHandler, boolean isFollow, UiUpdater UiUpdater, MiniCardFollowState miniCardFollowState) {
        this.owner = miniCardClickHandler;
        this.isFollow = isFollow;
        this.updater = UiUpdater;
        this.uidInfo = miniCardFollowState;
    }

    @Override
    public void onFollowUserFail(String errMsg) {
        if (MiniCardComponentImpl.getFollowCallback(owner.impl) != null) {
            MiniCardComponentImpl.getFollowCallback(owner.impl).onFail();
        }
    }

    @Override
    public void onFollowUserSuccess() {
        // A fresh model with only isFollowed set is sent under the FOLLOW type; all other fields
        // stay at their defaults.
        MiniCardUIModel miniCardUIModel = new MiniCardUIModel();
        miniCardUIModel.isFollowed = isFollow;
        updater.updateUi(MiniCardUiType.FOLLOW, miniCardUIModel);
        if (MiniCardComponentImpl.getFollowCallback(owner.impl) != null) {
            MiniCardComponentImpl.getFollowCallback(owner.impl).onSuccess(uidInfo.uidInfo.uid, isFollow);
        }
        // The re-query uses the component's stored query info. It runs after the UI update and the
        // callback, so those react to the local state first.
        MiniCardComponentImpl.queryMiniCard(owner.impl, MiniCardComponentImpl.getQueryInfo(owner.impl), new FollowRefreshCallback(this));
    }

}
