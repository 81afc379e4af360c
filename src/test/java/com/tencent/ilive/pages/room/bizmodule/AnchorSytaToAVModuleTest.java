/*
 * Tests the anchor link-mic module in two ways: through its link-list push handler, and through an
 * observer that relays the opposite anchor's pause and resume. The module's presenter, room
 * service and view are set directly as proxies whose handlers log selected calls to plain lists,
 * so no page lifecycle runs. The second test drives the main looper's clock to check that a
 * delayed close fires after 20 s and that a resume cancels it.
 */
package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.pages.room.events.SytaToOppositeStatusEvent;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToStateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

import app.live.biz.linkmicdata.SytaToApi;
import app.live.biz.linkmicdata.SytaToUser;
import app.live.room.api.GiftResService;
import app.roominfo.model.RoomAudienceInfo;
import app.room.adapter.SytaToOppositeStatusObserver;
import app.roominfo.model.RoomComponent;
import app.sytato.api.SytaToMediaInfo;
import app.sytato.api.SytaToPanel;
import app.sytato.avinfo.SytaToAvListener;

/**
 * Anchor link-mic: a pushed link list is compared with the linked users; who left is taken off the
 * panel, who joined is put on it, and the linked users become the pushed list.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorSytaToAVModuleTest {

    @Test
    public void pushedLinkListRemovesLeaversAndShowsNewcomers() {
        // Fields are filled in by hand rather than through onCreate, so only the collaborators the
        // handler touches are supplied.
        AnchorSytaToAVModule module = new AnchorSytaToAVModule();
        module.bizModules = new BootBizModules() {
        };
        // The presenter reports an ongoing link of type 1; every other presenter call returns
        // null.
        module.sytaToPresenter = proxy(SytaToApi.class, (p, m, a) ->
                m.getName().equals("getLinkingState") ? SytaToLinkingState.LINGKING
                        : m.getName().equals("getSytaToType") ? 1 : null);
        RoomAudienceInfo liveInfo = new RoomAudienceInfo();
        liveInfo.roomInfo = new RoomComponent();
        liveInfo.roomInfo.roomId = 500L;
        // Room info with room 500 is returned for getLiveInfo, the only answered call.
        module.liveRoomService = proxy(GiftResService.class, (p, m, a) -> m.getName().equals("getLiveInfo") ? liveInfo : null);
        final List<String> panel = new ArrayList<>();
        // Each createSytaToView call is logged as "show" or "hide" from its boolean first
        // argument, followed by the uid of its media info.
        module.sytaToView = proxy(SytaToPanel.class, (p, m, a) -> {
            if (m.getName().equals("createSytaToView")) {
                panel.add(((Boolean) a[0] ? "show " : "hide ") + ((SytaToMediaInfo) a[1]).uid);
            }
            return null;
        });
        // Before the push, users 1 and 2 are linked.
        module.sytaToUsers.put(1L, user(1));
        module.sytaToUsers.put(2L, user(2));

        SytaToStateListener.SytaToStateInfo info = new SytaToStateListener.SytaToStateInfo();
        info.userList = new SytaToStateListener.SytaToUserList();
        // Pushing 2 and 3 means 1 left, 3 joined and 2 stayed, so user 2 produces no panel call.
        info.userList.linkingUsers = Arrays.asList(user(2), user(3));
        module.onPushLinkListChange(info);

        // Leavers are handled before newcomers, giving "hide 1" then "show 3".
        assertEquals(Arrays.asList("hide 1", "show 3"), panel);
        // Keys are compared as sorted sets, so the map's iteration order does not matter.
        assertEquals(new TreeSet<>(Arrays.asList(2L, 3L)), new TreeSet<>(module.sytaToUsers.keySet()));
    }

    /**
     * While linked, a pause of the other anchor shows a notice and closes the link after 20 s; a
     * resume within that time cancels the close.
     */
    @Test
    public void oppositePauseClosesLinkAfter20sUnlessResumed() {
        AnchorSytaToAVModule module = new AnchorSytaToAVModule();
        final List<String> calls = new ArrayList<>();
        // Only closeSytaTo is logged, and the presenter keeps reporting LINGKING, so the pause
        // path runs.
        module.sytaToPresenter = proxy(SytaToApi.class, (p, m, a) -> {
            if (m.getName().equals("closeSytaTo")) {
                calls.add("close");
            }
            return m.getName().equals("getLinkingState") ? SytaToLinkingState.LINGKING : null;
        });
        module.sytaToStatePresenter = proxy(SytaToAvListener.class, (p, m, a) -> null);
        // The notice argument is logged, so "notice true" marks the pause notice and "notice
        // false" its removal.
        module.sytaToView = proxy(SytaToPanel.class, (p, m, a) -> {
            if (m.getName().equals("showMessage")) {
                calls.add("notice " + a[0]);
            }
            return null;
        });
        SytaToOppositeStatusObserver observer = new SytaToOppositeStatusObserver(module);

        observer.onChanged(new SytaToOppositeStatusEvent(SytaToOppositeStatusEvent.OppositeStatus.PAUSE, 7L));
        // 19 s is one short of the close delay, so nothing has closed yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        observer.onChanged(new SytaToOppositeStatusEvent(SytaToOppositeStatusEvent.OppositeStatus.RESUME, 7L));
        // This brings the total to 24 s after the first pause; a close still pending would have
        // fired at 20 s, so none did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("notice true", "notice false"), calls);

        observer.onChanged(new SytaToOppositeStatusEvent(SytaToOppositeStatusEvent.OppositeStatus.PAUSE, 7L));
        // Exactly 20 s after the second pause is enough for the delayed close to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(Arrays.asList("notice true", "notice false", "notice true", "close"), calls);
    }

    /**
     * Room id is 100 plus the uid, so user 3 sits in room 103.
     */
    private static SytaToUser user(long uid) {
        SytaToUser user = new SytaToUser();
        user.uid = uid;
        user.roomId = 100 + uid;
        return user;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
