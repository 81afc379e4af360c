/*
 * Gives the app the signed-in user's inner, QQ, WX and live accounts, and joins them into one
 * cookie string. Accounts are fetched from LoginManager on every call and wrapped in new wrapper
 * objects, so only liveAccount and loginInProgress are held here. The constructor registers this
 * object as a LoginCallback on the controller from LoginManagerHolder. onLogin and onLogout then
 * store or clear the QQ and WX open IDs in AccountCache and reset loginInProgress. Without a
 * controller, the listener, login and session methods do nothing, isLoggedIn returns false and
 * main_login becomes none.
 */
package app.account;

import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.login.userinfo.InnerUserAccount;
import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;
import com.tencent.qqlive.protocol.pb.AnchorInfo;
import com.tencent.videolite.android.account.wrapper.InnerAccount;
import com.tencent.videolite.android.account.wrapper.LiveAccount;
import com.tencent.videolite.android.account.wrapper.QQAccount;
import com.tencent.videolite.android.account.wrapper.WXAccount;
import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.core.AppContext;
import app.core.factory.ObjectFactory;
import app.login.impl.LoginManagerHolder;
import e.n.E.a.r.login.LoginCallback;
import e.n.E.a.r.login.LoginController;
import login.core.LoginManager;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;

public class AccountManager extends LoginCallback {
    /**
     * Shared factory that getInstance reads from; it is public and static, so replacing it changes
     * where getInstance gets its AccountManager.
     */
    public static ObjectFactory<AccountManager> sProvider = new AccountManagerProvider();
    /**
     * Null when LoginManagerHolder had no controller at construction; each method here that calls
     * it checks for null first.
     */
    public LoginController accountService;
    public LiveAccount liveAccount;
    /**
     * Set by startLogin and cleared by onLogin or onLogout whatever their error code, so a login
     * that never reports back leaves it true.
     */
    public boolean loginInProgress = false;

    public static AccountManager getInstance() {
        return sProvider.getInstance();
    }


    public AccountManager() {
        accountService = LoginManagerHolder.getInstance();
        if (accountService == null) {
            return;
        }
        // Registering here is the only route by which this class learns of logins and logouts and
        // updates the cached open IDs.
        accountService.addCallback(this);
    }

    public void init(boolean isDebug) {

    }

    public void addLoginListener(LoginCallback callback) {
        if (accountService == null) {
            return;
        }
        accountService.addCallback(callback);
    }

    public void removeLoginListener(LoginCallback callback) {
        if (accountService == null) {
            return;
        }
        accountService.removeCallback(callback);
    }

    public void startLogin() {
        if (accountService == null) {
            return;
        }
        // The flag is set before the controller's logout call; onLogin or onLogout clears it
        // again.
        loginInProgress = true;
        accountService.logout();
    }

    public void clearSession() {
        if (accountService == null) {
            return;
        }
        accountService.refreshLogin();
    }

    /**
     * liveAccount is set only here; getLiveAccount hands out new objects built from it.
     */
    public void setLiveAccount(LiveAccount account) {
        liveAccount = account;
    }


    /**
     * Joins the inner, QQ, WX and ext_data parts, then main_login naming the controller's login
     * type. Each part ends with ";" and a missing or invalid account adds "". So with no accounts
     * and no controller, the result is the ext_data part followed by "main_login=none;". A login
     * type other than WX or QQ also gives none.
     */
    public String getCookieString() {
        String mainLogin= "none";
        if (accountService != null) {
            if (accountService.getLoginType()== LoginType.WX) {
                mainLogin = "wx";
            } else if(accountService.getLoginType()== LoginType.QQ){
                mainLogin = "qq";
            }
        }
        // With a valid WX account and an inner account present, vuserid and vusession appear
        // twice: once from getVuserCookie and once from getWXCookie.
        return getVuserCookie() + getQQCookie() + getWXCookie() + getExtDataCookie() + "main_login="+mainLogin+";";
    }


    public final String getExtDataCookie() {
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        StringBuilder builder = new StringBuilder();
        // Produces "ext_data=alverex=<qimei>&guid=<model>&platform=3;"; its inner fields use "&" so
        // the value stays one cookie.
        builder.append("ext_data=alverex=").append(deviceInfo.getAlveRex()).append("&")
                .append("guid=").append(deviceInfo.getGuid())
                .append("&platform=3;");
        return builder.toString();
    }

