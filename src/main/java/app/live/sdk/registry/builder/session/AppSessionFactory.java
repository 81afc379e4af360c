package app.live.sdk.registry.builder.session;

import com.tencent.ilive.LiveConfig;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.live.sdk.LiveCore;
import app.provider.DownloaderFactory;
import net.telmeza.DeviceInfo2;
import net.telmeza.ServiceRegistry;

/**
 * Makes the live SDK's session (app.session.AppSession and its editor) with the values of the SDK
 * config that LiveSdkLauncher.initSdk filled (app id, channel, session id, versions, client type
 * in retryCount, device guid in model, test and debug switches) and of the device info (qimei,
 * the network layer's app id, channel id, the Android id as the open key). The live login hands its
 * account in later.
 */
public class AppSessionFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        LiveAppSession session = new LiveAppSession();
        LiveConfig config = LiveCore.config;
        if (config != null) {
            session.setAppId(nonNull(config.appId));
            session.setAppType(config.appType);
            session.channel = nonNull(config.channel);
            session.setDeviceInfo(nonNull(config.model), nonNull(config.sessionId));
            session.guid = nonNull(config.model);
            // the device as the live servers know it, the same on every start (model, the device guid,
            // is "" until this process has fetched it)
            session.setOpenKey(app.common.DeviceInfo2.getDeviceId());
            session.versionName = nonNull(config.versionName);
            session.setLanguage(nonNull(config.versionName));
            session.setVersionCode(config.versionCode);
            session.appVersionCode = config.versionCode;
            session.setClientType(config.retryCount);
            session.setTestEnv(config.testMode);
            session.setDebugMode(config.debugMode);
            session.setReleaseBuild(!config.debugMode);
            if (config.region != null) {
                session.setRegion(config.region);
            }
        }
        if (LiveCore.application != null) {
            session.setApplication(LiveCore.application);
        }
        DeviceInfo2 deviceInfo = ServiceRegistry.get(DeviceInfo2.class);
        if (deviceInfo != null) {
            session.qimei = nonNull(deviceInfo.getAlveRex());
            session.setNetworkAppId(deviceInfo.getQmfAppId());
            session.setChannelId((int) deviceInfo.getChannelId());
        }
        return session;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
