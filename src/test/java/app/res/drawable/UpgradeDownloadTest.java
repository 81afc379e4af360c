package app.res.drawable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import com.sun.net.httpserver.HttpServer;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.personalcenter.ui.AboutActivity;
import com.tencent.videolite.android.component.upgrade.constants.Status;
import com.tencent.videolite.android.download.meta.DownloadState;

import app.download.DownloadModule;
import app.download.record.DownloadRecord;
import app.download.request.DownloadTaskRegistry;
import app.download.util.DownloadUtils;
import app.live.room.LiveSdkBoot;
import upgrade.UpgradeModule;

/**
 * Job M5 (download the upgrade package): the accepted upgrade downloads the package from its url
 * into the download directory and the task finishes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class UpgradeDownloadTest {

    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        DownloadTaskRegistry.registry.clear();
    }

    @Test
    public void acceptedUpgradeDownloadsPackage() throws Exception {
        LiveSdkBoot.start();
        byte[] apk = "PK-package-bytes".getBytes("UTF-8");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(apk);
            }
        });
        server.start();

        UpgradeInfo info = new UpgradeInfo();
        info.status = Status.SUCCESS;
        info.hasNewVersion = true;
        info.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk";
        // The device has room for the package, and the About page is on top.
        ShadowStatFs.registerStats(DownloadModule.getConfig().getUrl(), 100000, 100000, 100000);
        Robolectric.buildActivity(AboutActivity.class).setup();
        UpgradeModule.dispatchResult(info);

        DownloadRecord record = DownloadTaskRegistry.find(info.url).getRecord();
        for (int i = 0; i < 200 && record.getState() != DownloadState.FINISH; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(DownloadState.FINISH, record.getState());
        assertArrayEquals(apk, Files.readAllBytes(new File(DownloadUtils.getSavePath(record)).toPath()));
    }
}
