/*
 * Tests how NetworkStateMgr reacts to connectivity broadcasts, using Robolectric's shadow
 * connectivity manager and main looper clock. A real NetworkStateService is created and handed out
 * through a LiveContext proxy. The Reconnect callback records the manager's calls. connectivity()
 * changes the active network, broadcasts the change and runs the looper, so each test can advance
 * looper time and count cancellations.
 */
package app.live.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Proxy;
import java.time.Duration;

import app.live.api.log.Logger3;
import app.live.context.LiveContext;
import app.live.service.network.NetworkStateService;

/** Job M7 (network change): a lost network schedules the reconnect checks, a restored one cancels them. */
@RunWith(RobolectricTestRunner.class)
public class NetworkStateMgrTest {

    /**
     * reconnecting starts true and retryCount starts at -1, so a test can tell whether the manager
     * changed them. cancelled counts the calls to cancelReconnect.
     */
    static class Reconnect implements NetworkStateMgr.ReconnectCallback {
        boolean reconnecting = true;
        int cancelled;
        int retryCount = -1;

        public boolean isReconnecting() { return reconnecting; }
        public void cancelReconnect() { cancelled++; }
        public void setLoading(boolean isLoading) { }
        public void setRetryCount(int count) { retryCount = count; }
        public void setReconnecting(boolean isReconnecting) { reconnecting = isReconnecting; }
    }

    Application app;
    NetworkStateService network;
    Reconnect callback;
    NetworkStateMgr mgr;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        network = new NetworkStateService();
        network.onCreate(app);
        // The logger proxy returns null for every call. The LiveContext proxy returns the network
        // service for getProcessInfo and the logger for getLogger, and null otherwise.
        Logger3 logger = (Logger3) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{Logger3.class}, (p, m, a) -> null);
        LiveContext live = (LiveContext) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LiveContext.class},
                (p, m, a) -> m.getName().equals("getProcessInfo") ? network
                        : m.getName().equals("getLogger") ? logger : null);
        callback = new Reconnect();
        mgr = new NetworkStateMgr(app, live, null, callback, new StubMediaController());
        // The manager registers before each test, and the last test unregisters it.
        mgr.register();
    }

    /**
     * A null active network stands for a lost connection, and a connected mobile network for a
     * restored one. The broadcast goes out, and idling the looper makes the receiver run before
     * the method returns.
     */
    void connectivity(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!connected) {
            shadowOf(cm).setActiveNetworkInfo(null);
        } else {
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        }
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lostNetworkTimesOutAfterTwoMinutesOnce() {
        // Losing the network sets reconnecting to false but does not cancel at once.
        connectivity(false);
        assertFalse(callback.reconnecting);
        assertEquals(0, callback.cancelled);

        // Two minutes of looper time bring one cancellation. Ten more minutes add none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(1, callback.cancelled);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(1, callback.cancelled);
    }

    @Test
    public void restoredNetworkCancelsThePendingTimeout() {
        connectivity(false);
        // A restored network sets reconnecting to true and the retry count to 0. Three minutes
        // later no cancellation has run, so the pending timeout is gone.
        connectivity(true);
        assertTrue(callback.reconnecting);
        assertEquals(0, callback.retryCount);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertEquals(0, callback.cancelled);
    }

    @Test
    public void unregisteredManagerHearsNothing() {
        // Once unregistered, the manager does not react to a lost network, so reconnecting keeps
        // its starting value of true.
        mgr.unregister();
        connectivity(false);
        assertTrue(callback.reconnecting);
    }
}
