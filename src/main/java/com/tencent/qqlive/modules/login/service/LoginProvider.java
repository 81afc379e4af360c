/*
 * Exposes the login service to other processes through ContentProvider.call. A caller passes a
 * numeric command id as the method string, plus optional extras and sometimes an arg. parseCode
 * turns the id into an int, and one switch branch then acts on the LoginService2 instance for this
 * context. Most commands only act and return null. The account and login-type reads return a
 * Bundle with the payload under the key "value". onCreate sends a change notification for the
 * cached base Uri, and the table-style CRUD methods return empty results.
 */
package com.tencent.qqlive.modules.login.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;

import login.core.LoginReporter;
import login.core.Logger2;
import app.login.service.LoginService2;

/**
 * 登录ContentProvider
 *
 */
public class LoginProvider extends ContentProvider {

    /**
     * Command ids passed as the method of call. Each is the decimal string of the int case label
     * it selects in call, so changing a value here must be matched in the switch.
     */
    public static final String CMD_REFRESH_LOGIN = String.valueOf(1);
    public static final String CMD_SCHEDULE_REFRESH_LOGIN = String.valueOf(10);
    public static final String CMD_CLEAR_INNER_TOKEN = String.valueOf(7);
    public static final String CMD_CLEAR_QQ_ACCOUNT = String.valueOf(8);
    public static final String CMD_CLEAR_WX_ACCOUNT = String.valueOf(9);
    // 读取QQ账号内容
    public static final String CMD_GET_QQ_ACCOUNT = String.valueOf(11);
    // 读取微信账号内容
    public static final String CMD_GET_WX_ACCOUNT = String.valueOf(12);
    // 读取主登录类型
    public static final String CMD_GET_MAJOR_LOGIN_TYPE = String.valueOf(17);
    // 请求登录
    public static final String CMD_LOGIN_QQ_SSO = String.valueOf(23);
    public static final String CMD_LOGIN_CODE = String.valueOf(25);
    public static final String CMD_LOGIN_RESULT = String.valueOf(26);
    public static final String CMD_LOGIN_ACCOUNT = String.valueOf(27);
    public static final String CMD_REFRESH_QQ_LOGIN = String.valueOf(30);
    // 刷新账号
    public static final String CMD_REFRESH_WX_LOGIN = String.valueOf(31);
    public static final String CMD_CLEAR_QQ_ACCOUNT_KEEP_TOKEN = String.valueOf(40);
    public static final String CMD_CLEAR_WX_ACCOUNT_KEEP_TOKEN = String.valueOf(41);
    // 扩展命令，通过参数传入需要执行的扩展命令，并填充Bundle参数
    public static final String CMD_CUSTOM_QUERY = String.valueOf(32);
    public static final String CMD_CUSTOM_INVOKE = String.valueOf(33);
    /**
     * Cached for the process by getBaseUri, so the first context to reach it decides the package
     * name for every later caller.
     */
    public static Uri baseUri;
    /**
     * 获取LoginProvider的基础Uri
     */
    public static Uri getBaseUri(Context context) {
        if (baseUri == null) {
            baseUri = Uri.parse("content://" + context.getPackageName() + ".login.provider/");
        }
        return baseUri;
    }

