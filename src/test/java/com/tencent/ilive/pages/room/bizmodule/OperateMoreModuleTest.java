/*
 * Tests the room's more sheet through real views under Robolectric. setUp swaps the lyric
 * manager's service source for one that hands out fakes and a settings store answering with the
 * field dataPanelUrl. It then attaches the module to a root whose first child is the more-button
 * slot and records beauty and camera events from the page's event bus. tapInSheet opens the sheet
 * and taps an item by its text. tearDown puts back the two singleton fields that setUp and a test
 * overwrite.
 */
package com.tencent.ilive.pages.room.bizmodule;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.ilive.pages.room.events.FaceFilterPanelShowEvent;
import com.tencent.ilive.pages.room.events.SwitchCameraEvent;
import com.tencent.ilivesdk.roomservice_interface.model.EnterRoomInfo;
import com.tencent.ilivesdk.roomservice_interface.model.LiveRoomMode;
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
import app.live.api.log.Logger3;
import app.live.api.report.ReportService;
import app.live.room.Finger;
import app.live.room.ScreenText;
import app.lyric.source.LyricSource;
import app.player.lyrics.LyricManager;
import app.room.fragment.RoomComponentHolder;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;
import app.videostate.res.WebComponentManager;
import app.ui.actionsheet.OperateMoreView;
import e.n.e.S.operatemore.OperateMoreBuilder;
import e.n.f.host.SettingsStore;
import testutil.Fakes;

/**
 * F3 (more sheet) and F5 (switch camera): the room's more button opens the sheet with the phone
 * room's default items; a tap on 美颜 opens the beauty panel, on 镜头 switches the camera, and a second
 * camera tap within 800 ms is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class OperateMoreModuleTest {

    private FragmentActivity activity;
    private FrameLayout root;
    private BootBizModules page;
    private final List<Object> events = new ArrayList<>();
    /**
     * Read at every getContainer call, so a test can set it before the tap and the settings store
     * answers with the new value.
     */
    private String dataPanelUrl = "";

    // Later tests of the same run use the live SDK that the app booted.
    private final LyricSource savedSource = LyricManager.getInstance().source;
    private final Context savedWebContext = WebComponentManager.getInstance().context;

    @Before
    public void setUp() {
        LyricManager.getInstance().source = new LyricSource() {
            @Override
            public <T> T getService(Class<T> serviceClass) {
                // Only the logger and report services get recording fakes; any other service
                // request gets null.
                return serviceClass == Logger3.class || serviceClass == ReportService.class
                        ? Fakes.of(serviceClass) : null;
            }

            @Override
            public ServiceContainer getContainer() {
                // A fresh container is built on each call, whose settings store answers getString
                // with the current dataPanelUrl.
                ServiceManager sdk = new ServiceManager();
                sdk.registerService(SettingsStore.class, Fakes.of(SettingsStore.class, "getString", dataPanelUrl));
                return sdk;
            }
        };
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        root = new FrameLayout(activity);
        // The slot is the root's first child; tapInSheet taps child 0 as the more button.
        ViewStub slot = new ViewStub(activity);
        slot.setId(R.id.operate_more_slot);
        root.addView(slot);
        activity.setContentView(root);
        page = new BootBizModules() {
        };
        // The real sheet builder is registered so the module creates an actual OperateMoreView.
        page.getComponentFactory().register(OperateMoreView.class, new OperateMoreBuilder());
        page.serviceManager.registerService(SettingsStore.class, Fakes.of(SettingsStore.class));
        OperateMoreModule module = new OperateMoreModule();
        module.attach(page, root);
        RoomComponentHolder holder = new RoomComponentHolder();
        holder.enterRoomInfo = new EnterRoomInfo();
        // Phone room mode selects the default item set the test taps through.
        holder.enterRoomInfo.roomMode = LiveRoomMode.TYPE_PHONE;
        holder.roomComponents = new RoomAudienceInfo();
        holder.roomComponents.roomInfo = new RoomComponent();
        // Program p1 and room 100 become the programID and roomID query parameters of the data
        // panel page.
        holder.roomComponents.roomInfo.programId = "p1";
        holder.roomComponents.roomInfo.roomId = 100L;
        module.setConfig(holder);
        module.onCreate(activity);
        // Observers are added after onCreate and record only beauty panel and camera switch
        // events.
        page.getEventBus().observe(FaceFilterPanelShowEvent.class, events::add);
        page.getEventBus().observe(SwitchCameraEvent.class, events::add);
    }

    @After
    public void tearDown() {
        LyricManager.getInstance().source = savedSource;
        WebComponentManager.getInstance().context = savedWebContext;
    }

    @Test
    public void moreButtonOpensTheSheetAndItsItemsPostTheirEvents() {
        tapInSheet(activity, root, "美颜");
        // The beauty item posts a panel event of type 1.
        assertEquals(1, ((FaceFilterPanelShowEvent) events.get(0)).type);
        tapInSheet(activity, root, "镜头");
        // No clock time passes between the two camera taps, so the second falls within 800 ms and
        // must not post.
        tapInSheet(activity, root, "镜头");
        // Two events: the beauty event and one camera switch.
        assertEquals(2, events.size());
        assertEquals(SwitchCameraEvent.class, events.get(1).getClass());
    }

    /** F10 (data panel): the sheet's 数据看板 opens the configured page for this program and room. */
    @Test
    public void dataPanelOpensTheConfiguredPageForThisRoom() {
        dataPanelUrl = "https://data.example/panel";
        // The web component needs a context to start the page; the application context is used
        // here.
        WebComponentManager.getInstance().context = activity.getApplication(); // the app's web component (set up at start)
        tapInSheet(activity, root, "数据看板");
        Intent web = Shadows.shadowOf(activity).getNextStartedActivity();
        // The configured URL is extended with ?programID=p1&roomID=100.
        assertEquals("https://data.example/panel?programID=p1&roomID=100", web.getStringExtra("url"));
    }

    /** Taps the more button and then the sheet's item that shows this text, each where it shows. */
    private static void tapInSheet(FragmentActivity activity, View root, String text) {
        // Pending main-looper work runs first so the more button is in place before the tap.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(((FrameLayout) root).getChildAt(0));
        // Runs the pending dialog transaction so the sheet can be found by its tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("operate_more_dialog");
        // the grid item that shows this text, tapped at its middle
        Finger.tap((View) ScreenText.find(sheet.getDialog().getWindow().getDecorView(), text).getParent());
        // Flushes the transaction an item tap may start, such as the sheet closing.
        activity.getSupportFragmentManager().executePendingTransactions();
    }
}
