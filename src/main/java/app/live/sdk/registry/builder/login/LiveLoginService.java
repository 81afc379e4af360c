package app.live.sdk.registry.builder.login;

import android.content.Context;

import com.tencent.falco.base.libapi.hostproxy.LiveProxyInterface;
import com.tencent.falco.base.libapi.login.NoLoginObserver;

import app.core.ServiceContainer;
import app.host.service.ActivityRunner;
import app.lifecycle.AppLifecycle;
import app.live.api.login.LoginInfo;
import app.live.api.login.LoginService2;
import app.live.base.lib.api.login.LoginObserver;
import app.session.AppSession;

import java.util.ArrayList;
import java.util.List;

/**
 * The live SDK's login service for the user scope. It holds the live account of the last login
 * that went through; without one the user is a guest. A guest who needs a login is sent to the
 * host's login on the top activity, then the host proxy starts the live login (its message codec's
 * flush); when that hands in the account the session gets it and the login observers are told.
 */
public class LiveLoginService implements LoginService2 {
    public final ServiceContainer container;
    public final List<LoginObserver> observers = new ArrayList<>();
    public volatile LoginInfo loginInfo;

    public LiveLoginService(ServiceContainer container) {
        this.container = container;
    }

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
        synchronized (observers) {
            observers.clear();
        }
    }

    @Override
    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    @Override
    public boolean isGuest() {
        return loginInfo == null;
    }

    /**
     * A guest login ends the guest state: the observers are told after the account is stored.
     */
    @Override
    public void setLoginInfo(LoginInfo loginInfo) {
        boolean wasGuest = isGuest();
        this.loginInfo = loginInfo;
        AppSession session = container.get(AppSession.class);
        if (session != null) {
            session.setAccount(loginInfo);
        }
        if (!wasGuest || loginInfo == null) {
            return;
        }
        List<LoginObserver> current;
        synchronized (observers) {
            current = new ArrayList<>(observers);
        }
        for (LoginObserver observer : current) {
            observer.onLogin();
        }
    }

    /**
     * Does nothing without a top activity to show the host's login on.
     */
    @Override
    public void notifyNoLogin(NoLoginObserver.NoLoginReason reason) {
        ActivityRunner runner = container.get(ActivityRunner.class);
        if (runner == null || AppLifecycle.getTopActivity() == null) {
            return;
        }
        runner.runInActivity(AppLifecycle.getTopActivity(), () -> {
            LiveProxyInterface proxy = container.get(LiveProxyInterface.class);
            if (proxy != null && proxy.getMessageCodec() != null) {
                proxy.getMessageCodec().flush();
            }
        });
    }

    @Override
    public void addLoginObserver(LoginObserver observer) {
        synchronized (observers) {
            if (observer != null && !observers.contains(observer)) {
                observers.add(observer);
            }
        }
    }

    @Override
    public void removeLoginObserver(LoginObserver observer) {
        synchronized (observers) {
            observers.remove(observer);
        }
    }
}
