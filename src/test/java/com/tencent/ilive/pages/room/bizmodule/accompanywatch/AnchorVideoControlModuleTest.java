/*
 * Drives AnchorVideoControlModule on a bare page whose control panel, player and room admin
 * service are recording fakes. The module's panel listener is taken from the panel fake's calls
 * and then pressed like the real panel would. The pause must reach the player and send a
 * controlVideoPlay request built from the holder and the player's position. A later finished drag
 * may only report once the earlier request has had an answer.
 */
package com.tencent.ilive.pages.room.bizmodule.accompanywatch;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.videocontrolpanelcomponentinterface.ButtonType;
import com.tencent.ilive.videocontrolpanelcomponentinterface.SeekType;
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.builder.ComponentBuilder;
import app.live.api.log.LogService;
import app.live.api.report.ReportService;
import app.roominfo.model.AnchorInfoState;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import app.room.fragment.RoomComponentHolder;
import e.n.f.roomapi.AdminCallback;
import e.n.f.roomapi.RequestParams;
import e.n.f.roomapi.RoomAdminService;
import e.n.f.roomapi.RoomInfo2;
import live.ui.controlpanel.ControlPanelListener;
import live.ui.controlpanel.ControlPanelView;
import testutil.Fakes;

/**
 * J7 (control the shared video): the panel's play button pauses the player and tells the
 * watch-together service (state 1, anchor, room, position); a finished drag seeks the player and
 * tells state 3 once the previous report was answered.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorVideoControlModuleTest {

    @Test
    public void pauseAndSeekReachThePlayerAndTheWatchService() {
        // Each list collects the calls made on one fake, so every assertion below looks only at
        // the service it is about.
        List<Object[]> panel = new ArrayList<>();
        List<Object[]> player = new ArrayList<>();
        List<Object[]> watch = new ArrayList<>();
        BootBizModules page = new BootBizModules() {
        };
        page.getComponentFactory().register(ControlPanelView.class, new ComponentBuilder() {
            @Override
            public Object build() {
                return Fakes.of(ControlPanelView.class, panel);
            }
        });
        // The player answers getCurrentPositionMs with 5000, which is the position expected in the
        // pause request.
        page.serviceManager.registerService(AVPlayerBuilderServiceInterface.class,
                Fakes.of(AVPlayerBuilderServiceInterface.class, player, "getCurrentPositionMs", 5000L));
        // The room admin fake also answers getSessionId and getRoomInfo, so the module has a
        // session and a room info object when it builds its requests.
        page.serviceManager.registerService(RoomAdminService.class, Fakes.of(RoomAdminService.class, watch,
                "getSessionId", "task1", "getRoomInfo", new RoomInfo2()));
        page.serviceManager.registerService(ReportService.class, Fakes.of(ReportService.class));
        page.serviceManager.registerService(LogService.class, Fakes.of(LogService.class));
        RoomComponentHolder holder = new RoomComponentHolder();
        holder.roomComponents = new RoomAudienceInfo();
        holder.roomComponents.roomInfo = new RoomComponent();
        holder.roomComponents.roomInfo.roomId = 100L;
        holder.roomComponents.anchorInfo = new AnchorInfoState();
        holder.roomComponents.anchorInfo.uid = 7L;
        // The order is attach, setConfig, onCreate, initComponents: the holder's anchor uid 7 and
        // room id 100 must be in place before the panel and its listener are created.
        AnchorVideoControlModule module = new AnchorVideoControlModule();
        module.attach(page, new FrameLayout(RuntimeEnvironment.getApplication()));
        module.setConfig(holder);
        module.onCreate(RuntimeEnvironment.getApplication());
        module.initComponents();
        // This is the listener the module handed to the panel's setControlListener, read from the
        // panel fake's recorded arguments.
        ControlPanelListener controls = (ControlPanelListener) Fakes.args(panel, "setControlListener")[0];

        // Pressing play while the video runs pauses the player and sends a controlVideoPlay
        // request whose callback is kept in apply[1].
        controls.onButtonClick(ButtonType.TYPE_PLAY);
        Fakes.args(player, "pausePlay");
        Object[] apply = Fakes.args(watch, "controlVideoPlay");
        RequestParams paused = (RequestParams) apply[0];
        // The four fields carry state 1, anchor uid 7, room id 100 and the player's position 5000,
        // in that order.
        assertEquals(List.of(1L, 7L, 100L, 5000L), List.of(paused.pageSize, paused.pageIndex, paused.sortOrder, paused.flags));

        // The lists are cleared so the counts below only see calls made after this point.
        watch.clear();
        // While the pause request has no answer yet, a finished drag sends no controlVideoPlay.
        controls.onSeek(30000L, SeekType.TYPE_SEEK_END);
        assertEquals(0, watch.stream().filter(c -> c[0].equals("controlVideoPlay")).count());
        ((AdminCallback) apply[1]).onError(false, 1, "");
        watch.clear();
        // With the earlier request answered, the same drag end seeks the player to 30000 and
        // reports state 3.
        controls.onSeek(30000L, SeekType.TYPE_SEEK_END);
        assertEquals(30000, Fakes.args(player, "seekTo")[0]);
        assertEquals(3L, ((RequestParams) Fakes.args(watch, "controlVideoPlay")[0]).pageSize);
    }
}
