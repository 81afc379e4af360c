package com.tencent.videolite.android.business.personalcenter.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.download.meta.DownloadState;

import app.download.DownloadModule;
import app.download.record.DownloadRecord;
import app.download.request.DownloadTaskRegistry;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import app.privacy.links.ResourceIds;
import app.push.ServerLogUploadTest;
import app.res.drawable.ViewIds;
import server.http.AppServer;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * Jobs C5, C6, C7, M4 and M5 from the start, through the prepare page's avatar (我的), 设置 and 关于:
 * About shows that the server offers a newer version; five taps on the root show the debug ids, and
 * five taps on the logo offer the log dialog, whose 上传 sends the app's own log file to the log CGI;
 * the version row offers the upgrade, whose button downloads the package from where the server serves it
 * and then asks Android to install it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AboutActivityTest {

    @Test
    public void aboutOffersTheNewVersionAndUploadsTheLogs() throws Exception {
        SettingActivity settings = SettingPageJobTest.fromStart();
        AppServer server = HttpServerStandIn.startAndUse().app();
        // The release is published before the page opens so that the page's version check sees it;
        // release.url and release.apk are used again for the download checks.
        AppServerState.Release release = server.state.publish("99.0.0");
        Finger.tap(settings.getWindow().getDecorView(), "关于");
        AboutActivity page = SettingPageJobTest.opened(settings, AboutActivity.class);
        TextView tips = page.findViewById(ResourceIds.version_tips);
        // The version check answers asynchronously, so the test waits for the text before
        // asserting it.
        GoLive.await(() -> "发现新版本".contentEquals(tips.getText()));
        // The failure message lists the server's requests, showing whether the check was ever
        // sent.
        assertEquals(server.requests.toString(), "发现新版本", tips.getText().toString());

        View root = page.findViewById(ResourceIds.root_view);
        TextView egg = page.findViewById(ResourceIds.egg_text_view);
        // Four taps must leave the debug text hidden; the fifth tap below shows it.
        for (int i = 0; i < 4; i++) {
            Finger.tap(root);
        }
        assertEquals(View.GONE, egg.getVisibility());
        Finger.tap(root);
        assertTrue(egg.isShown() && egg.getText().toString().startsWith("versionCode = "));
        View logo = page.findViewById(ResourceIds.logo_iv);
        // This is the latest dialog before the logo taps; four taps must not replace it, and the
        // fifth must open the log dialog.
        Dialog shown = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 4; i++) {
            Finger.tap(logo);
        }
        assertSame(shown, ShadowDialog.getLatestDialog());
        Finger.tap(logo);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(ScreenText.find(dialog.getWindow().getDecorView(), "上传日志"));
        Finger.tap(dialog.getWindow().getDecorView(), "上传");
        assertEquals("正在上传日志", ShadowToast.getTextOfLatestToast());
        ServerLogUploadTest.assertHoldsAppLog(ServerLogUploadTest.awaitUpload(server.state.logUploads, "error=1"));

        // the device's free storage, as Android reports it (about 400 MB)
        ShadowStatFs.registerStats(DownloadModule.getConfig().getUrl(), 100_000, 100_000, 100_000);
        // The version row opens the upgrade dialog, and that dialog's positive button starts the
        // download.
        Finger.tap(page.findViewById(ResourceIds.about_version_container));
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(ViewIds.upgrade_positive_tv));
        File[] saved = new File[1];
        GoLive.await(() -> {
            // The registry has no task for the url until the download registers one, so a null
            // lookup counts as not yet done.
            DownloadRecord record = DownloadTaskRegistry.find(release.url) == null ? null
                    : DownloadTaskRegistry.find(release.url).getRecord();
            // Only a record in the FINISH state yields a file; any other state keeps the wait
            // going.
            saved[0] = record != null && record.getState() == DownloadState.FINISH ? new File(record.getFilePath()) : null;
            return saved[0] != null;
        });
        // The package must have been fetched with a POST to the release's url.
        assertTrue("the package was not fetched: " + server.requests, server.requests.contains("POST " + release.url));
        // The saved file must hold exactly the bytes that the server served.
        assertArrayEquals(release.apk, Files.readAllBytes(saved[0].toPath()));
        Intent[] install = new Intent[1];
        // The install activity can start after the download finishes, so the test waits for it
        // too; the one-element array lets the lambda hand the intent out.
        GoLive.await(() -> (install[0] = shadowOf(page.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @After
    public void tearDown() throws InterruptedException {
        // The published release is withdrawn so that a later test does not see a newer version.
        HttpServerStandIn.startAndUse().app().state.withdraw();
        // The static registry is cleared so that this download record cannot be found by a later
        // test.
        DownloadTaskRegistry.registry.clear();
        QqSignIn.signOut();
    }
}
