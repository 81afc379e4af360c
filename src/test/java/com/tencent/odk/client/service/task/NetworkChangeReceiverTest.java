/*
 * Builds NetworkMonitor against Robolectric's ConnectivityManager and changes the active network
 * from none to wifi, to mobile, and back to none. After each change the connectivity broadcast is
 * delivered by hand to the monitor's receiver. A listener records every change as "last>new", so
 * the whole sequence is checked as one string at the end.
 */
package com.tencent.odk.client.service.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Job M7: a connectivity broadcast makes the stats monitor re-read the network and tell its
 * listeners each change (3 none, 1 wifi, 2 mobile).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    @Test
    public void broadcastUpdatesStateAndNotifiesListeners() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Lists INTERNET and ACCESS_NETWORK_STATE among the package's requested permissions before
        // the monitor is built, so a check of those permissions finds both.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).requestedPermissions =
                new String[] {"android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE"};
        // With no active network when the monitor is built, its starting state is 3, which shows
        // up as the first "last" value.
        shadowOf(cm).setActiveNetworkInfo(null);
        NetworkMonitor monitor = new NetworkMonitor(context);
        final List<String> changes = new ArrayList<>();
        monitor.addListener(new NetworkStateListener() {
            @Override
            public void onNetworkStateChanged(int lastState, int newState) {
                changes.add(lastState + ">" + newState);
            }
        });
        assertFalse(monitor.isWifiNetwork());

        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_WIFI, "WIFI"));
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is called directly rather than through a system broadcast, so the state is
        // updated before the next assertion runs.
        monitor.receiver.onReceive(context, intent);
        assertTrue(monitor.isWifiNetwork());
        assertTrue(monitor.isNetworkReady());

        shadowOf(cm).setActiveNetworkInfo(network(ConnectivityManager.TYPE_MOBILE, "MOBILE"));
        monitor.receiver.onReceive(context, intent);
        assertTrue(monitor.isMobileNetwork());

        shadowOf(cm).setActiveNetworkInfo(null);
        monitor.receiver.onReceive(context, intent);
        // Three broadcasts give three changes: none to wifi, wifi to mobile, and mobile to none.
        assertEquals("[3>1, 1>2, 2>3]", changes.toString());
    }

    /**
     * Creates a connected NetworkInfo of the given type; newInstance takes no type name, so
     * mTypeName is set by reflection.
     */
    private static NetworkInfo network(int type, String typeName) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED);
        ReflectionHelpers.setField(info, "mTypeName", typeName);
        return info;
    }
}
