package app.res.drawable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.personalcenter.ui.AboutActivity;

import com.tencent.videolite.android.download.meta.DownloadState;

import app.download.request.DownloadTaskRegistry;
import app.download.record.DownloadRecord;
import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.privacy.links.ResourceIds;
import app.privacy.links.StringIds;
import server.http.AppServer;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * Jobs C6 and M2 against the app's server: About shows that the server offers a newer version,
 * and the upgrade dialog's button downloads that version's package from where the server serves it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class ServerUpgradeJobTest {

    @Test
    public void aboutShowsTheNewVersionAndTheDialogFetchesItsPackage() throws Exception {
        LiveSdkBoot.start();
        AppServer server = HttpServerStandIn.startAndUse().app();
        AppServerState.Release release = server.state.publish("99.0.0");
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TextView tips = about.findViewById(ResourceIds.version_tips);
        String offered = about.getString(StringIds.have_new_version);
        for (int i = 0; i < 200 && !offered.contentEquals(tips.getText()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(server.requests.toString(), offered, tips.getText().toString());

        // the device's free storage, as Android reports it (about 400 MB)
        ShadowStatFs.registerStats(app.download.DownloadModule.getConfig().getUrl(), 100_000, 100_000, 100_000);
        Finger.tap(about.findViewById(ResourceIds.about_version_container));
        TextView download = ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(ViewIds.upgrade_positive_tv);
        Finger.tap(download);
        File saved = null;
        for (int i = 0; i < 200 && saved == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            DownloadRecord record = DownloadTaskRegistry.find(release.url) == null ? null
                    : DownloadTaskRegistry.find(release.url).getRecord();
            if (record != null && record.getState() == DownloadState.FINISH) {
                saved = new File(record.getFilePath());
            }
        }
        assertTrue("the package was not fetched: " + server.requests, server.requests.contains("POST " + release.url));
        assertArrayEquals(release.apk, Files.readAllBytes(saved.toPath()));
    }

    @After
    public void tearDown() {
        HttpServerStandIn.startAndUse().app().state.withdraw();
        DownloadTaskRegistry.registry.clear();
    }
}
