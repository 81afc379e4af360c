/*
 * Answers the stats initializer's questions about app, user, device, page and experiment state;
 * MtaHelper builds one and hands it to StatInitializer.init. Most getters read live sources on
 * each call: AccountManager for logins, the DeviceInfo2 service from ServiceRegistry,
 * PageViewFacade for page tracking and BusinessConfigKeys for stored config. Whenever DeviceInfo2
 * is not registered, the getters that need it return an empty string, except the channel id, which
 * falls back to ChannelConfig. Only the qimei value and the report sequence counter keep state
 * between calls.
 */
package app.bootstrap;

import android.text.TextUtils;

import com.tencent.beacon.event.UserAction;
import com.tencent.qqlive.modules.adaptive.UISizeType;
import com.tencent.qqlive.modules.login.userinfo.QQUserAccount;
import com.tencent.qqlive.modules.login.userinfo.UserAccount;
import com.tencent.videolite.android.applicationconfig.LifeCycleHelper;

import app.account.AccountManager;
import app.startup2.AppInitializer;
import app.device.util.DeviceUtils;
import app.action.report.AppActionReporter;
import app.time.ServerTime;
import e.n.E.a.g.a.channel.ChannelConfig;
import e.n.E.a.g.a.config.BusinessConfigKeys;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;
import pageview.tracking.PageViewFacade;
import app.stats.report.StatInitializer;
import app.network.AppUtils2;
import app.network.ScreenUtils;

public final class BeaconParamProvider implements StatInitializer.AppInfoProvider {

    @Override
    public String getQqNumber() {
        final QQUserAccount qqAcc = AccountManager.getInstance().getQQAccount();
        // With no account from getQQAccount the uin is reported as an empty string, not null, like
        // the other account getters here.
        return qqAcc != null ? qqAcc.getUin() : "";
    }

    @Override
    public String getAppVersion() {
        return "3.1.00.20093";
    }

    @Override
    public String getQqOpenId() {
        final UserAccount account = AccountManager.getInstance().getQQAccount();
        return account != null ? account.getOpenId() : "";
    }

    @Override
    public int getChannelId() {
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        // The device service may not be registered yet early in startup, so the configured channel
        // stands in; otherwise the device's channel id is narrowed to int by the cast.
        if (deviceInfo == null) {
            return ChannelConfig.getInstance().getChannelIdValue();
        }
        return (int) deviceInfo.getChannelId();
    }

    @Override
    public String getVUserId() {
        return AccountManager.getInstance().getVuserId();
    }

    @Override
    public String getWxOpenId() {
        final UserAccount account = AccountManager.getInstance().getWXAccount();

        return account != null ? account.getOpenId() : "";
    }

    @Override
    public String getPageId() {
        return PageViewFacade.getPageId();
    }

    @Override
    public String getCurrentTime() {
        // Device wall clock in milliseconds as decimal text; getServerTime reports the server's
        // clock instead.
        return String.valueOf(System.currentTimeMillis());
    }

    public String getAppKey() {
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo.getCacheGuid();
    }

    public String getBaseVersionName() {
        return AppUtils2.getBaseVersionName();
    }

    @Override
    public String getLoginSource() {
        // Checks wx before qq, so a user logged in to both is reported as "wx"; with no login the
        // result is an empty string.
        return AccountManager.getInstance().isWXLoggedIn() ? "wx" : AccountManager.getInstance().isQQLoggedIn() ? "qq" : "";
    }

    @Override
    public String getMainLoginId() {
        // Same order as getLoginSource: 1 for wx, 2 for qq, 0 for none.
        return AccountManager.getInstance().isWXLoggedIn() ? "1" : AccountManager.getInstance().isQQLoggedIn() ? "2" : "0";
    }

    @Override
    public String getZdTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    @Override
    public String getOsVersion() {
        return DeviceUtils.osVersion;
    }

    public String getDensity() {
        // Concatenating with an empty string turns the numeric density into its decimal text.
        return "" + DeviceUtils.density;
    }

    public String getImsi() {
        return "";
    }

    public String getGuidValue() {
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo.getGuid();
    }

    @Override
    public String getAppStartTime() {
        return "" + AppActionReporter.getInstance().getStartTime();
    }

    public String getMac() {
        return "";
    }

