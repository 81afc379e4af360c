package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.commonpages.room.basemodule.RoomCloseBtnModule;
import com.tencent.ilive.pages.room.events.ShowLiveOverEvent;
import com.tencent.videolivekaibo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.live.api.report.ReportService;
import app.live.room.api.GiftResService;
import app.live.room.api.RoomCallback;
import app.lyric.config.LyricConfig;
import app.player.lyrics.LyricManager;
import app.room.fragment.RoomComponentHolder;
import app.service.hub.ServiceHub;
import app.session.AppSession;
import app.sytato.avinfo.SytaToAvListener;
import sdk.live.ui.room.module.listener.CloseClickListener;
import testutil.Fakes;

/**
 * H4 (close the live): the room is entered when the control module starts; the close button asks
 * "是否确认关播？", and "是" sends the anchor's exit request, turns the player off and, once the
 * server agrees, flushes the reports and asks for the end-of-live page.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorRoomCtrlModuleTest {

    @After
    public void tearDown() {
        LyricManager.getInstance().config = null;
    }

    @Test
    public void closeButtonConfirmedExitsTheRoomAndShowsTheEndPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Object[]> room = new ArrayList<>();
        List<Object[]> player = new ArrayList<>();
        List<Object[]> hub = new ArrayList<>();
        BootBizModules page = new BootBizModules() {
        };
        page.serviceManager.registerService(ReportService.class, Fakes.of(ReportService.class));
        page.serviceManager.registerService(AppSession.class, Fakes.of(AppSession.class, "getOpenKey", "key"));
        page.serviceManager.registerService(GiftResService.class, Fakes.of(GiftResService.class, room));
        page.serviceManager.registerService(SytaToAvListener.class, Fakes.of(SytaToAvListener.class, player));
        LyricManager.getInstance().config = new LyricConfig(activity) {
            @Override
            public <T> T getService(Class<T> serviceClass) {
                return serviceClass == ServiceHub.class ? serviceClass.cast(Fakes.of(ServiceHub.class, hub)) : null;
            }
        };
        AnchorRoomCtrlModule ctrl = new AnchorRoomCtrlModule();
        ctrl.attach(page, null);
        ctrl.setConfig(new RoomComponentHolder());
        RoomCloseBtnModule closeBtn = new RoomCloseBtnModule();
        closeBtn.attach(page, null);
        List<ShowLiveOverEvent> over = new ArrayList<>();
        page.getEventBus().observe(ShowLiveOverEvent.class, over::add);

        ctrl.onCreate(activity);
        assertEquals("key", ctrl.enterRoomInfo.openKey);
        Fakes.args(room, "enterRoom");

        new CloseClickListener(closeBtn).onComplete();
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("liveover");
        dialog.getView().findViewById(R.id.dialog_right_btn).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RoomCallback exit = (RoomCallback) Fakes.args(room, "exitRoomAsAnchor")[0];
        assertTrue(ctrl.exitRequested);
        assertEquals(false, Fakes.args(player.subList(1, player.size()), "setEnabled")[0]);
        exit.onSuccess();
        Fakes.args(hub, "flush");
        assertEquals(ShowLiveOverEvent.Source.ANCHOR_CLOSE, over.get(0).source);
        assertTrue(ctrl.liveOver);
    }
}
