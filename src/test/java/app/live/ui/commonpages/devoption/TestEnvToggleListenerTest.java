/*
 * Drives the dev-option test-environment switch on and then off. Each time it checks three views
 * of the change: the stored env read through EnvSwitcher, the activity's own isTestEnv check, and
 * the session's setTestEnv call. The toast helper and the login service are dynamic proxies that
 * log into one list. From that list the test can count toasts and see the argument each session
 * call received.
 */
package app.live.ui.commonpages.devoption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Switch;

import com.tencent.ilive.commonpages.devoption.DevOptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.common.EnvSwitcher;
import app.live.api.toast.ToastHelper;
import app.session.AppSession;
import app.session.AppSessionEditor;

/** Job N2 (live dev options): the test-environment switch writes the env file and tells the session. */
@RunWith(RobolectricTestRunner.class)
public class TestEnvToggleListenerTest {

    @Test
    public void switchingToTestEnvAndBack() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> calls = new ArrayList<>();
        DevOptionActivity activity = new DevOptionActivity();
        activity.mToast = (ToastHelper) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ToastHelper.class}, (p, m, a) -> { calls.add(m.getName()); return null; });
        // The proxy implements both AppSession and AppSessionEditor, so the listener can treat the
        // session as an editor. Each call is logged as name=first argument, so every method the
        // listener calls on it must take at least one argument.
        activity.mLoginService = (AppSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppSession.class, AppSessionEditor.class},
                (p, m, a) -> { calls.add(m.getName() + "=" + a[0]); return null; });
        // The listener starts from whatever environment the app currently has stored.
        TestEnvToggleListener listener = new TestEnvToggleListener(activity, EnvSwitcher.getCurrentEnv(app));

        listener.onCheckedChanged(new Switch(app), true);
        assertTrue(EnvSwitcher.isTestEnv(app));
        assertTrue(DevOptionActivity.isTestEnv(activity));
        assertTrue(calls.contains("setTestEnv=true"));

        listener.onCheckedChanged(new Switch(app), false);
        assertFalse(EnvSwitcher.isTestEnv(app));
        assertFalse(DevOptionActivity.isTestEnv(activity));
        assertTrue(calls.contains("setTestEnv=false"));
        // One showMessage per toggle, two in all.
        assertEquals(2, calls.stream().filter("showMessage"::equals).count());
    }
}