    public String getHeadImgUrl() {
        UserAccount account = getInnerAccount();
        if (account == null) {
            return "";
        }
        return account.getHeadImgUrl();
    }


    /**
     * Builds a new InnerAccount around LoginManager's current inner account on each call, or
     * returns null when there is none.
     */
    @Nullable
    public InnerAccount getInnerAccount() {
        InnerUserAccount account = LoginManager.getInstance(AppContext.getContext()).getInnerAccount();
        if (account == null) {
            return null;
        }
        return new InnerAccount(account);
    }

    /**
     * Returns an empty string, not null, when there is no inner account.
     */
    @Nullable
    public String getVuserId() {
        InnerAccount account = getInnerAccount();
        if (account == null) {
            return "";
        }
        return account.getId();
    }

    /**
     * Produces "vuserid=<id>;vusession=<value>;" from the inner account, or "" without one; this
     * is the first part of getCookieString.
     */
    public String getVuserCookie() {
        InnerAccount account = getInnerAccount();
        if (account == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("vuserid=").append(account.getId()).append(";")
                .append("vusession=").append(account.getValue()).append(";");
        return builder.toString();
    }

    /**
     * 查询主播账号
     *
     * @return 查询主播账号
     */
    @Nullable
    public LiveAccount getLiveAccount() {
        if (liveAccount == null) {
            return null;
        }
        // Returns a new LiveAccount built from the stored one rather than the stored object
        // itself.
        return new LiveAccount(liveAccount);
    }

    /**
     * 获取qq账号
     *
     * @return qq账号
     */
    @Nullable
    public QQAccount getQQAccount() {
        QQUserAccount account = LoginManager.getInstance(AppContext.getContext()).getQqAccount();
        if (account == null) {
            return null;
        }
        return new QQAccount(account);

    }

    /**
     * Only a QQ account that reports itself valid contributes. The result has vqq_appid,
     * vqq_openid and vqq_access_token, plus vqq_vuserid and vqq_vusession when an inner account
     * exists.
     */
    public String getQQCookie() {
        QQAccount account = getQQAccount();
        if (account == null) {
            return "";
        }
        if (!account.isValid()) {
            return "";
        }
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("vqq_appid=").append(ServiceRegistry.get(DeviceInfo2.class).getAppId()).append(";")
                    .append("vqq_openid=").append(account.getOpenId()).append(";")
                    .append("vqq_access_token=").append(account.getAccessToken()).append(";");
            InnerAccount account1 = getInnerAccount();
            if (account1 != null) {
                builder.append("vqq_vuserid=").append(account1.getId()).append(";")
                        .append("vqq_vusession=").append(account1.getValue()).append(";");
            }
            return builder.toString();
        } catch (NumberFormatException e) {
            // A NumberFormatException while building drops the whole QQ part rather than returning
            // part of it.
            return "";
        }

    }

    /**
     * Prefers the live QQ account's open ID. When the account is missing or invalid it falls back
     * to the value onLogin stored in AccountCache; onLogout writes null there.
     */
    public String getQQOpenId() {
        QQUserAccount qqAccount = getQQAccount();
        if (qqAccount == null || !qqAccount.isValid()) {
            return AccountCache.getQQCachedValue();
        }
        return qqAccount.getOpenId();
    }

    public String getInnerUserId() {
        InnerAccount innerAccount = getInnerAccount();
        if (innerAccount != null) {
            return innerAccount.getId();
        }
        return "";
    }

    public String getNickName() {
        InnerAccount account = getInnerAccount();
        if (account == null) {
            return "";
        }
        return account.getNickName();
    }

    public String getVuserSession() {
        InnerAccount account = getInnerAccount();
        if (account == null) {
            return "";
        }
        return account.getValue();
    }

    /**
     * Caches the open ID of the type that just logged in, whatever errCode says, as long as
     * LoginManager has that account; other types only reset the flag.
     */
    @Override
    public void onLogin(LoginType type, int errCode, String errMsg) {
        switch (type) {
            case QQ:
                QQAccount qq = getQQAccount();
                if (qq != null) {
                    AccountCache.setQQCachedValue(qq.getOpenId());
                }
                break;
            case WX:
                WXAccount wx = getWXAccount();
                if (wx != null) {
                    AccountCache.setWXCachedValue(wx.getOpenId());
                }
                break;
            default:
                break;
        }
        loginInProgress = false;
    }

