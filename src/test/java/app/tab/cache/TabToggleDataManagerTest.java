/*
 * Builds a TabToggleDataManager with an app id, a guid, one default-on key and a storage factory,
 * and starts it. The tests feed it encoded server answers through handleResponse and read keys
 * back with isOnByKey and getDataVersion. An answer lists only the keys that are on, and each
 * valid answer replaces the earlier set. A key absent from the latest answer reads as off unless
 * it is a default-on key. Bytes that do not decode leave the last good keys and version in place.
 */
package app.tab.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.tab.sdk.core.export.injector.network.response.TabNetworkBytesResponse;
import com.tencent.tab.sdk.core.impl.TabDependInjector;
import com.tencent.tab.sdk.pbdata.GetTabToggleResponse;
import com.tencent.tab.sdk.pbdata.ServerResponseStatus;
import com.tencent.tab.sdk.pbdata.ToggleInfo;
import com.tencent.tab.sdk.pbdata.ToggleStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Remote toggles (read by ZenneNiaManager.isToggleOn): the server's answer decides a key, a key it
 * does not know falls back to the default-on keys, and a full answer drops keys it no longer has.
 */
@RunWith(RobolectricTestRunner.class)
public class TabToggleDataManagerTest {

    /**
     * Rebuilt before each test by setUp.
     */
    private TabToggleDataManager manager;

    @Before
    public void setUp() {
        ApplicationHolder.setApplication(RuntimeEnvironment.getApplication());
        TabDependInjector injector = new TabDependInjector.Builder().setStorageFactoryImpl(new StorageFactory()).build();
        TabConfigHost setting = new TabConfigHost.ToggleBuilder().setAppId("app").setGuid("guid")
                .setDefaultToggleOnKeys(Collections.singleton("default_on")).build();
        manager = new TabToggleDataManager(setting, injector, new TabDataHost(setting, injector));
        manager.startUse(null);
    }

    /**
     * Builds an encoded successful answer at the given version in which every listed key has
     * status ON; unlisted keys are simply absent from the map.
     */
    private static TabNetworkBytesResponse answer(long version, String... onKeys) {
        Map<String, ToggleInfo> toggles = new HashMap<>();
        for (String key : onKeys) {
            toggles.put(key, new ToggleInfo.Builder().key(key).status(ToggleStatus.TOGGLE_STATUS_ON).build());
        }
        GetTabToggleResponse response = new GetTabToggleResponse.Builder()
                .status(ServerResponseStatus.RES_STATUS_SUCCESS).version(version).toggles(toggles).build();
        // Encoded to bytes, because handleResponse takes the raw network response.
        return new TabNetworkBytesResponse.Builder().data(response.encode()).build();
    }

    @Test
    public void answerDecidesAndUnknownKeysFallBackToDefaults() {
        // Trace: version 5 turns on only "mivirex"; "other" is unknown and not default-on, so it
        // reads off, while "default_on" falls back to on.
        manager.handleResponse(true, answer(5L, "mivirex"));

        assertTrue(manager.isOnByKey("mivirex"));
        assertFalse(manager.isOnByKey("other"));
        assertTrue(manager.isOnByKey("default_on"));
        // The version comes from the answer.
        assertEquals(5L, manager.getDataVersion());
    }

    @Test
    public void fullAnswerDropsMissingKeysButInvalidAnswerChangesNothing() {
        manager.handleResponse(true, answer(5L, "mivirex"));
        // Three bytes that do not decode as a response; the state from version 5 must survive.
        manager.handleResponse(true, new TabNetworkBytesResponse.Builder().data(new byte[]{1, 2, 3}).build());
        assertTrue(manager.isOnByKey("mivirex"));

        manager.handleResponse(true, answer(6L, "pk"));
        // Version 6 lacks "mivirex", so the key is dropped rather than kept from version 5.
        assertFalse(manager.isOnByKey("mivirex"));
        assertTrue(manager.isOnByKey("pk"));
        assertEquals(6L, manager.getDataVersion());
    }
}