    @Override
    public String getScreenSizeClass() {
        // Screen width divided by the horizontal dots per inch, e.g. 1080 / 420 ≈ 2.57, which
        // UISizeType.getMatchType maps to a size class; the result is sent as text.
        return "" + UISizeType.getMatchType(ScreenUtils.getScreenWidth() / ScreenUtils.getDisplayMetrics2(AppInitializer.getAppContext()).xdpi);
    }

    public String getNetworkType() {
        return String.valueOf(AppUtils2.getNetworkType());
    }

    @Override
    public String getPlatBucketId() {
        return String.valueOf(BusinessConfigKeys.platBucketId.getValue());
    }

    @Override
    public String getCallFrom() {
        return PageViewFacade.getFrom();
    }

    public String getAndroidId() {
        return "";
    }

    @Override
    public String getOs() {
        return "1";
    }

    public String getUserAgent() {
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo.getBusinessId();
    }

    @Override
    public int getPageStep() {
        return PageViewFacade.getPageStep();
    }

    @Override
    public String getCallType() {
        return PageViewFacade.getCallType();
    }

    @Override
    public String getCallTypeBig() {
        // Reads the static launch way recorded by LifeCycleHelper rather than page tracking state.
        return LifeCycleHelper.launchWay;
    }

    public String getImei() {
        return "";
    }

    public String getServerTime() {
        return String.valueOf(ServerTime.getServerTime());
    }

    @Override
    public String getGuid() {
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo.fetchGuid();
    }

    public boolean isDebugMode() {
        return false;
    }

    @Override
    public String getQimei() {
        // The stored value wins; only when it is empty is UserAction asked, and a non-empty answer
        // is saved so later calls skip the SDK. An empty answer is returned as is and not stored,
        // so the next call asks again. QimeiInitListener also stores the value once its strategy
        // query succeeds.
        String qimei = BusinessConfigKeys.qimei.getValue();
        if (TextUtils.isEmpty(qimei)) {
            qimei = UserAction.getQIMEI();
            if (!TextUtils.isEmpty(qimei)) {
                BusinessConfigKeys.qimei.setValue(qimei);
            }
        }
        return qimei;
    }

    @Override
    public int getFirmChannelId() {
        return ChannelConfig.getInstance().getFirmChannel();
    }

    @Override
    public String getRefPageId() {
        return PageViewFacade.getRefPageId();
    }

    @Override
    public String getAlveRex() {
        // The same alverex that JceRequestBuilder.getAlveRex sends with requests.
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo.getAlveRex();
    }

    @Override
    public String getMainThreadGuid() {
        // Same value as getGuid, which reads deviceInfo.fetchGuid.
        return getGuid();
    }

    @Override
    public String getUserId() {
        return getVUserId();
    }

    /**
     * The accounts of this app carry no VIP state, so no user counts as VIP.
     */
    @Override
    public boolean isVip() {
        return false;
    }

    @Override
    public String getAppVersionCode() {
        return String.valueOf(AppUtils2.getVersionCode());
    }

    /**
     * Counts the reports of this process: 1 for the first.
     */
    @Override
    public String getSeqId() {
        // incrementAndGet is atomic, so reports made on different threads still get distinct,
        // increasing numbers.
        return String.valueOf(seqId.incrementAndGet());
    }

    /**
     * Static, so the count is shared by every provider instance in the process, starts at 0 and
     * resets only when the process restarts.
     */
    public static final java.util.concurrent.atomic.AtomicLong seqId = new java.util.concurrent.atomic.AtomicLong();

    /**
     * Width x height in pixels, e.g. "1080*2340".
     */
    @Override
    public String getScreenResolution() {
        return AppUtils2.getScreenWidth() + "*" + AppUtils2.getScreenHeight();
    }

    @Override
    public String getCallExtra() {
        return PageViewFacade.getMappedParam("call_extra");
    }

    @Override
    public String getClientExperimentId() {
        return BusinessConfigKeys.platBucketExtra.get();
    }

    @Override
    public String getExperimentId() {
        return BusinessConfigKeys.platExtentExtra.get();
    }

    @Override
    public String getUsid() {
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo.getSessionId();
    }

    @Override
    public String getOmgBizId() {
        return AccountManager.getInstance().getHeadImgUrl();
    }

    public String getOperator() {
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo.fetchGuid();
    }

    public String getSessionId() {
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo.getSessionId();
    }
}
