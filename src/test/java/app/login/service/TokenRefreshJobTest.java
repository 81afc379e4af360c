package app.login.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.HomeActivity;

import app.account.AccountManager;
import app.live.room.LiveSdkBoot;
import app.live.room.QqSignIn;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * Job B6: the QQ sign-in sets the token-refresh alarm; when it goes off, the app refreshes its
 * session with the server (NewRefreshToken) and sets the next alarm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class TokenRefreshJobTest {

    @Test
    public void theQqAlarmRefreshesTheSessionAndSetsTheNextAlarm() throws Exception {
        LiveSdkBoot.start();
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        try {
            QqSignIn.signIn(home);
            String before = AccountManager.getInstance().getVuserSession();
            ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
            ShadowAlarmManager.ScheduledAlarm alarm = qqAlarm(alarms);
            assertNotNull("no refresh alarm after the QQ sign-in", alarm);
            alarm.operation.send();
            for (int i = 0; i < 200 && before.equals(AccountManager.getInstance().getVuserSession()); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            AppServerState.Account account = server.account(Long.parseLong(AccountManager.getInstance().getInnerUserId()));
            assertNotEquals("the session was not refreshed", before, account.session);
            assertEquals(account.session, AccountManager.getInstance().getVuserSession());
            ShadowAlarmManager.ScheduledAlarm next = qqAlarm(alarms);
            assertNotNull("no next refresh alarm", next);
            assertNotEquals(alarm.getTriggerAtMs(), next.getTriggerAtMs());
        } finally {
            QqSignIn.signOut();
        }
    }

    private static ShadowAlarmManager.ScheduledAlarm qqAlarm(ShadowAlarmManager alarms) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            if (LoginService2.getQqAlarmAction().equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                return alarm;
            }
        }
        return null;
    }
}
