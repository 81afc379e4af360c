/*
 * Runs SytaToService's member sync against an event sender that records uids: onAvInfoWithView
 * counts as opening a member's stream and onAvInfo as closing it. setUp syncs members 1 and 2 and
 * then clears opened, so each test sees only its own openings against that starting state.
 */
package live.sytato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;

import app.live.biz.linkmicdata.SytaToUser;
import app.sytato.avinfo.LogProvider;
import app.sytato.avinfo.SytaToAvInfo;
import app.sytato.avinfo.SytaToAvListener;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;

import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Link-mic member sync: who joined and who left is found by uid against the last members, the
 * leavers' streams are closed, and a one-guest link keeps only its first newcomer.
 */
public class SytaToServiceTest {

    private final List<Long> opened = new ArrayList<>();
    private final List<Long> closed = new ArrayList<>();
    private SytaToService service;

    private static SytaToUser user(long uid) {
        SytaToUser user = new SytaToUser();
        user.uid = uid;
        // Each user's room id is ten times its uid, e.g. user 3 is in room 30.
        user.roomId = uid * 10;
        return user;
    }

    private static SytaToStateListener.SytaToStateInfo state(SytaToUser... users) {
        SytaToStateListener.SytaToStateInfo info = new SytaToStateListener.SytaToStateInfo();
        info.userList = new SytaToStateListener.SytaToUserList();
        // The copy makes the list growable, unlike the fixed-size view Arrays.asList returns.
        info.userList.linkingUsers = new ArrayList<>(Arrays.asList(users));
        return info;
    }

    @Before
    public void setUp() {
        service = new SytaToService();
        service.eventSender = new SytaToAvListener() {
            @Override public void setLogProvider(LogProvider logProvider) { }
            @Override public void setMuted(boolean isExit) { }
            @Override public void setVideoEnabled(boolean isMute) { }
            @Override public void onConnectOtherRoom(String userId, int retCode, String errMsg) { }
            @Override public void onRemoteUserLeave(String userId) { }
            @Override public void onAvInfoWithView(SytaToAvInfo avInfo, ViewGroup parent) { opened.add(avInfo.uid); }
            @Override public void onAvInfo(SytaToAvInfo info) { closed.add(info.uid); }
            @Override public void onCreate(Context context) { }
            @Override public void onDestroy() { }
        };
        SytaToStateListener.SytaToStateInfo first = state(user(1), user(2));
        // The member list is passed as a copy separate from first's linkingUsers, as in the second
        // test.
        service.syncMembers(1, new ArrayList<>(first.userList.linkingUsers), first);
        opened.clear();
    }

    @Test
    public void newcomersAndLeaversAreFoundByUidAndLeaversClosed() {
        SytaToStateListener.SytaToStateInfo next = state(user(2), user(3));
        // toMemberMap keys the new state's users by uid (2 and 3); both diffs below are taken
        // before removeMembers and syncMembers change memberMap, so both compare against members 1
        // and 2.
        Map<Long, SytaToUser> newMembers = service.toMemberMap(next);

        List<SytaToUser> added = service.diffNewMembers(newMembers, next.userList.linkingUsers);
        List<SytaToUser> left = service.diffLeftMembers(newMembers);
        assertEquals(1, added.size());
        assertEquals(3L, added.get(0).uid);
        assertEquals(1, left.size());
        assertEquals(1L, left.get(0).uid);

        service.removeMembers(left, 1);
        service.syncMembers(1, added, next);
        // Only uid 1 was closed and only uid 3 opened; uid 2, present in both states, triggers
        // neither.
        assertEquals(Arrays.asList(1L), closed);
        assertEquals(Arrays.asList(3L), opened);
        assertTrue(service.memberMap.keySet().containsAll(Arrays.asList(2L, 3L)));
        assertEquals(2, service.memberMap.size());
    }

    @Test
    public void oneGuestLinkKeepsOnlyTheFirstNewcomer() {
        SytaToStateListener.SytaToStateInfo next = state(user(5), user(6));
        // Called with 0 instead of the 1 used elsewhere; of newcomers 5 and 6 only 5 is opened,
        // and memberMap ends with 5 alone, so members 1 and 2 are no longer in it.
        service.syncMembers(0, new ArrayList<>(next.userList.linkingUsers), next);

        assertEquals(Arrays.asList(5L), opened);
        assertEquals(1, service.memberMap.size());
        assertTrue(service.memberMap.containsKey(5L));
    }
}
