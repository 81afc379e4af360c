/*
 * Methods LoginDialogController provides for LoginDialog: show, login, cancel and teardown.
 */
package app.login.view;

import com.tencent.videolite.android.loginimpl.constants.LoginType;

public interface LoginView {
    void show();

    void login(LoginType loginType);

    void onCancel();

    void onDestroy();
}
