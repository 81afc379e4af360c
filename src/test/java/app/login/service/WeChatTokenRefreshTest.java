/*
 * Signs in through the WeChat button on a logged-out Home and checks the timing of the WeChat
 * refresh alarm. The test taps the button and builds the WeChat entry activity from the intent
 * that the tap starts. It then waits for login, fires the alarm and waits for the session to
 * change. Both alarms must trigger at least two hours after the moment the sign-in or the refresh
 * began.
 */
package app.login.service;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.videolivekaibo.wxapi.WXEntryActivity;

import app.account.AccountManager;
import app.live.room.Finger;
import app.live.room.LiveSdkBoot;
import app.login.impl.LoginManagerHolder;
import app.res2.ViewIds;

/**
 * Job B6 for a WeChat account: its refresh alarm lies when the session is due (the servers give two
 * hours), and so does the next one after the refresh, so the session is refreshed once, when due.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class WeChatTokenRefreshTest {

    /**
     * Two hours in milliseconds: 2 × 3600 × 1000 = 7,200,000.
     */
    private static final long SESSION_MS = 2 * 3600 * 1000L;

    @Test
    public void theWeChatAlarmLiesWhenTheSessionIsDue() throws Exception {
        LiveSdkBoot.start();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Taken before the tap, so an alarm set during sign-in at exactly sign-in plus two hours
        // still passes the check.
        long signIn = System.currentTimeMillis();
        Finger.tap(home.findViewById(ViewIds.wx_layout));
        Intent weChat = null;
        // Polls up to 100 times at 20 ms, about two seconds, draining the main looper each round
        // until an activity start appears.
        for (int i = 0; i < 100 && weChat == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            weChat = shadowOf(home).getNextStartedActivity();
        }
        Robolectric.buildActivity(WXEntryActivity.class, weChat).create();
        for (int i = 0; i < 200 && !LoginManagerHolder.getInstance().isLoggedIn(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Read only after login, so the change awaited below can only be the refresh's new
        // session.
        String before = AccountManager.getInstance().getVuserSession();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = wxAlarm(alarms);
        assertTrue("the refresh alarm is not when the session is due", alarm.getTriggerAtMs() >= signIn + SESSION_MS);

        long refresh = System.currentTimeMillis();
        alarm.operation.send();
        // Up to 200 rounds of 20 ms, about four seconds, for the refreshed session to replace the
        // old one.
        for (int i = 0; i < 200 && before.equals(AccountManager.getInstance().getVuserSession()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotEquals("the session was not refreshed", before, AccountManager.getInstance().getVuserSession());
        assertTrue("the next alarm is not when the new session is due", wxAlarm(alarms).getTriggerAtMs() >= refresh + SESSION_MS);
    }

    /**
     * Returns the first scheduled alarm whose saved intent carries the WeChat alarm action, or
     * null when there is none.
     */
    private static ShadowAlarmManager.ScheduledAlarm wxAlarm(ShadowAlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (LoginService2.getWxAlarmAction().equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }
}
