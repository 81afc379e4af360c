/*
 * Tests EffectDownloadService with a downloader stub that records each request and keeps its
 * listener. fetch returns LiveData whose item moves from downloading to downloaded once the stub's
 * listener reports success and the main looper is idled. The zip is then unpacked under the item's
 * resPath and deleted. A name that climbs out of the download folder marks the item as failed
 * before the downloader is called.
 */
package app.effect.light;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;

import com.tencent.falco.base.libapi.effect.EffectProcessItem;
import com.tencent.falco.base.libapi.effect.EffectProcessItem.EffectDownloadStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import app.live.api.config.ConfigListener;
import app.live.api.config.ConfigService;

@RunWith(RobolectricTestRunner.class)
public class EffectDownloadServiceTest {

    /**
     * Stub that never downloads anything. It stores the sig argument, which the service passes as
     * the target file path, and the last listener, so the test can finish the download by hand.
     */
    static class Downloader implements ConfigService {
        final List<String> paths = new ArrayList<>();
        ConfigListener listener;

        @Override
        public void fetch(String key, String sig, int mode, int flags, ConfigListener listener) {
            paths.add(sig);
            this.listener = listener;
        }

        @Override public void init(AppConfig appConfig) {}
        @Override public void onCreate(Context context) {}
        @Override public void onDestroy() {}
    }

    @Test
    public void downloadedEffectIsUnpackedIntoItsResourceFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Downloader downloader = new Downloader();
        EffectDownloadService service = new EffectDownloadService(context, downloader);
        EffectProcessItem item = new EffectProcessItem();
        item.name = "sparkle";
        item.url = "https://cdn.example/sparkle.zip";
        item.resPath = new File(context.getCacheDir(), "sparkle").getPath();

        LiveData<EffectProcessItem> result = service.fetch(item);
        // Idling the main looper runs queued main-thread work before the status is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADING, result.getValue().downloadStatus);

        File zip = new File(downloader.paths.get(0));
        // The test writes a one-entry zip to the requested path itself, creating the folder first,
        // in place of a real download.
        zip.getParentFile().mkdirs();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("shader/main.glsl"));
            out.write("void main(){}".getBytes("UTF-8"));
            out.closeEntry();
        }
        downloader.listener.onSuccess(item.url, zip.getPath());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_DOWNLOADED, result.getValue().downloadStatus);
        assertTrue(new File(item.resPath, "shader/main.glsl").isFile());
        // After unpacking, the downloaded zip is gone.
        assertTrue(!zip.exists());
    }

    @Test
    public void nameLeavingTheDownloadFolderIsRefusedWithoutDownload() {
        Downloader downloader = new Downloader();
        EffectDownloadService service = new EffectDownloadService(RuntimeEnvironment.getApplication(), downloader);
        EffectProcessItem item = new EffectProcessItem();
        item.name = "../../evil";
        item.url = "https://cdn.example/evil.zip";

        // Only the item's own status is checked, since the LiveData that fetch returns is not
        // kept. No path was recorded, so the downloader was never asked.
        service.fetch(item);

        assertEquals(EffectDownloadStatus.EFFECT_DOWNLOAD_STATUS_FAILED, item.downloadStatus);
        assertEquals(0, downloader.paths.size());
    }
}
