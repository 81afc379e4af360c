/*
 * Base for the two login back ends that the manager switches between. A handle starts a login from
 * an activity and receives that activity's results. It reports the outcome through the
 * LoginCallback set by setListener. Its refresh method renews a saved account and answers through
 * UserInfoCallback.
 */
package e.n.u.e.b.qqlogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;

/**
 * QQ登录操作句柄。
 */
public abstract class LoginHandle {

    /**
     * 登录回调
     */
    public LoginCallback listener;

    /**
     * 设置登录回调
     */
    public void setListener(LoginCallback listener) {
        this.listener = listener;
    }

    public abstract boolean supportsActivity(Activity context);

    /**
     * 是否已配置登录所需的app id
     */
    public abstract boolean isConfigured();

    public abstract boolean doLogin(Activity activity, boolean inMobileQQ);

    /**
     * 登录页面回调
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 手机QQ是否已安装
     */
    public boolean isQQInstalled(Context context) {
        // Any failure of the lookup, including a missing package, counts as not installed.
        try {
            return context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 刷新登录态
     */
    public abstract void refresh(QQUserAccount user, UserInfoCallback userInfoCallback);

    /**
     * 登录结果回调
     */
    interface LoginCallback {
        void onFail(int ret, String errorMsg);

        void onSuccess(QQUserAccount userAccount);

        void onCancel();
    }
}
