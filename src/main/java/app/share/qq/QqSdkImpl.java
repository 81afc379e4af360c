/*
 * Implements QQ login and QQ and Qzone sharing on top of the Tencent SDK object. onCreate must run
 * first: it registers the login receiver and creates tencent, which the other methods use. Login
 * starts OpenLiveQQLoginActivity; QqLoginListener, built with that activity, broadcasts the
 * outcome to QqLoginReceiver, which calls back into parseLoginData or dispatchLoginResult. Share
 * calls give the SDK a listener that ends in postShareResult or postQzoneResult, and every result
 * reaches callers through a Handler on the main looper.
 */
package app.share.qq;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.lifecycle.AppLifecycle;
import app.live.api.qq.LoginCallback;
import app.live.api.qq.LoginUserInfo;
import app.live.api.qq.QqShareCallback;
import app.live.api.qq.QqShareContent;
import app.live.api.qq.QzoneShareCallback;
import app.live.api.qq.QzoneShareContent;
import app.live.api.qq.QqService;
import app.log.api.Logger2;

import com.tencent.kaibo.openlive.livecomponent.qqsdk.OpenLiveQQLoginActivity;
import com.tencent.tauth.Tencent;

import org.json.JSONObject;

/**
 * QQ 登录分享.
 */
public class QqSdkImpl implements QqService {

    public Application application;
    public Tencent tencent;
    public QqAppIdProvider appIdProvider;

    /**
     * One object is reused across logins: parseLoginData overwrites its fields, and success
     * callbacks receive this same object.
     */
    public LoginUserInfo userInfo = new LoginUserInfo();

    /**
     * True only between onCreate and onDestroy while the receiver is registered, so a second
     * onDestroy does not unregister again.
     */
    public boolean loggedIn = false; // 登录广播接收器是否已注册
    public LoginCallback loginCallback;
    public BroadcastReceiver receiver;

    public QqSdkImpl(QqAppIdProvider appIdProvider) {
        this.appIdProvider = appIdProvider;
        // Copies the id into the static QqAppIdHolder.appId; onCreate asks the provider again when
        // it creates tencent.
        QqAppIdHolder.appId = appIdProvider.getAppId();
    }

    public static LoginCallback getLoginCallback(QqSdkImpl instance) {
        return instance.loginCallback;
    }

    public static LoginUserInfo getUserInfo(QqSdkImpl instance) {
        return instance.userInfo;
    }

    @Override
    public boolean isQqInstalled() {
        return tencent.isQQInstalled(application);
    }

    @Override
    public void onCreate(Context context) {
        // The context must be an Application, otherwise this cast throws.
        application = (Application) context;
        receiver = new QqLoginReceiver(this);
        // From API 33 the receiver is registered as not exported, so only this app's broadcasts
        // reach it; QqLoginListener also sets this package on its intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(receiver, new IntentFilter("qq.auth.login"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(receiver, new IntentFilter("qq.auth.login"));
        }
        tencent = Tencent.createInstance(appIdProvider.getAppId(), application);
        loggedIn = true;
    }

    @Override
    public void onDestroy() {
        if (loggedIn) {
            application.unregisterReceiver(receiver);
            loggedIn = false;
        }
        receiver = null;
    }

    public static void dispatchLoginResult(QqSdkImpl instance, boolean success, int errCode, String errMsg) {
        // Static bridges like this let QqLoginReceiver and the share listeners reach the
        // instance's posting methods.
        instance.postLoginResult(success, errCode, errMsg);
    }

    public static void dispatchShareResult(QqSdkImpl instance, QqShareCallback callback, boolean success, int errCode, String errMsg) {
        instance.postShareResult(callback, success, errCode, errMsg);
    }

    public static void dispatchQzoneResult(QqSdkImpl instance, QzoneShareCallback callback, boolean success, int errCode, String errMsg) {
        instance.postQzoneResult(callback, success, errCode, errMsg);
    }

    public static void handleLoginData(QqSdkImpl instance, JSONObject response) {
        instance.parseLoginData(response);
    }

    /**
     * getString throws on a missing key, which the catch reports as -2 with the exception message.
     * Success is still posted when a field is empty, but tencent then gets no new token or open
     * id.
     */
    public final void parseLoginData(JSONObject response) {
        try {
            userInfo.openId = response.getString("openid");
            userInfo.accessToken = response.getString("access_token");
            userInfo.expiresIn = response.getString("expires_in");

            if (!TextUtils.isEmpty(userInfo.accessToken) && !TextUtils.isEmpty(userInfo.expiresIn) &&
                    !TextUtils.isEmpty(userInfo.openId)) {
                // 设置openid
                tencent.setAccessToken(userInfo.accessToken, userInfo.expiresIn);
                tencent.setOpenId(userInfo.openId);
            }

            postLoginResult(true, 0, null);
        } catch (Exception e) {
            postLoginResult(false, -2, "" + e.getMessage());
        }
    }

    public final void postLoginResult(boolean success, int errCode, String errMsg) {
        // Posting to the main looper makes the callback run on the UI thread whichever thread
        // delivered the broadcast; a new Handler each call is enough for that.
        new Handler(Looper.getMainLooper()).post(new QqLoginResultRunnable(this, success, errCode, errMsg));
    }

    @Override
    public void login(final LoginCallback callback) {
        Logger2.logVerbose("OpenLiveQQSdkImpl", "login bengin");

        Activity activity = AppLifecycle.getTopActivity();

        // With no usable top activity it returns without storing or invoking the callback, so the
        // caller gets no result.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        loginCallback = callback;
        Intent intent = new Intent(application, OpenLiveQQLoginActivity.class);
        intent.putExtra("key_use_session", false);
        // NEW_TASK is needed because the activity is started from the Application context rather
        // than from an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(intent);
    }

    @Override
    public void shareToQq(Activity activity, QqShareContent shareContent, QqShareCallback callback) {
        // A null activity or null content skips the share, and the callback is never invoked.
        if (activity != null && shareContent != null) {
            tencent.shareToQQ(activity, shareContent.toBundle(), new QqShareListener(this, callback));
        }
    }

    @Override
    public void shareToQzone(Activity activity, QzoneShareContent shareContent, QzoneShareCallback callback) {
        if (activity != null && shareContent != null) {
            tencent.shareToQzone(activity, shareContent.toBundle(), new QzoneShareListener(this, callback));
        }
    }

    public final void postShareResult(QqShareCallback callback, boolean success, int errCode, String errMsg) {
        // A null callback drops the result here, which lets the result runnables call the callback
        // without checking it.
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new QqShareResultRunnable(this, success, callback, errCode, errMsg));
        }
    }

    public final void postQzoneResult(QzoneShareCallback callback, boolean success, int errCode, String errMsg) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new QzoneShareResultRunnable(this, success, callback, errCode, errMsg));
        }
    }
}
