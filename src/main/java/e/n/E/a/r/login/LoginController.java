/*
 * Abstract entry point for login state and actions; concrete subclasses supply the login flow,
 * callback registration, refresh and logout.
 */
package e.n.E.a.r.login;

import android.app.Activity;

import com.tencent.videolite.android.loginimpl.constants.LoginPageType;
import com.tencent.videolite.android.loginimpl.constants.LoginType;

import java.util.List;

public abstract class LoginController {
    public abstract LoginType getLoginType();

    public abstract void addCallback(LoginCallback l);

    public abstract void removeCallback(LoginCallback l);

    public abstract List<LoginType> getLoginTypes();

    public abstract boolean isLoggedIn();

    public abstract void doLogin(Activity activity,
                                 List<LoginType> loginType,
                                 String action,
                                 int key,
                                 LoginPageType loginPageType);

    /**
     * Convenience form of doLogin that offers every type from getLoginTypes and shows the login as
     * a dialog page.
     */
    public void login(Activity activity, String action, int key) {
        doLogin(activity, getLoginTypes(), action, key, LoginPageType.DIALOG);
    }

    public abstract void refreshLogin();

    public abstract void logout();
}
