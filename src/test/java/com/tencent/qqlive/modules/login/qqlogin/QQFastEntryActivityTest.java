/*
 * Drives QQFastEntryActivity under Robolectric and records, in order, each callback that reaches
 * the listener set on a fresh QQFastLoginManager. setUp replaces the static instance before every
 * test, so no listener or preferWtLogin flag carries over from an earlier test. launch creates the
 * activity and drains the main looper, so login work posted during create has finished before any
 * assertion. Each test then checks the recorded event sequence, that the entry is finishing, and
 * that the manager's listener has been cleared.
 */
package com.tencent.qqlive.modules.login.qqlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tencent.qqlive.modules.login.userinfo.UserAccount;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import e.n.u.e.b.qqlogin.QQFastLoginManager;
import login.core.LoginCallback;

/**
 * Job B3: the QQ quick-login entry starts the QQ login and closes once the result is back; the
 * quick-login route needs mobile QQ and otherwise reports "qq not install" (-3) to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class QQFastEntryActivityTest {

    /**
     * Events in arrival order; the list's toString gives the "[a, b]" form that the assertions
     * compare against.
     */
    public final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // The instance is replaced first so that setListener below attaches to this new manager
        // and preferWtLogin starts at its default.
        QQFastLoginManager.instance = new QQFastLoginManager();
        QQFastLoginManager.setListener(QQFastLoginManager.getInstance(), new LoginCallback() {
            @Override
            public void onSuccess(int loginType, UserAccount account) {
                events.add("success");
            }

            @Override
            public void onCancel() {
                events.add("cancel");
            }

            @Override
            public void onStart() {
                events.add("start");
            }

            @Override
            public void onFail(int errCode, String message) {
                events.add("fail " + errCode + " " + message);
            }
        });
    }

    private Activity launch() {
        Activity entry = Robolectric.buildActivity(QQFastEntryActivity.class).create().get();
        // Idling runs whatever create posted to the main looper, so callbacks delivered
        // asynchronously are already recorded when launch returns.
        shadowOf(Looper.getMainLooper()).idle();
        return entry;
    }

    @Test
    public void sdkLoginStartsThenSucceedsAndClosesTheEntry() {
        Activity entry = launch();

        assertEquals("[start, success]", events.toString());
        assertTrue(entry.isFinishing());
        // The waiting caller is told once; the listener is dropped after delivery.
        assertNull(QQFastLoginManager.getListener(QQFastLoginManager.getInstance()));
    }

    @Test
    public void quickLoginWithoutMobileQqFailsWithMinusThreeAndClosesTheEntry() {
        // Set before launch so that the activity takes the quick-login route while it is being
        // created.
        QQFastLoginManager.getInstance().preferWtLogin = true;

        Activity entry = launch();

        // No "start" event comes before the failure on this route; the list holds the single fail
        // entry, which carries the code and message.
        assertEquals("[fail -3 qq not install]", events.toString());
        assertTrue(entry.isFinishing());
        assertNull(QQFastLoginManager.getListener(QQFastLoginManager.getInstance()));
    }
}
