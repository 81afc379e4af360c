/*
 * Keeps the QQ account, the WX account and the major login type in memory and persists them
 * through the key-value store reached by LoginConfig.getUserInfoProvider(), with each account
 * stored as a JSON string. Construction loads all three, then runs checkStoreUpgrade, which copies
 * valid accounts from LoginConfig.getUserAccountProvider() when the store holds none. Getters
 * restore lazily with double-checked locking on the class monitor, and update and clear methods
 * change the field and the store together under that same lock. Outside loadDataFromSP a missing
 * store never throws: reads fall back to defaults and writes report false.
 */
package app.login.service;

import android.text.TextUtils;

import com.tencent.qqlive.modules.login.LoginConstants.AccountType;
import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;

import login.core.LoginConfig;
import login.core.Logger2;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 模块数据持久化，增加从老版本store中恢复处理
 */
public class LoginSpConfig {
    /**
     * Cached QQ account; null means it has not been restored yet or was cleared. It is volatile so
     * the unlocked null check in the getter sees writes made under the lock.
     */
    public volatile QQUserAccount qqAccount;
    /**
     * Cached WX account, with the same null meaning as qqAccount; getWXUserAccount restores it.
     */
    public volatile WXUserAccount wxAccount;
    /**
     * volatile is what makes the double-checked creation in getInstance work: a thread that sees a
     * non-null reference also sees the fully constructed object.
     */
    public volatile static LoginSpConfig instance = null;
    // Integer.MIN_VALUE until it has been read from the store
    public volatile int majorLoginType = Integer.MIN_VALUE;

