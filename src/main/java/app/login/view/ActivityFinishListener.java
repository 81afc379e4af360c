/*
 * Finishes the held LoginActivity whenever the onLogin callback fires.
 */
package app.login.view;

import com.tencent.videolite.android.loginimpl.constants.LoginType;
import com.tencent.videolite.android.loginimpl.ui.LoginActivity;

import e.n.E.a.r.login.LoginCallback;

public class ActivityFinishListener extends LoginCallback {
    public final LoginActivity activity;

    public ActivityFinishListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin(LoginType loginType, int code, String msg) {
        // Code and msg are not checked, so any reported login result closes the activity.
        activity.finish();
    }
}
