package com.tencent.ilive.commonpages.room.basemodule;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.ilive.pages.room.events.ClickUserHeadEvent;
import com.tencent.ilive.pages.room.events.CloseMiniCardEvent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardComponent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardUidInfo;

import app.live.api.login.LoginService2;
import app.live.room.api.GiftResService;
import app.minicard.model.MiniCardClickInfo;
import app.session.AppSession;
import app.sytato.roomadmin.RoomService;
import sdk.live.ui.room.module.listener.AdminQueryCallback;
import sdk.live.ui.room.module.listener.ClickUserHeadObserver;
import sdk.live.ui.room.module.listener.CloseMiniCardObserver;
import sdk.live.ui.room.module.listener.MiniCardActionCallback;
import sdk.live.ui.room.module.listener.MiniCardBannedQueryCallback;
import sdk.live.ui.room.module.listener.MiniCardFollowResultCallback;

/**
 * The room's mini card (the user card opened from an avatar tap): a ClickUserHeadEvent opens it
 * (ClickUserHeadObserver decides whether the user may be shown), a CloseMiniCardEvent closes it.
 * Follow results are posted as FollowEvent (MiniCardFollowResultCallback).
 */
public class BaseMiniCardModule extends RoomBizModule {

    public static final String TAG = "minicard";

    public MiniCardComponent miniCardComponent;

    public static MiniCardComponent getMiniCardComponent(BaseMiniCardModule module) {
        return module.miniCardComponent;
    }

    public static void printLog(BaseMiniCardModule module, String msg) {
        module.getLog().i(TAG, msg);
    }

    public static AppSession getAppInfoService(BaseMiniCardModule module) {
        return module.getServiceManager().getService(AppSession.class);
    }

    public static GiftResService getRoomService(BaseMiniCardModule module) {
        return module.getRoomServices().getService(GiftResService.class);
    }

    public static LoginService2 getLoginService(BaseMiniCardModule module) {
        return module.getServiceManager().getService(LoginService2.class);
    }

    /**
     * Opens the card of the clicked user; the card's clicks go to MiniCardActionCallback with that
     * user's uid info.
     */
    public static void showMiniCard(BaseMiniCardModule module, ClickUserHeadEvent event) {
        MiniCardUidInfo uidInfo = new MiniCardUidInfo();
        uidInfo.uid = event.userId;
        // the event's second field carries the business uid (a chat row's SenderInfo puts it there)
        uidInfo.businessUid = event.nickname;
        uidInfo.clientType = event.userType;
        MiniCardClickInfo clickInfo = new MiniCardClickInfo();
        clickInfo.uidInfo = uidInfo;
        clickInfo.clickFrom = event.getClickFrom();
        module.miniCardComponent.setMiniCardCallback(new MiniCardActionCallback(module, uidInfo));
        module.miniCardComponent.openMiniCard(clickInfo);
    }

    /**
     * The card is up: asks whether its user is an admin of this room (RoomMuteApi.muteUser answers
     * that) and whether it is muted (RoomAdminApi.isChatBanned), the answers go into the uid info for
     * the MANAGE click.
     */
    public static void onMiniCardCreated(BaseMiniCardModule module, MiniCardUidInfo uidInfo) {
        GiftResService roomService = getRoomService(module);
        if (roomService.getLiveInfo() == null) {
            printLog(module, "onMiniCardCreated liveInfo is null");
            return;
        }
        module.getRoomServices().getService(RoomService.class).getMuteApi().muteUser(
                roomService.getLiveInfo().anchorInfo.uid, roomService.getLiveInfo().roomInfo.roomId,
                uidInfo.uid, new AdminQueryCallback(module, uidInfo));
        module.getRoomServices().getService(RoomService.class).getAdminApi().isChatBanned(
                roomService.getLiveInfo().anchorInfo.uid, roomService.getLiveInfo().roomInfo.roomId,
                uidInfo.uid, new MiniCardBannedQueryCallback(module, uidInfo));
    }

    /** The card's follow button; the follow itself is the card's, its result comes as FollowEvent. */
    public void onFollowClick(boolean isFollowed, MiniCardUidInfo uidInfo) {
        printLog(this, "follow click, isFollowed=" + isFollowed + ", " + uidInfo);
    }

    @Override
    public void onInitComponents() {
        super.onInitComponents();
        miniCardComponent = getComponentFactory().getBuilder(MiniCardComponent.class).setRootView(getRootView()).build();
        miniCardComponent.setFollowCallback(new MiniCardFollowResultCallback(this));
    }

    @Override
    public void onRegisterObservers() {
        super.onRegisterObservers();
        getEventBus().observe(ClickUserHeadEvent.class, new ClickUserHeadObserver(this));
        getEventBus().observe(CloseMiniCardEvent.class, new CloseMiniCardObserver(this));
    }
}
