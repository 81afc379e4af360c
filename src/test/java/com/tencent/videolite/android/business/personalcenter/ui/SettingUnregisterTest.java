package com.tencent.videolite.android.business.personalcenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.tencent.kaibo.openlive.view.LiveUnregisterAccountWebActivity;
import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.LiveSdkBoot;
import app.live.room.ScreenText;

/**
 * Job B9 (delete account): the settings page's 注销账号 asks to confirm and opens the unregister
 * page; back from it, the page asks the live login for the account's state, which a logged-out
 * user cannot have.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class SettingUnregisterTest {

    @Test
    public void unregisterButtonOpensTheUnregisterPageThenChecksTheAccount() {
        LiveSdkBoot.start();
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ScreenText.tap(page.getWindow().getDecorView(), "注销账号");
        Dialog confirm = ShadowDialog.getLatestDialog();
        View dialogRoot = confirm.getWindow().getDecorView();
        ScreenText.find(dialogRoot, "注销账号").performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(confirm.isShowing());
        Intent started = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(LiveUnregisterAccountWebActivity.class.getName(),
                started.getComponent().getClassName());

        shadowOf(page).receiveResult(started, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();
        assertEquals("登录态已失效，请重新登录(-2)", ShadowToast.getTextOfLatestToast());
    }
}
