package com.tencent.kaibo.openlive.livemodule;

import com.tencent.ilive.pages.room.bizmodule.AnchorSytaToAVModule;
import com.tencent.ilive.pages.room.events.ClickUserHeadEvent;
import com.tencent.ilive.pages.room.events.ShowLiveOverEvent;
import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardClickFrom;

import app.log.api.Logger2;
import userinfo.UserInfoService;
import live.zalrizo.SytaToManager;
import e.n.g.a.module.SytaToLifecycleCallback;
import e.n.g.a.module.SytaToUserInfoCallback;
import vendor.lib.openlive.app.linkmic.LinkMicCallback;
import app.player.lyrics.LyricManager;
import vendor.lib.live.linkmic.LinkMicViewComponent;
import app.sytato.avinfo.SytaToAvInfo;
import app.ixrevio.state.RecordInfo;

/**
 * Anchor link-mic module that adds PK start, stop and reset, and a user-info lookup for the linked
 * peer.
 */
public class LiveSytaToModule extends AnchorSytaToAVModule {
    public static final String TAG = "LiveSytaToModule";
    public long lastLinkedUserId;
    public SytaToManager pkComponent;
    public UserInfoService sytaToService2;

    public static String getTag() {
        return TAG;
    }

    public static void triggerLoadPkUrl(LiveSytaToModule module) {
        module.loadPkUrl();
    }

    public static LinkMicViewComponent sytaToViewOf(LiveSytaToModule module) {
        return module.sytaToView;
    }

    public static LinkMicViewComponent sytaToViewFor(LiveSytaToModule module) {
        return module.sytaToView;
    }

    public static SytaToManager pkComponentOf(LiveSytaToModule module) {
        return module.pkComponent;
    }

    public static LinkMicViewComponent sytaToViewFrom(LiveSytaToModule module) {
        return module.sytaToView;
    }

    @Override
    public void onBindEvents() {
        super.onBindEvents();
        // When the live ends, any running PK is stopped. pkComponent stays null until onEnterRoom.
        getEventManager().subscribe(ShowLiveOverEvent.class, event -> {
            if (pkComponent != null) {
                pkComponent.resetPk();
            }
        });
    }

    public final void loadPkUrl() {
        // Reports only when the view implements LinkMicCallback. The second argument is always
        // null.
        if (pkComponent != null && sytaToView instanceof LinkMicCallback) {
            String pk_url = pkComponent.getPkUrl();
            Logger2.logVerbose(TAG, "pk url = " + pk_url);
            ((LinkMicCallback) sytaToView).reportEvent(pk_url, null);
        }
    }

    @Override
    public void onPushLinkListChange(SytaToAvInfo currentLinkInfo) {
        if (sytaToView != null && sytaToView instanceof LinkMicCallback) {
            // PK params are reported before the base class handles the list change.
            if (pkComponent != null) {
                ((LinkMicCallback) sytaToView).reportParams(pkComponent.getPkParams());
            }

            super.onPushLinkListChange(currentLinkInfo);
            pkComponent.setPkListener(new SytaToLifecycleCallback(this));
            if (pkComponent != null) {
                pkComponent.startPk();
            }

            if (sytaToUsers != null && !sytaToUsers.isEmpty() && sytaToService2 != null) {
                long mUserId = getOtherUserId();

                // -1 means there is no other user. The fetch and the tick listener are set only
                // when the peer changes, so repeated pushes for the same peer do nothing.
                if (mUserId != -1 && mUserId != lastLinkedUserId) {
                    lastLinkedUserId = mUserId;
                    sytaToService2.fetchUserInfo(lastLinkedUserId, new SytaToUserInfoCallback(this));

                    ((LinkMicCallback) sytaToView).setTickListener((LinkMicCallback.TickListener) userInfo -> {
                        // A tick with no user info posts nothing.
                        if (userInfo == null) {
                            return;
                        }

                        // RecordInfo carries the user's data for the mini card: uid goes into
                        // startTime, nick into title and logo into duration.
                        RecordInfo recordInfo = new RecordInfo();
                        recordInfo.startTime = userInfo.uid;
                        recordInfo.title = userInfo.nick;
                        recordInfo.duration = userInfo.logo;
                        getEventManager().post(new ClickUserHeadEvent(recordInfo, MiniCardClickFrom.ANCHOR));
                    });
                }
            }
        }
    }

    @Override
    public void onSytaToUserChanged(SytaToAvInfo currentLinkInfo) {
        super.onSytaToUserChanged(currentLinkInfo);
        pkComponent.resetPk();
    }

    @Override
    public void onEnterRoom(boolean success) {
        super.onEnterRoom(success);
        // Both services are looked up on room entry. Until then they are null.
        pkComponent = LyricManager.getInstance().getSource().getServices().get(SytaToManager.class);
        sytaToService2 = LyricManager.getInstance().getSource().get(UserInfoService.class);
        if (reporter != null) {
            reporter.flushAll();
        }
    }
}