    /**
     * 执行LoginService指定的内置指令
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Stays null for every command except the reads and the custom query. A caller must treat
        // a null Bundle as the normal reply to action commands and to unknown ids.
        Bundle result = null;
        // A null or unparsable method gives -1, which matches no case, so call does nothing and
        // returns null.
        int code = parseCode(method);
        // Base for the cancel reports below. When extras lack start_time, the reported duration is
        // System.currentTimeMillis() minus 0, which is the full current time in milliseconds.
        long startTime = 0L;
        switch (code) {
            case 1: {
                if (extras != null) {
                    startTime = extras.getLong("start_time", 0);
                }
                LoginService2.getInstance(getContext()).refreshLogin(startTime);
                break;
            }

            case 10: {
                LoginService2.getInstance(getContext()).scheduleRefreshOnRestart();
                break;
            }
            
            case 7: {
                if (extras != null) {
                    startTime = extras.getLong("start_time", 0);
                }
                // The major login type is read before handleClearInnerToken runs, so the report
                // names the type in effect when the clear was requested.
                String srcStr = LoginReporter.loginTypeName(LoginService2.getInstance(getContext()).getMajorLoginType());
                LoginService2.getInstance(getContext()).handleClearInnerToken();
                // The reported duration is now minus start_time; with start_time 1000 and now
                // 4000, the report gets 3000.
                LoginReporter.reportLoginCancel(srcStr, 0, System.currentTimeMillis()-startTime);
                break;
            }
            case 8: {
                if (extras != null) {
                    startTime = extras.getLong("start_time", 0);
                }
                LoginService2.getInstance(getContext()).clearQQAccountWithToken();
                LoginReporter.reportLoginCancel("1", 0, System.currentTimeMillis()-startTime);
                break;
            }
            case 9: {
                if (extras != null) {
                    startTime = extras.getLong("start_time", 0);
                }
                LoginService2.getInstance(getContext()).clearWXAccountWithToken();
                LoginReporter.reportLoginCancel("2", 0, System.currentTimeMillis()-startTime);
                break;
            }

            case 11: {
                UserAccount account = LoginService2.getInstance(getContext()).getQQAccount();
                // withValue leaves result null when there is no account, so the caller receives
                // null rather than an empty Bundle.
                result = withValue(result, account);
                break;
            }
            case 12: {
                UserAccount account = LoginService2.getInstance(getContext()).getWXAccount();
                result = withValue(result, account);
                break;
            }
            case 17: {
                // Uses the same "value" key as the account reads, but holds an int here instead of
                // a Parcelable.
                result = new Bundle(1);
                result.putInt("value", LoginService2.getInstance(getContext()).getMajorLoginType());
                break;
            }
            case 23: {
                // Each login request and notification below returns null without touching the
                // service when extras is null. Missing keys in non-null extras fall back to false,
                // 0 or null.
                if (extras == null) break;
                // The class loader is set before getParcelable so the Bundle can rebuild the
                // QQUserAccount. Otherwise unmarshalling uses a loader that may not see the app's
                // classes.
                extras.setClassLoader(QQUserAccount.class.getClassLoader());
                QQUserAccount qqUserAccount = extras.getParcelable("qqSSO");
                boolean isMajorAccount = extras.getBoolean("asMain");
                int source = extras.getInt("source");
                LoginService2.getInstance(getContext()).requestQQLogin(qqUserAccount, isMajorAccount, source);
                break;
            }
            case 25: {
                if (extras == null) break;
                String authCode = extras.getString("code");
                boolean isMajorAccount = extras.getBoolean("asMain");
                int source = extras.getInt("source");
                LoginService2.getInstance(getContext()).requestWXLogin(authCode, isMajorAccount, source);
                break;
            }
            case 26: {
                if (extras == null) break;
                int srcType = extras.getInt("account_type");
                boolean isMajorAccount = extras.getBoolean("asMain");
                // Here "code" carries an int error code, while in the WX login branch the same key
                // carries a String authorization code.
                int errcode = extras.getInt("code");
                String errmsg = extras.getString("value");
                LoginService2.getInstance(getContext()).notifyLoginResult(srcType, isMajorAccount, errcode, errmsg);
                break;
            }
            case 27: {
                if (extras == null) break;
                int srcType = extras.getInt("account_type");
                boolean isMajorAccount = extras.getBoolean("asMain");
                LoginService2.getInstance(getContext()).notifyAccountCleared(srcType, isMajorAccount);
                break;
            }
            case 30: {
                LoginService2.getInstance(getContext()).refreshQQLogin();
                break;
            }
            case 31: {
                LoginService2.getInstance(getContext()).refreshWXLogin();
                break;
            }
            // 执行扩展命令(arg参数)，并填充Bundle参数
            case 32: {
                result = LoginService2.getInstance(getContext()).invokeBundleCall(arg, extras);
                break;
            }
            // 执行自定义扩展命令(arg为命令id)
            case 33: {
                // arg must be decimal text. Integer.parseInt throws NumberFormatException for null
                // or non-numeric input, and call does not catch it.
                int id = Integer.parseInt(arg);
                LoginService2.getInstance(getContext()).sendEventBundle(id, extras);
                break;
            }
            case 40: {
                LoginService2.getInstance(getContext()).clearQQAccountKeepToken();
                break;
            }
            case 41: {
                LoginService2.getInstance(getContext()).clearWXAccountKeepToken();
                break;
            }
        }
        return result;
    }

    /**
     * 初始化后调用
     */
    @Override
    public boolean onCreate() {
        Logger2.info("LoginProvider", "onCreate()");
        // Both the provider context and the application context are checked. If either is null,
        // the notification is skipped but onCreate still returns true.
        if (getContext() != null && getContext().getApplicationContext() != null) {
            // 通知基础Uri发生变化
            getContext().getApplicationContext().getContentResolver().notifyChange(LoginProvider.getBaseUri(getContext()), null);
        }
        return true;
    }

    /**
     * 关闭时调用
     */
    @Override
    public void shutdown() {
        super.shutdown();
        Logger2.info("LoginProvider", "shutdown()");
    }

    /**
     * 将指令字符串转换成int值，失败时返回-1
     */
    public final int parseCode(String method) {
        int code = -1;
        // Catching Throwable turns both a null method and text such as "abc" into -1, instead of
        // letting an exception reach the caller.
        try {
            code = Integer.parseInt(method);
        } catch (Throwable tr) {
        }
        return code;
    }

    /**
     * 创建Bundle包装了Parcelable对象
     */
    public final Bundle withValue(Bundle bundle, Parcelable source) {
        // A null source returns the given bundle unchanged, even if it is null. Otherwise a
        // one-entry Bundle is created only when none was passed, and the account is stored under
        // "value", replacing any earlier entry.
        if (source != null) {
            if (bundle == null) {
                bundle = new Bundle(1);
            }
            bundle.putParcelable("value", source);
        }
        return bundle;
    }

    /**
     * ContentProvider删除接口
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Table-style access is not served: delete and update report 0 rows, and getType, insert
        // and query return null. Every command goes through call.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * ContentProvider插入接口
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    /**
     * ContentProvider查询接口
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }


    /**
     * ContentProvider更新接口
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
