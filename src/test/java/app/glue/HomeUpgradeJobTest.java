package app.glue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.videolite.android.ui.PermissionsActivity;

import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.live.room.QqSignIn;
import app.res.drawable.ViewIds;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * Job M4: once signed in, Home checks the version with the server and offers its newer release;
 * declining goes on to the live login and the permission page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class HomeUpgradeJobTest {

    @Test
    public void signedInHomeOffersTheServersNewVersion() throws Exception {
        forgetLastCheck();
        LiveSdkBoot.start();
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        server.publish("99.0.0");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        try {
            QqSignIn.signIn(home);
            Dialog offer = null;
            for (int i = 0; i < 200 && offer == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                Dialog latest = ShadowDialog.getLatestDialog();
                offer = latest != null && latest.isShowing()
                        && latest.findViewById(ViewIds.upgrade_title_tv) != null ? latest : null;
            }
            assertNotNull("Home offers no upgrade", offer);
            TextView title = offer.findViewById(ViewIds.upgrade_title_tv);
            assertEquals("新版本 99.0.0", title.getText().toString());
            Finger.tap(offer.findViewById(ViewIds.upgrade_negative_tv));
            Intent next = null;
            for (int i = 0; i < 300 && next == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                next = shadowOf(home).getNextStartedActivity();
            }
            assertNotNull("Home did not go on after the offer", next);
            assertEquals(PermissionsActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            server.withdraw();
            QqSignIn.signOut();
            forgetLastCheck();
        }
    }

    /** UpgradeManager keeps its first check's answer for the rest of the process (all tests). */
    private static void forgetLastCheck() throws ReflectiveOperationException {
        Field cached = UpgradeManager.class.getDeclaredField("cachedInfo");
        cached.setAccessible(true);
        cached.set(null, null);
    }
}
