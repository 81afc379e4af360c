package com.tencent.videolivekaibo.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.application.VideoLiteApplication;

import app.live.room.LiveSdkBoot;
import login.core.LoginCallback;

import login.wechat.WXFastLoginManager;

/**
 * Job B4: WeChat answers a login in the app's WXEntryActivity; the authorisation code reaches the
 * login that asked for it and the entry page closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class WXEntryActivityTest {

    @Test
    public void wechatAuthCodeReachesTheLoginAndTheEntryCloses() {
        LiveSdkBoot.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        WXFastLoginManager.getInstance().doLogin(from, new LoginCallback() {
            @Override public void onSuccess(int loginType, UserAccount account) { events.add("success"); }
            @Override public void onCancel() { events.add("cancel"); }
            @Override public void onStart() { events.add("start"); }
            @Override public void onFail(int errCode, String message) { events.add("fail " + errCode); }
        });
        Intent answer = shadowOf(from).getNextStartedActivity();
        assertNotNull("WeChat was not asked", answer);
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).create().get();
        ShadowLooper.idleMainLooper();
        assertEquals("[start, success]", events.toString());
        assertTrue(entry.isFinishing());
    }
}
