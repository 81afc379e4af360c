package com.tencent.videolite.android.loginimpl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.loginimpl.constants.LoginPageType;
import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.live.room.ScreenText;
import app.login.impl.LoginDispatcher;
import app.login.impl.LoginManagerHolder;

/**
 * Job B2: a login asked for as a page opens the login page with its source and its two worded
 * buttons (QQ without QQ installed offers the install), or the dialog with the same buttons and a
 * close button on a plain page of its own; a login result closes the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class LoginActivityTest {

    @Test
    public void loginPageOpensForTheCallerAndClosesOnResult() {
        VideoLiteApplication app = LiveSdkBoot.start();
        LoginManagerHolder.getInstance().doLogin(null, Arrays.asList(LoginType.QQ, LoginType.WX), "page_1", 3,
                LoginPageType.ACTIVITY);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());

        LoginActivity page = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals("page_1", page.pageId);
        assertEquals(3, page.source);
        assertFalse(page.isFinishing());
        View root = page.getWindow().getDecorView();
        assertNotNull("no WeChat button word", ScreenText.find(root, "微信登录"));
        Finger.tap(root, "QQ登录");
        assertNotNull("QQ button without QQ offers no install",
                ScreenText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下次再说"));

        LoginManagerHolder.getInstance().doLogin(page, Arrays.asList(LoginType.QQ, LoginType.WX), "page_1",
                3, LoginPageType.DIALOG);
        ShadowLooper.idleMainLooper();
        View dialogRoot = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull("no QQ button word in the dialog", ScreenText.find(dialogRoot, "QQ登录"));
        // the dialog draws a plain page of its own: the page under it doesn't show through its buttons
        View dialogPage = ((ViewGroup) dialogRoot.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(PixelFormat.OPAQUE, dialogPage.getBackground().getOpacity());
        Finger.tap(dialogRoot, "关闭");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog.isShowing());
        LoginDispatcher.getInstance().dispatchLogin(1, 0, "");
        assertTrue(page.isFinishing());
    }
}
