/*
 * Checks DownloadApi against the shared task registry. isDownloading is true only for a registered
 * url whose record is in the DOWNLOADING state. start refuses a url that is not a network url with
 * UNSUPPORTED_URL and registers no task. Each test gets a fresh module setup and ends with the
 * registry emptied.
 */
package app.download.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.videolite.android.download.meta.DownloadState;
import com.tencent.videolite.android.download.meta.Level;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.download.DownloadModule;
import app.download.impl.task.HttpTask;
import app.download.record.DownloadRecord;
import app.download.request.DownloadRequest;
import app.download.request.DownloadTaskInfo;
import app.download.request.DownloadTaskRegistry;
import app.error.DownloadStartCode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadApiTest {

    @Before
    public void setUp() {
        // Before each test the module is set up with the temp directory as its url, logging at
        // every level, and a new DownloadApi.
        DownloadModule.init(new DownloadModule.DownloadConfig() {
            @Override
            public String getUrl() {
                return System.getProperty("java.io.tmpdir");
            }

            @Override
            public Level getLevel() {
                return Level.ALL;
            }
        }, new DownloadApi());
    }

    @After
    public void tearDown() {
        // The registry is static, so without this clear the entries from one test would reach the
        // next.
        DownloadTaskRegistry.registry.clear();
    }

    /**
     * Registers a task whose record is an HttpTask forced into the given state. Its start always
     * reports success, so no real download runs.
     */
    private static void register(String url, DownloadState state) {
        final HttpTask record = new HttpTask(DownloadRequest.fromUrl(url));
        record.setState(state);
        DownloadTaskRegistry.register(url, new DownloadTaskInfo() {
            @Override
            public int start() {
                return DownloadStartCode.SUCCESS;
            }

            @Override
            public DownloadRecord getRecord() {
                return record;
            }
        });
    }

    @Test
    public void onlyARegisteredTaskThatIsDownloadingCountsAsDownloading() {
        DownloadApi api = new DownloadApi();
        register("https://download.example/a.apk", DownloadState.DOWNLOADING);
        register("https://download.example/b.apk", DownloadState.PAUSE);

        assertTrue(api.isDownloading("https://download.example/a.apk"));
        assertFalse(api.isDownloading("https://download.example/b.apk"));
        // An unregistered url counts as not downloading rather than causing an error.
        assertFalse(api.isDownloading("https://download.example/c.apk"));
    }

    @Test
    public void aUrlThatIsNoNetworkUrlIsRefusedBeforeAnyTask() {
        // A file url is refused at start, and find returning null shows that no task was
        // registered for it.
        int result = new DownloadApi().start(DownloadRequest.fromUrl("file:///sdcard/app.apk"));

        assertEquals(DownloadStartCode.UNSUPPORTED_URL, result);
        assertEquals(null, DownloadTaskRegistry.find("file:///sdcard/app.apk"));
    }
}
