/*
 * Checks that a show event opens the moderation history panel and that the panel's banned-users
 * page is fetched through the room admin service and mapped into user records. Every fake is a
 * dynamic proxy that stores the arguments of its latest call in one shared map, keyed by method
 * name. The test reads the host from the panel's setHost call, requests a page through it, then
 * answers the recorded fetch callback by hand. Both the fetch arguments and the mapped records are
 * asserted.
 */
package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.pages.room.events.ShowSupervisionHistoryEvent;
import com.tencent.ilivesdk.supervisionservice_interface.model.SpvSimpleUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.builder.ComponentBuilder;
import app.room.fragment.RoomComponentHolder;
import app.roominfo.model.AnchorInfoState;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import app.sytato.roomadmin.RoomAdminApi;
import app.sytato.roomadmin.RoomService;
import app.sytato.roomadmin.model.RoomAdminInfo;
import e.n.e.qb.model.UserRecord;
import live.player.api.PlayerComponent;
import live.player.api.PlayerHost;

/**
 * H3: the moderation history. A show event opens the panel, whose banned page is loaded through
 * the room admin service; entries without a user are left out.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorSupervisionHistoryModuleTest {

    /**
     * Last arguments per method name, shared by every fake; a second call to the same method
     * overwrites the first, so each assertion reads the most recent call.
     */
    final Map<String, Object[]> calls = new HashMap<>();

    <T> T fake(Class<T> type, Object answer) {
        // Handler records the call and hands back the canned answer only when it fits the method's
        // return type; any other method, including void ones, returns null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            calls.put(method.getName(), args);
            return answer != null && method.getReturnType().isInstance(answer) ? answer : null;
        }));
    }

    @Test
    public void showEventOpensPanelWhoseBannedPageLoadsThroughTheAdminApi() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BootBizModules page = new BootBizModules() {
        };
        // The RoomService fake answers only a method that returns RoomAdminApi, with the admin
        // fake, so the module reaches the admin API through the service. Calls on both fakes land
        // in the same map.
        page.serviceManager.registerService(RoomService.class, fake(RoomService.class, fake(RoomAdminApi.class, null)));
        final PlayerComponent panel = fake(PlayerComponent.class, null);
        // The factory hands out the recording panel proxy, so the module's setHost and show calls
        // can be read from the map.
        page.componentFactory.register(PlayerComponent.class, new ComponentBuilder() {
            @Override
            public Object build() {
                return panel;
            }
        });
        RoomComponentHolder holder = new RoomComponentHolder();
        holder.roomComponents = new RoomAudienceInfo();
        holder.roomComponents.anchorInfo = new AnchorInfoState();
        // These ids, 100 and 200, must come back as the first two fetch arguments, boxed as longs.
        holder.roomComponents.anchorInfo.id = 100;
        holder.roomComponents.roomInfo = new RoomComponent();
        holder.roomComponents.roomInfo.id = 200;

        AnchorSupervisionHistoryModule module = new AnchorSupervisionHistoryModule();
        module.attach(page, new FrameLayout(activity));
        module.setConfig(holder);
        module.onCreate(activity);
        // The host exists only once onCreate has run and passed it to the panel; reading setHost
        // before onCreate would find no entry.
        PlayerHost host = (PlayerHost) calls.get("setHost")[0];

        page.eventBus.post(new ShowSupervisionHistoryEvent());
        // Posting the event must make the module call show with the activity as its first
        // argument.
        assertSame(activity, calls.get("show")[0]);

        final List<UserRecord> loaded = new ArrayList<>();
        host.fetchBanHistory(0, 20, new PlayerHost.ListCallback() {
            @Override
            public void onListLoaded(List<UserRecord> source, int total, boolean finished) {
                loaded.addAll(source);
            }

            @Override
            public void onListFailed(boolean retryable, int errCode, String errMsg) {
            }
        });
        Object[] fetch = calls.get("fetchBannedUsers");
        // The first four fetch arguments are anchor id, room id, offset and page size; the fifth
        // is the callback, so it is left out of the comparison.
        assertArrayEquals(new Object[]{100L, 200L, 0, 20}, Arrays.copyOf(fetch, 4));

        RoomAdminInfo banned = new RoomAdminInfo();
        banned.userInfo = new SpvSimpleUserInfo();
        banned.userInfo.uid = 5;
        banned.userInfo.nickName = "five";
        banned.endTime = 1700;
        ((RoomAdminApi.AdminListCallback) fetch[4]).onAdminList(Arrays.asList(banned, new RoomAdminInfo()), 2, true);

        // One record out of two inputs, which shows the entry without a user was dropped.
        assertEquals(1, loaded.size());
        assertEquals(5, loaded.get(0).userId);
        assertEquals("five", loaded.get(0).nickName);
        // The record's lastSeen carries the admin entry's endTime, 1700.
        assertEquals(1700, loaded.get(0).lastSeen);
    }
}
