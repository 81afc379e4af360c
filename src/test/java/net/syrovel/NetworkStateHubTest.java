package net.syrovel;

import static org.junit.Assert.assertEquals;

import com.tencent.videolite.android.basicapi.net.APN;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class NetworkStateHubTest {

    @Test
    public void eachNetworkChangeReachesTheListenerWithItsApns() {
        NetworkStateHub hub = new NetworkStateHub();
        List<String> events = new ArrayList<>();
        NetworkStateHub.NetworkListener listener = new NetworkStateHub.NetworkListener() {
            @Override
            public void onNetworkLost(APN oldApn) {
                events.add("lost " + oldApn);
            }

            @Override
            public void onNetworkChanged(APN oldApn, APN newApn) {
                events.add("changed " + oldApn + " " + newApn);
            }

            @Override
            public void onNetworkConnected(APN newApn) {
                events.add("connected " + newApn);
            }
        };
        hub.addListener(listener);

        hub.notifyLost(APN.WIFI);
        hub.notifyConnected(APN.WIFI);
        hub.notifyChanged(APN.WIFI, APN.UN_DETECT);

        assertEquals(3, events.size());
        assertEquals("lost " + APN.WIFI, events.get(0));
        assertEquals("connected " + APN.WIFI, events.get(1));
        assertEquals("changed " + APN.WIFI + " " + APN.UN_DETECT, events.get(2));
    }
}
