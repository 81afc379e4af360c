/*
 * Checks that LoginDispatcher passes login and logout results to every registered callback and
 * maps the raw account-type integer to LoginType. Recorder appends one line per event to a shared
 * list. That list shows the order across both callbacks in a single string.
 */
package app.login.impl;

import static org.junit.Assert.assertEquals;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import e.n.E.a.r.login.LoginCallback;

public class LoginDispatcherTest {

    static class Recorder extends LoginCallback {
        final String name;
        final List<String> events;

        Recorder(String name, List<String> events) {
            this.name = name;
            this.events = events;
        }

        @Override
        public void onLogin(LoginType type, int errCode, String errMsg) {
            events.add(name + " login " + type + " " + errCode);
        }

        @Override
        public void onLogout(LoginType type, int forced) {
            events.add(name + " logout " + type);
        }
    }

    @Test
    public void resultsReachEveryCallbackWithTheAccountTypeMapped() {
        LoginDispatcher dispatcher = new LoginDispatcher();
        List<String> events = new ArrayList<>();
        Recorder first = new Recorder("first", events);
        dispatcher.addListener(first);
        dispatcher.addListener(new Recorder("second", events));

        // Type 2 with error code 0 and no message.
        dispatcher.dispatchLogin(2, 0, null);
        dispatcher.dispatchLogout(1);
        // 7 is not a known type and maps to NONE, while the error code -4 passes through
        // unchanged.
        dispatcher.dispatchLogin(7, -4, "unknown");
        // After removal, only second receives the final logout.
        dispatcher.removeListener(first);
        dispatcher.dispatchLogout(2);

        // Last registered hears first; 2 is QQ, 1 is WX, anything else NONE.
        assertEquals("[second login QQ 0, first login QQ 0, second logout WX, first logout WX, "
                + "second login NONE -4, first login NONE -4, second logout QQ]", events.toString());
    }
}
