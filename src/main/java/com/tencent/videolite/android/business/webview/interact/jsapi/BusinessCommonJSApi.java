/*
 * Exposes native features to web pages hosted in the app through methods marked @JsApiMethod. Each
 * of these reads a JSON argument and answers a JsCallback with a JSON envelope of errCode, errMsg
 * and result. Login is asynchronous: actionLogin parks the page's callback in mJsCallbackMap under
 * "login". Later mH5LoginCallback, registered in the constructor and removed in onDestroy, takes
 * it out, syncs cookies into the web view, replies, and pushes onActionLoginFinish or
 * onActionLogoutFinish events to the page. Image saving moves file work to a pool thread and posts
 * the reply back to the UI thread, asking for storage permission before writing to the album.
 */
package com.tencent.videolite.android.business.webview.interact.jsapi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import com.tencent.qqlive.module.jsapi.api.JsApiMethod;
import com.tencent.qqlive.module.jsapi.api.JsCallback;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.smtt.sdk.WebView;
import com.tencent.videolite.android.account.wrapper.QQAccount;
import com.tencent.videolite.android.basicapi.BasicApplication;
import com.tencent.videolite.android.business.framework.activity.H5BaseActivity;
import com.tencent.videolite.android.business.framework.dialog.CommonDialog;
import com.tencent.videolite.android.business.framework.utils.ShortcutUtils;
import com.tencent.videolite.android.carrier.KcState;
import com.tencent.videolite.android.datamodel.litejce.Action;
import com.tencent.videolite.android.datamodel.litejce.ShareItem;
import com.tencent.videolite.android.loginimpl.constants.LoginPageType;
import com.tencent.videolite.android.loginimpl.constants.LoginType;
import com.tencent.videolite.android.webview.H5CommonJsApi;

import monitor.TelephonyHooks;
import com.tencent.qqlive.module.jsapi.api.JsBridge;
import app.network.AppUtils2;
import app.network.ThreadUtils;
import app.account.AccountManager;
import app.device.util.DeviceUtils;
import app.stats.report.StatInitializer;
import app.device.util.FileUtil;
import net.syrovel.AppNetworkUtils;
import thread.ThreadPools;
import toast.ui.ToastUtils;
import net.telrador.ActionUtils;
import app.resource2.StringIds;
import lib.common.video.app.business.common.image.Base64ImageUtils;
import e.n.E.a.g.a.channel.ChannelConfig;
import e.n.E.a.g.a.guid.GuidManager;
import app.permission.PermissionManager;
import net.telmeza.AppEnvironment;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import jalmerex.helper.KcHelper;
import app.core.AppContext;
import app.trace.Trace;
import app.sensor.SafeJson;
import app.lifecycle.AppLifecycle;
import app.log.api.Logger2;
import app.stats.report.StatReporter;
import app.route.RouteRegistry;
import app.route.UrlBuilder;
import app.login.impl.LoginDispatcher;
import app.login.impl.LoginImpl;
import app.login.impl.LoginManagerHolder;
import e.n.E.a.r.login.LoginCallback;
import app.webview.bridge.H5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds on the parent's getActivity, getMttWebView, mJsCallbackMap, getAndRemoveCallBack,
 * publishMessageToH5 and callbackToH5 helpers. Only isInterceptCloseJsApi and onDestroy are
 * overridden here, and the activity given to the constructor is the one most methods act on.
 */
public class BusinessCommonJSApi extends H5CommonJsApi {

    public static final String TAG = "BusinessCommonJSApi";

    /**
     * Selectors for getQQUserInfoParams and getWXUserInfoParams. Values 1 and 2 both yield the
     * account id, nickname and headImgUrl, 3 yields only headImgUrl, and any other value yields an
     * empty map.
     */
    public static final int TYPE_USER_INFO = 1;
    public static final int TYPE_MAIN_USER_INFO = 2;
    public static final int TYPE_SIMPLE_USER_INFO = 3;

    /**
     * Fixed replies for actionLogout; the success text is sent as soon as logout is requested,
     * before onLogout arrives.
     */
    public static final String RESULT_SUCCESS_LOGOUT = "{\"errCode\":0, \"errMsg\":\"logout success\", \"result\":{\"success\":\"\"}}";
    public static final String RESULT_ERROR_LOGOUT = "{\"errCode\":-1, \"errMsg\":\"logout fail\", \"result\":{\"fail\":\"\"}}";

    /**
     * Share and menu options from the last setMoreInfo call: null until the page calls it, and
     * replaced as a whole on each call that has an argument.
     */
    public ShareControl mShareControl;

    /**
     * 处理H5登录回调的实例
     */
    public LoginCallback mH5LoginCallback = new LoginCallback() {
        // Every login result first copies the account cookies into the web view, then answers a
        // pending "login" callback if there is one, then broadcasts onActionLoginFinish.
        // getAndRemoveCallBack takes the callback out, so one actionLogin request gets at most one
        // reply here. That reply is sent only when the current login is QQ or WX. The QQ reply
        // sends the bare user-info object, while the WX reply wraps it as
        // {"loginResult":0,"userInfo":{...}}.
        @Override
        public void onLogin(LoginType loginType, int resultCode, String resultMsg) {
            super.onLogin(loginType, resultCode, resultMsg);
            H5Utils.syncCookies(getActivity(), getMttWebView());
            JsCallback loginJsCallback = getAndRemoveCallBack("login");
            if (loginJsCallback != null) {
                // The branch follows the login manager's current state rather than the loginType
                // or resultCode arguments.
                if (LoginManagerHolder.getInstance().isLoggedIn() && LoginManagerHolder.getInstance().getLoginType() == LoginType.QQ) {
                    callbackToH5(loginJsCallback, 0, "", getQQUserInfo(TYPE_USER_INFO).toString());
                    Toast.makeText(getActivity(), "QQ已登录", Toast.LENGTH_SHORT).show();
                } else if (LoginManagerHolder.getInstance().isLoggedIn() && LoginManagerHolder.getInstance().getLoginType() == LoginType.WX) {
                    try {
                        JSONObject json = new JSONObject();
                        json.put("loginResult", 0);
                        json.put("userInfo", getWXUserInfo(TYPE_USER_INFO));
                        callbackToH5(loginJsCallback, 0, "", json.toString());
                    } catch (JSONException e) {
                        callbackAppErro(loginJsCallback);
                    }
                    Toast.makeText(getActivity(), "微信已登录", Toast.LENGTH_SHORT).show();
                }
            }
            publishLoginFinishMessage(loginType, resultCode, resultMsg);
        }

        // Cookies are synced before the event is published, so the page handling
        // onActionLogoutFinish already sees the updated cookie state.
        @Override
        public void onLogout(LoginType loginType, int resultCode) {
            super.onLogout(loginType, resultCode);
            H5Utils.syncCookies(getActivity(), getMttWebView());
            onActionLogoutFinish(loginType, resultCode);
        }

        // Refresh and overdue only resync cookies; they send no event and answer no callback.
        @Override
        public void onRefresh(LoginType loginType, int resultCode) {
            super.onRefresh(loginType, resultCode);
            H5Utils.syncCookies(getActivity(), getMttWebView());
        }

        // Cancel answers a pending login callback with errCode 2 and the JSON string "login
        // canceled", then broadcasts onActionLoginFinish with errCode 2 through onLoginCancel.
        @Override
        public void onCancel(LoginType loginType) {
            super.onCancel(loginType);
            H5Utils.syncCookies(getActivity(), getMttWebView());
            JsCallback loginJsCallback = getAndRemoveCallBack("login");
            if (loginJsCallback != null) {
                callbackToH5(loginJsCallback, 2, "", "\"login canceled\"");
            }
            onLoginCancel(loginType);
        }

        @Override
        public void onOverdue(LoginType loginType) {
            super.onOverdue(loginType);
            H5Utils.syncCookies(getActivity(), getMttWebView());
        }
    };

