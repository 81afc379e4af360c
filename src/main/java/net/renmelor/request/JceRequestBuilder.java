/*
 * Builds RequestCommand objects for JCE requests. The body is the struct serialized by
 * ByteArrayDecoder.toBytes. The head gathers the command id, guid, a QUA device and app
 * description, login tokens, extra accounts and page-view log data. buildCommand calls
 * buildRequestHead, which calls each helper in turn. The helpers read global state from
 * ServiceRegistry, DeviceUtils, the login and account managers and PageViewFacade, so the result
 * reflects that state at build time. safeBuildCommand is the entry point JceNetworkProtocol uses,
 * and it turns any exception into a logged null.
 */
package net.renmelor.request;

import android.content.Context;
import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.business.protocol.jce.AutoFlag;
import com.tencent.videolite.android.datamodel.litejce.ExtentAccount;
import com.tencent.videolite.android.datamodel.litejce.ExtentData;
import com.tencent.videolite.android.datamodel.litejce.LogReport;
import com.tencent.videolite.android.datamodel.litejce.LoginToken;
import com.tencent.videolite.android.datamodel.litejce.QUA;
import com.tencent.videolite.android.datamodel.litejce.RequestCommand;
import com.tencent.videolite.android.datamodel.litejce.RequestHead;
import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.account.AccountManager;
import app.bootstrap.AbConfigHelper;
import app.device.util.DeviceUtils;
import net.syrovel.AppNetworkUtils;
import app.log.api.Logger2;
import pageview.tracking.PageViewFacade;
import app.login.impl.LoginManagerHolder;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import net.jalvovia.jce.codec.ByteArrayDecoder;
import e.n.E.a.g.a.channel.ChannelConfig;
import e.n.E.a.g.a.guid.GuidManager;
import app.enums.EnumEntry;
import app.startup.ApplicationDelegate;

import java.util.ArrayList;

public class JceRequestBuilder {

    public static final String TAG = "b";


    /**
     * 忽略生成的command错误
     */
    public static RequestCommand safeBuildCommand(int cmdId, AutoFlag flag, JceStruct jceStruct) {
        // Null comes back both when the struct is null and when building throws. For example, a
        // null flag fails at flag.getValue(), and the exception message is logged at info level.
        RequestCommand requestCommand = null;
        try {
            requestCommand = buildCommand(cmdId, flag, jceStruct);
        } catch (Exception e) {
            Logger2.logInfo(TAG, e.getMessage());
        }
        return requestCommand;
    }

    public static RequestCommand buildCommand(int cmdId, AutoFlag flag, JceStruct jceStruct) {
        // A null struct yields null before any head data is gathered.
        if (jceStruct == null) {
            return null;
        }
        RequestCommand requestCommand = new RequestCommand();

        RequestHead requestHead = buildRequestHead(cmdId, flag.getValue(), ApplicationDelegate.getApplication());
        requestCommand.head = requestHead;
        byte[] requestBody = ByteArrayDecoder.toBytes(jceStruct);

        requestCommand.body = requestBody;
        return requestCommand;
    }

    /**
     * Describes the client. Screen width and height come from DeviceUtils as the short and long
     * sides. The channel id comes from DeviceInfo2, or from ChannelConfig when none is registered.
     * deviceType is 2 on large screens and 1 otherwise.
     */
    public static QUA buildQua() {
        QUA qua = new QUA();
        qua.platformVersion = DeviceUtils.deviceInfo;
        qua.screenWidth = DeviceUtils.screenShortSide;
        qua.screenHeight = DeviceUtils.screenLongSide;
        qua.versionCode = DeviceUtils.cpuCoreInfo;
        qua.versionName = DeviceUtils.appVersionName;
        qua.platform = 3;
        qua.markerId = 1;
        qua.networkMode = AppNetworkUtils.getNetworkType();
        qua.densityDpi = DeviceUtils.getDensityDpi();
        DeviceInfo2 device = ServiceRegistry.get(DeviceInfo2.class);
        if (device != null) {
            qua.channelId = device.getChannelIdValue() + "";
        } else {
            qua.channelId = ChannelConfig.getInstance().getChannelIdValue() + "";
        }
        qua.alveRex = getAlveRex();
        qua.extentData = newExtentData();
        qua.deviceModel = DeviceUtils.getDeviceModel();
        qua.deviceType = DeviceUtils.isLargeScreen() ? 2 : 1;
        qua.extentData = AbConfigHelper.getExtentData();
        try {
            qua.areaMode = 0;
        } catch (Throwable th) {
        }
        return qua;
    }


