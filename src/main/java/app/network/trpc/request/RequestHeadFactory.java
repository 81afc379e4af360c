/*
 * Builds the RequestHead protobuf sent with each tRPC request by assembling separate sections:
 * login tokens, device, version, network, an empty location, flag and bucket info, and a unique
 * id. Values come from static device fields, the AbConfigHelper extent data, the login and account
 * managers, and the AppInfoService in ServiceRegistry. The getter helpers that read that service
 * return empty strings when it is absent. The unique id joins a prefix, computed once from the
 * guid and the clock, with the per-request number.
 */
package app.network.trpc.request;

import android.text.TextUtils;

import com.squareup.wire.Message;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.qqlive.protocol.pb.BucketInfo;
import com.tencent.qqlive.protocol.pb.DeviceInfo;
import com.tencent.qqlive.protocol.pb.FlagInfo;
import com.tencent.qqlive.protocol.pb.LocationInfo;
import com.tencent.qqlive.protocol.pb.LoginToken;
import com.tencent.qqlive.protocol.pb.NetworkInfo;
import com.tencent.qqlive.protocol.pb.RequestHead;
import com.tencent.qqlive.protocol.pb.UISizeType;
import com.tencent.qqlive.protocol.pb.VersionInfo;
import com.tencent.videolite.android.basicapi.BasicApplication;
import com.tencent.videolite.android.datamodel.litejce.ExtentData;
import com.tencent.videolite.android.loginimpl.constants.LoginType;

import app.account.AccountManager;
import app.base.device.HwBuildUtils;
import app.bootstrap.AbConfigHelper;
import app.common.NetworkUtils;
import e.n.E.a.g.a.channel.ChannelConfig;
import app.framework.service.AppInfoService;
import net.telmeza.ServiceRegistry;
import app.login.impl.LoginManagerHolder;
import app.base.modules.adaptive.ui.MaxUiSizeResolver;

import java.util.ArrayList;

import okio.ByteString;

public final class RequestHeadFactory {

    /**
     * Empty until the first unique id is built. After that it keeps its first value, so later guid
     * changes do not alter it unless the field is reset to empty.
     */
    public static String requestIdPrefix = "";

    /**
     * Every section is rebuilt on each call, so login or network changes show up in the next head.
     */
    public static RequestHead buildRequestHead(int requestId, String callee, String func) {
        return new RequestHead.Builder()
                        .request_id(requestId)
                        .login_token(buildLoginTokens())
                        .device_info(buildDeviceInfo())
                        .version_info(buildVersionInfo())
                        .network_info(buildNetworkInfo())
                        .location_info(buildLocationInfo())
                        .flag_info(buildFlagInfo())
                        .bucket_info(buildBucketInfo())
                        .unique_id(buildUniqueId(requestId))
                        .callee(callee)
                        .func(func)
                        .build();
    }

    public static DeviceInfo buildDeviceInfo() {
        return new DeviceInfo.Builder()
                        .screen_width(HwBuildUtils.screenWidth)
                        .screen_height(HwBuildUtils.screenHeight)
                        .density_dpi(HwBuildUtils.getDensityDpi())
                        .omg_id(getAlveRex())
                        .device_model(HwBuildUtils.getDeviceModel())
                        .device_type(HwBuildUtils.isLargeScreen() ? 2 : 1)
                        .guid(getGuid())
                        .max_uiSize(getMaxUiSize())
                        .current_window_uiSize(getCurrentWindowUiSize())
                        .build();
    }

    public static FlagInfo buildFlagInfo() {
        // The extent data is read without a null check, so it must be available whenever a head is
        // built.
        ExtentData extentData = AbConfigHelper.getExtentData();
        return new FlagInfo.Builder()
                        .check_flag(extentData.checkFlag)
                        .debug_flag((int) extentData.flagByte)
                        .build();
    }

    public static LocationInfo buildLocationInfo() {
        // No location fields are set.
        return new LocationInfo.Builder().build();
    }

    public static NetworkInfo buildNetworkInfo() {
        return new NetworkInfo.Builder()
                        .network_mode(NetworkUtils.getNetworkType(BasicApplication.getApplication()))
                        .build();
    }

    /**
     * Builds up to three tokens, in this order: a WX open-id token (type 100), a session token
     * (type 9) for any logged-in user, and a QQ open-id token (type 10). Each one is marked as
     * main login.
     */
    public static ArrayList<LoginToken> buildLoginTokens() {
        ArrayList<LoginToken> loginTokens = new ArrayList<>();
        if (LoginManagerHolder.getInstance().getLoginType() == LoginType.WX) {
            UserAccount wxAccount = AccountManager.getInstance().getWXAccount();
            if (wxAccount != null) {
                String openId = wxAccount.getOpenId();
                String accessToken = wxAccount.getAccessToken();
                // A WX account missing either its open id or its access token contributes nothing,
                // rather than a half-filled token.
                if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(accessToken)) {
                    LoginToken wxLoginToken =
                            new LoginToken.Builder()
                                    .app_id(
                                            ServiceRegistry.get(AppInfoService.class)
                                                    .getLoginAppId())
                                    .type(100)
                                    .account(openId)
                                    .token(ByteString.of(accessToken.getBytes()))
                                    .is_main_login(true)
                                    .build();
                    loginTokens.add(wxLoginToken);
                }
            }
        }
        // This check does not depend on login type, so a logged-in WX user sends both the WX token
        // and this session token.
        if (LoginManagerHolder.getInstance().isLoggedIn()) {
            LoginToken qqLoginToken =
                    new LoginToken.Builder()
                            .app_id(
                                    ServiceRegistry.get(AppInfoService.class)
                                            .getAccountAppId())
                            .token(
                                    ByteString.of(
                                            AccountManager.getInstance()
                                                    .getVuserSession()
                                                    .getBytes()))
                            .type(9)
                            .account(AccountManager.getInstance().getVuserId())
                            .is_main_login(true)
                            .build();
            loginTokens.add(qqLoginToken);
        }