    /**
     * Clears a cached open ID only while LoginManager still returns an account of that type. If
     * the account is already gone, the cache keeps its last value and getQQOpenId or getWXOpenId
     * can still return it.
     */
    @Override
    public void onLogout(LoginType type, int errCode) {
        switch (type) {
            case QQ:
                if (getQQAccount() != null) {
                    AccountCache.setQQCachedValue(null);
                }
                break;
            case WX:
                if (getWXAccount() != null) {
                    AccountCache.setWXCachedValue(null);
                }
                break;
            default:
                break;
        }
        loginInProgress = false;
    }

    /**
     * 获取wx账号
     *
     * @return wx账号
     */
    @Nullable
    public WXAccount getWXAccount() {
        WXUserAccount account = LoginManager.getInstance(AppContext.getContext()).getWxAccount();
        if (account == null) {
            return null;
        }
        return new WXAccount(account);
    }

    /**
     * Follows getQQCookie's rules, but with unprefixed keys, an extra refresh_token field and the
     * app id from getWxAppId.
     */
    public String getWXCookie() {
        WXAccount account = getWXAccount();
        if (account == null) {
            return "";
        }
        if (!account.isValid()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append("appid=").append(ServiceRegistry.get(DeviceInfo2.class).getWxAppId()).append(";")
                .append("openid=").append(account.getOpenId()).append(";")
                .append("access_token=").append(account.getAccessToken()).append(";")
                .append("refresh_token=").append(account.getRefreshToken()).append(";");
        InnerAccount account1 = getInnerAccount();
        if (account1 != null) {
            builder.append("vuserid=").append(account1.getId()).append(";")
                    .append("vusession=").append(account1.getValue()).append(";");
        }
        return builder.toString();
    }

    /**
     * Same fallback as getQQOpenId, using the WX cache entry.
     */
    public String getWXOpenId() {
        WXAccount wxAccount = getWXAccount();
        if (wxAccount == null || !wxAccount.isValid()) {
            return AccountCache.getWXCachedValue();
        }
        return wxAccount.getOpenId();
    }


    /**
     * 是否完成主播认证
     *
     * @return 是否完成主播认证
     */
    public boolean isAnchorAuthenticated() {
        // Reads through getInstance() rather than this, so it checks the live account of the
        // provider's instance.
        LiveAccount account = getInstance().getLiveAccount();
        if (account == null) {
            return false;
        }
        return AnchorInfo.AuthenticationStatus.AUTHENTICATION_TATUS_PASS == account.getAuthenticationStatus();
    }

    /**
     * 是否展示提现功能
     *
     * @return 是否展示提现功能
     */
    public boolean isWithdrawalEnabled() {
        // False without a live account; otherwise true only for the display status.
        LiveAccount account = getInstance().getLiveAccount();
        if (account == null) {
            return false;
        }
        return AnchorInfo.WithdrawalStatus.WITHDRAWAL_STATUS_DISPLAY == account.getWithdrawalStatus();
    }


    /**
     * 是否完成电商权限审核
     *
     * @return 是否完成电商权限审核
     */
    public boolean isEcommerceAuthenticated() {
        LiveAccount account = getInstance().getLiveAccount();
        if (account == null) {
            return false;
        }
        return AnchorInfo.ECommerceAuthenticationStatus.ECOMMERCE_AUTHENTICATION_STATUS_PASS == account.getECommerceAuthenticationStatus();
    }

    /**
     * 是否开通电商权限
     *
     * @return 是否开通电商权限
     */
    public boolean isEcommercePrivilegeGranted() {
        LiveAccount account = getInstance().getLiveAccount();
        if (account == null) {
            return false;
        }
        return AnchorInfo.ECommercePrivilegeStatus.ECOMMERCE_PRIVILEGE_STATUS_PASS == account.getECommercePrivilegeStatus();
    }


    public boolean isLoggedIn() {
        if (accountService == null) {
            return false;
        }
        return accountService.isLoggedIn();
    }


    /**
     * Reflects only the flag set by startLogin, not the controller's own state.
     */
    public boolean isLoggingIn() {
        return loginInProgress;
    }

    /**
     * A QQ account that is present but invalid counts as not logged in.
     */
    public boolean isQQLoggedIn() {
        QQAccount qqAccount = getQQAccount();
        return qqAccount != null && qqAccount.isValid();
    }

    public boolean isWXLoggedIn() {
        WXAccount wxAccount = getWXAccount();
        return wxAccount != null && wxAccount.isValid();
    }
}
