/*
 * Drives the video-quality module against recording fakes. A bare page's service manager and
 * component factory hand out the fakes, and the global LyricManager config is replaced by one that
 * serves only SettingsStore. The test enters the room and answers the gear request by hand. It
 * then picks a gear through the listener the module gave its seat callback and answers the
 * resulting setGear call with 0. The steps run in this order because each reply can only be given
 * once the call carrying its callback has been recorded.
 */
package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCGearParam;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.builder.ComponentBuilder;
import app.live.api.report.ReportService;
import app.lyric.config.LyricConfig;
import app.player.lyrics.LyricManager;
import app.room.adapter.GearChangeListener;
import app.roominfo.model.AnchorInfoState;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import app.room.fragment.RoomComponentHolder;
import app.seat.api.ChatSeatCallback;
import app.seat.api.model.VideoRateOption;
import app.session.AppSession;
import e.n.f.host.SettingsStore;
import live.db.room.RoomService;
import live.protocol2.MemberInfo;
import live.protocol2.SytaToCallback;
import live.protocol2.SytaToRequestor;
import testutil.Fakes;

/**
 * F7 (video quality): on entering the room the gear list is asked for this room and anchor; its
 * reply becomes the panel's options with the engine's gear selected, and a gear picked on the panel
 * is asked of the room control service and becomes current once it answers 0.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorChangeVideoRateModuleTest {

    // Later tests of the same run use the live SDK that the app booted.
    private final LyricConfig savedConfig = LyricManager.getInstance().config;

    /**
     * Puts back the config the test body replaces; otherwise the settings-only config would stay
     * in LyricManager after this test.
     */
    @After
    public void tearDown() {
        LyricManager.getInstance().config = savedConfig;
    }

    @Test
    public void gearListIsFetchedAndAPickedGearIsSet() {
        // Each list gathers the calls made on one fake: the seat callback, the room control
        // service and the requestor.
        List<Object[]> selector = new ArrayList<>();
        List<Object[]> ctrl = new ArrayList<>();
        List<Object[]> requests = new ArrayList<>();
        // The control service reports gear 3 as current, which is what the panel must select and
        // what setGear must send as currentGear.
        TRTCRoomCtrlServiceInterface roomCtrl = Fakes.of(TRTCRoomCtrlServiceInterface.class, ctrl, "getCurrentGear", 3);
        // An empty anonymous subclass is enough to get a page with its own service manager and
        // component factory.
        BootBizModules page = new BootBizModules() {
        };
        // The module takes its seat callback from the page's factory, so every build returns a
        // fake recording into selector; the gear listener is later taken from these calls.
        page.getComponentFactory().register(ChatSeatCallback.class, new ComponentBuilder() {
            @Override
            public Object build() {
                return Fakes.of(ChatSeatCallback.class, selector);
            }
        });
        // The room control service is reached through RoomService, so getRoomCtrlService must
        // return the fake above.
        page.serviceManager.registerService(RoomService.class, Fakes.of(RoomService.class, "getRoomCtrlService", roomCtrl));
        page.serviceManager.registerService(SytaToRequestor.class, Fakes.of(SytaToRequestor.class, requests));
        page.serviceManager.registerService(ReportService.class, Fakes.of(ReportService.class));
        page.serviceManager.registerService(AppSession.class, Fakes.of(AppSession.class));
        // Any service other than SettingsStore comes back null from this config.
        LyricManager.getInstance().config = new LyricConfig(RuntimeEnvironment.getApplication()) {
            @Override
            public <T> T getService(Class<T> serviceClass) {
                return serviceClass == SettingsStore.class ? serviceClass.cast(Fakes.of(SettingsStore.class)) : null;
            }
        };
        // Room id 100 and anchor id 7 differ so the asserts can tell which request field carries
        // which.
        RoomComponentHolder holder = new RoomComponentHolder();
        holder.roomComponents = new RoomAudienceInfo();
        holder.roomComponents.roomInfo = new RoomComponent();
        holder.roomComponents.roomInfo.id = 100L;
        holder.roomComponents.anchorInfo = new AnchorInfoState();
        holder.roomComponents.anchorInfo.id = 7L;
        AnchorChangeVideoRateModule module = new AnchorChangeVideoRateModule();
        module.attach(page, new FrameLayout(RuntimeEnvironment.getApplication()));
        module.setConfig(holder);

        // Entering the room sends one request, whose recorded arguments are the query first and
        // the SytaToCallback second; room id 100 arrives in endTime and anchor id 7 in startTime.
        module.onEnterRoom(true);
        Object[] request = Fakes.args(requests, "request");
        assertEquals(100L, ((live.protocol2.TimeRange) request[0]).endTime);
        assertEquals(7L, ((live.protocol2.TimeRange) request[0]).startTime);
        ((SytaToCallback) request[1]).onMembers(Arrays.asList(gear(3, "超清", 2000), gear(2, "高清", 1200)));
        // The reply above listed gears 3 and 2; level 3 matches the engine's getCurrentGear
        // answer, and both gears become panel items.
        assertEquals(3, module.currentRate.level);
        assertEquals(2, module.rateItems.size());

        // If no option had level 2, high would stay null and the pick below would throw.
        VideoRateOption high = null;
        for (VideoRateOption option : module.rateItems) {
            high = option.level == 2 ? option : high;
        }
        // The module handed its seat callback a GearChangeListener as the single argument; each
        // recorded entry keeps its arguments at index 1, and the last match wins.
        GearChangeListener picker = null;
        for (Object[] call : selector) {
            Object[] args = (Object[]) call[1];
            picker = args.length == 1 && args[0] instanceof GearChangeListener ? (GearChangeListener) args[0] : picker;
        }
        // Picking level 2 must produce setGear with currentGear 3, targetGear 2 and room id 100.
        picker.onActionWithLevel(high, high.level);
        Object[] set = Fakes.args(ctrl, "setGear");
        assertEquals(3, ((TRTCGearParam) set[0]).currentGear);
        assertEquals(2, ((TRTCGearParam) set[0]).targetGear);
        assertEquals(100L, ((TRTCGearParam) set[0]).roomId);
        ((TRTCRoomCtrlServiceInterface.GearCallback) set[1]).onComplete(0, "");
        // Only after the callback answers 0 does the picked option become current and get marked
        // selected.
        assertSame(high, module.currentRate);
        assertEquals(true, high.selected);
    }

    /**
     * Builds one gear as the reply carries it: level in type, display name in name and rate in
     * role.
     */
    private static MemberInfo gear(int level, String name, int rate) {
        MemberInfo info = new MemberInfo();
        info.type = level;
        info.name = name;
        info.role = rate;
        return info;
    }
}
