/*
 * Publishes a one-file web package on the server state, boots the app, and polls until the
 * package's page is on disk and its downloaded zip is gone, then reads the page. The finally block
 * withdraws the package so later tests see the server without it.
 */
package app.webapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.LiveSdkBoot;
import server.http.AppServerState;
import server.http.HttpServerStandIn;
import webapp.util.WebAppUtils;

/**
 * Job D7: the start fetches the server's list of offline web packages, downloads the new one and
 * unpacks it into the web app folder.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class WebAppJobTest {

    @Test
    public void startInstallsTheServersWebPackage() throws Exception {
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        server.publishWebApp("help", "1.0.1", Collections.singletonMap("index.html", "<p>help</p>"));
        try {
            LiveSdkBoot.start();
            // Folder and file name are joined by plain string concatenation, so the test relies on
            // getWebAppDir ending in a separator.
            File page = new File(WebAppUtils.getWebAppDir() + "help/index.html");
            // the downloaded zip is deleted once it is unpacked
            File zip = new File(WebAppUtils.getTmpDir() + "help");
            // Polls up to 200 rounds of 20 ms, about 4 s, draining the main looper so posted
            // download steps can run. Waiting for both conditions avoids reading a half-written
            // page.
            for (int i = 0; i < 200 && !(page.exists() && !zip.exists()); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("the package was not installed", page.exists());
            assertEquals("<p>help</p>", new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8));
        } finally {
            server.withdrawWebApp("help");
        }
    }
}
