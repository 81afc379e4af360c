package app.push;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

/** Job M2 from the start: the server's log upload command for the signed-in account sends the log zip to the log CGI. */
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
            command.uin = LyricManager.getInstance().getSource().get(AppSession.class).getUid();
            command.starttime = 1700000000L;
            command.endtime = 1700003600L;
            command.batchid = "batch42";
            QmfDownstream downstream = new QmfDownstream();
            downstream.Uin = command.uin;
            downstream.ServiceCmd = "wns.logupload";
            downstream.BusiBuff = JceEncoder.encode(command);
            WnsPushTest.networkService().push(downstream);

            byte[] upload = null;
            for (int i = 0; i < 250 && upload == null; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
                for (Map.Entry<String, byte[]> entry : uploads.entrySet()) {
                    upload = entry.getKey().contains("batchid=batch42") ? entry.getValue() : upload;
                }
            }
            assertNotNull("the log CGI received no upload", upload);
            String form = new String(upload, StandardCharsets.ISO_8859_1);
            assertTrue(form.contains("Content-Type: application/zip") && form.contains("PK"));
        } finally {
            QqSignIn.signOut();
        }
    }
}
