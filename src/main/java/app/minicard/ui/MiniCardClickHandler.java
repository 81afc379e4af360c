/*
 * Handles click and creation events for the mini card. AVATAR clicks go only to a registered
 * MiniCardCallback. For any other type, a guest user is sent to the no-login flow and nothing else
 * happens. Otherwise the handler picks an action code, runs the type's action, notifies the
 * registered callback, and dismisses the card unless the click was FOLLOW. It then sends one
 * "click" event carrying the code. onCreate starts the follow-status query whose result
 * QueryFollowHandler applies.
 */
package app.minicard.ui;

import android.widget.Toast;

import com.tencent.falco.base.libapi.login.NoLoginObserver;
import com.tencent.ilive.uicomponent.minicardcomponent.MiniCardComponentImpl;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardCallback;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.MiniCardUiType;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.callback.UiUpdater;

import app.live.api.report.EventBuilder;
import app.minicard.model.state.MiniCardFollowState;

public class MiniCardClickHandler implements MiniCardCallback {
    public final MiniCardComponentImpl impl;

    public MiniCardClickHandler(MiniCardComponentImpl miniCardComponentImpl) {
        this.impl = miniCardComponentImpl;
    }

    @Override
    public void onClick(final MiniCardUiType miniCardUiType, final MiniCardFollowState miniCardFollowState, final UiUpdater UiUpdater) {
        // AVATAR returns before both the guest check and the event report, so avatar clicks are
        // never reported here.
        if (miniCardUiType == MiniCardUiType.AVATAR) {
            if (MiniCardComponentImpl.getMiniCardCallback(impl) != null) {
                MiniCardComponentImpl.getMiniCardCallback(impl).onClick(miniCardUiType, miniCardFollowState, UiUpdater);
                return;
            }
            return;
        }
        if (MiniCardComponentImpl.getAdapter(impl).getLoginService().isGuest()) {
            MiniCardComponentImpl.getAdapter(impl).getLoginService().notifyNoLogin(NoLoginObserver.NoLoginReason.GUEST);
            return;
        }
        boolean dismiss = true;
        // The code sent as zt_str1 is 3 for MANAGE and 2 for REPORT. FOLLOW sends 0 or 1.
        // HOME_PAGE, PRIVATE_LETTER and any other type send -1.
        int actionType = -1;
        if (miniCardUiType == MiniCardUiType.MANAGE) {
            actionType = 3;
        } else if (miniCardUiType == MiniCardUiType.REPORT) {
            actionType = 2;
            impl.openReportReasonDialog();
        } else if (miniCardUiType == MiniCardUiType.HOME_PAGE) {
            Toast.makeText(MiniCardComponentImpl.getContext(impl), "点击主页", Toast.LENGTH_SHORT).show();
        } else if (miniCardUiType == MiniCardUiType.PRIVATE_LETTER) {
            Toast.makeText(MiniCardComponentImpl.getContext(impl), "点击私信", Toast.LENGTH_SHORT).show();
        } else if (miniCardUiType == MiniCardUiType.FOLLOW) {
            final boolean isFollowed = miniCardFollowState.isFollowed;
            MiniCardComponentImpl.getAdapter(impl).performFollowUser(isFollowed, miniCardFollowState.uidInfo, new FollowUserHandler(this, isFollowed, UiUpdater, miniCardFollowState));
            // Example: a user already followed (isFollowed true) gives code 0, and one not
            // followed gives 1. dismiss becomes false so the card stays open for FollowUserHandler
            // to update.
            actionType = isFollowed ? 0 : 1;
            dismiss = false;
        }
        if (MiniCardComponentImpl.getMiniCardCallback(impl) != null) {
            MiniCardComponentImpl.getMiniCardCallback(impl).onClick(miniCardUiType, miniCardFollowState, UiUpdater);
        }
        if (dismiss) {
            impl.dismissMiniCard();
        }
        EventBuilder event = MiniCardComponentImpl.getAdapter(impl).getDataReporter().newEvent();
        event.setTag("room_page");
        event.setSubCategory("直播间");
        event.setName("minicard");
        event.setMessage("资料卡");
        event.setKey("click");
        event.setValue("迷你资料卡点击一次");
        event.addKeyValue("zt_str1", actionType);
        event.send();
    }

    @Override
    public void onCreate(UiUpdater UiUpdater) {
        // Reads clickedUid and myUid from the current UI model, so it expects that model to be set
        // already, as MiniCardFetchHandler does on a successful fetch.
        MiniCardComponentImpl.getAdapter(impl).queryFollowStatus(MiniCardComponentImpl.getCurMiniCardUIModel(impl).clickedUid, MiniCardComponentImpl.getCurMiniCardUIModel(impl).myUid, new QueryFollowHandler(this, UiUpdater));
        if (MiniCardComponentImpl.getMiniCardCallback(impl) != null) {
            MiniCardComponentImpl.getMiniCardCallback(impl).onCreate(UiUpdater);
        }
    }
}
