/*
 * Reacts to login dialog events by sending reports through ReportBuilder, all under mod id "login"
 * and carrying the params map given at construction. An exposure report goes out each time the
 * dialog shows, a button-click report when a login button is pressed, and a status report on a
 * successful login. dialogShowing, set by onDialogShow and cleared by onDialogDismiss, decides
 * whether a cancel resends the exposure or unregisters the listener from LoginDispatcher.
 */
package app.login.impl;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

import e.n.E.a.r.login.LoginCallback;
import app.report.builder.ReportBuilder;

import java.util.Map;

public class LoginDialogListener extends LoginCallback {

    public final Map params;
    public final LoginImpl controller;
    public boolean dialogShowing = false;

    public LoginDialogListener(LoginImpl loginImpl, Map params) {
        this.controller = loginImpl;
        this.params = params;
    }

    @Override
    public void onCancel(LoginType type) {
        super.onCancel(type);
        // A cancel for a real type while the dialog is still up sends the exposure report again
        // and keeps the listener registered; a NONE cancel, or one after dismissal, removes it.
        if (type != LoginType.NONE && dialogShowing) {
            showLoginPage();
        } else {
            LoginDispatcher.getInstance().removeListener(this);
        }
    }

    @Override
    public void onClickLoginBtn(LoginType type) {
        super.onClickLoginBtn(type);
        ReportBuilder report = new ReportBuilder();
        report.useButtonClick();
        report.setModId("login");
        report.setThirdModId(LoginImpl.toTypeName(type));
        report.addParams(params);
        report.send();
    }

    @Override
    public void onDialogDismiss() {
        super.onDialogDismiss();
        dialogShowing = false;
    }

    @Override
    public void onDialogShow() {
        super.onDialogShow();
        dialogShowing = true;
        showLoginPage();
    }

    public final void showLoginPage() {
        final ReportBuilder report = new ReportBuilder();
        report.useExposure();
        report.setModId("login");
        report.addParams(params);
        report.send();
    }


    @Override
    public void onLogin(LoginType type, int errCode, String errMsg) {
        super.onLogin(type, errCode, errMsg);
        // Only errCode 0 is reported, but the listener is removed from LoginDispatcher after every
        // login result, success or not.
        if (errCode == 0) {
            final ReportBuilder report = new ReportBuilder();
            report.useStatus();
            report.setModId("login");
            report.setThirdModId(LoginImpl.toTypeName(type));
            report.addParam("function_status", "success");
            report.addParams(params);
            report.send();
        }
        LoginDispatcher.getInstance().removeListener(this);
    }
}
