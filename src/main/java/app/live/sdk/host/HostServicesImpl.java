package app.live.sdk.host;

import android.app.Activity;
import android.content.Context;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.host.service.ActivityRunner;
import app.host.service.HostServices;
import app.login.impl.LoginImpl;
import app.login.impl.LoginManagerHolder;
import e.n.E.a.r.login.LoginCallback;

/**
 * The host side of the live SDK: runs a task that needs a logged-in user on an activity, and holds
 * the host services (live proxy, data reporter) it is given.
 */
public class HostServicesImpl implements ActivityRunner {
    public HostServices hostServices;

    public HostServicesImpl() {
    }

    public void setHostServices(HostServices hostServices) {
        this.hostServices = hostServices;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Runs the task at once when the user is logged in. Else the host's login dialog is opened on
     * the activity and the task runs once that login succeeds; a failed or cancelled login drops it.
     */
    @Override
    public void runInActivity(Activity activity, final Runnable runnable) {
        final LoginImpl login = LoginManagerHolder.getInstance();
        if (login.isLoggedIn()) {
            runnable.run();
            return;
        }
        login.addCallback(new LoginCallback() {
            @Override
            public void onLogin(LoginType type, int errCode, String errMsg) {
                login.removeCallback(this);
                if (errCode == 0) {
                    runnable.run();
                }
            }

            @Override
            public void onCancel(LoginType type) {
                login.removeCallback(this);
            }
        });
        login.login(activity, "", 0);
    }
}
