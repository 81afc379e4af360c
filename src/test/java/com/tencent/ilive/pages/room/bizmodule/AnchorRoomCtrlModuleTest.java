/*
 * Tests the room control module's close flow and the end page's way back, each on a real
 * FragmentActivity. setUp builds a bare page whose services record their calls into room, player
 * and hub. It points the global config at one that serves only ServiceHub, then creates the
 * control module, which enters the room with the session's open key. The first test taps close,
 * confirms in the liveover dialog and answers the exit request with success. It then checks the
 * report flush and the end-page event. The second test swaps the global source and config again so
 * the hub returns a session guard, and closes the end page through its callback.
 */
package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.ilive.commonpages.room.basemodule.RoomCloseBtnModule;
import com.tencent.ilive.pages.room.events.ShowLiveOverEvent;
import com.tencent.videolivekaibo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.core.ServiceContainer;
import app.live.api.report.ReportService;
import app.live.room.Finger;
import app.live.room.api.GiftResService;
import app.live.room.api.RoomCallback;
import app.lyric.config.LyricConfig;
import app.lyric.source.LyricSource;
import app.player.lyrics.LyricManager;
import app.room.adapter.LiveOverCallback;
import app.room.fragment.RoomComponentHolder;
import app.roominfo.model.AnchorInfoState;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import app.service.hub.ServiceHub;
import app.service.hub.SessionGuard;
import app.session.AppSession;
import app.sytato.avinfo.SytaToAvListener;
import sdk.live.ui.room.module.listener.CloseClickListener;
import testutil.Fakes;

/**
 * H4 (close the live): the room is entered when the control module starts; the close button asks
 * "是否确认关播？", and "是" sends the anchor's exit request, turns the player off and, once the
 * server agrees, flushes the reports and asks for the end-of-live page.
 * L2 (back to prepare): closing the end page hands the room to the host's session guard (which
 * opens the prepare page) and finishes the room.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorRoomCtrlModuleTest {

    /**
     * Calls on the room service, the player listener and the service hub; each test finds calls in
     * them by method name.
     */
    private final List<Object[]> room = new ArrayList<>();
    private final List<Object[]> player = new ArrayList<>();
    private final List<Object[]> hub = new ArrayList<>();
    private FragmentActivity activity;
    private BootBizModules page;
    private AnchorRoomCtrlModule ctrl;

    // Later tests of the same run use the live SDK that the app booted.
    private final LyricSource savedSource = LyricManager.getInstance().source;
    /**
     * The tests replace both globals, and tearDown restores them from these.
     */
    private final LyricConfig savedConfig = LyricManager.getInstance().config;

    @Before
    public void setUp() {
        // A fully set-up activity supplies the fragment manager through which the close dialog is
        // shown.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        page = new BootBizModules() {
        };
        page.serviceManager.registerService(ReportService.class, Fakes.of(ReportService.class));
        // The open key "key" is read back from the module's enter-room info in the first test.
        page.serviceManager.registerService(AppSession.class, Fakes.of(AppSession.class, "getOpenKey", "key"));
        page.serviceManager.registerService(GiftResService.class, Fakes.of(GiftResService.class, room));
        page.serviceManager.registerService(SytaToAvListener.class, Fakes.of(SytaToAvListener.class, player));
        ServiceHub serviceHub = Fakes.of(ServiceHub.class, hub);
        // Any other service asked of this config returns null.
        LyricManager.getInstance().config = new LyricConfig(activity) {
            @Override
            public <T> T getService(Class<T> serviceClass) {
                return serviceClass == ServiceHub.class ? serviceClass.cast(serviceHub) : null;
            }
        };
        ctrl = new AnchorRoomCtrlModule();
        ctrl.attach(page, null);
        ctrl.setConfig(new RoomComponentHolder());
        // Creating the module enters the room, so an enterRoom call is already recorded when each
        // test starts.
        ctrl.onCreate(activity);
    }

    @After
    public void tearDown() {
        LyricManager.getInstance().config = savedConfig;
        LyricManager.getInstance().source = savedSource;
    }

    @Test
    public void closeButtonConfirmedExitsTheRoomAndShowsTheEndPage() {
        RoomCloseBtnModule closeBtn = new RoomCloseBtnModule();
        closeBtn.attach(page, null);
        List<ShowLiveOverEvent> over = new ArrayList<>();
        page.getEventBus().observe(ShowLiveOverEvent.class, over::add);
        assertEquals("key", ctrl.enterRoomInfo.openKey);
        Fakes.args(room, "enterRoom");

        // Closing shows the liveover dialog; pending transactions and the main looper must run
        // before it can be found by tag.
        new CloseClickListener(closeBtn).onComplete();
        activity.getSupportFragmentManager().executePendingTransactions();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("liveover");
        // dialog_right_btn is the confirming 是; tapping it sends the anchor's exit request and
        // turns the player off.
        Finger.tap(dialog.getView().findViewById(R.id.dialog_right_btn));
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        RoomCallback exit = (RoomCallback) Fakes.args(room, "exitRoomAsAnchor")[0];
        assertTrue(ctrl.exitRequested);
        // The first recorded player call is skipped, so the setEnabled checked is a later one, and
        // its argument must be false.
        assertEquals(false, Fakes.args(player.subList(1, player.size()), "setEnabled")[0]);
        // Only the exit's success flushes the hub and posts ShowLiveOverEvent with ANCHOR_CLOSE,
        // marking the live over.
        exit.onSuccess();
        Fakes.args(hub, "flush");
        assertEquals(ShowLiveOverEvent.Source.ANCHOR_CLOSE, over.get(0).source);
        assertTrue(ctrl.liveOver);
    }

    @Test
    public void closingTheEndPageReturnsToThePrepareScreen() {
        List<Object[]> guard = new ArrayList<>();
        SessionGuard sessionGuard = Fakes.of(SessionGuard.class, guard);
        // Drops the hub calls made in setUp so they are not mixed with the end page's.
        hub.clear();
        ServiceManager sdk = new ServiceManager();
        sdk.registerService(AppSession.class, Fakes.of(AppSession.class));
        // The source now returns a container holding an AppSession.
        LyricManager.getInstance().source = new LyricSource() {
            @Override
            public ServiceContainer getContainer() {
                return sdk;
            }
        };
        // This hub also answers getSessionGuard with the recording guard.
        LyricManager.getInstance().config = new LyricConfig(activity) {
            @Override
            public <T> T getService(Class<T> serviceClass) {
                return serviceClass == ServiceHub.class
                        ? serviceClass.cast(Fakes.of(ServiceHub.class, hub, "getSessionGuard", sessionGuard)) : null;
            }
        };
        AnchorLiveOverModule endPage = new AnchorLiveOverModule();
        endPage.attach(page, null);
        RoomComponentHolder holder = new RoomComponentHolder();
        holder.roomComponents = new RoomAudienceInfo();
        holder.roomComponents.roomInfo = new RoomComponent();
        holder.roomComponents.anchorInfo = new AnchorInfoState();
        // Room and anchor info are present but empty.
        endPage.setConfig(holder);

        // Closing the end page must release the session guard with the activity built in setUp and
        // finish that activity.
        new LiveOverCallback(endPage).onCloseClick();

        assertSame(activity, Fakes.args(guard, "release")[0]);
        assertTrue(activity.isFinishing());
    }
}
