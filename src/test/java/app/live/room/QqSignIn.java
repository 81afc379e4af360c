package app.live.room;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.kaibo.openlive.manager.LiveLoginManager;
import com.tencent.qqlive.modules.login.qqlogin.QQFastEntryActivity;
import com.tencent.videolite.android.ui.HomeActivity;

import app.core.lite.main.login.LogoutHelper;
import app.login.impl.LoginManagerHolder;
import app.res2.ViewIds;
import e.n.E.a.g.a.config.BusinessConfigKeys;

/** Test aid: signs in with Home's QQ button, as a user with QQ installed would, and out again. */
public final class QqSignIn {

    public static void signIn(HomeActivity home) throws InterruptedException {
        PackageInfo mobileQq = new PackageInfo();
        mobileQq.packageName = "com.tencent.mobileqq";
        mobileQq.versionName = "8.0.0";
        shadowOf(home.getPackageManager()).installPackage(mobileQq);
        Finger.tap(home.findViewById(ViewIds.qq_layout));
        Intent qqEntry = null;
        for (int i = 0; i < 1000 && qqEntry == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            qqEntry = shadowOf(home).getNextStartedActivity();
        }
        Robolectric.buildActivity(QQFastEntryActivity.class, qqEntry).setup();
        for (int i = 0; i < 1500 && !LoginManagerHolder.getInstance().isLoggedIn(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The next test starts logged out, as a new user of a new install (its start asks for consent again). */
    public static void signOut() throws InterruptedException {
        BusinessConfigKeys.userAuthorizationPdpa.setValue(false);
        LogoutHelper.getInstance().logout();
        LiveLoginManager.getInstance().logout();
        for (int i = 0; i < 1500 && LoginManagerHolder.getInstance().isLoggedIn(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
