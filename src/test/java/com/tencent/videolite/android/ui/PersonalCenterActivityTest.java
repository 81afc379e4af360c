package com.tencent.videolite.android.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.business.personalcenter.ui.SettingActivity;

import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.live.room.ScreenText;

/** Jobs C1 (personal center) and B8 (log out): a row opens its page once; 退出登录 asks to confirm. */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class PersonalCenterActivityTest {

    @Test
    public void settingsRowOpensSettingsAndLogoutRowAsksToConfirm() {
        LiveSdkBoot.start();
        PersonalCenterActivity page = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = page.getWindow().getDecorView();
        Finger.tap(root, "设置");
        assertEquals(SettingActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(page).getNextStartedActivity());

        Finger.tap(root, "退出登录");
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(ScreenText.find(confirm.getWindow().getDecorView(), "是否要退出登录"));
        Finger.tap(confirm.getWindow().getDecorView(), "确定");
        ShadowLooper.idleMainLooper();
        assertFalse(confirm.isShowing());
    }
}