    /**
     * Creation takes the class monitor, which the getters and setters also use. The constructor
     * loads the store, so the first call throws a RuntimeException if no user info provider is
     * set, and instance stays null, so a later call tries again.
     */
    public static LoginSpConfig getInstance() {
        if(instance == null) {
            synchronized (LoginSpConfig.class) {
                if(instance == null) {
                    instance = new LoginSpConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Public, so an object can also be built outside getInstance; each one loads from the store on
     * construction.
     */
    public LoginSpConfig() {
        loadDataFromSP();
    }

    public final void loadDataFromSP(){
        // The store is reached through LoginConfig.getUserInfoProvider(). Without it every read would
        // fall back to defaults and every write would fail.
        if(LoginConfig.getUserInfoProvider() == null) {
            throw new RuntimeException("LoginConfig.StoreKeyValueHandler not set");
        }
        Logger2.debug("LoginSpConfig", "loadDataFromSP()");
        // The order matters: the fields are filled before checkStoreUpgrade, which tests them and
        // may then overwrite both accounts and the major login type.
        getMajorLoginType();
        getQQUserAccount();
        getWXUserAccount();

        checkStoreUpgrade();
        // The value logged here is the one after the upgrade, which can differ from what
        // getMajorLoginType read at the start.
        Logger2.formatDebug("LoginSpConfig", "loadDataFromSP() majorLogin=%d", majorLoginType);
    }

    /**
     * 检查是否要从老版本登录store中恢复
     */
    public final void checkStoreUpgrade() {
        // A stored value of 1 skips the whole copy; any other value, including the default 0 when
        // the key is absent, runs it.
        boolean checked = getInt("login_store_upgrade_checked", 0) == 1;
        if(!checked) {
            Logger2.debug("LoginSpConfig", "checkStoreUpgrade");
            QQUserAccount qqUserAccount = getQQUserAccount();
            // The older QQ account is copied only when the current one is missing or not valid and
            // the older provider is set, so a valid stored account is never overwritten.
            if((qqUserAccount == null ||!qqUserAccount.isValid() )&&
                    LoginConfig.getUserAccountProvider() != null) {
                QQUserAccount oldQQUserAccount = LoginConfig.getUserAccountProvider().getQqAccount();
                Logger2.debug("LoginSpConfig", "checkStoreUpgrade oldQQUserAccount:"+oldQQUserAccount);
                if(oldQQUserAccount != null && oldQQUserAccount.isValid()) {
                    updateQQUserAccount(oldQQUserAccount);
                    // The major login type becomes 2 only when the copied QQ account has an inner
                    // session; otherwise the stored type is left as it was.
                    if(oldQQUserAccount.hasInnerSession()) {
                        setMajorLoginType(2);
                    }
                }
            }

            // The WX account is checked on its own. When both older accounts are valid, both are
            // copied and the WX step runs last, so the major login type ends at 1 even if the QQ
            // step had set 2.
            WXUserAccount wxUserAccount = getWXUserAccount();
            if((wxUserAccount == null || !wxUserAccount.isValid()) &&
                    LoginConfig.getUserAccountProvider() != null) {
                WXUserAccount oldWXUserAccount = LoginConfig.getUserAccountProvider().getWxAccount();
                Logger2.debug("LoginSpConfig", "checkStoreUpgrade oldWXUserAccount:"+oldWXUserAccount);
                if(oldWXUserAccount != null && oldWXUserAccount.isValid()) {
                    updateWXUserAccount(oldWXUserAccount);
                    if(oldWXUserAccount.isValid()) {
                        setMajorLoginType(1);
                    }
                }
            }
        }
        // The flag is written after the block whether or not anything was copied, so later loads
        // skip the check even if the older provider was unset this time.
        putInt("login_store_upgrade_checked", 1);
    }

    /**
     * Reads major_login_type once, with 0 as the default when it is absent, and caches it; later
     * calls return the cache without touching the store, and setMajorLoginType replaces the cache
     * directly.
     */
    public int getMajorLoginType() {

        if(majorLoginType == Integer.MIN_VALUE) {
            synchronized (LoginSpConfig.class) {
                if (majorLoginType == Integer.MIN_VALUE) {
                    majorLoginType = getInt("major_login_type", 0);
                }
            }
        }
        return majorLoginType;
    }

    /**
     * The field and the store change together under the class lock, so the lazy restore in
     * getQQUserAccount, which takes the same lock, cannot interleave with the write.
     */
    public void updateQQUserAccount(final QQUserAccount userAccount) {
        Logger2.formatDebug("LoginSpConfig", "updateQQUserAccount() = %s", userAccount);
        synchronized (LoginSpConfig.class) {
            qqAccount = userAccount;
            saveQQUserAccount(qqAccount);
        }


    }

    /**
     * Lazily restored. The result is never null on first load, because restore falls back to an
     * empty account. After clearQQUserAccount it is restored again on the next call.
     */
    public QQUserAccount getQQUserAccount() {
        // The outer check skips the lock once the account is cached; the inner check keeps two
        // threads that both saw null from restoring twice.
        if(qqAccount == null) {
            synchronized (LoginSpConfig.class) {
                if(qqAccount == null) {
                    qqAccount = restoreQQUserAccount();
                }
            }
        }
        Logger2.info("LoginSpConfig", "getQQUserAccount :"+qqAccount);
        return qqAccount;
    }

    /**
     * Writes null under account_json, which restoreQQUserAccount treats like an absent key because
     * TextUtils.isEmpty is true for null, so the next get yields a fresh empty QQUserAccount.
     */
    public void clearQQUserAccount() {
        Logger2.info("LoginSpConfig", "clearQQUserAccount()");
        synchronized (LoginSpConfig.class) {
            qqAccount = null;
            saveQQUserAccount(null);
        }

    }

    /**
     * The cache is set before the write and kept whatever putInt returns; that result only reaches
     * the log.
     */
    public void setMajorLoginType(final @AccountType int majorLogin) {
        Logger2.formatDebug("LoginSpConfig", "setMajorLoginType(majorLogin=%d)", majorLogin);
        synchronized (LoginSpConfig.class) {
            majorLoginType = majorLogin;
            boolean majorLoginTypeRet = putInt("major_login_type", majorLogin);
            Logger2.formatDebug("LoginSpConfig", "setMajorLoginType, majorLoginTypeRet ="+majorLoginTypeRet);
        }

    }

    /**
     * Works like updateQQUserAccount, but for the WX account and its wx_account_json key.
     */
    public void updateWXUserAccount(final WXUserAccount userAccount) {

        Logger2.formatDebug("LoginSpConfig", "updateWXUserAccount() = %s", userAccount);
        synchronized (LoginSpConfig.class) {
            wxAccount = userAccount;
            saveWXUserAccount(wxAccount);
        }

    }

    /**
     * Uses the same double-checked lazy restore as getQQUserAccount; the result is not null after
     * a restore, because restoreWXUserAccount falls back to an empty WXUserAccount.
     */
    public WXUserAccount getWXUserAccount() {
        if(wxAccount == null) {
            synchronized (LoginSpConfig.class) {
                if(wxAccount == null) {
                    wxAccount = restoreWXUserAccount();
                }
            }
        }
        Logger2.info("LoginSpConfig", "getWXUserAccount :"+wxAccount);
        return wxAccount;
    }

    /**
     * saveWXUserAccount(null) stores an empty string, which restoreWXUserAccount reads back as no
     * account.
     */
    public void clearWXAccount() {
        Logger2.info("LoginSpConfig", "clearWXAccount()");
        synchronized (LoginSpConfig.class) {
            wxAccount = null;
            saveWXUserAccount(null);
        }

    }

    /**
     * The JSON keys must match restoreQQUserAccount exactly, for example "expires_in" and "qq".
     */
    public final void saveQQUserAccount(final QQUserAccount userAccount) {
        Logger2.formatDebug("LoginSpConfig", "setQQUserAccount(userAccount=%s)", userAccount);
        // It stays null for a null account, and also when building the JSON throws, so in both
        // cases null is written and the stored record is cleared.
        String str = null;
        if (userAccount != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("openId", userAccount.getOpenId());
                jsonObject.put("accessToken", userAccount.getAccessToken());
                jsonObject.put("refreshToken", userAccount.getRefreshToken());
                jsonObject.put("expires_in", userAccount.getExpiresIn());
                jsonObject.put("qq", userAccount.getUin());
                jsonObject.put("skey", userAccount.getSKey());
                jsonObject.put("lskey", userAccount.getLsKey());
                jsonObject.put("nickName", userAccount.getNickName());
                jsonObject.put("headImgUrl", userAccount.getHeadImgUrl());
                jsonObject.put("innerId", userAccount.getInnerVuid());
                jsonObject.put("innerValue", userAccount.getInnerVsession());
                jsonObject.put("innerCreateTime", userAccount.getInnerCreateTime());
                jsonObject.put("innerExpireTime", userAccount.getInnerExpire());
                jsonObject.put("lastSKeyUpdateTime", userAccount.getSKeyTime());
                jsonObject.put("encryptInfo", userAccount.getEncryptInfo());
                str = jsonObject.toString();

            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
        boolean ret = putString("account_json", str);
        // the stored json holds tokens and keys, so only the result is logged
        Logger2.debug("LoginSpConfig", "save qq account ret:"+ret);
    }

    /**
     * The keys differ from the QQ record: "expiresIn" here against "expires_in" there. They must
     * match restoreWXUserAccount.
     */
    public final void saveWXUserAccount(final WXUserAccount userAccount) {
        Logger2.formatDebug("LoginSpConfig", "setWXUserAccount(userAccount=%s)", userAccount);
        // It starts as an empty string rather than null, so a null account or a failed build
        // writes an empty string under wx_account_json.
        String str = "";
        if (userAccount != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("openId", userAccount.getOpenId());
                jsonObject.put("accessToken", userAccount.getAccessToken());
                jsonObject.put("refreshToken", userAccount.getRefreshToken());
                jsonObject.put("scope", userAccount.getScope());
                jsonObject.put("expiresIn", userAccount.getExpiresIn());
                jsonObject.put("nickName", userAccount.getNickName());
                jsonObject.put("headImgUrl", userAccount.getHeadImgUrl());
                jsonObject.put("innerId", userAccount.getInnerVuid());
                jsonObject.put("innerValue", userAccount.getInnerVsession());
                jsonObject.put("innerCreateTime", userAccount.getInnerCreateTime());
                jsonObject.put("innerExpireTime", userAccount.getInnerExpire());
                jsonObject.put("encryptInfo", userAccount.getEncryptInfo());
                str = jsonObject.toString();
            } catch (Exception e) {
                Logger2.error("LoginSpConfig", e.toString());
            }
        }
        boolean ret = putString("wx_account_json", str);
        // the stored json holds tokens, so only the result is logged
        Logger2.debug("LoginSpConfig", "save wx account ret:"+ret);
    }

    /**
     * Returns an empty QQUserAccount when the key is absent or empty, or when the stored text does
     * not parse as JSON, because the exception is caught and the first account object is kept.
     */
    public QQUserAccount restoreQQUserAccount() {
        QQUserAccount userAccount = new QQUserAccount();
        String str;
        try {
            str = getString("account_json", "");
            Logger2.debug("LoginSpConfig", "restoreQQUserAccount  restore str length:"+(str == null ? 0 : str.length()));
            if (!TextUtils.isEmpty(str)) {
                JSONObject jsonObject = new JSONObject(str);
                userAccount = new QQUserAccount();
                // Missing keys do not fail the restore: optString gives an empty string and
                // optLong gives 0, so a record without innerExpireTime restores it as 0.
                userAccount.setOpenId(jsonObject.optString("openId"));
                userAccount.setAccessToken(jsonObject.optString("accessToken"));
                userAccount.setRefreshToken(jsonObject.optString("refreshToken"));
                // The QQ expiry is read back as a string, while restoreWXUserAccount reads its
                // expiresIn as a long.
                userAccount.setExpiresIn(jsonObject.optString("expires_in"));
                userAccount.setUin(jsonObject.optString("qq"));
                userAccount.setSKey(jsonObject.optString("skey"));
                userAccount.setLsKey(jsonObject.optString("lskey"));
                userAccount.setNickName(jsonObject.optString("nickName"));
                userAccount.setHeadImgUrl(jsonObject.optString("headImgUrl"));
                userAccount.setInnerVuid(jsonObject.optString("innerId"));
                userAccount.setInnerVsession(jsonObject.optString("innerValue"));
                userAccount.setInnerCreateTime(jsonObject.optLong("innerCreateTime"));
                userAccount.setInnerExpire(jsonObject.optLong("innerExpireTime"));
                userAccount.setSKeyTime(jsonObject.optLong("lastSKeyUpdateTime", 0));
                userAccount.setEncryptInfo(jsonObject.optString("encryptInfo"));
            }

        } catch (Exception e) {
            Logger2.errorWithThrowable("LoginSpConfig", e);

        }
        Logger2.formatDebug("LoginSpConfig", "restoreQQUserAccount() = %s", userAccount);
        return userAccount;
    }

    /**
     * Follows the same fallback rules as restoreQQUserAccount, reading the wx_account_json key
     * instead.
     */
    public  WXUserAccount restoreWXUserAccount() {
        WXUserAccount userAccount = new WXUserAccount();
        try {
            String str = getString("wx_account_json", "");
            Logger2.debug("LoginSpConfig", "restoreWXUserAccount  restore str length:"+(str == null ? 0 : str.length()));
            if (!TextUtils.isEmpty(str)) {
                JSONObject jsonObject = new JSONObject(str);

                userAccount = new WXUserAccount();
                userAccount.setOpenId(jsonObject.optString("openId"));
                userAccount.setAccessToken(jsonObject.optString("accessToken"));
                userAccount.setRefreshToken(jsonObject.optString("refreshToken"));
                userAccount.setScope(jsonObject.optString("scope"));
                userAccount.setExpiresIn(jsonObject.optLong("expiresIn"));
                userAccount.setNickName(jsonObject.optString("nickName"));
                userAccount.setHeadImgUrl(jsonObject.optString("headImgUrl"));
                userAccount.setInnerVuid(jsonObject.optString("innerId"));
                userAccount.setInnerVsession(jsonObject.optString("innerValue"));
                userAccount.setInnerCreateTime(jsonObject.optLong("innerCreateTime"));
                userAccount.setInnerExpire(jsonObject.optLong("innerExpireTime"));
                userAccount.setEncryptInfo(jsonObject.optString("encryptInfo"));
            }

        } catch (Exception e) {
            Logger2.error("LoginSpConfig", e.toString());
        }
        Logger2.formatDebug("LoginSpConfig", "restoreWXUserAccount() = %s", userAccount);
        return userAccount;
    }


    /********************************store key value handler**************************************/

    public int getInt(String key, int defValue) {
        // Each store helper checks the provider on every call, so without one, reads return the
        // given default and writes return false instead of throwing.
        if(LoginConfig.getUserInfoProvider() != null) {
            return LoginConfig.getUserInfoProvider().getInt(key, defValue);
        } else {
            Logger2.error("LoginSpConfig", "storeKeyValueHandle is null");
            return defValue;
        }
    }
    public String getString(String key, String defValue) {
        if(LoginConfig.getUserInfoProvider() != null) {
            return LoginConfig.getUserInfoProvider().getValue(key, defValue);
        } else {
            Logger2.error("LoginSpConfig", "storeKeyValueHandle is null");
            return defValue;
        }
    }

    /**
     * Returns the provider's saveString result, or false when no provider is set; callers in this
     * class only log it.
     */
    public boolean putString(String key, String value) {
        if(LoginConfig.getUserInfoProvider() != null) {
            return LoginConfig.getUserInfoProvider().saveString(key, value);
        }
        return false;
    }

    /**
     * Returns the provider's saveInt result, or false when no provider is set.
     */
    public boolean putInt(String key, int value) {
        if(LoginConfig.getUserInfoProvider() != null) {
            return LoginConfig.getUserInfoProvider().saveInt(key,  value);
        }
        return false;
    }
    /********************************store key value handler END**************************************/
}
