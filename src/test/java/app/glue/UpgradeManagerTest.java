/*
 * Checks when UpgradeManager.needsUpgrade offers a new version. The version last shown and the
 * "already downloading" answer both come from test-controlled state. Before each test an in-memory
 * key-value store and a fake download service are installed. offer() builds a successful check
 * that reports a new version, and each case then changes one field to find the condition that
 * turns the offer down. tearDown puts back a NoopKVStore so values written here do not reach later
 * tests.
 */
package app.glue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tencent.videolite.android.component.upgrade.constants.Status;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.download.DownloadServiceHolder;
import app.download.listener.DownloadListener;
import app.download.request.DownloadRequest;
import app.download.request.DownloadService;
import app.kv.KeyValue;
import app.kv.NoopKVStore;
import app.res.drawable.UpgradeInfo;
import e.n.E.a.g.a.config.BusinessConfigKeys;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeManagerTest {

    /**
     * Only the string put and getString are backed by the map. Every other store call falls
     * through to NoopKVStore.
     */
    static class MapStore extends NoopKVStore {
        final Map<String, String> map = new HashMap<>();

        @Override
        public void put(String key, String value) {
            map.put(key, value);
        }

        @Override
        public String getString(String key, String defaultValue) {
            String value = map.get(key);
            // A key that was never put reads as the caller's default, so the shown-version key
            // holds its default until a test sets it.
            return value == null ? defaultValue : value;
        }
    }

    /**
     * isDownloading is true only for urls in running. A test can add a url there directly, without
     * calling start. Listener calls are accepted and ignored.
     */
    static class Downloads extends DownloadService {
        final Set<String> running = new HashSet<>();

        @Override
        public int start(@NonNull DownloadRequest request) {
            running.add(request.getUrl());
            return 0;
        }

        @Override
        public boolean isDownloading(@NonNull String url) {
            return running.contains(url);
        }

        @Override
        public void addListener(@NonNull String url, @NonNull DownloadListener listener) {
        }

        @Override
        public void removeListener(@NonNull String url, @NonNull DownloadListener listener) {
        }
    }

    private Downloads downloads;

    @Before
    public void setUp() {
        // The store is installed before anything reads KeyValue, and the service instance is kept
        // so tests can mark urls as running.
        KeyValue.setStore(new MapStore());
        downloads = new Downloads();
        DownloadServiceHolder.setService(downloads);
    }

    @After
    public void tearDown() {
        KeyValue.setStore(new NoopKVStore());
    }

    private static UpgradeInfo offer(String version, boolean force) {
        UpgradeInfo info = new UpgradeInfo();
        info.status = Status.SUCCESS;
        info.hasNewVersion = true;
        info.version = version;
        // The url is derived from the version, so offer("1.3", …) gives ".../app-1.3.apk". That
        // exact string is what the downloading case puts into running.
        info.url = "https://download.example/app-" + version + ".apk";
        info.forceUpdate = force;
        return info;
    }

    @Test
    public void newVersionIsOfferedOnlyWhenTheCheckSucceededAndNothingIsDownloading() {
        assertTrue(UpgradeManager.needsUpgrade(offer("1.3", false)));

        // A null offer, a failed request status and a check without a new version are each turned
        // down on their own.
        assertFalse(UpgradeManager.needsUpgrade(null));
        UpgradeInfo failed = offer("1.3", false);
        failed.status = Status.REQUEST_FAIL;
        assertFalse(UpgradeManager.needsUpgrade(failed));
        UpgradeInfo noNewVersion = offer("1.3", false);
        noNewVersion.hasNewVersion = false;
        assertFalse(UpgradeManager.needsUpgrade(noNewVersion));

        // Even a forced offer is turned down while its url is being downloaded.
        UpgradeInfo downloading = offer("1.3", true);
        downloads.running.add(downloading.url);
        assertFalse(UpgradeManager.needsUpgrade(downloading));
    }

    @Test
    public void aVersionAlreadyShownIsOfferedAgainOnlyWhenForced() {
        // Records "1.2" as the last version shown, through a config key backed by the MapStore.
        BusinessConfigKeys.upgradeShownLatestVersion.set("1.2");

        // Same version, not forced, gives false. Same version, forced, gives true. A different
        // version, "1.3", gives true without force.
        assertFalse(UpgradeManager.needsUpgrade(offer("1.2", false)));
        assertTrue(UpgradeManager.needsUpgrade(offer("1.2", true)));
        assertTrue(UpgradeManager.needsUpgrade(offer("1.3", false)));
    }
}
