package com.tencent.videolite.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.tencent.ilive.pages.fenrerix.FenreRixActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.GoLive;

/**
 * Job A3 on a later start: the user left the app with 再按一次退出App on the prepare page and starts it
 * again from the launcher while the process and its live login still run; Home leads on to the
 * permission page once, its loading dialog gone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class HomeLaterStartTest {

    @Test
    public void aLaterStartLeadsOnToThePermissionPage() throws Exception {
        HomeActivity first = GoLive.signedIn();
        FenreRixActivity page = GoLive.preparePageController(first).get();
        page.onBackPressed();
        assertEquals("再按一次退出App", ShadowToast.getTextOfLatestToast());
        page.onBackPressed();
        assertTrue("the app was not left", first.isFinishing() && page.isFinishing());

        Intent launcher = first.getPackageManager().getLaunchIntentForPackage(first.getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher).setup().get();
        assertEquals(PermissionsActivity.class.getName(), GoLive.nextPage(home).getComponent().getClassName());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertNull("Home led on twice", shadowOf(home).getNextStartedActivity());
        assertTrue("a dialog stays over Home", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