        if (LoginManagerHolder.getInstance().getLoginType() == LoginType.QQ) {
            UserAccount account = AccountManager.getInstance().getQQAccount();
            if (account != null) {
                String openId = account.getOpenId();
                String accessToken = account.getAccessToken();
                if (!TextUtils.isEmpty(openId) && !TextUtils.isEmpty(accessToken)) {
                    LoginToken qqLoginToken =
                            new LoginToken.Builder()
                                    .app_id(
                                            ServiceRegistry.get(AppInfoService.class)
                                                    .getLoginAppId())
                                    .token(ByteString.of(accessToken.getBytes()))
                                    .type(10)
                                    .account(openId)
                                    .is_main_login(true)
                                    .build();
                    loginTokens.add(qqLoginToken);
                }
            }
        }
        return loginTokens;
    }

    public static VersionInfo buildVersionInfo() {
        return new VersionInfo.Builder()
                        .version_name(HwBuildUtils.versionName)
                        .version_code(HwBuildUtils.versionCode)
                        .platform(3)
                        .platform_version(HwBuildUtils.platformVersion)
                        .app_id(getAppId())
                        .channel_id(
                                ChannelConfig.getInstance().getChannelIdValue() + "")
                        .build();
    }

    /**
     * Returns the numeric app id as a decimal string, or an empty string when the service is
     * missing.
     */
    public static String getAppId() {
        AppInfoService service = ServiceRegistry.get(AppInfoService.class);
        if (service == null) {
            return "";
        }
        return String.valueOf(service.getAppId());
    }

    public static String getGuid() {
        AppInfoService service = ServiceRegistry.get(AppInfoService.class);
        if (service == null) {
            return "";
        }
        return service.getGuid();
    }

    public static String getAlveRex() {
        AppInfoService service = ServiceRegistry.get(AppInfoService.class);
        if (service == null) {
            return "";
        }
        return service.getAlveRex();
    }

    public static UISizeType getMaxUiSize() {
        return convertUiSizeType(MaxUiSizeResolver.getMaxUISizeType(BasicApplication.getApplication()));
    }

    public static UISizeType getCurrentWindowUiSize() {
        return convertUiSizeType(MaxUiSizeResolver.getSizeTypeFromContext(BasicApplication.getApplication()));
    }

    /**
     * Maps the adaptive module's size enum onto the protobuf enum; MAX becomes
     * UISizeType_MAXIMIZE. A null argument throws NullPointerException from the switch.
     */
    public static UISizeType convertUiSizeType(com.tencent.qqlive.modules.adaptive.UISizeType uiSizeType) {
        switch (uiSizeType) {
            case REGULAR:
                return UISizeType.UISizeType_REGULAR;
            case LARGE:
                return UISizeType.UISizeType_LARGE;
            case HUGE:
                return UISizeType.UISizeType_HUGE;
            case MAX:
                return UISizeType.UISizeType_MAXIMIZE;
        }
        // Any value not listed above falls back to REGULAR.
        return UISizeType.UISizeType_REGULAR;
    }

    public static byte[] encodeMessage(Message message) {
        return message.encode();
    }

    public static BucketInfo buildBucketInfo() {
        ExtentData extentData = AbConfigHelper.getExtentData();
        return new BucketInfo.Builder()
                .bucket_id(extentData.bucketInfo.bucketId)
                .extra(extentData.extra)
                .build();
    }

    /**
     * Example: guid "abc" at clock time t gives "abc@t@"; an empty guid gives "default@t@"
     * instead. Only the first call with an empty prefix does this work.
     */
    public static String buildRequestIdPrefix(String guid) {
        if (TextUtils.isEmpty(requestIdPrefix)) {
            if (TextUtils.isEmpty(guid)) {
                requestIdPrefix = "default" + "@" + System.currentTimeMillis() + "@";
            } else {
                requestIdPrefix = guid + "@" + System.currentTimeMillis() + "@";
            }
        }
        return requestIdPrefix;
    }

    /**
     * Example: prefix "abc@t@" and request id 42 give "abc@t@42"; ids stay distinct only while
     * callers pass distinct request ids.
     */
    public static String buildUniqueId(int requestId) {
        String uniquePrefix = buildRequestIdPrefix(getGuid());
        return uniquePrefix + requestId;
    }
}
