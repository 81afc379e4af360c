/*
 * Acts as the LoginView behind a LoginDialog: the dialog's buttons call login and onCancel, and
 * results come back through LoginCallback.onLogin. The constructor registers the controller as a
 * listener on the given LoginDispatcher, and that registration lasts until onDestroy removes it;
 * until then every dispatched result dismisses the dialog. A login request goes to the shared
 * LoginManagerHolder instance for the current page and is also reported to the dispatcher as a
 * button click.
 */
package app.login.view;

import android.app.Activity;

import com.tencent.videolite.android.loginimpl.constants.LoginPageType;
import com.tencent.videolite.android.loginimpl.constants.LoginType;
import com.tencent.videolite.android.loginimpl.ui.LoginDialog;

import app.label.view.LoadingDialogUtils;
import app.trace.Trace;
import app.login.impl.LoginDispatcher;
import app.login.impl.LoginManagerHolder;
import e.n.E.a.r.login.LoginCallback;

import java.util.ArrayList;
import java.util.List;

public class LoginDialogController extends LoginCallback implements LoginView {
    public Activity activity;
    public LoginDialog dialog;
    public LoginDispatcher loginHelper;
    public String pageId;
    public int source;

    public LoginDialogController(Activity activity, String pageId, int source, LoginDispatcher loginDispatcher) {
        this.activity = activity;
        // The controller passes itself to the dialog, which is how the dialog's button listeners
        // reach login and onCancel.
        this.dialog = new LoginDialog(activity, this);
        this.pageId = pageId;
        this.source = source;
        this.loginHelper = loginDispatcher;
        this.loginHelper.addListener(this);
    }

    @Override
    public void show() {
        // Stops the same dialog being shown twice when show is called again; the repeated call is
        // only traced.
        if (dialog.isShowing()) {
            Trace.trace("LoginImpl_Dialog", "", "login dialog is showing, ignore");
            return;
        }
        Trace.trace("LoginImpl_Dialog", "", "show login dialog");
        LoadingDialogUtils.showDialog(dialog);
    }

    @Override
    public void login(LoginType loginType) {
        // Wraps the single chosen type in the list that doLogin takes.
        List<LoginType> list = new ArrayList<>(1);
        list.add(loginType);
        Trace.trace("LoginImpl_Dialog", "", "do login : " + loginType);
        LoginManagerHolder.getInstance().doLogin(activity, list, pageId, source, LoginPageType.CURRENT_PAGE);
        // Runs after doLogin has been called, and reports the button press to the dispatcher's
        // listeners.
        loginHelper.dispatchClickLoginBtn(loginType);
    }

    public void dismissDialog() {
        Trace.trace("LoginImpl_Dialog", "", "dismiss login dialog");
        LoadingDialogUtils.dismissDialog(dialog);
    }

    @Override
    public void onCancel() {
        // Reports the cancel with code 0; the dialog itself is dismissed by
        // DialogCancelClickListener, not here.
        loginHelper.dispatchCancel(0);
    }

    @Override
    public void onDestroy() {
        // Undoes the constructor's addListener; without this call the dispatcher keeps a reference
        // to this controller, its dialog and its activity.
        loginHelper.removeListener(this);
    }

    @Override
    public void onLogin(LoginType loginType, int code, String msg) {
        // Any result closes the dialog, since code and msg are not inspected.
        dismissDialog();
    }
}