    /**
     * Collects login tokens in a fixed order. First comes a WX main token (key type 100, app id
     * from getWxAppId), then the session token (type 9, not main) when logged in, then a QQ main
     * token (type 10). The WX and QQ tokens need a non-empty open id and access token. For
     * example, a logged-in WX account with both values gives the type-100 token followed by the
     * type-9 token.
     */
    public static ArrayList<LoginToken> buildTokens() {

        ArrayList<LoginToken> tokenRet = new ArrayList<>();
        LoginToken token;

        if (LoginManagerHolder.getInstance().getLoginType() == LoginType.WX) {
            UserAccount userAccount = AccountManager.getInstance().getWXAccount();
            if (null != userAccount) {
                String openId = userAccount.getOpenId();
                String token_key = userAccount.getAccessToken();
                if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(token_key)) {
                    token = new LoginToken();
                    // Unlike getAlveRex, these lookups assume DeviceInfo2 is registered.
                    token.TokenAppID = ServiceRegistry.get(DeviceInfo2.class).getWxAppId();
                    token.TokenKeyType = 100;
                    token.TokenUin = openId;
                    // String.getBytes uses the platform default charset.
                    token.TokenValue = token_key.getBytes();
                    token.IsMainLogin = true;
                    tokenRet.add(token);
                }
            }
        }

        if (LoginManagerHolder.getInstance().isLoggedIn()) {
            token = new LoginToken();
            token.TokenAppID = ServiceRegistry.get(DeviceInfo2.class).getAppId();
            token.TokenKeyType = 9;
            token.TokenUin = AccountManager.getInstance().getInnerUserId();
            // Unlike the WX and QQ values, the session string is not checked for emptiness before
            // it is converted to bytes.
            token.TokenValue = AccountManager.getInstance().getVuserSession().getBytes();
            token.IsMainLogin = false;
            tokenRet.add(token);
        }
        if (LoginManagerHolder.getInstance().getLoginType() == LoginType.QQ) {
            UserAccount userAccount = AccountManager.getInstance().getQQAccount();
            if (null != userAccount) {
                String openId = userAccount.getOpenId();
                String token_key = userAccount.getAccessToken();
                if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(token_key)) {
                    token = new LoginToken();
                    token.TokenAppID = ServiceRegistry.get(DeviceInfo2.class).getAppId();
                    token.TokenKeyType = 10;
                    token.TokenUin = openId;
                    token.TokenValue = token_key.getBytes();
                    token.IsMainLogin = true;
                    tokenRet.add(token);
                }
            }
        }
        return tokenRet;
    }

    /**
     * Returns an empty string instead of failing when DeviceInfo2 is not registered.
     */
    public static String getAlveRex() {
        DeviceInfo2 device = ServiceRegistry.get(DeviceInfo2.class);
        if (device == null) {
            return "";
        }
        return device.getAlveRex();
    }

    /**
     * Drops the last seven characters, the length of Request, from the simple class name and looks
     * up the rest in EnumEntry by name. For example, LoginRequest becomes Login. No match gives
     * -1. A simple name shorter than seven characters makes substring throw.
     */
    public static int getCmdIdOf(JceStruct jce) {
        String jceClassName = jce.getClass().getSimpleName();
        String cmdName = jceClassName.substring(0, jceClassName.length() - "Request".length());
        EnumEntry entry = EnumEntry.findByName(cmdName);
        if (entry != null) {
            return entry.getValue();
        }
        return -1;
    }


    public static ExtentData newExtentData() {
        return new ExtentData();
    }

    public static RequestHead buildRequestHead(int cmdId, int flag, Context context) {
        RequestHead requestHead = new RequestHead();
        requestHead.requestId = -1;
        requestHead.cmdId = cmdId;
        // Unlike buildQua and buildLogReport, this lookup has no fallback when DeviceInfo2 is
        // absent, so an exception here ends in safeBuildCommand's null.
        requestHead.appId = String.valueOf(ServiceRegistry.get(DeviceInfo2.class).getTimeout());
        requestHead.guid = GuidManager.getInstance().getGuid();
        // Each helper below reads current global state, so heads built at different moments can
        // differ in tokens, network mode or page data.
        requestHead.qua = buildQua();
        requestHead.token = buildTokens();
        requestHead.logReport = buildLogReport(flag, context);
        requestHead.oemPlatform = 0;
        requestHead.extentAccountList = buildExtentAccounts();
        return requestHead;
    }

    /**
     * Adds one ExtentAccount of type 2 for QQ logins. Other login types get an empty list.
     */
    public static ArrayList<ExtentAccount> buildExtentAccounts() {
        final ArrayList<ExtentAccount> extentAccountList = new ArrayList<ExtentAccount>();
        if (LoginManagerHolder.getInstance().getLoginType() == LoginType.QQ) {
            final ExtentAccount account = new ExtentAccount();
            account.type = 2;
            extentAccountList.add(account);
        }
        return extentAccountList;
    }

    /**
     * Copies the current page-view state from PageViewFacade and the channel id, using the same
     * DeviceInfo2-or-ChannelConfig fallback as buildQua.
     */
    public static LogReport buildLogReport(int flag, Context applicationContext) {
        LogReport logReport = new LogReport();

        logReport.callType = PageViewFacade.getCallType();
        logReport.from = PageViewFacade.getFrom();
        logReport.pageId = PageViewFacade.getPageId();
        logReport.refPageId = PageViewFacade.getRefPageId();
        logReport.pageStep = PageViewFacade.getPageStep();

        DeviceInfo2 device = ServiceRegistry.get(DeviceInfo2.class);
        if (device == null) {
            logReport.channelId = ChannelConfig.getInstance().getChannelIdValue() + "";
        } else {
            logReport.channelId = device.getChannelIdValue() + "";
        }

        return logReport;
    }

}
