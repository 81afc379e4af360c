/*
 * Connects RoomEventForwarder to a recording RoomStatsListener and to a CustomVideoSource whose
 * screen capture listener also records. Both record into one list, so the assertion checks which
 * listener each engine callback reaches and in what order.
 */
package app.rtc.trtc.bridge;

import static org.junit.Assert.assertEquals;

import com.tencent.rtcengine.api.video.videosource.IRTCScreenCaptureEventListener;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.report.model.RoomStatsListener;
import app.rtc.engine.core.trtc.video.source.custom.CustomVideoSource;

/**
 * K1: the screen capture events of the engine reach the screen source's listener; of the errors,
 * only the screen capture ones (e.g. -1308, capture refused) go there, the others to the room.
 */
public class RoomEventForwarderTest {

    /**
     * Records the method name and its first argument if any; for onEvent it also records the
     * second argument, so "onEvent 1000 -1" shows both the event id and the error code.
     */
    static <T> T recorder(Class<T> type, List<String> calls) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    StringBuilder call = new StringBuilder(method.getName());
                    if (args != null && args.length > 0) {
                        call.append(' ').append(args[0]);
                    }
                    if (method.getName().equals("onEvent")) {
                        call.append(' ').append(args[1]);
                    }
                    calls.add(call.toString());
                    return null;
                }));
    }

    @Test
    public void screenCaptureEventsGoToTheScreenSource() {
        List<String> calls = new ArrayList<>();
        CustomVideoSource screen = new CustomVideoSource();
        screen.setScreenCaptureListener(recorder(IRTCScreenCaptureEventListener.class, calls));
        RoomEventForwarder forwarder = new RoomEventForwarder(recorder(RoomStatsListener.class, calls));
        // The forwarder reaches the screen listener only through this video source.
        forwarder.setScreenCaptureListener(screen);

        forwarder.onScreenCaptureStarted();
        // -1308 is a screen capture error, expected as onScreenCaptureError on the screen
        // listener.
        forwarder.onError(-1308, "refused", null);
        // Any other code is expected at the room listener as onEvent 1000, with the code as the
        // second argument.
        forwarder.onError(-1, "other", null);
        forwarder.onScreenCaptureStopped(2);

        // The error messages are not recorded, so only the routing and the codes are checked.
        assertEquals(List.of("onScreenCaptureStarted", "onScreenCaptureError -1308", "onEvent 1000 -1",
                "onScreenCaptureStopped 2"), calls);
    }
}
