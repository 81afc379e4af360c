/*
 * Builds a LinkPkManagerImpl whose service lookups reach a ServiceManager holding a recording
 * invite service, by replacing LyricManager's source for the test. One list, heard, collects both
 * the push listener's statuses and the PK listener's callbacks, so its assertions also check the
 * order between the two. The test runs an invite, replies for a wrong and the right session, then
 * a reset, a second invite and a denial.
 */
package live.zalrizo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.kaibo.openlive.bean.LinkPKState;
import com.tencent.kaibo.openlive.bean.SytaToPushMsg;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.ServiceContainer;
import app.lyric.source.LyricSource;
import app.player.lyrics.LyricManager;

/**
 * I4 (PK during a link): the PK invite goes out for the link's session with this anchor as inviter;
 * the peer's agree (for this session only) starts the PK and loads its page, a deny ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkPkManagerImplTest {

    static class InviteService extends LivePkInviteService {
        final List<String> sent = new ArrayList<>();

        @Override
        public void sendInvite(LiveSytaToAnchorInfo sponsorInfo, LiveSytaToAnchorInfo receiverInfo, String sessionId) {
            // Records each invite as sponsor vuid, receiver vuid and session, so the assertion
            // shows which anchor info went out as sponsor.
            sent.add("invite " + sponsorInfo.vuid + "->" + receiverInfo.vuid + " " + sessionId);
        }
    }

    // Later tests of the same run use the live SDK that the app booted.
    private final LyricSource savedSource = LyricManager.getInstance().source;

    @After
    public void tearDown() {
        // savedSource is read when the test instance is built, before the test replaces the
        // source, so this puts back the source that was in place beforehand.
        LyricManager.getInstance().source = savedSource;
    }

    @Test
    public void invitedPeerAgreesForThisSessionAndThePkStarts() {
        InviteService service = new InviteService();
        ServiceManager services = new ServiceManager();
        services.registerService(LivePkInviteServiceApi.class, service);
        LyricManager.getInstance().source = new LyricSource() {
            @Override
            public ServiceContainer getContainer() {
                return services;
            }
        };
        LinkPkManagerImpl pk = new LinkPkManagerImpl();
        pk.onCreate(RuntimeEnvironment.getApplication());
        List<Object> heard = new ArrayList<>();
        pk.setPushListener(msg -> heard.add(msg.getPushStatus()));
        pk.addListener(new SytaToPkListener() {
            @Override
            public void onPkUrlLoad() {
                heard.add("load");
            }

            @Override
            public void onPkRefresh() {
                heard.add("refresh");
            }
        });
        // As the link's inviter (SytaToManagerImpl.inviteAnchor): the peer is "local", this anchor "remote".
        pk.setLocalAnchorInfo(new LiveSytaToAnchorInfo.Builder().vuid("peer").build());
        pk.setRemoteAnchorInfo(new LiveSytaToAnchorInfo.Builder().vuid("me").build());
        pk.setSessionId("s1");

        pk.invitePK();
        // The remote info ("me") went out as sponsor and the local one ("peer") as receiver, with
        // the session set above.
        assertEquals(List.of("invite me->peer s1"), service.sent);
        // A reply for s0, which is not the session set, returns false.
        assertFalse(pk.replyPK("s0", LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE));
        pk.replyPK("s1", LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_AGREE);
        assertEquals(LinkPKState.PKING, pk.stateMachine.getState());
        assertEquals(List.of(SytaToPushMsg.PushStatus.ACCEPTED, "load"), heard);

        heard.clear();
        // The second invite is also appended to service.sent, which is not checked again.
        pk.resetPKState();
        pk.invitePK();
        pk.replyPK("s1", LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_DENY);
        assertEquals(List.of("refresh", SytaToPushMsg.PushStatus.REFUSED), heard);
        assertEquals(LinkPKState.IDLE, pk.stateMachine.getState());
    }
}
