/*
 * Tests call PermissionManager.requestPermission against a Robolectric activity, then read the
 * intents that activity started to see whether the proxy activity launched.
 * dispatchPermissionResult stands in for the proxy's answer. The listener records each answer as a
 * "permission,granted,hasCheck" string. Throttling state goes through the static KeyValue.store;
 * one test swaps in a map-backed store, and tearDown resets it to a NoopKVStore.
 */
package app.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.tencent.videolite.android.business.framework.permission.PermissionRequestActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.kv.KVStore;
import app.kv.KeyValue;
import app.kv.NoopKVStore;

/** Job A8: a missing permission is asked once through the proxy activity; every caller hears back. */
@RunWith(RobolectricTestRunner.class)
public class PermissionManagerTest {

    /**
     * One entry per listener call, in call order.
     */
    public final List<String> results = new ArrayList<>();
    public final PermissionManager.PermissionResultListener listener =
            (permission, granted, hasCheck) -> results.add(permission + "," + granted + "," + hasCheck);
    public Activity activity;
    public PermissionManager manager;

    @Before
    public void setUp() {
        // setup() takes the activity through its lifecycle so that it can start other activities.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new PermissionManager();
    }

    @After
    public void tearDown() {
        // KeyValue.store is static. Resetting it stops the MapStore from one test from throttling
        // requests in another.
        KeyValue.store = new NoopKVStore();
    }

    @Test
    public void missingPermissionStartsProxyOnceAndAnswersAllCallers() {
        // The same permission is asked twice before any answer. Only one intent is expected, so
        // the second request starts no second proxy.
        manager.requestPermission(activity, Manifest.permission.CAMERA, listener, false);
        manager.requestPermission(activity, Manifest.permission.CAMERA, listener, false);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionRequestActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Manifest.permission.CAMERA, started.getStringExtra("permission"));
        // The default -1 would show up if no orientation extra had been put.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, started.getIntExtra("orientation", -1));
        // Null here means the second request started no further activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Two dispatches lead to two recorded answers. The first answer carries the dispatched
        // flags: denied, hasCheck true.
        manager.dispatchPermissionResult(Manifest.permission.CAMERA, false, true);
        manager.dispatchPermissionResult(Manifest.permission.CAMERA, false, true);
        assertEquals(2, results.size());
        assertEquals("android.permission.CAMERA,false,true", results.get(0));
    }

    @Test
    public void grantedPermissionAnswersAtOnce() {
        // With the permission granted up front, the listener hears true,false at once and no proxy
        // activity starts.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        manager.requestPermission(activity, Manifest.permission.RECORD_AUDIO, listener, false);
        assertEquals("android.permission.RECORD_AUDIO,true,false", results.get(0));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void throttledRequestWithinAWeekIsDropped() {
        // The MapStore keeps whatever KeyValue writes when the first throttled request goes out.
        KeyValue.store = new MapStore();
        manager.requestPermission(activity, Manifest.permission.CAMERA, listener, true);
        // This drains the first proxy intent, so the later assertNull sees only what the second
        // request starts.
        shadowOf(activity).getNextStartedActivity();
        manager.dispatchPermissionResult(Manifest.permission.CAMERA, false, true);
        results.clear();

        // A second throttled request right after the first starts nothing and leaves nothing
        // pending.
        manager.requestPermission(activity, Manifest.permission.CAMERA, listener, true);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, manager.pendingRequests.size());
    }

    /** Keeps what KeyValue writes, so the request time is remembered. */
    public static class MapStore implements KVStore {
        /**
         * Each put stores the boxed value, and each getter casts it back. Reading a key as a
         * different type than it was written throws ClassCastException; an absent key gives the
         * default.
         */
        public final Map<String, Object> map = new HashMap<>();

        @Override public void init() { }
        @Override public boolean contains(String key) { return map.containsKey(key); }
        @Override public double getDouble(String key, double d) { return map.containsKey(key) ? (Double) map.get(key) : d; }
        @Override public void put(String key, int value) { map.put(key, value); }
        @Override public long getLong(String key, long d) { return map.containsKey(key) ? (Long) map.get(key) : d; }
        @Override public int getInt(String key, int d) { return map.containsKey(key) ? (Integer) map.get(key) : d; }
        @Override public String getString(String key, String d) { return map.containsKey(key) ? (String) map.get(key) : d; }
        @Override public float getFloat(String key, float d) { return map.containsKey(key) ? (Float) map.get(key) : d; }
        @Override public void putBoolean(String key, boolean value) { map.put(key, value); }
        @Override public void put(String key, String value) { map.put(key, value); }
        @Override public boolean getBoolean(String key, boolean d) { return map.containsKey(key) ? (Boolean) map.get(key) : d; }
        @Override public void put(String key, long value) { map.put(key, value); }
    }
}
