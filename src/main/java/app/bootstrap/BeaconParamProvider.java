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
import support.net.state.info.NetworkHelper;
import app.network.AppUtils2;
import app.network.ScreenUtils;

/**
 * Supplies user, device and page values to StatInitializer. A missing account or DeviceInfo2 gives
 * an empty string.
 */
public final class BeaconParamProvider implements StatInitializer.AppInfoProvider {

    @Override
    public String getQQUin() {
        final QQUserAccount qqAcc = AccountManager.getInstance().getQQAccount();
        return qqAcc != null ? qqAcc.getUin() : "";
    }

    @Override
    public String getAppVersion() {
        // Fixed string; it is not read from the package.
        return "3.1.00.20093";
    }

    @Override
    public String getQQOpenId() {
        final UserAccount account = AccountManager.getInstance().getQQAccount();
        return account != null ? account.getOpenId() : "";
    }

    @Override
    public int getChannelId() {
        // Falls back to ChannelConfig when DeviceInfo2 is not registered.
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return ChannelConfig.getInstance().getChannelId();
        }
        return deviceInfo.getChannelId();
    }

    @Override
    public String getVuserId() {
        return AccountManager.getInstance().getVuserId();
    }

    @Override
    public String getWXOpenId() {
        final UserAccount account = AccountManager.getInstance().getWXAccount();

        return account != null ? account.getOpenId() : "";
    }

    @Override
    public String getPageId() {
        return PageViewFacade.getPageId();
    }

    @Override
    public String getClientTime() {
        // Device clock in epoch milliseconds. getServerTime reports the server's clock.
        return String.valueOf(System.currentTimeMillis());
    }

    @Override
    public String getAppKey() {
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo.getAppKey();
    }

    @Override
    public String getBaseVersionName() {
        return AppUtils2.getBaseVersionName();
    }

    @Override
    public String getLoginType() {
        // WX wins when both are logged in. Order is wx, then qq, else empty.
        return AccountManager.getInstance().isWXLoggedIn() ? "wx" : AccountManager.getInstance().isQQLoggedIn() ? "qq" : "";
    }

    @Override
    public String getLoginTypeCode() {
        // Same order as getLoginType: 1 for wx, 2 for qq, 0 for none.
        return AccountManager.getInstance().isWXLoggedIn() ? "1" : AccountManager.getInstance().isQQLoggedIn() ? "2" : "0";
    }

    @Override
    public String getEventTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    @Override
    public String getOsVersion() {
        return DeviceUtils.osVersion;
    }

    @Override
    public String getDensity() {
        return "" + DeviceUtils.density;
    }

    /**
     * Always empty.
     */
    @Override
    public String getImsi() {
        return "";
    }

    @Override
    public String getModel() {
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo.getModel();
    }

    @Override
    public String getAppStartTime() {
        return "" + AppActionReporter.getInstance().getStartTime();
    }

    /**
     * Always empty.
     */
    @Override
    public String getMac() {
        return "";
    }

    @Override
    public String getScreenSizeType() {
        // Width divided by horizontal dpi gives inches, e.g. 1080 / 432 = 2.5. UISizeType maps
        // that width to a size type.
        return "" + UISizeType.getMatchType(ScreenUtils.getScreenWidth() / ScreenUtils.getDisplayMetrics(AppInitializer.getAppContext()).xdpi);
    }

    @Override
    public String getNetworkType() {
        return NetworkHelper.getNetworkName();
    }

    @Override
    public String getPlatBucketId() {
        return String.valueOf(BusinessConfigKeys.platBucketId.getValue());
    }

    @Override
    public String getFrom() {
        return PageViewFacade.getFrom();
    }

    /**
     * Always empty.
     */
    @Override
    public String getAndroidId() {
        return "";
    }

    @Override
    public String getPlatform() {
        return "1";
    }

    @Override
    public String getUserAgent() {
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo.getUserAgent();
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
    public String getLaunchWay() {
        return LifeCycleHelper.launchWay;
    }

    /**
     * Always empty.
     */
    @Override
    public String getImei() {
        return "";
    }

    @Override
    public String getServerTime() {
        return String.valueOf(ServerTime.getServerTime());
    }

    @Override
    public String getGuid() {
        final DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo == null) {
            return "";
        }
        return deviceInfo.getGuid();
    }

    @Override
    public boolean isDebugMode() {
        // Always reports non-debug.
        return false;
    }

    @Override
    public String getQimei() {
        // The cached value comes first. Otherwise beacon is asked, and only a non-empty answer is
        // cached, so an empty result is asked again on the next call and may be returned as is.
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
    public int getFirmChannel() {
        return ChannelConfig.getInstance().getFirmChannel();
    }

    @Override
    public String getRefPageId() {
        return PageViewFacade.getRefPageId();
    }
}
