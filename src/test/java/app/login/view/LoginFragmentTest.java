/*
 * Taps the QQ button of a logged-out Home twice. Without QQ installed, the tap opens an install
 * dialog that 下次再说 closes, and no activity starts. Once the shadow package manager holds the QQ
 * package, the same tap must start QQFastEntryActivity. That second start is looked for in a
 * polling loop.
 */
package app.login.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.qqlive.modules.login.qqlogin.QQFastEntryActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.HomeActivity;

import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.res2.ViewIds;

/**
 * Job B1: a logged-out Home shows the login panel; its QQ button offers to install QQ where it is
 * missing (下次再说 closes the offer) and otherwise starts the QQ login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class LoginFragmentTest {

    @Test
    public void qqButtonOffersInstallThenStartsQqLogin() throws Exception {
        LiveSdkBoot.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs pending main-thread work so the login panel is in place before it is looked up.
        ShadowLooper.idleMainLooper();
        View qq = home.findViewById(ViewIds.qq_layout);
        assertNotNull("no login panel on a logged-out home", qq);

        Finger.tap(qq);
        Dialog install = ShadowDialog.getLatestDialog();
        assertNotNull("no install offer without QQ", install);
        Finger.tap(install.getWindow().getDecorView(), "下次再说");
        assertFalse("下次再说 leaves the install offer open", install.isShowing());
        // Closing the offer must start nothing, so the start found later can only come from the
        // second tap.
        assertNull(shadowOf(home).getNextStartedActivity());

        // The test installs a package with just this name and version and expects that to count as
        // QQ being present.
        PackageInfo mobileQq = new PackageInfo();
        mobileQq.packageName = "com.tencent.mobileqq";
        mobileQq.versionName = "8.0.0";
        shadowOf(home.getPackageManager()).installPackage(mobileQq);
        Finger.tap(qq);
        // the button's task runs on the login pool
        Intent started = null;
        // Up to 50 rounds of 20 ms, about one second, each draining the main looper so the start
        // posted by the task can run.
        for (int i = 0; i < 50 && started == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            started = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull("QQ login not started", started);
        assertEquals(QQFastEntryActivity.class.getName(), started.getComponent().getClassName());
    }
}
