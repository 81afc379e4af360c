/*
 * Routes mini-card taps and creation to the component's adapter, to an optional outer mini-card
 * callback and to the data reporter. onClick passes avatar taps straight on and stops guests at a
 * login prompt. For other taps it maps the item to a report code, starts a follow or report action
 * where needed, forwards the tap, dismisses the card unless it was a follow and sends one click
 * event. onCreate queries the follow state for the clicked user and forwards creation.
 */
package app.live.sytato;

import android.widget.Toast;

import com.tencent.falco.base.libapi.login.NoLoginObserver;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardUiType;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UiUpdater;
import com.tencent.kaibo.openlive.bean.CustomizedMiniCardUIModel;
import com.tencent.kaibo.openlive.bean.CustomizedMiniCardUidInfo;
import com.tencent.kaibo.openlive.livecomponent.LiveMiniCardComponentImpl;

import app.live.api.report.EventBuilder;
import app.minicard.model.state.MiniCardFollowState;

/**
 * 资料卡点击事件回调：分发关注、举报、管理等操作
 */
public class MiniCardClickCallback implements MiniCardCallback {
    public final LiveMiniCardComponentImpl component;

    public MiniCardClickCallback(LiveMiniCardComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(MiniCardUiType miniCardUiType, MiniCardFollowState userInfo, UiUpdater updater) {
        // Avatar taps skip the guest check, dismissal and reporting; with no outer callback they
        // do nothing.
        if (miniCardUiType == MiniCardUiType.AVATAR) {
            if (LiveMiniCardComponentImpl.getMiniCardCallback(component) != null) {
                LiveMiniCardComponentImpl.getMiniCardCallback(component).onClick(miniCardUiType, userInfo, updater);
            }
            return;
        }
        // For a guest, only the no-login notice (GUEST) runs: nothing is forwarded, dismissed or reported.
        if (LiveMiniCardComponentImpl.getAdapter(component).getLoginService().isGuest()) {
            LiveMiniCardComponentImpl.getAdapter(component).getLoginService().notifyNoLogin(NoLoginObserver.NoLoginReason.GUEST);
            return;
        }
        // Report code sent as zt_str1. A follow tap gives 0 when the user was already followed
        // before the tap and 1 when not; report gives 2 and manage gives 3. Home page, private
        // letter and any other type keep -1.
        int type = -1;
        // Decides only dismissal: every branch but FOLLOW leaves it true, so after a follow tap
        // the card stays open and the button is updated in place.
        boolean showToast = true;
        if (miniCardUiType == MiniCardUiType.MANAGE) {
            type = 3;
        } else if (miniCardUiType == MiniCardUiType.REPORT) {
            type = 2;
            component.openReportReasonDialog();
        } else if (miniCardUiType == MiniCardUiType.HOME_PAGE) {
            Toast.makeText(LiveMiniCardComponentImpl.getContext(component), "点击主页", Toast.LENGTH_SHORT).show();
        } else if (miniCardUiType == MiniCardUiType.PRIVATE_LETTER) {
            Toast.makeText(LiveMiniCardComponentImpl.getContext(component), "点击私信", Toast.LENGTH_SHORT).show();
        } else if (miniCardUiType == MiniCardUiType.FOLLOW) {
            boolean isFollow = userInfo.isFollowed;
            type = isFollow ? 0 : 1;
            showToast = false;
            // With a customized UI model, the uid info is wrapped together with the model's user
            // info, and the wrapped value replaces userInfo.uidInfo before the follow request.
            if (LiveMiniCardComponentImpl.getUiModel(component) instanceof CustomizedMiniCardUIModel) {
                userInfo.uidInfo = new CustomizedMiniCardUidInfo(userInfo.uidInfo, ((CustomizedMiniCardUIModel) LiveMiniCardComponentImpl.getUiModel(component)).getUserInfo());
            }
            LiveMiniCardComponentImpl.getAdapter(component).performFollowUser(userInfo.isFollowed, userInfo.uidInfo, new FollowUserCallback(this, isFollow, updater, userInfo));
        }
        if (LiveMiniCardComponentImpl.getMiniCardCallback(component) != null) {
            LiveMiniCardComponentImpl.getMiniCardCallback(component).onClick(miniCardUiType, userInfo, updater);
        }
        if (showToast) {
            component.dismissMiniCard();
        }
        // Sent for every non-avatar tap by a logged-in user, including types that matched no
        // branch.
        EventBuilder eventBuilder = LiveMiniCardComponentImpl.getAdapter(component).getDataReporter().newEvent();
        eventBuilder.setTag("room_page");
        eventBuilder.setSubCategory("直播间");
        eventBuilder.setName("minicard");
        eventBuilder.setMessage("资料卡");
        eventBuilder.setKey("click");
        eventBuilder.setValue("迷你资料卡点击一次");
        eventBuilder.addKeyValue("zt_str1", type);
        eventBuilder.send();
    }

    @Override
    public void onCreate(UiUpdater updater) {
        MiniCardUidInfo targetUid;
        // Wraps the uid the same way as the follow branch, so the follow query and the follow
        // request get the same kind of uid info.
        if (LiveMiniCardComponentImpl.getUiModel(component) instanceof CustomizedMiniCardUIModel) {
            targetUid = new CustomizedMiniCardUidInfo(LiveMiniCardComponentImpl.getUiModel(component).clickedUid, ((CustomizedMiniCardUIModel) LiveMiniCardComponentImpl.getUiModel(component)).getUserInfo());
        } else {
            targetUid = LiveMiniCardComponentImpl.getUiModel(component).clickedUid;
        }
        LiveMiniCardComponentImpl.getAdapter(component).queryFollowStatus(targetUid, LiveMiniCardComponentImpl.getUiModel(component).myUid, new QueryFollowCallback(this, updater));
        if (LiveMiniCardComponentImpl.getMiniCardCallback(component) != null) {
            LiveMiniCardComponentImpl.getMiniCardCallback(component).onCreate(updater);
        }
    }
}
