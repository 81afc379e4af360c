/*
 * Runs the app's sign-in in Robolectric, from Home to the live login. It starts the live SDK and
 * builds Home, registers the sign-in app's package and taps Home's QQ button. It then builds the
 * sign-in activity from the intent Home started and waits for Home's next started page. The checks
 * cover the live user profile, the live login state, and the session's uid, tiny id and A2 against
 * the app account. They also check that the permission page was started and the login panel
 * removed. The finally block logs both accounts out and waits, so the next test starts signed out.
 */
package app.lib.live;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.kaibo.openlive.manager.LiveLoginManager;
import com.tencent.qqlive.modules.login.qqlogin.QQFastEntryActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.videolite.android.ui.PermissionsActivity;

import app.account.AccountManager;
import app.core.lite.main.login.LogoutHelper;
import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.live.room.LiveSdkLauncher;
import app.login.impl.LoginManagerHolder;
import app.player.lyrics.LyricManager;
import app.res2.ViewIds;
import app.session.AppSession;

/**
 * Jobs A3 (logged-in Home), B5 (live business login) and A7 (its caller): after the QQ sign-in,
 * Home drops its login panel, logs in to the live business, whose account (uid, tiny id and A2,
 * the app's inner account) the live session then sends, fetches the anchor profile and opens the
 * permission page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class LiveLoginJobTest {

    @Test
    public void qqSignInLeadsHomeToTheLiveLoginAndThePermissionPage() throws Exception {
        LiveSdkBoot.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Registers an installed package with the shadow package manager, with a name and version
        // set here, before the QQ button is tapped.
        PackageInfo mobileQq = new PackageInfo();
        mobileQq.packageName = "com.tencent.mobileqq";
        mobileQq.versionName = "8.0.0";
        shadowOf(home.getPackageManager()).installPackage(mobileQq);
        Finger.tap(home.findViewById(ViewIds.qq_layout));
        // The intent Home started for the tap is used to build the sign-in activity. Building it
        // with setup runs it through its start.
        Robolectric.buildActivity(QQFastEntryActivity.class, waitForStart(home)).setup();
        try {
            // This intent may be null if nothing started in time. The assertNotNull further down
            // reports that case with its message.
            Intent next = waitForStart(home);
            assertNotNull("no live login after the app login", LiveSdkLauncher.getUserProfile());
            assertTrue(LiveLoginManager.getInstance().isLoggedIn());
            AppSession session = LyricManager.getInstance().getSource().get(AppSession.class);
            // The inner user id is parsed as a long and must equal both the session's uid and its
            // tiny id.
            long vuser = Long.parseLong(AccountManager.getInstance().getInnerUserId());
            assertEquals(vuser, session.getUid());
            assertEquals(vuser, session.getTinyId());
            String ticket = AccountManager.getInstance().getVuserSession();
            // A2 must equal the UTF-8 bytes of the account's session string.
            assertArrayEquals(ticket.getBytes(StandardCharsets.UTF_8), session.getA2());
            assertNotNull("Home opened no page after the live login", next);
            assertEquals(PermissionsActivity.class.getName(), next.getComponent().getClassName());
            assertFalse("Home still shows the login panel", home.loginFragment.isAdded());
        } finally {
            // The next test starts logged out, as a new user.
            LogoutHelper.getInstance().logout();
            LiveLoginManager.getInstance().logout();
            // Waits at most 200 passes of 20 ms, about 4 seconds, for logout to take effect. Each
            // pass runs the main looper's pending work.
            for (int i = 0; i < 200 && LoginManagerHolder.getInstance().isLoggedIn(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
        }
    }

    /**
     * Polls up to 300 times, sleeping 20 ms and running the main looper each time, for about 6
     * seconds in all. getNextStartedActivity removes the intent it returns. The method returns
     * null if Home started nothing.
     */
    private static Intent waitForStart(HomeActivity home) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            started = shadowOf(home).getNextStartedActivity();
        }
        return started;
    }
}
