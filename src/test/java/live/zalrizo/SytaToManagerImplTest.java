/*
 * Builds a SytaToManagerImpl on a ServiceManager holding a recording action service, a real
 * invitation poller, a PK invite service and a PK manager, plus one SytaToBizService registered as
 * both the link-mic data API and the link-mic API. It then replays an accepted invitation. The
 * test checks the reply sent, the link stored on that SytaToBizService, and the manager's state
 * around the PK timeout, once without and once with startPk. actions and room are shared fields,
 * so both runs write to the same objects.
 */
package live.zalrizo;

import static org.junit.Assert.assertEquals;

import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.kaibo.openlive.bean.SytaToAnchorState;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;
import com.tencent.qqlive.protocol.pb.SytaToType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.core.ServiceContainer;
import app.live.biz.linkmicdata.SytaToApi;
import app.live.biz.linkmicdata.SytaToBizService;
import app.lyric.source.LyricSource;
import app.player.lyrics.LyricManager;
import live.linkmic.core.LinkMicApi;

/**
 * I3, I4 (an agreed link and the PK timeout): accepting an invitation starts the room's link with
 * the inviting anchor; a link whose start no link module took up (startPk) falls back to IDLE at
 * the PK timeout, while a started one keeps running past it.
 */
@RunWith(RobolectricTestRunner.class)
public class SytaToManagerImplTest {

    static class ActionService extends SytaToActionService {
        final List<String> sent = new ArrayList<>();

        @Override
        public void sendReply(String sessionId, LiveSytaToAnchorInfo sponsor, LiveSytaToInviteeAnchorActionType replyType, SytaToType sytaToType) {
            // Keeps only the session and reply type of each reply, in the order sent.
            sent.add(sessionId + " " + replyType);
        }
    }

    // Later tests of the same run use the live SDK that the app booted.
    private final LyricSource savedSource = LyricManager.getInstance().source;
    private final SytaToBizService room = new SytaToBizService(null);
    private final ActionService actions = new ActionService();

    @After
    public void tearDown() {
        LyricManager.getInstance().source = savedSource;
    }

    /** The room's link-mic services, and the invitation of anchor 9 (room 1009) accepted. */
    private SytaToManagerImpl acceptedInvitation() {
        ServiceManager services = new ServiceManager();
        services.registerService(SytaToActionApi.class, actions);
        services.registerService(SytaToInvitationStateApi.class, new SytaToInvitationStatePoller());
        services.registerService(LivePkInviteServiceApi.class, new LivePkInviteService());
        services.registerService(SytaToApi.class, room);
        services.registerService(LinkMicApi.class, room);
        LyricManager.getInstance().source = new LyricSource() {
            // True while an outer getService call is inside services.getService; the finally block
            // clears it even if that lookup throws, so the next call asks services again.
            boolean asking;

            @Override
            public ServiceContainer getContainer() {
                return services;
            }

            @Override
            public <T> T getService(Class<T> type) {
                // only the services above (a missing one is asked of this source again)
                if (asking) {
                    return null;
                }
                asking = true;
                try {
                    return services.getService(type);
                } finally {
                    asking = false;
                }
            }
        };
        LinkPkManagerImpl pk = new LinkPkManagerImpl();
        pk.onCreate(RuntimeEnvironment.getApplication());
        // The PK manager is registered before the SytaToManagerImpl is created, so any lookup of
        // LinkPkManager from then on finds this instance.
        services.registerService(LinkPkManager.class, pk);
        SytaToManagerImpl manager = new SytaToManagerImpl();
        manager.onCreate(RuntimeEnvironment.getApplication());
        manager.onInvited("s1", new LiveSytaToAnchorInfo.Builder().uid(9L).room_id(1009L).vuid("peer").build(), SytaToType.LINK_TYPE_VIDEO);
        manager.acceptSytaTo(SytaToType.LINK_TYPE_VIDEO);
        // Runs only the main-looper tasks due now, without moving the clock, so the PK timeout has
        // not passed when this returns.
        ShadowLooper.idleMainLooper();
        return manager;
    }

    @Test
    public void acceptedLinkStartsAndEndsAtThePkTimeoutUnlessItRuns() {
        SytaToManagerImpl manager = acceptedInvitation();
        assertEquals(List.of("s1 LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE"), actions.sent);
        // Anchor 9 and room 1009 from the invitation are the ones stored on the shared
        // SytaToBizService.
        assertEquals(List.of(SytaToLinkingState.LINGKING, 9L, 1009L), List.of(room.linkingState, room.linkedUid, room.linkedRoomId));
        assertEquals(SytaToAnchorState.READYFORPK, manager.stateMachine.state);
        // Moves the clock forward by exactly the timeout and runs what becomes due.
        ShadowLooper.idleMainLooper(SytaToManagerImpl.PK_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(SytaToAnchorState.IDLE, manager.stateMachine.state);

        // A second accepted invitation installs a new ServiceManager but reuses actions and room,
        // so actions.sent now holds two replies, which is not checked again.
        SytaToManagerImpl started = acceptedInvitation();
        started.startPk();
        ShadowLooper.idleMainLooper(SytaToManagerImpl.PK_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(SytaToAnchorState.PKING, started.stateMachine.state);
    }
}
