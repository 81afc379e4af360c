/*
 * Logs in through the Tencent open SDK. doLogin records the calling activity weakly and starts the
 * SDK login with the shared OpenLoginListener. The activity's results come back through
 * onActivityResult, which hands them to the SDK. The SDK then calls that listener, which closes
 * the activity and turns the JSON reply into an account via parseAccountJson. The Tencent object
 * is created lazily and kept.
 */
package e.n.u.e.b.qqlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import login.core.LoginConfig;
import login.core.Logger2;

/**
 * SDK登录句柄。
 */
public final class OpenLoginHandle extends LoginHandle {

    public Context context;

    /**
     * Weak so that a finished login activity can be collected; it may read back null.
     */
    public WeakReference<Activity> activityRef;
    public Tencent tencent;
    public IUiListener uiListener = new OpenLoginListener(this);

    public OpenLoginHandle(Context context) {
        // Keeps the application context rather than the caller's, so the handle holds no activity
        // strongly.
        this.context = context.getApplicationContext();
    }

    /**
     * 登录结束后关闭登录界面
     */
    public final void finishActivity() {
        try {
            if (null != activityRef) {
                Activity activity = activityRef.get();
                // Activity.isDestroyed exists from API level 17, so older versions check
                // isFinishing alone.
                if (Build.VERSION.SDK_INT >= 17) {
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                } else {
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        } catch (Throwable throwable) {
            Logger2.error("OpenLoginHandle", throwable.getMessage());
        }
    }

    public static void finishLogin(OpenLoginHandle handle) {
        handle.finishActivity();
    }

    public static QQUserAccount parseAccount(OpenLoginHandle handle, JSONObject jsonResponse) {
        return handle.parseAccountJson(jsonResponse);
    }

    @Override
    public boolean doLogin(Activity activity, boolean inApp) {
        Logger2.info("OpenLoginHandle", "doSSOLogin useQrcode:" + inApp);
        // An existing valid session is logged out first, so each call starts a fresh login.
        if (getTencent().isSessionValid()) {
            getTencent().logout(activity);
        }
        activityRef = new WeakReference<>(activity);
        // With auto refresh enabled, the server-side login is used, and parseAccountJson later
        // stores the token as an auth code instead of an access token.
        if (LoginConfig.isAutoRefreshEnabled()) {
            getTencent().loginServerSide(activity, LoginConfig.getUserInfoScope(), uiListener);
        } else {
            if (inApp) {
                // The extra is written on the activity's own intent, so a null intent just skips
                // it before the login call with the extra true argument.
                if (activity.getIntent() != null) {
                    activity.getIntent().putExtra("KEY_FORCE_QR_LOGIN", true);
                }
                getTencent().login(activity, LoginConfig.getUserInfoScope(), uiListener, true);
            } else {
                getTencent().login(activity, LoginConfig.getUserInfoScope(), uiListener);
            }
        }
        // Returns true whichever branch was taken; the actual result arrives later through
        // uiListener.
        return true;
    }

    public final QQUserAccount parseAccountJson(JSONObject jsonResponse) {
        try {
            String token = jsonResponse.getString("access_token");
            String expires = jsonResponse.getString("expires_in");
            String openid = jsonResponse.getString("openid");
            // getString throws when a key is missing, which is caught below; all three values must
            // also be non-empty, otherwise null is returned.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openid)) {
                QQUserAccount account = new QQUserAccount();
                if (LoginConfig.isAutoRefreshEnabled()) {
                    account.setAuthCode(token);
                } else {
                    account.setAccessToken(token);
                }
                account.setOpenId(openid);
                account.setExpiresIn(expires);
                return account;
            }
        } catch (Exception e) {
            // ignore
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only these two request codes are forwarded to the SDK; results for other codes are
        // dropped.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
        }
    }

    @Override
    public boolean isConfigured() {
        // The handle counts as configured when the QQ app id is non-empty; getTencent uses the
        // same value as the app id.
        return !TextUtils.isEmpty(LoginConfig.getQqAppId());
    }

    @Override
    public void refresh(QQUserAccount user, UserInfoCallback userInfoCallback) {
        // No network call: the account is reported back unchanged with code 0 and no message.
        if (userInfoCallback != null) {
            userInfoCallback.onResult(0, null, user);
        }
    }

    public void onAccountReady(QQUserAccount account) {
        //do nothing
    }

    @Override
    public boolean supportsActivity(Activity context) {
        return true;
    }


    public final Tencent getTencent() {
        if (tencent == null) {
            // The app id is passed as a string through String.valueOf, together with the shared
            // language setting.
            tencent = Tencent.createInstance(String.valueOf(LoginConfig.getQqAppId()), context, LoginConfig.getLanguage());
        }
        return tencent;
    }


    @Override
    public boolean isQQInstalled(Context context) {
        return getTencent().isQQInstalled(context);
    }
}
