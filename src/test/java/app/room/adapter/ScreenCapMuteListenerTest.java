/*
 * Drives ScreenCapMuteListener's onStart and then onStop against a ScreenCapLiveOperateModule. The
 * module's toast, room control and background are Proxy recorders that write method names into one
 * shared list, so a single assertion checks the order of calls across all three. RoomService's
 * recorder returns the room control proxy for every call and logs to a separate list, which keeps
 * its lookups out of the sequence.
 */
package app.room.adapter;

import static org.junit.Assert.assertEquals;

import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.ilive.pages.room.bizmodule.ScreenCapLiveOperateModule;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.live.api.toast.ToastHelper;
import e.n.A.ui.MuteUiComponent;
import live.db.room.RoomService;

/**
 * K4: the mute switch of a screen-capture live stops the microphone and pauses the stream, with a
 * toast and the background's mute mode; switching it off restores both silently and leaves that mode.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenCapMuteListenerTest {

    /**
     * Returns an interface proxy that appends each invoked method's name to calls and answers
     * every call with result, so result has to fit whatever the listener reads back from that
     * service.
     */
    static <T> T recorder(Class<T> type, List<String> calls, Object result) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return result;
                }));
    }

    @Test
    public void muteStopsMicAndPausesThenUnmuteRestores() {
        List<String> calls = new ArrayList<>();
        TRTCRoomCtrlServiceInterface roomCtrl = recorder(TRTCRoomCtrlServiceInterface.class, calls, null);
        ServiceManager services = new ServiceManager();
        services.registerService(ToastHelper.class, recorder(ToastHelper.class, calls, null));
        // RoomService answers any call with roomCtrl, so whichever getter the listener uses to
        // reach the room control gets the recorder.
        services.registerService(RoomService.class, recorder(RoomService.class, new ArrayList<>(), roomCtrl));
        // getServiceManager is overridden so that the module resolves its services from the local
        // manager filled above.
        ScreenCapLiveOperateModule module = new ScreenCapLiveOperateModule(true, "") {
            @Override
            public ServiceManager getServiceManager() {
                return services;
            }
        };
        module.background = recorder(MuteUiComponent.class, calls, null);
        ScreenCapMuteListener listener = new ScreenCapMuteListener(module);

        listener.onStart();
        listener.onStop();

        // onStart gives two show calls (the toast and the background) around stopLocalAudio and
        // pause; onStop gives startLocalAudio, resume and then hide, with no toast.
        assertEquals(List.of("show", "stopLocalAudio", "pause", "show", "startLocalAudio", "resume", "hide"), calls);
    }
}
