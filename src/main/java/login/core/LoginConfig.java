/*
 * Process-wide static configuration for the login module: app ids, scopes, domain, feature flags,
 * and the pluggable providers, reporters and callbacks that the rest of the module reads back
 * through the static getters. The fields are plain statics with no synchronization or volatile, so
 * a write on one thread has no visibility guarantee for a reader on another thread. Most setters
 * are single assignments; only setQqAppId changes more than one field.
 */
package login.core;

import android.os.Bundle;

import app.login.service.AccountListener;
import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.WXUserAccount;

public class LoginConfig {

    /**
     * It is empty rather than null by default, so getAppVersion returns a non-null value until the
     * field is reassigned.
     */
    public static String appVersion = "";
    /**
     * Comma-separated WeChat scope list, returned as-is by getWxScope.
     */
    public static String wxScope = "snsapi_userinfo,snsapi_friend";
    /**
     * Default returned by getDomain until it is overwritten.
     */
    public static String domain = "video.example";
    /**
     * These three ids start null. qqAppId and wxAppId have setters; wtLoginAppId can only be
     * written directly.
     */
    public static String wtLoginAppId;
    public static String wxAppId;
    public static String qqAppId;
    public static String userInfoScope = "get_user_info";
    /**
     * Cleared by setQqAppId.
     */
    public static boolean isLoggingIn = false;
    /**
     * Zero until assigned, and returned unchanged by getSubAppId.
     */
    public static long subAppId = 0;
    /**
     * The one-argument setQqAppId resets this to true, which discards an earlier false.
     */
    public static boolean isAutoRefresh = true;
    public static boolean isAutoLogin = true;
    public static boolean isFastLogin = true;
    /**
     * Null until assigned; getLanguage returns it unchanged.
     */
    public static String language;

    /**
     * All providers start null, and their getters return them unchanged.
     */
    public static AccountProvider accountProvider;
    /**
     * userAccountProvider has no setter here and is set only by assigning the field.
     */
    public static UserAccountProvider userAccountProvider;
    public static UserInfoProvider userInfoProvider;
    public static LoginLogger loginLogger;

    public static interface EventReporter {
        /**
         * report receives the event name followed by a flat run of alternating key and value
         * strings, as LoginReporter builds them.
         */
        public void report(String eventName, String... args);
    }

    /**
     * Read by LoginReporter through getEventReporter(); null turns event reporting off.
     */
    public static EventReporter eventReporter;

    /**
     * It declares no methods, so setLoginLogger only stores a reference.
     */
    public static interface LoginLogger {

    }

    public static interface UserInfoProvider {
        public String getValue(String key, String default_value);

        public int getInt(String key, int default_value);

        public boolean saveString(String key, String value);

        public boolean saveInt(String key, int value);

    }

    public static interface UserAccountProvider {
        public QQUserAccount getQqAccount();

        public WXUserAccount getWxAccount();
    }

    public static interface LoginStateCallback {
        public void onState(int state);
    }

    public static interface LoginEventHandler {
        public void onEvent(int state, Bundle args);
    }

    public static interface LoginEventCallback {
        /**
         * Unlike LoginEventHandler, this returns a Bundle, so a module name and arguments can
         * yield data back to the caller.
         */
        public Bundle onEvent(String module, Bundle args);
    }

    /**
     * All three start null, and the getters return them unchanged, so callers must check for null.
     */
    public static LoginStateCallback loginStateCallback;
    public static LoginEventHandler loginEventHandler;
    public static LoginEventCallback loginEventCallback;

    public static LoginStateCallback getLoginStateCallback() {
        return loginStateCallback;
    }

    public static LoginEventHandler getLoginEventHandler() {
        return loginEventHandler;
    }

    public static long getSubAppId() {
        return subAppId;
    }

    public static String getDomain() {
        return domain;
    }

    public static String getQqAppId() {
        return qqAppId;
    }

    public static String getUserInfoScope() {
        return userInfoScope;
    }


    public static String getWtLoginAppId() {
        return wtLoginAppId;
    }

    public static EventReporter getEventReporter() {
        return eventReporter;
    }

    public static String getWxAppId() {
        return wxAppId;
    }

    public static AccountProvider getAccountProvider() {
        return accountProvider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static UserAccountProvider getUserAccountProvider() {
        return userAccountProvider;
    }


    public static String getAppVersion() {
        return appVersion;
    }

    public static String getWxScope() {
        return wxScope;
    }

    public static boolean isFastLoginEnabled() {
        return isFastLogin;
    }

    public static boolean isAutoLoginEnabled() {
        return isAutoLogin;
    }

    public static boolean isAutoRefreshEnabled() {
        return isAutoRefresh;
    }

    public static boolean isLoggingIn() {
        return isLoggingIn;
    }

    public static LoginEventCallback getLoginEventCallback() {
        return LoginConfig.loginEventCallback;
    }

    /**
     * Held only here; getAccountListener returns it.
     */
    public static AccountListener accountListener;


    /**
     * Shorthand that also turns auto refresh back on.
     */
    public static void setQqAppId(String appId) {
        setQqAppId(appId, true);
    }


    /**
     * Writes the value into qqAppId, clears isLoggingIn and overwrites the auto-refresh flag.
     */
    public static void setQqAppId(String appId, boolean isAutoRefresh) {
        // The three assignments are independent and unchecked, so a null or empty appId is stored
        // as given.
        isLoggingIn = false;
        qqAppId = appId;
        LoginConfig.isAutoRefresh = isAutoRefresh;
    }

    /**
     * Unlike setQqAppId, this leaves isLoggingIn and isAutoRefresh untouched.
     */
    public static void setWxAppId(String wxAppId) {
        LoginConfig.wxAppId = wxAppId;
    }


    /**
     * Stored in accountProvider, which getAccountProvider returns.
     */
    public static void setAccountProvider(AccountProvider provider) {
        accountProvider = provider;
    }

    public static void setUserInfoProvider(UserInfoProvider provider) {
        userInfoProvider = provider;
    }

    public static void setLoginLogger(LoginLogger logger) {
        loginLogger = logger;
    }

    public static void setAccountListener(AccountListener accountListener) {
        LoginConfig.accountListener = accountListener;
    }

    public static AccountListener getAccountListener() {
        return LoginConfig.accountListener;
    }

    public static String getLanguage() {
        return language;
    }


    /**
     * This only affects Logger2.debug, because the other Logger2 methods ignore the flag.
     */
    public static void setLoggerEnabled(boolean enable) {
        Logger2.setEnabled(enable);
    }


    /**
     * Logger2.setPrinter ignores null, so passing null keeps the current printer.
     */
    public static void setLogPrinter(Logger2.LogPrinter printer) {
        Logger2.setPrinter(printer);
    }


}
