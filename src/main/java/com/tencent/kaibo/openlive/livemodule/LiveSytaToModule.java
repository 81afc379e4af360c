/*
 * Adds PK support to the anchor link-mic module. On entering a room it looks up the SytaToManager
 * and the user info service. Each link-list push then starts or ends the PK and refreshes report
 * parameters. When the linked anchor changes, it also loads that anchor's info and wires a click
 * handler that opens their mini card. This push handling runs only while the view implements
 * CustomSytaToComponent, and the PK is reset when the linked user changes and when the live ends.
 */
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
import app.lib.host.live.component.CustomSytaToComponent;
import app.player.lyrics.LyricManager;
import app.sytato.api.SytaToPanel;
import app.sytato.avinfo.SytaToAvInfo;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;
import app.ixrevio.state.RecordInfo;

public class LiveSytaToModule extends AnchorSytaToAVModule {
    public static final String TAG = "LiveSytaToModule";
    /**
     * The last partner whose info was fetched. It starts at 0 and is not cleared on disconnect, so
     * linking again with the same partner fetches nothing new.
     */
    public long lastLinkedUserId;
    public SytaToManager pkComponent;
    public UserInfoService userInfoService;

    public static String getTag() {
        return TAG;
    }

    public static void triggerLoadPkUrl(LiveSytaToModule module) {
        module.loadPkUrl();
    }

    public static SytaToPanel sytaToViewOf(LiveSytaToModule module) {
        return module.sytaToView;
    }

    public static SytaToPanel sytaToViewFor(LiveSytaToModule module) {
        return module.sytaToView;
    }

    public static SytaToManager pkComponentOf(LiveSytaToModule module) {
        return module.pkComponent;
    }

    public static UserInfoService getUserService(LiveSytaToModule module) {
        return module.userInfoService;
    }

    public static SytaToPanel sytaToViewFrom(LiveSytaToModule module) {
        return module.sytaToView;
    }

    @Override
    public void onBindEvents() {
        super.onBindEvents();
        // When the live ends, a running link (and its PK) is left. pkComponent stays null until
        // onEnterRoom.
        getEventManager().subscribe(ShowLiveOverEvent.class, event -> {
            if (pkComponent != null) {
                pkComponent.resetSytaTo();
            }
        });
    }

    public final void loadPkUrl() {
        // Shows the PK page only when the view implements CustomSytaToComponent. The second
        // argument is always null.
        if (pkComponent != null && sytaToView instanceof CustomSytaToComponent) {
            String pk_url = pkComponent.getPkUrl();
            Logger2.logVerbose(TAG, "pk url = " + pk_url);
            ((CustomSytaToComponent) sytaToView).showH5(pk_url, null);
        }
    }

    @Override
    public void onPushLinkListChange(SytaToStateListener.SytaToStateInfo currentLinkInfo) {
        // Report parameters are set before super handles the push, and the PK listener is attached
        // after it.
        if (sytaToView != null && sytaToView instanceof CustomSytaToComponent) {
            if (pkComponent != null) {
                ((CustomSytaToComponent) sytaToView).setReportParams(pkComponent.getPkParams());
            }

            super.onPushLinkListChange(currentLinkInfo);
            if (pkComponent != null) {
                pkComponent.setPkListener(new SytaToLifecycleCallback(this));
            }
            // The PK starts only when the presenter reports LINGKING after super has run; any
            // other state is treated as a disconnect.
            if (pkComponent != null && sytaToPresenter.getLinkingState() == SytaToLinkingState.LINGKING) {
                pkComponent.startPk();
            } else if (pkComponent != null) {
                // 连麦断开: the link ended (hung up here or by the other anchor)
                pkComponent.linkDisconnect();
            }

            if (sytaToUsers != null && !sytaToUsers.isEmpty() && userInfoService != null) {
                // The check below treats -1 from getOtherUserId as no partner and skips the fetch.
                long mUserId = getOtherUserId();

                // Comparing with lastLinkedUserId keeps repeated pushes for the same partner from
                // fetching the user info again or replacing the challenger listener.
                if (mUserId != -1 && mUserId != lastLinkedUserId) {
                    lastLinkedUserId = mUserId;
                    userInfoService.fetchUserInfo(lastLinkedUserId, new SytaToUserInfoCallback(this));

                    ((CustomSytaToComponent) sytaToView).setChallengerListener((CustomSytaToComponent.ChallengerListener) userInfo -> {
                        if (userInfo == null) {
                            return;
                        }

                        // RecordInfo carries the user's data for the mini card: uid goes into
                        // startTime and the nick name into title.
                        RecordInfo recordInfo = new RecordInfo();
                        recordInfo.startTime = userInfo.uid;
                        recordInfo.title = userInfo.nickName;
                        getEventManager().post(new ClickUserHeadEvent(recordInfo, MiniCardClickFrom.ANCHOR));
                    });
                }
            }
        }
    }

    @Override
    public void onSytaToUserChanged(SytaToAvInfo currentLinkInfo) {
        super.onSytaToUserChanged(currentLinkInfo);
        // Switching to another linked user resets the current PK.
        if (pkComponent != null) {
            pkComponent.resetPk();
        }
    }

    @Override
    public void onEnterRoom(boolean success) {
        super.onEnterRoom(success);
        // Both services stay null until this runs, which is why their uses inside this class check
        // for null first.
        pkComponent = LyricManager.getInstance().getSource().getServices().get(SytaToManager.class);
        userInfoService = (UserInfoService) LyricManager.getInstance().getSource().get(e.n.f.userinfo.UserInfoService.class);
        // reporter may be null here; when present, flushAll is called on entry.
        if (reporter != null) {
            reporter.flushAll();
        }
    }
}
