package app.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.wnsnetsdk.jce.QMF_LOG.WnsCmdLogUploadReq;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;

import app.live.room.LiveSdkBoot;
import app.live.room.QqSignIn;
import app.player.lyrics.LyricManager;
import app.session.AppSession;
import e.n.H.deviceinfo.JceEncoder;
import e.n.H.service.WnsPushTest;
import server.http.HttpServerStandIn;

/** Job M2 from the start: the server's log upload command for the signed-in account sends a zip holding the app's own log file to the log CGI. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class ServerLogUploadTest {

    @Test
    public void logUploadCommandUploadsTheLogs() throws Exception {
        LiveSdkBoot.start();
        Map<String, byte[]> uploads = HttpServerStandIn.startAndUse().app().state.logUploads;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        try {
            QqSignIn.signIn(home);
            WnsCmdLogUploadReq command = new WnsCmdLogUploadReq();
            // The command's uin comes from the current session, so it targets the account just
            // signed in.
            command.uin = LyricManager.getInstance().getSource().get(AppSession.class).getUid();
            command.starttime = 1700000000L;
            command.endtime = 1700003600L;
            // The batch id is the marker later looked for in the upload's query.
            command.batchid = "batch42";
            QmfDownstream downstream = new QmfDownstream();
            downstream.Uin = command.uin;
            downstream.ServiceCmd = "wns.logupload";
            // The command is encoded into the packet's business buffer, and ServiceCmd names the
            // command being pushed.
            downstream.BusiBuff = JceEncoder.encode(command);
            WnsPushTest.networkService().push(downstream);

            assertHoldsAppLog(awaitUpload(uploads, "batchid=batch42"));
        } finally {
            QqSignIn.signOut();
        }
    }

    /** The log CGI's upload whose query holds the given parameter, once it arrives. */
    public static byte[] awaitUpload(Map<String, byte[]> uploads, String param) throws InterruptedException {
        // This waits up to 250 rounds of 20 ms each, about 5 s plus looper work. Each round runs
        // pending main-looper tasks before scanning, and the first key containing param wins.
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            for (Map.Entry<String, byte[]> entry : uploads.entrySet()) {
                if (entry.getKey().contains(param)) {
                    return entry.getValue();
                }
            }
        }
        throw new AssertionError("the log CGI received no upload with " + param);
    }

    /** The upload's zip holds the app's own log file (external files/log) with its content. */
    public static void assertHoldsAppLog(byte[] upload) throws IOException {
        // ISO-8859-1 maps each byte to one char, so string indexes equal byte offsets. That makes
        // indexOf("PK") the byte where the zip starts.
        String form = new String(upload, StandardCharsets.ISO_8859_1);
        assertTrue(form.contains("Content-Type: application/zip"));
        int at = form.indexOf("PK");
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(upload, at, upload.length - at))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                // Only entries named VideoLiteLog_ followed by eight digits and .xlog are checked;
                // any other entry is skipped.
                if (entry.getName().matches("VideoLiteLog_\\d{8}\\.xlog")) {
                    byte[] sent = zip.readAllBytes();
                    File onDevice = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("log"), entry.getName());
                    assertTrue(sent.length > 0);
                    // The device file is cut to the sent length. The check therefore passes if the
                    // file grew after zipping, as long as the sent bytes match its start.
                    assertArrayEquals(Arrays.copyOf(Files.readAllBytes(onDevice.toPath()), sent.length), sent);
                    return;
                }
            }
        }
        throw new AssertionError("the zip holds no app log");
    }
}
