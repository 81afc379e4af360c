/*
 * Runs account deletion and recovery as one ordered scenario. A signed-in Home leads through the
 * personal centre and settings to the deletion web page, whose bridge urls are handed straight to
 * its WebViewClient. The answers are read back from the javascript: url the page last loaded. The
 * server's account record is the state the assertions share: deletion sets its unregistering flag
 * and recovery clears it. The recovery half needs the logout that the deletion half ends in, so
 * the steps only work in this order.
 */
package com.tencent.videolite.android.business.personalcenter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.test.platform.app.InstrumentationRegistry;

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
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import app.account.AccountManager;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import app.login.impl.LoginManagerHolder;
import app.res2.ViewIds;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * Job B9 (delete account): the settings page's 注销账号 opens the deletion page, whose script has the
 * code sent and, with the code from the phone, deletes the account through the live servers; back
 * from it, the account in its lock period is told so and logged out. Job B10: signing in again in the
 * same run brings Home's 撤销注销, which recovers the account on the servers and asks to sign in again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class SettingUnregisterTest {

    @Test
    public void theDeletionPageDeletesTheAccountWithTheSmsCode() throws Exception {
        // The server state is kept so the account record can be read and checked after each phase.
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        HomeActivity home = GoLive.signedIn();
        // The record is found by the signed-in user's inner id parsed as a long, so it can only be
        // looked up after GoLive.signedIn().
        AppServerState.Account account = server.account(Long.parseLong(AccountManager.getInstance().getInnerUserId()));
        PersonalCenterActivity centre = SettingPageJobTest.centreFromStart(home);
        Finger.tap(centre.getWindow().getDecorView(), "设置");
        SettingActivity settings = SettingPageJobTest.opened(centre, SettingActivity.class);
        Finger.tap(settings.getWindow().getDecorView(), "注销账号");
        // The settings row only opens a confirmation dialog whose button carries the same word, so
        // the second tap goes to that dialog's root.
        Dialog confirm = ShadowDialog.getLatestDialog();
        Finger.tap(confirm.getWindow().getDecorView(), "注销账号");
        // Idling runs the posted work, so the start-for-result is recorded before it is read.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(LiveUnregisterAccountWebActivity.class.getName(), started.getComponent().getClassName());

        // The page is built from the recorded intent because shadowed starts are only recorded,
        // not launched.
        LiveUnregisterAccountWebActivity page = Robolectric.buildActivity(LiveUnregisterAccountWebActivity.class, started).setup().get();
        WebView web = page.webView.getSystemWebView();
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Calling shouldOverrideUrlLoading directly plays the page script navigating to a jsbridge
        // url; the answer comes back as a javascript: url that calls the named callback, here
        // onSms.
        client.shouldOverrideUrlLoading(web, "jsbridge://account/sendSmsCode?callback=onSms");
        await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:onSms("));
        // The regex takes the token from the callback text: for javascript:onSms({"token":"abc"})
        // group 1 is abc.
        Matcher token = Pattern.compile("\"token\":\"([^\"]+)\"").matcher(shadowOf(web).getLastLoadedUrl());
        assertTrue("no token for the code: " + shadowOf(web).getLastLoadedUrl(), token.find());
        // The token is url-encoded because it rides in a query parameter; the sms code is read
        // from the server's account record, as the phone would receive it.
        client.shouldOverrideUrlLoading(web, "jsbridge://account/unregister?callback=onDone&token="
                + Uri.encode(token.group(1)) + "&smsCode=" + account.smsCode);
        await(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:onDone("));
        // "code":0 in the onDone answer is the success mark checked here.
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().contains("\"code\":0"));
        assertTrue("the account was not deleted", account.unregistering);

        page.finish();
        // The page's result code and intent are passed to settings by hand, since separately built
        // activities get no result delivered; settings then reacts with the toast and logout.
        shadowOf(settings).receiveResult(started, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // The logout follows asynchronous work, so it is awaited before the toast is read.
        await(() -> !LoginManagerHolder.getInstance().isLoggedIn());
        assertEquals("注销账号成功", ShadowToast.getTextOfLatestToast());
        assertFalse("the deleted account stays logged in", LoginManagerHolder.getInstance().isLoggedIn());

        // B10: back on Home, which asks for consent again after a logout, QQ登录 with the account in its lock period
        tapInLatestDialog("同意");
        // The QQ sign-in layout is waited for so that the sign-in below has something to tap.
        await(() -> home.findViewById(ViewIds.qq_layout) != null);
        // Clearing now means the assertNull after 撤销注销 sees only activities started after this
        // point.
        shadowOf(home).clearNextStartedActivities(); // the pages that the deletion opened
        QqSignIn.signIn(home);
        await(() -> ScreenText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "撤销注销") != null);
        Dialog cancelled = ShadowDialog.getLatestDialog();
        assertEquals("该账号已申请注销", ((TextView) cancelled.findViewById(ViewIds.title)).getText().toString());
        assertEquals("目前处于锁定期，若需要用该帐号登陆，请点击撤回注销。",
                ((TextView) cancelled.findViewById(ViewIds.message)).getText().toString());
        // Home shows again as the user comes back to it (from QQ's page or another app): 撤销注销 stays uncovered
        Instrumentation android = InstrumentationRegistry.getInstrumentation();
        // Pause, stop, restart, start and resume in this order replay a return to Home; the dialog
        // must still be on top after them for the tap below to reach it.
        android.callActivityOnPause(home);
        android.callActivityOnStop(home);
        android.callActivityOnRestart(home);
        android.callActivityOnStart(home);
        android.callActivityOnResume(home);
        ShadowLooper.idleMainLooper();
        tapInLatestDialog("撤销注销");
        // Tapping 撤销注销 must not start another activity from Home.
        assertNull("Home led on", shadowOf(home).getNextStartedActivity());
        // The server flag and the logout are awaited together because both follow the recovery
        // reply.
        await(() -> !account.unregistering && !LoginManagerHolder.getInstance().isLoggedIn());
        assertEquals("已成功撤回注销，请重新登录账号", ShadowToast.getTextOfLatestToast());
        assertFalse("the account is still being deleted", account.unregistering);
        assertFalse("撤销注销 did not ask to sign in again", LoginManagerHolder.getInstance().isLoggedIn());
    }

    /**
     * Waits for the latest dialog to show the word, fails naming the word if it never does, then
     * taps that word in it; the null check skips the window lookup while no dialog has been shown.
     */
    private static void tapInLatestDialog(String word) throws InterruptedException {
        BooleanSupplier shown = () -> ShadowDialog.getLatestDialog() != null
                && ScreenText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), word) != null;
        await(shown);
        // Re-checked because await returns silently when it runs out of tries.
        assertTrue("no dialog with " + word, shown.getAsBoolean());
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), word);
    }

    /**
     * Polls up to 300 times, each time sleeping 20 ms and then idling the main looper so results
     * posted there run; that is about 6 seconds of sleep at most. A condition already true returns
     * at once without idling, and a timeout returns without failing, leaving the caller's asserts
     * to fail.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }
}