    /**
     * The dispatcher keeps this listener until onDestroy removes it, so the two calls must stay
     * paired.
     */
    public BusinessCommonJSApi(Activity activity) {
        super(activity);
        LoginDispatcher.getInstance().addListener(mH5LoginCallback);
    }

    /**
     * Wraps the number and carrier name as
     * {"errCode":0,"errMsg":"","result":{"phoneNum":...,"providerName":...}}. If building the
     * object throws, the page gets errCode -5 instead.
     */
    private void callbackPhoneInfo(String phoneNum, String providerName, JsCallback callback) {
        JSONObject result = new JSONObject();
        try {
            result.put("phoneNum", phoneNum);
            result.put("providerName", providerName);
            callbackToH5(callback, String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", 0, "", result.toString()));
        } catch (JSONException e) {
            callbackToH5(callback, -5, null, null);
        }
    }

    /**
     * Returns "" without touching the telephony service when READ_PHONE_STATE is not granted, and
     * also "" if the lookup throws. The number is read through TelephonyHooks from the application
     * context's TelephonyManager. The activity argument serves only the permission check.
     */
    public static String doGetPhoneInfo(Activity activity) {
        String phoneNum = "";

        if (!PermissionManager.getInstance().hasPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
            return phoneNum;
        }

        try {
            TelephonyManager telephonyManager = (TelephonyManager) BasicApplication.getApplication()
                    .getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            phoneNum = TelephonyHooks.getLine1Number(telephonyManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phoneNum;
    }

    private String downloadImage(String fileUrl) {
        String defaultPath = FileUtil.getFilesDirectory();
        boolean success = true;
        // Runs before the try block. The only caller has already confirmed that the URL contains a
        // dot and ends in a supported suffix.
        String suffix = fileUrl.substring(fileUrl.lastIndexOf("."));
        String fileAbsultePath = defaultPath + "/Download/" + new Date().getTime() + suffix;
        HttpURLConnection connection;
        InputStream input = null;
        FileOutputStream output = null;
        try {
            URL url = new URL(fileUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(10 * 1000);
            input = connection.getInputStream();
            File dirFile = new File(defaultPath + "/Download");
            // When the folder cannot be created the method returns null from inside the try block,
            // and finally still closes the input stream opened above.
            boolean dirReady = true;
            if (!dirFile.exists()) {
                dirReady = dirFile.mkdirs();
            }
            if (!dirReady) {
                return null;
            }
            File file = new File(fileAbsultePath);
            output = new FileOutputStream(file);
            // Copies in 512-byte chunks until read returns -1; any exception during the copy turns
            // the result into null.
            byte[] buffer = new byte[512];
            int len;
            while ((len = input.read(buffer)) != -1) {
                output.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            success = false;
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return success ? fileAbsultePath : null;
    }

    /**
     * Matches the start of the given code against three groups of five-digit prefixes, in order,
     * and returns the matching carrier name. A null argument, or a code that starts with none of
     * the listed prefixes, yields "N/A". For example, "46001" skips the first group and matches
     * the second.
     */
    public static String getProviderName(String iccid) {
        String providerName = "N/A";
        if (null == iccid) {
            return providerName;
        }
        if (iccid.startsWith("46000") || iccid.startsWith("46002")
                || iccid.startsWith("46007") || iccid.startsWith("46008")) {
            providerName = "中国移动";

        } else if (iccid.startsWith("46001") || iccid.startsWith("46006") || iccid.startsWith("46009")) {
            providerName = "中国联通";

        } else if (iccid.startsWith("46003") || iccid.startsWith("46005") || iccid.startsWith("46011")) {
            providerName = "中国电信";
        }
        return providerName;
    }

    /**
     * Reports "x5" when the hosting WebView exposes an X5 extension, "sys" when it does not, and
     * "" when no WebView is attached; getDeviceInfo passes this on as webCore.
     */
    private String getWebCore() {
        String webCore = "";
        WebView mttWebView = getMttWebView();
        if (null != mttWebView) {
            if (mttWebView.getX5WebViewExtension() != null) {
                webCore = "x5";
            } else {
                webCore = "sys";
            }
        }
        return webCore;
    }

    /**
     * 判断传过来的 base64 格式还是 http 格式
     *
     * @param base64String 传过来的字符串
     * @return true 表示是 base64 编码，否则不是 base64 编码
     */
    public static boolean isBase64Img(String base64String) {
        // Needs a non-null argument. A data URI such as "data:image/png;base64,iVBOR..." passes,
        // while a plain http URL fails the prefix test.
        return base64String.startsWith("data:image/") && base64String.contains("base64");
    }

    /**
     * Compares the simple class name with "HomeActivity", so a subclass with another name does not
     * count. Both isInterceptCloseJsApi and openUrl's close handling rely on it.
     */
    private boolean isHomeActivity() {
        return getActivity().getClass().getSimpleName().equals("HomeActivity");
    }

    /**
     * Receives a suffix including the dot, not a whole path, and matches it exactly and
     * case-sensitively. ".png" passes, but ".PNG", ".jpeg" and ".png?w=100" (taken from a URL with
     * a query) all fail.
     */
    private boolean isSupportedUploadFileType(String path) {
        return ".png".equals(path)
                || ".jpg".equals(path)
                || ".gif".equals(path);
    }

    /**
     * Sends {"checkResult":n} with errCode 0; checkPermission uses 0 for already granted, 1 for
     * granted after asking and 2 for refused. If applying the callback throws, callbackToH5 makes
     * a second attempt with the app-error envelope.
     */
    private void onPermissionCheckCallBack(int checkResult, JsCallback jsCallback) {
        String resultStr = "{" + "\"checkResult\":" + checkResult + "}";
        String jsApiResult = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", 0, "", resultStr);
        try {
            jsCallback.apply(jsApiResult);
        } catch (JsCallback.JsCallbackException e) {
            callbackToH5(jsCallback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}");
        }
    }

    /**
     * QQ and WX results carry the user's info in the event, while every other login type gets only
     * a type field through onActionLoginFinish.
     */
    private void publishLoginFinishMessage(LoginType loginType, int resultCode, String resultMsg) {
        if (loginType == LoginType.QQ) {
            publishLoginFinishMessageForQQ(resultCode, resultMsg);
        } else if (loginType == LoginType.WX) {
            publishLoginFinishMessageForWX(resultCode, resultMsg);
        } else {
            onActionLoginFinish(loginType, resultCode);
        }
    }

    /**
     * The userInfo value is stored as the JSON text of the object rather than as a nested object,
     * so the page receives a string it must parse again. After a failed QQ login getQQUserInfo
     * returns {}, so userInfo becomes the text "{}".
     */
    private void publishLoginFinishMessageForQQ(int resultCode, String resultMsg) {
        try {
            JSONObject userInfoJson = new JSONObject();
            userInfoJson.put("type", "qq");
            userInfoJson.put("userInfo", getQQUserInfo(TYPE_USER_INFO).toString());
            publishMessageToH5(new JsBridge("event", "onActionLoginFinish",
                    String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", resultCode, resultMsg, userInfoJson.toString())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Same shape as the QQ version, with type "wx" and the WX account's fields.
     */
    private void publishLoginFinishMessageForWX(int resultCode, String resultMsg) {
        try {
            JSONObject userInfoJson = new JSONObject();
            userInfoJson.put("type", "wx");
            userInfoJson.put("userInfo", getWXUserInfo(TYPE_USER_INFO).toString());

            publishMessageToH5(new JsBridge("event", "onActionLoginFinish",
                    String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", resultCode, resultMsg, userInfoJson.toString())));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Posted to the UI thread because it uses the activity and shows a toast. insertImage adds the
     * file to the system image store, and the scan broadcast asks the media scanner to index the
     * original path. The reply carries the app-side path, not the store's. An empty name or any
     * exception yields an app-error reply.
     */
    private void realSaveToDCIM(final String fileName, final JsCallback callback) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(fileName)) {
                    try {
                        File file = new File(fileName);
                        MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                        Intent intent;
                        intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri uri = Uri.fromFile(file);
                        intent.setData(uri);
                        getActivity().sendBroadcast(intent);
                        callbackToH5(callback, 0, "", "{\"filePath\":\"" + fileName + "\"}");
                        ToastUtils.showText(getActivity(), "保存成功");
                    } catch (Exception e) {
                        e.printStackTrace();
                        callbackAppErro(callback);
                    }
                } else {
                    callbackAppErro(callback);
                }
            }
        });
    }

    /**
     * Base64ImageUtils.saveToFile runs on a pool thread, and the reply, plus any permission prompt
     * from saveImageToDCIM, is posted back to the UI thread. An empty returned name counts as
     * failure and gives an app error. Without album saving the page receives only
     * {"filePath":...}.
     */
    private void saveBase64Img(final String imgbase64String, final boolean needSaveToAlbum, final JsCallback callback) {
        ThreadPools.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final String fileName = Base64ImageUtils.saveToFile(imgbase64String);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(fileName)) {
                            if (needSaveToAlbum) {
                                saveImageToDCIM(fileName, callback);
                            } else {
                                callbackToH5(callback, 0, "", "{\"filePath\":\"" + fileName + "\"}");
                            }
                        } else {
                            callbackAppErro(callback);
                        }
                    }
                });
            }
        });
    }

    private void saveHttpUrl(final String fileUrl, final boolean needSaveToAlbum, final JsCallback callback) {
        int index = fileUrl.lastIndexOf(".");
        if (index >= 0) {
            String suffix = fileUrl.substring(index);
            if (isSupportedUploadFileType(suffix)) {
                ThreadPools.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        final String fileName = downloadImage(fileUrl);
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!TextUtils.isEmpty(fileName)) {
                                    if (needSaveToAlbum) {
                                        saveImageToDCIM(fileName, callback);
                                    } else {
                                        callbackToH5(callback, 0, "", "{\"filePath\":\"" + fileName + "\"}");
                                    }
                                } else {
                                    callbackAppErro(callback);
                                }
                            }
                        });
                    }
                });
                // Returning here keeps the unsupported-file reply below from also firing after a
                // download has been scheduled.
                return;
            }
        }
        callbackToH5(callback, 1, "no supported file", "{}");
    }

    /**
     * Writing to the album needs storage permission. When it is missing, the prompt is shown on
     * AppContext.getCurrentActivity rather than getActivity, and a refusal or a permanent denial
     * gives an app error. When permission is already held, the save starts straight away.
     */
    private void saveImageToDCIM(String fileName, JsCallback callback) {
        if (!PermissionManager.getInstance().hasStoragePermission()) {
            PermissionManager.getInstance().requestPermission(AppContext.getCurrentActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionManager.PermissionResultListener() {
                @Override
                public void onRequestPermissionResult(String permissionName, boolean granted, boolean hasCheck) {
                    if (granted) {
                        realSaveToDCIM(fileName, callback);
                    } else {
                        callbackAppErro(callback);
                    }
                }

                public void onRequestPermissionEverDeny(String permissionName) {
                    callbackAppErro(callback);
                }
            }, false);
        } else {
            realSaveToDCIM(fileName, callback);
        }
    }

    /**
     * Entry for pages that call actionLogin without a callback; it forwards a null callback, so
     * nothing is parked under "login".
     */
    @JsApiMethod
    public void actionLogin(JSONObject paramJson) {
        actionLogin(paramJson, null);
    }

    /**
     * Logout is requested and success is replied at once, before the login manager reports back;
     * the page later also gets onActionLogoutFinish from mH5LoginCallback. The callback is
     * additionally stored under "logout". When nobody is logged in, logout is not called and the
     * reply is RESULT_ERROR_LOGOUT.
     */
    @JsApiMethod
    public void actionLogout(JsCallback jsCallback) {
        Trace.trace(TAG, "JsApiMethod", "actionLogout");
        if (LoginManagerHolder.getInstance().isLoggedIn()) {
            LoginManagerHolder.getInstance().logout();
            if (jsCallback != null) {
                mJsCallbackMap.put("logout", jsCallback);
                callbackToH5(jsCallback, RESULT_SUCCESS_LOGOUT);
            }
        } else {
            if (jsCallback != null) {
                callbackToH5(jsCallback, RESULT_ERROR_LOGOUT);
            }
        }
    }

    /**
     * At least one of vid, cid and lid must be non-empty. All three are then passed to
     * appendParam, empty ones included, and the VideoDetailActivity route is opened through
     * ActionUtils before success is replied. For example, {"vid":"abc"} opens the route built with
     * vid "abc" and empty cid and lid.
     */
    @JsApiMethod
    public void actionPlay(JSONObject paramJson, JsCallback jsCallback) {
        Trace.trace(TAG, "", "actionPlay " + paramJson);

        if (paramJson == null) {
            callbackParamError(jsCallback);
            return;
        }

        String vid = paramJson.optString("vid");
        String cid = paramJson.optString("cid");
        String lid = paramJson.optString("lid");

        if (TextUtils.isEmpty(cid) && TextUtils.isEmpty(vid) && TextUtils.isEmpty(lid)) {
            callbackParamError(jsCallback);
            return;
        }

        Action action = new Action();
        UrlBuilder builder = ActionUtils.createSchemeRouter("VideoDetailActivity");
        builder.appendParam("lid", lid);
        builder.appendParam("cid", cid);
        builder.appendParam("vid", vid);
        action.url = builder.getUrl();
        ActionUtils.openAction(getActivity(), action);
        callbackSuccessToH5(jsCallback);
    }

    /**
     * canAccess becomes true only when an activity exists and title, iconUrl and actionUrl are all
     * non-empty; then the shortcut is added and success is replied. Anything else, including an
     * exception from ShortcutUtils, ends in a param error. An exception from the success reply
     * itself is swallowed and does not trigger the param error, because canAccess is already true.
     */
    @JsApiMethod
    public void addShortcut(JSONObject paramJson, JsCallback jsCallback) {
        boolean canAccess = false;

        try {
            if (paramJson != null) {
                String title = paramJson.optString("title", "");
                String iconUrl = paramJson.optString("iconUrl", "");
                String actionUrl = paramJson.optString("actionUrl", "");
                Activity activity = getActivity();
                if (activity != null &&
                        !TextUtils.isEmpty(title)
                        && !TextUtils.isEmpty(iconUrl)
                        && !TextUtils.isEmpty(actionUrl)) {
                    ShortcutUtils.addShortcut(activity, iconUrl, title, actionUrl);
                    canAccess = true;

                    try {
                        callbackSuccessToH5(jsCallback);
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
            canAccess = false;
        }

        if (!canAccess) {
            callbackParamError(jsCallback);
        }
    }

    /**
     * Accepts any permission name from the page and answers through onPermissionCheckCallBack. If
     * the permission is already granted the page gets 0 with no prompt. Otherwise the system
     * prompt is shown, and the page gets 1 on grant or 2 on refusal or permanent denial.
     */
    @JsApiMethod
    public void checkPermission(JSONObject paramJson, final JsCallback jsCallback) {
        Trace.trace(TAG, "", "checkPermission " + paramJson);

        if (paramJson == null) {
            callbackParamError(jsCallback);
            return;
        }

        String permission = paramJson.optString("permission");

        if (TextUtils.isEmpty(permission)) {
            callbackParamError(jsCallback);
            return;
        }

        if (PermissionManager.getInstance().hasPermission(getActivity(), permission)) {
            onPermissionCheckCallBack(0, jsCallback);
        } else {
            PermissionManager.getInstance().requestPermission(getActivity(), permission, new PermissionManager.PermissionResultListener() {
                @Override
                public void onRequestPermissionResult(String permissionName, boolean granted,
                                                      boolean hasCheck) {
                    if (granted) {
                        onPermissionCheckCallBack(1, jsCallback);
                    } else {
                        onPermissionCheckCallBack(2, jsCallback);
                    }
                }

                public void onRequestPermissionEverDeny(String permissionName) {
                    onPermissionCheckCallBack(2, jsCallback);
                }
            }, false);
        }
    }

    /**
     * Clears the cookies through H5Utils for the current activity; any exception becomes the
     * app-error envelope instead of success.
     */
    @JsApiMethod
    public void clearCookie(JsCallback jsCallback) {
        Trace.trace(TAG, "", "clearCookie");

        try {
            H5Utils.clearAllCookies(getActivity());
            callbackSuccessToH5(jsCallback);
        } catch (Exception e) {
            callbackToH5(jsCallback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}");
        }
    }

    /**
     * pkgName, buildVersion, version and installTime are always added. environmentMode ("0" for a
     * non-debug build, "2" for debug) is added only when AppEnvironment is registered. Channel,
     * alveRex, guid and appid are added only when DeviceInfo2 is registered, so a missing
     * DeviceInfo2 leaves those four keys out rather than failing the call.
     */
    @JsApiMethod
    public void getAppInfo(JsCallback jsCallback) {
        Trace.trace(TAG, "", "getAppInfo");
        if (jsCallback == null) {
            return;
        }
        try {
            JSONObject result = new JSONObject();
            AppEnvironment appEnviroment = ServiceRegistry.get(AppEnvironment.class);
            result.put("pkgName", getActivity().getPackageName());
            result.put("buildVersion", appEnviroment.getVersionCode());
            result.put("version", DeviceUtils.versionName);
            result.put("installTime", DeviceUtils.getInstallTime());
            AppEnvironment envInst = ServiceRegistry.get(AppEnvironment.class);
            if (envInst != null) {
                result.put("environmentMode", !envInst.isDebug() ? "0" : "2");
            }
            DeviceInfo2 deviceInfoInst = ServiceRegistry.get(DeviceInfo2.class);
            if (deviceInfoInst != null) {
                result.put("channelID", deviceInfoInst.getChannelId());
                result.put("alveRex", deviceInfoInst.getAlveRex());
                result.put("guid", deviceInfoInst.getGuid());
                result.put("appid", deviceInfoInst.getQmfAppId());
            }
            String jsApiResult = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", 0, "", result.toString());
            jsCallback.apply(jsApiResult);
        } catch (JsCallback.JsCallbackException | JSONException e) {
            callbackToH5(jsCallback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}");
        }
    }

    /**
     * Both getCookie overloads produce the same answer; the JSON argument is ignored.
     */
    @JsApiMethod
    public void getCookie(JSONObject paramJson, JsCallback jsCallback) {
        getCookie(jsCallback);
    }

    /**
     * Collects guid, device name, web core, OS release, alverex and omgbizid into result with
     * errCode 0; a failing callback gets one retry with the app-error envelope.
     */
    @JsApiMethod
    public void getDeviceInfo(JsCallback jsCallback) {
        Trace.trace(TAG, "", "getDeviceInfo");

        if (jsCallback == null) {
            return;
        }

        try {
            JSONObject info = new JSONObject();
            info.put("guid", GuidManager.getInstance().getGuidValue());
            info.put("deviceName", DeviceUtils.getDeviceName());
            info.put("webCore", getWebCore());
            info.put("systemVersion", Build.VERSION.RELEASE);
            info.put("alverex", ServiceRegistry.get(DeviceInfo2.class).getAlveRex());
            info.put("omgbizid", StatInitializer.getAppInfo().getOmgBizId());
            String jsApiResult = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", 0, "", info.toString());
            jsCallback.apply(jsApiResult);
        } catch (JsCallback.JsCallbackException e) {
            Logger2.logWithThrowable(TAG, e);
            callbackToH5(jsCallback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Alias kept for pages that call getMainCookie; it answers exactly like getCookie.
     */
    @JsApiMethod
    public void getMainCookie(JsCallback jsCallback) {
        getCookie(jsCallback);
    }

    /**
     * When logged in, result is the login type as a JSON string. The second assignment overrides
     * only for WX, so any type other than QQ or WX leaves "". For example, a WX login gives
     * {"errCode":0,"errMsg":"","result":"wx"}. When not logged in the reply is errCode 1 "not
     * login" with result "".
     */
    @JsApiMethod
    public void getMainLoginType(JsCallback jsCallback) {
        if (jsCallback == null) {
            return;
        }
        try {
            boolean isLoggedIn = LoginManagerHolder.getInstance().isLoggedIn();
            String jsApiResult;
            int errCode;
            String errMsg;
            String loginType = "";
            if (isLoggedIn) {
                errCode = 0;
                errMsg = "";
                loginType = LoginManagerHolder.getInstance().getLoginType() == LoginType.QQ ? "qq" : loginType;
                loginType = LoginManagerHolder.getInstance().getLoginType() == LoginType.WX ? "wx" : loginType;
            } else {
                errCode = 1;
                errMsg = "not login";
            }
            String result = "\"" + loginType + "\"";
            jsApiResult = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", errCode, errMsg, result);
            jsCallback.apply(jsApiResult);
        } catch (Exception e) {
            callbackToH5(jsCallback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}");
        }
    }

    /**
     * Alias for getUserInfo with a callback only, so the main and plain user-info requests return
     * the same envelope.
     */
    @JsApiMethod
    public void getMainUserInfo(JsCallback jsCallback) {
        getUserInfo(jsCallback);
    }

    /**
     * Returns {"channelID":...} from ChannelConfig with errCode 0; any exception becomes the
     * app-error envelope.
     */
    @JsApiMethod
    public void getMarketChannelID(JsCallback jsCallback) {
        Trace.trace(TAG, "", "getMarketChannelID");
        try {
            JSONObject info = new JSONObject();
            info.put("channelID", ChannelConfig.getInstance().getChannelIdValue());
            String jsApiResult = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", 0, "", info.toString());
            jsCallback.apply(jsApiResult);
        } catch (Exception e) {
            callbackToH5(jsCallback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}");
        }
    }

    @JsApiMethod
    public void getNetworkState(JsCallback jsCallback) {
        Trace.trace(TAG, "", "getNetworkState");

        if (jsCallback == null) {
            return;
        }

        try {
            JSONObject result = new JSONObject();
            // state is 0 without a network. Otherwise the checks run in order and the first true
            // one wins: 1 for wifi, 2 for mobile, 3 for telecom, 4 for LTE, 5 for none of these.
            // For example, a connection where isWifi is false and isMobileNet is true gives 2 even
            // if isLte is also true.
            result.put("state", AppNetworkUtils.isNetworkAvailable() ? (AppNetworkUtils.isWifi() ? 1 :
                    (AppNetworkUtils.isMobileNet() ? 2 :
                            (AppNetworkUtils.isTelecomNet() ? 3 :
                                    (AppNetworkUtils.isLte() ? 4 : 5)))) : 0);
            // 1 only when KcHelper reports KcState.ENABLE, 0 for every other state.
            result.put("carrierSubscriptionValid", KcHelper.getState() == KcState.ENABLE ? 1 : 0);
            callbackToH5(jsCallback, 0, "", result.toString());
        } catch (JSONException e) {
            callbackAppErro(jsCallback);
            e.printStackTrace();
        }
    }

    /**
     * Always answers errCode 0 with an empty object whenever a callback is given.
     */
    @JsApiMethod
    public void getPayVip(JsCallback jsCallback) {
        Trace.trace(TAG, "", "getPayVip");
        if (jsCallback == null) {
            return;
        }
        callbackToH5(jsCallback, 0, "", String.format("{}"));
    }

    /**
     * The carrier name is looked up before any permission check, so only the phone number waits on
     * the prompt. phoneNum is a one-element array so the anonymous listener can write to it. If
     * READ_PHONE_STATE is refused or permanently denied, the page gets an app error instead of the
     * carrier name alone.
     */
    @JsApiMethod
    public void getPhoneInfo(JsCallback jsCallback) {
        Trace.trace(TAG, "", "getPhoneInfo");

        if (jsCallback == null) {
            return;
        }

        TelephonyManager telephonyManager = (TelephonyManager) BasicApplication.getApplication()
                .getApplicationContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        String providerName = getProviderName(telephonyManager != null ? TelephonyHooks.getSimOperator(telephonyManager) : null);
        String[] phoneNum = {""};

        if (PermissionManager.getInstance().hasPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)) {
            phoneNum[0] = doGetPhoneInfo(getActivity());
            callbackPhoneInfo(phoneNum[0], providerName, jsCallback);
        } else {
            PermissionManager.getInstance().requestPermission(getActivity(), Manifest.permission.READ_PHONE_STATE, new PermissionManager.PermissionResultListener() {
                @Override
                public void onRequestPermissionResult(String permissionName, boolean granted,
                                                      boolean hasCheck) {
                    if (granted) {
                        phoneNum[0] = doGetPhoneInfo(getActivity());
                        callbackPhoneInfo(phoneNum[0], providerName, jsCallback);
                    } else {
                        callbackAppErro(jsCallback);
                    }
                }

                public void onRequestPermissionEverDeny(String permissionName) {
                    callbackAppErro(jsCallback);
                }
            }, false);
        }
    }

    /**
     * Returns {} unless the current login is QQ and AccountManager holds a QQ account; otherwise
     * copies the entries of getQQUserInfoParams into a JSON object. A JSONException while copying
     * discards any fields already added and returns {}.
     */
    public JSONObject getQQUserInfo(int infoType) {
        JSONObject json = new JSONObject();
        if (LoginManagerHolder.getInstance().isLoggedIn() && LoginManagerHolder.getInstance().getLoginType() == LoginType.QQ) {
            try {
                QQAccount qqAccount = AccountManager.getInstance().getQQAccount();
                if (qqAccount != null) {
                    Map<String, String> resultMap = getQQUserInfoParams(infoType);
                    for (Map.Entry<String, String> entry : resultMap.entrySet()) {
                        json.put(entry.getKey(), entry.getValue());
                    }
                }
            } catch (JSONException e) {
                json = new JSONObject();
            }
        }
        return json;
    }

    /**
     * Repeats the QQ login check so callers outside getQQUserInfo get an empty map for other
     * logins. The first two types add uin, nickname and headImgUrl from the account's getters.
     */
    public Map<String, String> getQQUserInfoParams(int infoType) {
        Map<String, String> resultMap = new HashMap<String, String>();
        if (LoginManagerHolder.getInstance().isLoggedIn() && LoginManagerHolder.getInstance().getLoginType() == LoginType.QQ) {
            QQAccount qqAccount = AccountManager.getInstance().getQQAccount();
            if (infoType == TYPE_USER_INFO || infoType == TYPE_MAIN_USER_INFO) {
                if (qqAccount != null) {
                    resultMap.put("uin", qqAccount.getUin());
                    resultMap.put("nickname", qqAccount.getNickName());
                    resultMap.put("headImgUrl", qqAccount.getHeadImgUrl());
                }
            } else if (infoType == TYPE_SIMPLE_USER_INFO) {
                if (qqAccount != null) {
                    resultMap.put("headImgUrl", qqAccount.getHeadImgUrl());
                }
            }
        }
        return resultMap;
    }

    /**
     * Always replies {"num":0} with errCode 0 when a callback is given.
     */
    @JsApiMethod
    public void getTicketNum(JsCallback jsCallback) {
        Trace.trace(TAG, "", "getPayVip");
        if (jsCallback == null) {
            return;
        }
        String ticketNum = "{\"num\":" + 0 + "}";
        callbackToH5(jsCallback, 0, "", ticketNum);
    }

    /**
     * The type and userInfo fields follow the login type, while errCode and errMsg follow
     * isLoggedIn on their own. A QQ login gives
     * {"errCode":0,"errMsg":"","result":{"type":"qq","userInfo":{"uin":...,"nickname":...,"headImgUrl":...}}}.
     * Any other login type gives result {}.
     */
    @JsApiMethod
    public void getUserInfo(JsCallback jsCallback) {
        Trace.trace(TAG, "", "getUserInfo");

        if (jsCallback == null) {
            return;
        }

        try {
            JSONObject json = new JSONObject();
            if (LoginManagerHolder.getInstance().getLoginType() == LoginType.QQ) {
                json.put("type", "qq");
                json.put("userInfo", getQQUserInfo(TYPE_MAIN_USER_INFO));
            } else if (LoginManagerHolder.getInstance().getLoginType() == LoginType.WX) {
                json.put("type", "wx");
                json.put("userInfo", getWXUserInfo(TYPE_MAIN_USER_INFO));
            }

            int errCode = LoginManagerHolder.getInstance().isLoggedIn() ? 0 : 1;
            String errMsg = LoginManagerHolder.getInstance().isLoggedIn() ? "" : "not login";
            String jsApiResult = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", errCode, errMsg, json.toString());
            jsCallback.apply(jsApiResult);
        } catch (JsCallback.JsCallbackException | JSONException e) {
            Trace.traceIllegal(TAG, "", e.toString());
            callbackToH5(jsCallback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}");
        }
    }

    /**
     * Mirrors getQQUserInfo for WX, returning {} unless the current login is WX and a WX account
     * exists.
     */
    public JSONObject getWXUserInfo(int infoType) {
        JSONObject json = new JSONObject();
        if (LoginManagerHolder.getInstance().isLoggedIn() && LoginManagerHolder.getInstance().getLoginType() == LoginType.WX) {
            try {
                UserAccount wxAccount = AccountManager.getInstance().getWXAccount();
                if (wxAccount != null) {
                    Map<String, String> resultMap = getWXUserInfoParams(infoType);
                    for (Map.Entry<String, String> entry : resultMap.entrySet()) {
                        json.put(entry.getKey(), entry.getValue());
                    }
                }
            } catch (JSONException e) {
                json = new JSONObject();
            }
        }
        return json;
    }

    /**
     * Same filtering as the QQ variant, except that openId takes the place of uin for the first
     * two types.
     */
    public Map<String, String> getWXUserInfoParams(int infoType) {
        Map<String, String> resultMap = new HashMap<String, String>();
        if (LoginManagerHolder.getInstance().isLoggedIn() && LoginManagerHolder.getInstance().getLoginType() == LoginType.WX) {
            UserAccount wxAccount = AccountManager.getInstance().getWXAccount();
            if (infoType == TYPE_USER_INFO || infoType == TYPE_MAIN_USER_INFO) {
                if (wxAccount != null) {
                    resultMap.put("openId", wxAccount.getOpenId());
                    resultMap.put("nickname", wxAccount.getNickName());
                    resultMap.put("headImgUrl", wxAccount.getHeadImgUrl());
                }
            } else if (infoType == TYPE_SIMPLE_USER_INFO) {
                if (wxAccount != null) {
                    resultMap.put("headImgUrl", wxAccount.getHeadImgUrl());
                }
            }
        }
        return resultMap;
    }

    /**
     * Answers true only inside the activity whose simple class name is "HomeActivity", and false
     * everywhere else.
     */
    @Override
    public boolean isInterceptCloseJsApi() {
        if (isHomeActivity()) {
            return true;
        }
        return false;
    }

    /**
     * schemeUrl, or pkgUrl when schemeUrl is empty, takes priority over pkgName. In the URL case
     * the reply depends on ActionUtils.canHandleUrl. In the package case success is replied only
     * when launchApp returns 0. With none of the three fields the page gets a param error.
     * paramJson must be non-null because it is logged first.
     */
    @JsApiMethod
    public void launch3rdApp(JSONObject paramJson, JsCallback jsCallback) {
        Trace.trace(TAG, "", "launch3rdApp " + paramJson.toString());
        if (getActivity() == null) {
            return;
        }
        String pkgName = paramJson.optString("pkgName");
        String schemeUrl = paramJson.optString("schemeUrl");

        if (TextUtils.isEmpty(schemeUrl)) {
            schemeUrl = paramJson.optString("pkgUrl");
        }

        if (!TextUtils.isEmpty(schemeUrl)) {
            if (ActionUtils.canHandleUrl(BasicApplication.getApplication(), schemeUrl)) {
                callbackSuccessToH5(jsCallback);
            } else {
                callbackAppErro(jsCallback);
            }
        } else if (!TextUtils.isEmpty(pkgName)) {
            if (AppUtils2.launchApp(getActivity(), pkgName) == 0) {
                callbackSuccessToH5(jsCallback);
            }
        } else {
            callbackParamError(jsCallback);
        }
    }

    /**
     * Starts a QQ-only login on the current page after attaching the report parameters; the
     * outcome arrives through mH5LoginCallback. Nothing starts when the activity is gone.
     */
    public void loginQQ(Map<String, String> map) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        List<LoginType> loginTypes = new ArrayList<>();
        loginTypes.add(LoginType.QQ);
        LoginImpl loginManager = LoginManagerHolder.getInstance();
        loginManager.setReportParams(map);
        loginManager.doLogin(activity, loginTypes, "", 5, LoginPageType.CURRENT_PAGE);
    }

    /**
     * Same as loginQQ, but the login type list holds only WX.
     */
    public void loginWX(Map<String, String> map) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        List<LoginType> loginTypes = new ArrayList<>();
        loginTypes.add(LoginType.WX);
        LoginImpl loginManager = LoginManagerHolder.getInstance();
        loginManager.setReportParams(map);
        loginManager.doLogin(activity, loginTypes, "", 5, LoginPageType.CURRENT_PAGE);
    }


    /**
     * 处理长按保存图片操作
     */
    @JsApiMethod
    public void longPressToSaveImg(JSONObject paramJson, final JsCallback jsCallback) {
        // A null argument or saveForbidden true ends the call with no reply. Otherwise a
        // two-button dialog is shown. Choosing save takes the base64 path or the http download,
        // always with album saving on, and a url that is neither produces nothing. Cancelling only
        // dismisses the dialog.
        if (paramJson == null) {
            return;
        }

        final String url = paramJson.optString("url");

        boolean saveForbidden = paramJson.optBoolean("saveForbidden");

        if (saveForbidden) {
            return;
        }
        final CommonDialog.Builder builder = new CommonDialog.Builder(getActivity());
        builder.setTitle("保存图片到本地");
        builder.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setButton(DialogInterface.BUTTON_POSITIVE, "保存图片", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (isBase64Img(url)) {
                    saveBase64Img(url, true, jsCallback);
                } else if (AppUtils2.isHttpUrl(url)) {
                    saveHttpUrl(url, true, jsCallback);
                }
            }
        });
        builder.build().show();
    }

    /**
     * Used for logins other than QQ and WX, so the event carries only the type, which appears as
     * "unknow" for those.
     */
    public void onActionLoginFinish(LoginType loginType, int resultCode) {
        String loginText = "unknow";
        if (loginType == LoginType.QQ) {
            loginText = "qq";
        } else if (loginType == LoginType.WX) {
            loginText = "wx";
        }
        String result = "{\"type\":\"" + loginText + "\"}";
        publishMessageToH5(new JsBridge("event", "onActionLoginFinish",
                String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", resultCode, "", result)));
    }

    /**
     * Called from onLogout; the logout's resultCode becomes errCode and the type follows the same
     * "qq", "wx" or "unknow" mapping.
     */
    public void onActionLogoutFinish(LoginType loginType, int resultCode) {
        String loginText = "unknow";
        if (loginType == LoginType.QQ) {
            loginText = "qq";
        } else if (loginType == LoginType.WX) {
            loginText = "wx";
        }

        String result = "{\"type\":\"" + loginText + "\"}";
        publishMessageToH5(new JsBridge("event", "onActionLogoutFinish",
                String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", resultCode, "", result)));
    }

    /**
     * Calls the parent first, then unregisters mH5LoginCallback so later login events no longer
     * reach this page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginDispatcher.getInstance().removeListener(mH5LoginCallback);
    }

    /**
     * Reuses the onActionLoginFinish event name with errCode 2, the same code the parked login
     * callback receives on cancel, so a page tells a cancel from a finish by errCode.
     */
    public void onLoginCancel(LoginType loginType) {
        String loginText = "unknow";
        if (loginType == LoginType.QQ) {
            loginText = "qq";
        } else if (loginType == LoginType.WX) {
            loginText = "wx";
        }

        String result = "{\"type\":\"" + loginText + "\"}";
        publishMessageToH5(new JsBridge("event", "onActionLoginFinish",
                String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", 2, "", result)));
    }


    /**
     * URLs containing the route base URL open as in-app actions. Any other URL opens a new
     * instance of the current activity class with a "url" extra, but only when the host is an
     * H5BaseActivity. close "1" then finishes the current page unless it is the home activity. A
     * missing activity gives an app error, and an empty or missing url gives a param error.
     * paramJson must be non-null since it is logged first.
     */
    @JsApiMethod
    public void openUrl(JSONObject paramJson, JsCallback jsCallback) {
        Trace.trace(TAG, "", "openUrl " + paramJson.toString());

        if (getActivity() == null) {
            callbackAppErro(jsCallback);
            return;
        }

        String url = "";

        if (paramJson.has("url")) {
            url = paramJson.optString("url");
        }

        if (!TextUtils.isEmpty(url)) {
            if (url.contains(RouteRegistry.getBaseUrl())) {
                Action action = new Action();
                action.url = url;
                ActionUtils.openAction(getActivity(), action);
            } else {
                if (getActivity() instanceof H5BaseActivity) {
                    Intent intent = new Intent(getActivity(), getActivity().getClass());
                    intent.putExtra("url", url);
                    getActivity().startActivity(intent);
                }
                if ("1".equals(paramJson.optString("close", "0")) && getActivity() != null && !isHomeActivity()) {
                    try {
                        getActivity().finish();
                    } catch (Exception e) {
                        Trace.trace(TAG, "", e.toString());
                    }
                }
            }
        } else {
            callbackParamError(jsCallback);
        }
    }

    /**
     * Success is replied whenever a url key exists, even if its value is empty and nothing is
     * opened. A missing key or a null argument gives a param error.
     */
    @JsApiMethod
    public void openView(JSONObject paramJson, JsCallback jsCallback) {
        Trace.trace(TAG, "", "openView " + paramJson);

        if (getActivity() == null) {
            callbackAppErro(jsCallback);
            return;
        }

        if (paramJson != null && paramJson.has("url")) {
            String url = paramJson.optString("url");
            if (!TextUtils.isEmpty(url)) {
                Action action = new Action();
                action.url = url;
                ActionUtils.openAction(getActivity(), action);
            }
            callbackSuccessToH5(jsCallback);
        } else {
            callbackParamError(jsCallback);
        }
    }

    /**
     * Always shows the not-supported toast and replies with a param error; a null callback skips
     * both.
     */
    @JsApiMethod
    public void purchaseDiamond(JSONObject paramJson, JsCallback jsCallback) {
        if (jsCallback == null) {
            return;
        }
        ToastUtils.showResText(getActivity(), StringIds.jsapi_no_support_tips);
        callbackParamError(jsCallback);
    }

    /**
     * Calls the page's reinit function only while this page's activity is the top activity, so
     * pages in the background are not reinitialized.
     */
    public void reinitH5() {
        if (AppLifecycle.getTopActivity() == getActivity()) {
            callJSFunction("reinit");
        }
    }

    /**
     * Same top-activity check as the overload above, passing params along to reinit.
     */
    public void reinitH5(String params) {
        if (AppLifecycle.getTopActivity() == getActivity()) {
            callJSFunction("reinit", params);
        }
    }

    /**
     * Unlike reinitH5, reload is sent whether or not this activity is on top.
     */
    public void reloadH5() {
        callJSFunction("reload");
    }


    /**
     * An http url wins over imgbase64String when both are given, and needSaveToAlbum defaults to
     * true. A non-http url with no base64 data gets errCode 2 "no supported file", while an
     * unsupported http suffix is answered by saveHttpUrl with errCode 1. For example,
     * {"url":"","imgbase64String":"data:..."} goes to saveBase64Img.
     */
    @JsApiMethod
    public void saveImage(JSONObject paramJson, JsCallback jsCallback) {
        Trace.trace(TAG, "", "saveImage");

        if (paramJson == null) {
            callbackParamError(jsCallback);
            return;
        }

        String url = paramJson.optString("url");
        String imgBase64 = paramJson.optString("imgbase64String");
        boolean needSaveToAlbum = paramJson.optBoolean("needSaveToAlbum", true);

        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(imgBase64)) {
            callbackParamError(jsCallback);
            return;
        }

        if (AppUtils2.isHttpUrl(url)) {
            saveHttpUrl(url, needSaveToAlbum, jsCallback);
        } else if (!TextUtils.isEmpty(imgBase64)) {
            saveBase64Img(imgBase64, needSaveToAlbum, jsCallback);
        } else {
            callbackToH5(jsCallback, 2, "no supported file", "{}");
        }
    }

    /**
     * A null argument still gets success and leaves mShareControl as it was. Otherwise a fresh
     * ShareControl replaces the old one, with missing flags defaulting to false and source to -1.
     * Inside shareInfo all seven keys are required by getString; if one is missing the page gets
     * an app error and mShareControl keeps the new object with no shareItem. panelType is set only
     * when panelInfo is present and otherwise stays 0.
     */
    @JsApiMethod
    public void setMoreInfo(JSONObject paramJson, JsCallback jsCallback) {
        if (paramJson != null) {
            mShareControl = new ShareControl();
            mShareControl.hasRefresh = paramJson.optBoolean("hasRefresh", false);
            mShareControl.hasShare = paramJson.optBoolean("hasShare", false);
            mShareControl.source = paramJson.optInt("source", -1);
            JSONObject shareJson = paramJson.optJSONObject("shareInfo");
            ShareItem shareItem = new ShareItem();
            if (null != shareJson) {
                try {
                    shareItem.shareTitle = shareJson.getString("title");
                    shareItem.shareSubtitle = shareJson.getString("subTitle");
                    shareItem.shareSingleTitle = shareJson.getString("singleTitle");
                    shareItem.shareContent = shareJson.getString("content");
                    shareItem.shareContentTail = shareJson.getString("contentTail");
                    shareItem.shareImgUrl = shareJson.getString("imageUrl");
                    shareItem.shareUrl = shareJson.getString("url");
                } catch (JSONException e) {
                    callbackAppErro(jsCallback);
                    return;
                }
            }
            mShareControl.shareItem = shareItem;

            JSONObject panelJsonObject = paramJson.optJSONObject("panelInfo");
            if (null != panelJsonObject) {
                mShareControl.panelType = panelJsonObject.optInt("panelType");
            }
        }
        callbackSuccessToH5(jsCallback);
    }

    @JsApiMethod
    public void setRequestedOrientation(JSONObject paramJson, JsCallback jsCallback) {
        Activity activity = getActivity();
        if (activity == null || paramJson == null) {
            callbackAppErro(jsCallback);
            return;
        }

        try {
            // A missing key reads as 0 and gives portrait. 1 gives reverse landscape and 2
            // landscape, while any other number leaves the orientation unchanged but still replies
            // success.
            int type = paramJson.optInt("orientation");
            if (type == 0) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (type == 1) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
            } else if (type == 2) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            callbackSuccessToH5(jsCallback);
        } catch (Exception e) {
            Logger2.logWithThrowable(TAG, e);
            callbackAppErro(jsCallback);
        }
    }

    /**
     * Opens a chooser over the external image store's pick action with startActivity, so the
     * picked image does not come back to this object.
     */
    @JsApiMethod
    public void uploadPic(JsCallback jsCallback) {
        Trace.trace(TAG, "", "uploadPic");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        getActivity().startActivity(Intent.createChooser(intent, "选择图片"));
    }

    /**
     * Logs a click stat first, labelled "bind" when the current login is WX and "login" otherwise.
     * type must be exactly "qq", "wx" or "tv"; anything else gets a param error before the
     * callback is parked. "tv" goes through the generic login call instead of a single-type login.
     * paramJson must be non-null because it is logged.
     */
    @JsApiMethod
    public void actionLogin(JSONObject paramJson, JsCallback jsCallback) {
        Trace.trace(TAG, "", "actionLogin " + paramJson.toString());

        StatReporter.reportKv("video_jce_vip_btn_click", "state", LoginManagerHolder.getInstance().getLoginType() == LoginType.WX ? "bind" : "login");

        String type = paramJson.optString("type");

        if (TextUtils.isEmpty(type) || (!"qq".equals(type) && !"wx".equals(type) && !"tv".equals(type))) {
            callbackParamError(jsCallback);
            return;
        }

        // Gson's TypeToken keeps the generic ArrayMap<String, String> type through erasure, and
        // the parsed report map becomes the login manager's report parameters.
        Map<String, String> map = (ArrayMap<String, String>) SafeJson.fromJson(paramJson.optString("report"), new com.google.gson.reflect.TypeToken<ArrayMap<String, String>>() {
        }.getType());
        // Parking the callback before starting the login lets mH5LoginCallback find it under
        // "login" when the result arrives.
        if (jsCallback != null) {
            mJsCallbackMap.put("login", jsCallback);
        }

        if ("qq".equals(type.toLowerCase())) {
            loginQQ(map);
        } else if ("wx".equals(type.toLowerCase())) {
            loginWX(map);
        } else {
            LoginImpl loginManager = LoginManagerHolder.getInstance();
            loginManager.setReportParams(map);
            loginManager.login(getActivity(), "", 5);
        }
    }

    /**
     * Returns {"type":...,"cookie":...} for a QQ or WX login, using AccountManager's stored cookie
     * rather than the web view's; any other login type gives result {}.
     */
    @JsApiMethod
    public void getCookie(JsCallback jsCallback) {
        Trace.trace(TAG, "", "getCookie");

        if (jsCallback == null) {
            return;
        }

        try {
            JSONObject cookieJson = new JSONObject();
            if (LoginManagerHolder.getInstance().getLoginType() == LoginType.QQ) {
                cookieJson.put("type", "qq");
                cookieJson.put("cookie", AccountManager.getInstance().getQQCookie());
            } else if (LoginManagerHolder.getInstance().getLoginType() == LoginType.WX) {
                cookieJson.put("type", "wx");
                cookieJson.put("cookie", AccountManager.getInstance().getWXCookie());
            }
            String jsApiResult = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", 0, "", cookieJson.toString());
            jsCallback.apply(jsApiResult);
        } catch (JsCallback.JsCallbackException | JSONException e) {
            Trace.traceIllegal(TAG, "", e.toString());
            callbackToH5(jsCallback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}");
        }
    }

    /**
     * result starts as a param error, becomes an app error once paramJson is present, and becomes
     * success only if the "type" array names qq or wx, in any letter case. A listed type sets
     * hasData even when that account is not the current login, so ["qq","wx"] with a WX login
     * yields {"wx":{...}} and no "qq" key. An array with only other names, or no array, gives a
     * param error. A JSONException leaves the app-error text.
     */
    @JsApiMethod
    public void getUserInfo(JSONObject paramJson, JsCallback jsCallback) {
        if (jsCallback == null) {
            return;
        }

        String result = "{\"errCode\":1, \"errMsg\":\"param error\", \"result\":{}}";

        JSONObject json = new JSONObject();

        if (paramJson != null) {
            result = "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}";
            try {
                boolean hasData = false;
                JSONArray typeArray = paramJson.optJSONArray("type");
                if (typeArray != null) {
                    for (int index = 0; index < typeArray.length(); index++) {
                        String type = typeArray.optString(index);
                        if ("qq".equals(type.toLowerCase())) {
                            if (LoginManagerHolder.getInstance().getLoginType() == LoginType.QQ) {
                                JSONObject userInfoJson = getQQUserInfo(TYPE_USER_INFO);
                                json.put("qq", userInfoJson);
                            }
                            hasData = true;
                        } else if ("wx".equals(type.toLowerCase())) {
                            if (LoginManagerHolder.getInstance().getLoginType() == LoginType.WX) {
                                JSONObject userInfoJson = getWXUserInfo(TYPE_USER_INFO);
                                json.put("wx", userInfoJson);
                            }
                            hasData = true;
                        }
                    }
                }

                if (hasData) {
                    result = String.format("{\"errCode\":%d, \"errMsg\":\"%s\", \"result\":%s}", 0, "", json.toString());
                } else {
                    result = "{\"errCode\":1, \"errMsg\":\"param error\", \"result\":{}}";
                }
            } catch (JSONException e) {
            }
        }

        // Single reply point for every branch above; if apply throws, callbackToH5 retries with
        // the app-error envelope.
        try {
            jsCallback.apply(result);
        } catch (JsCallback.JsCallbackException e) {
            callbackToH5(jsCallback, "{\"errCode\":1, \"errMsg\":\"app error\", \"result\":{}}");
            e.printStackTrace();
        }
    }

    /**
     * Holder filled by setMoreInfo and kept in mShareControl. hasShare and hasRefresh come from
     * the page's flags, source from its number or -1, and panelType from panelInfo.
     */
    private static class ShareControl {
        public int style;
        public boolean hasShare;
        public boolean hasRefresh;
        public ShareItem shareItem;
        public int panelType;
        public int source;
    }
}
