package com.tencent.videolite.android.loginimpl.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.loginimpl.constants.LoginPageType;
import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.live.room.LiveSdkBoot;
import app.login.impl.LoginDispatcher;
import app.login.impl.LoginManagerHolder;

/** Job B2: a login asked for as a page opens the login page with its source; a login result closes it. */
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
        LoginDispatcher.getInstance().dispatchLogin(1, 0, "");
        assertTrue(page.isFinishing());
    }
}
