/*
 * Checks that requestOffset sends a LiveOverRequest only when the login service reports the room's
 * anchor uid. Each module is built on dynamic proxies: the container hands out a room service
 * whose getters return a prepared RoomAudienceInfo for room 777. The live-over proxy records every
 * requestLiveOver argument into requests.
 */
package live.module.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.ilivesdk.liveoverservice_interface.LiveOverServiceInterface;

import app.core.ServiceContainer;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.room.api.GiftResService;
import app.liveover.LiveOverRequest;
import app.roominfo.model.AnchorInfoState;
import app.roominfo.model.RoomAudienceInfo;
import app.roominfo.model.RoomComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The anchor's time offset is asked of the live-over service only by the room's host: the logged-in
 * user whose uid is the room's anchor uid.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorLiveStatusModuleTest {

    private final List<LiveOverRequest> requests = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Object answer) {
        // Every method whose name starts with get returns answer whatever type it declares, and
        // all others return null, so the container answers any service lookup with the same
        // object.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, method, args) -> method.getName().startsWith("get") ? answer : null);
    }

    private AnchorLiveStatusModule module(long selfUid, long anchorUid) {
        RoomAudienceInfo live = new RoomAudienceInfo();
        live.roomInfo = new RoomComponent();
        live.roomInfo.roomId = 777L;
        live.anchorInfo = new AnchorInfoState();
        live.anchorInfo.uid = anchorUid;
        final GiftResService room = proxy(GiftResService.class, live);
        ServiceContainer container = proxy(ServiceContainer.class, room);
        LoginInfo login = new LoginInfo();
        login.uid = selfUid;
        AnchorLiveStatusModule module = new AnchorLiveStatusModule(container);
        // The login and live-over services are assigned straight to the module's fields after
        // construction.
        module.loginService = proxy(LoginService2.class, login);
        module.liveOverService = (LiveOverServiceInterface) Proxy.newProxyInstance(
                LiveOverServiceInterface.class.getClassLoader(), new Class<?>[]{LiveOverServiceInterface.class},
                (p, method, args) -> {
                    if (method.getName().equals("requestLiveOver")) {
                        requests.add((LiveOverRequest) args[0]);
                    }
                    return null;
                });
        return module;
    }

    @Test
    public void hostAsksForTheOffsetOfItsRoom() {
        module(42L, 42L).requestOffset();
        assertEquals(1, requests.size());
        assertEquals(777L, requests.get(0).roomId);
        assertTrue(requests.get(0).isAnchor);
    }

    @Test
    public void otherUserOrNoLoginAsksNothing() {
        // Both cases share requests, so the single isEmpty check covers the uid mismatch (41
        // against 42) and the null login service.
        module(41L, 42L).requestOffset();
        AnchorLiveStatusModule noLogin = module(42L, 42L);
        noLogin.loginService = null;
        noLogin.requestOffset();
        assertTrue(requests.isEmpty());
    }
}
