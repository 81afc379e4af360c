/*
 * Builds AnchorVideoControlModule on a bare page whose services are recording proxies. Its control
 * panel factory returns a real VideoControlPanelComponentImpl, so the panel's views and seek bar
 * can be driven. All fakes write to one calls list and take answers from one map by method name. A
 * test can therefore change an answer after setup and see the module act on it. The tests cover
 * seeking only when a drag ends and showing loading only while the watch service reports watching.
 */
package com.tencent.ilive.videocontrolpanelcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.tencent.ilive.base.bizmodule.BootBizModules;
import com.tencent.ilive.pages.room.bizmodule.accompanywatch.AnchorVideoControlModule;
import com.tencent.ilive.pages.room.events.AccompanyVideoEvent;
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.builder.ComponentBuilder;
import app.live.api.log.LogService;
import app.live.api.report.ReportService;
import app.live.ids2.ViewIds;
import e.n.f.roomapi.RoomAdminService;
import e.n.f.roomapi.RoomInfo2;
import live.ui.controlpanel.ControlPanelView;

/**
 * J7: the anchor controls the shared (accompany-watch) video through the control panel that
 * AnchorVideoControlModule builds: seek by dragging, loading while the player buffers (its play
 * button is tapped from the start in AnchorRoomWatchTogetherTest).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoControlPanelTest {

    /**
     * Each entry is a method name followed by its first argument, if any, such as "seekTo 5000".
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Answers are looked up by method name on every call, so a value added during a test affects
     * fakes that were created earlier.
     */
    private final Map<String, Object> answers = new HashMap<>();
    private AnchorVideoControlModule module;
    private VideoControlPanelComponentImpl panel;

    /** A service that records its calls and answers from the map, itself, another fake or a default. */
    @SuppressWarnings("unchecked")
    private <T> T fake(Class<T> type) {
        // A map answer comes first; after that the proxy itself, a nested fake for an interface,
        // false, 0 or 0L, and otherwise null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // Only the first argument is recorded; calls without arguments record the bare name.
            calls.add(method.getName() + (args == null ? "" : " " + args[0]));
            Class<?> ret = method.getReturnType();
            if (answers.containsKey(method.getName())) {
                return answers.get(method.getName());
            } else if (ret.isInstance(proxy)) {
                return proxy;
            } else if (ret.isInterface()) {
                return fake(ret);
            } else if (ret == boolean.class) {
                return false;
            } else if (ret == int.class) {
                return 0;
            } else if (ret == long.class) {
                return 0L;
            }
            return null;
        });
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        ViewStub slot = new ViewStub(context);
        // The panel is inflated into this stub, which the module finds under root by the control
        // slot id.
        slot.setId(ViewIds.anchor_video_control_slot);
        root.addView(slot);
        BootBizModules page = new BootBizModules() {
        };
        // All four services are fakes sharing the calls list, so player seeks and report keys
        // appear side by side.
        page.serviceManager.registerService(AVPlayerBuilderServiceInterface.class, fake(AVPlayerBuilderServiceInterface.class));
        page.serviceManager.registerService(RoomAdminService.class, fake(RoomAdminService.class));
        page.serviceManager.registerService(ReportService.class, fake(ReportService.class));
        page.serviceManager.registerService(LogService.class, fake(LogService.class));
        // Unlike the module test, the factory returns the real panel here, so its progress bar,
        // text and loading views exist.
        page.componentFactory.register(ControlPanelView.class, new ComponentBuilder() {
            @Override
            public Object build() {
                return new VideoControlPanelComponentImpl();
            }
        });
        // getRoomInfo and getSessionId get concrete answers; any fake that has these methods gets
        // the same values.
        answers.put("getRoomInfo", new RoomInfo2());
        answers.put("getSessionId", "");
        // Attach, onCreate and then initComponents build the panel, which is then read back from
        // the module.
        module = new AnchorVideoControlModule();
        module.attach(page, root);
        module.onCreate(context);
        module.initComponents();
        panel = (VideoControlPanelComponentImpl) module.videoControlPanel;
    }

    @Test
    public void onlyTheEndOfADragSeeksThePlayer() {
        SeekBar bar = panel.progressBar;
        bar.setMax(60000);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        bar.setProgress(5000);
        // setProgress alone reports fromUser as false, so the listener is also called with true to
        // stand in for the user's drag.
        listener.onProgressChanged(bar, 5000, true);
        assertTrue(module.seeking);
        // 5000 ms is shown as "00:05", and the control bar stays visible while the drag goes on.
        assertEquals("00:05", panel.currentTime.getText().toString());
        assertEquals(View.VISIBLE, panel.controlBar.getVisibility());
        assertTrue(calls.stream().noneMatch(call -> call.startsWith("seekTo")));

        // Releasing the drag seeks to the bar's 5000, records the "drag" key and clears seeking.
        listener.onStopTrackingTouch(bar);
        assertTrue(calls.contains("seekTo 5000"));
        assertTrue(calls.contains("setKey drag"));
        assertEquals(false, module.seeking);
    }

    @Test
    public void bufferingShowsTheLoadingOnlyOnceTheWatchServiceIsReady() {
        AccompanyVideoEvent bufferStart = new AccompanyVideoEvent();
        bufferStart.position = 3;
        // Position 3 is the buffer start. The loading view stays GONE here because isWatching
        // still gets the fake's default of false.
        module.onVideoEvent(bufferStart);
        assertEquals(View.GONE, panel.loadingView.getVisibility());

        // With isWatching answering true, the same buffer start now shows the loading view.
        answers.put("isWatching", true);
        module.onVideoEvent(bufferStart);
        assertEquals(View.VISIBLE, panel.loadingView.getVisibility());

        // Position 4 is the buffer end, which hides the loading view again.
        AccompanyVideoEvent bufferEnd = new AccompanyVideoEvent();
        bufferEnd.position = 4;
        module.onVideoEvent(bufferEnd);
        assertEquals(View.GONE, panel.loadingView.getVisibility());
    }
}
