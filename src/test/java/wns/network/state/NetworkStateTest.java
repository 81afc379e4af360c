/*
 * Checks that NetworkState derives its network key from a mobile network's APN, and that listeners
 * hear about a change once. The Robolectric ConnectivityManager shadow is made to report a
 * connected LTE mobile network whose extra info is a padded APN. AppContext gets the application
 * and resetState clears the static state before the listener is added and two updates are run. The
 * checks cover the key, the wap flag, the single event and the old and new info it carries.
 */
package wns.network.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.tencent.wnsnetsdk.base.os.info.NetworkType;
import com.tencent.wnsnetsdk.base.os.info.ServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import app.core.AppContext;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkStateTest {

    @Test
    public void aNewMobileNetworkIsKeyedByItsApnAndToldToListenersOnce() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.setApplication(app);
        NetworkState.resetState();
        NetworkInfo lte = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED);
        // The APN is padded with spaces, and the expected key "apn_cmnet" shows it is trimmed,
        // lower-cased and prefixed before use.
        shadowOf(lte).setExtraInfo(" CMNET ");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(lte);
        final List<NetworkInfo2[]> changes = new ArrayList<>();
        NetworkState.addListener(new NetworkListener() {
            @Override
            public void onNetworkChanged(NetworkInfo2 oldInfo, NetworkInfo2 newInfo) {
                changes.add(new NetworkInfo2[]{oldInfo, newInfo});
            }
        });

        // The second update sees the same network, so the count check below expects no second
        // event.
        NetworkState.updateNetworkInfo();
        NetworkState.updateNetworkInfo();

        assertEquals("apn_cmnet", NetworkState.getNetworkKey());
        assertFalse(NetworkState.isWapNetwork());
        assertEquals(1, changes.size());
        // Right after resetState the old info has type NONE, so the first update reports the move
        // from no network to 4G.
        assertEquals(NetworkType.NONE, changes.get(0)[0].getNetworkType());
        assertEquals(NetworkType.MOBILE_4G, changes.get(0)[1].getNetworkType());
        // The APN CMNET yields CHINA_MOBILE as the provider, and the wap check above is false for
        // it.
        assertEquals(ServiceProvider.CHINA_MOBILE, changes.get(0)[1].getProvider());
    }
}
