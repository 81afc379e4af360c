package app.login.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import com.tencent.videolite.android.application.VideoLiteApplication;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import app.account.AccountManager;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * Jobs B6 and C1: the QQ sign-in sets the token-refresh alarm; when it goes off, the app refreshes
 * its session with the server (NewRefreshToken) and sets the next alarm. The personal centre that
 * opens while the refresh's answer is on its way gets the anchor's profile with the session it had.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class TokenRefreshJobTest {

    @Test
    public void theQqAlarmRefreshesTheSessionAndSetsTheNextAlarm() throws Exception {
        AppServerState server = HttpServerStandIn.startAndUse().app().state;
        HomeActivity home = GoLive.signedIn();
        try {
            String before = AccountManager.getInstance().getVuserSession();
            AppServerState.Account account = server.account(Long.parseLong(AccountManager.getInstance().getInnerUserId()));
            Activity prepare = GoLive.preparePageController(home).get();
            // the servers no longer let the anchor withdraw: the personal centre drops 收益与提现 once it has the profile
            account.withdrawal = false;
            Finger.tap(prepare.getWindow().getDecorView(), "个人中心");
            ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
            ShadowAlarmManager.ScheduledAlarm alarm = qqAlarm(alarms);
            assertNotNull("no refresh alarm after the QQ sign-in", alarm);
            alarm.operation.send();
            ShadowLooper.idleMainLooper();
            // the refresh reaches the servers first; the centre asks for the profile before the app takes the refresh's answer
            for (int i = 0; i < 200 && before.equals(account.session); i++) {
                Thread.sleep(20);
            }
            ActivityController<PersonalCenterActivity> centre = Robolectric.buildActivity(PersonalCenterActivity.class,
                    shadowOf(prepare).getNextStartedActivity()).create().start().resume();
            Thread.sleep(1000);
            View root = centre.visible().get().getWindow().getDecorView();
            BooleanSupplier withdrawn = () -> ScreenText.find(root, "收益与提现") == null || !ScreenText.find(root, "收益与提现").isShown();
            GoLive.await(withdrawn);
            assertTrue("收益与提现 stays after the servers withdrew it", withdrawn.getAsBoolean());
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
