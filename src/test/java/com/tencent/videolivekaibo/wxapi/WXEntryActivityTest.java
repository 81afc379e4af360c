/*
 * Tests the WeChat login round trip. login() boots the SDK, starts a login from a plain activity
 * and captures the intent that was launched, which must target WXEntryActivity. Each test then
 * creates WXEntryActivity with that intent and idles the main looper so posted work completes. It
 * then checks the order of the callback's recorded events and that the entry activity is
 * finishing. The second test first overwrites the intent's extras with a failed SendAuth response.
 */
package com.tencent.videolivekaibo.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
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

    @Before
    public void newProcess() {
        // Clearing the shared singleton before each test makes getInstance build a fresh manager;
        // otherwise a manager from an earlier test would be reused.
        WXFastLoginManager.instance = null; // process state: a new process has built no WeChat API yet
    }

    /** Starts a WeChat login that writes what it hears into events; returns WeChat's answer. */
    static Intent login(List<String> events) {
        LiveSdkBoot.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Each callback method appends one token, so the list records the order of calls; a
        // failure also records its code, as in "fail -3".
        WXFastLoginManager.getInstance().doLogin(from, new LoginCallback() {
            @Override public void onSuccess(int loginType, UserAccount account) { events.add("success"); }
            @Override public void onCancel() { events.add("cancel"); }
            @Override public void onStart() { events.add("start"); }
            @Override public void onFail(int errCode, String message) { events.add("fail " + errCode); }
        });
        // This is the intent doLogin started from the activity; null means nothing was started,
        // which the caller reports as WeChat not being asked.
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void wechatAuthCodeReachesTheLoginAndTheEntryCloses() {
        List<String> events = new ArrayList<>();
        Intent answer = login(events);
        assertNotNull("WeChat was not asked", answer);
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());

        // Only create() is run, so the entry activity handles the answer while being created, not
        // after a later lifecycle step.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).create().get();
        // Idling runs anything posted to the main looper before the events are checked.
        ShadowLooper.idleMainLooper();
        // start comes from doLogin and success from the answer; an extra fail or cancel would
        // change this string.
        assertEquals("[start, success]", events.toString());
        assertTrue(entry.isFinishing());
    }

    @Test
    public void wechatSendFailedReachesTheLoginAsAFailure() {
        List<String> events = new ArrayList<>();
        Intent answer = login(events);
        // WeChat answers without a code: the request could not be sent
        SendAuth.Resp failed = new SendAuth.Resp();
        failed.errCode = BaseResp.ErrCode.ERR_SENT_FAILED;
        failed.errStr = "send failed";
        Bundle extras = new Bundle();
        // toBundle writes the response's fields into the bundle, and putExtras lays them over the
        // intent's extras, so the entry activity reads this failed response.
        failed.toBundle(extras);
        answer.putExtras(extras);

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, answer).create().get();
        ShadowLooper.idleMainLooper();
        // ERR_SENT_FAILED reaches onFail as code -3, and the entry still finishes on a failure.
        assertEquals("[start, fail -3]", events.toString());
        assertTrue(entry.isFinishing());
    }
}
