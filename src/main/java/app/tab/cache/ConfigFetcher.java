/*
 * Builds and sends the remote config request, and interprets its replies for the toggle component
 * base it extends. fetchConfig encodes a protobuf request from the settings, the base's header and
 * parameter getters, the clamped version and the key list. It then posts the request, using the
 * settings' TTL for every timeout. Each overridden hook parses the raw response again through
 * TabConfigConverter, to check its status, read its version, extract control info or build the
 * key-to-entry map. Building the map also merges in the settings extras.
 */
package app.tab.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.wire.Message;
import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.injector.network.TabNetworkMethod;
import com.tencent.tab.sdk.core.export.injector.network.listener.ITabNetworkBytesListener;
import com.tencent.tab.sdk.core.export.injector.network.request.TabNetworkBytesRequest;
import com.tencent.tab.sdk.core.impl.TabConfigDataType;
import com.tencent.tab.sdk.core.impl.TabConfigEventType;
import com.tencent.tab.sdk.core.impl.TabConfigInfo;
import com.tencent.tab.sdk.core.impl.TabDependInjector;
import com.tencent.tab.sdk.pbdata.DeviceType;
import com.tencent.tab.sdk.pbdata.GetTabRemoteConfigRequest;
import com.tencent.tab.sdk.pbdata.GetTabRemoteConfigResponse;
import com.tencent.tab.sdk.pbdata.ServerResponseStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigFetcher extends ToggleComponent<ConfigDataProvider, TabDependInjector, ConfigRollerInjector, TabConfigEventType, ConfigEventManager, TabConfigDataType, String, TabConfigInfo, ConfigControlInfo> {
    /**
     * Shared by all instances, and sent as config_keys whenever a caller passes no keys.
     */
    public static final List<String> defaultConfigKeys = new ArrayList();
    @Nullable
    public final Map<String, Object> extraParams;

    public ConfigFetcher(@NonNull ConfigDataProvider configSetting, @NonNull TabDependInjector tabDependInjector, @NonNull ConfigRollerInjector configContext) {
        super(configSetting, tabDependInjector, configContext);
        this.extraParams = configSetting.getExtras();
    }

    public void fetchConfig(long value, List<String> list, ITabNetworkBytesListener iTabNetworkBytesListener) {
        // A fetch while the component is not running is only logged. The listener is never called,
        // so the caller gets no completion.
        if (!this.isRunning()) {
            this.logMessage("fetch-----return by is not using");
            return;
        }
        // The same TTL value bounds connecting, reading and writing.
        int i = this.settings.getTtl();
        TabNetworkBytesRequest tabNetworkBytesRequest = new TabNetworkBytesRequest.Builder().method(TabNetworkMethod.POST).url(this.getRequestUrl()).data(this.buildRequestBytes(value, list)).connTimeOut(i).readTimeOut(i).writeTimeOut(i).build();
        String str = "fetch-----configVersion = " + value;
        this.logMessage(str);
        this.sendBytesRequest(tabNetworkBytesRequest, iTabNetworkBytesListener);
    }

    @Override
    public ConcurrentHashMap<String, TabConfigInfo> loadData(Object object) {
        GetTabRemoteConfigResponse tabRemoteConfigResponse = TabConfigConverter.parseConfigResponse(object);
        return TabConfigConverter.buildConfigMap(tabRemoteConfigResponse, this.extraParams);
    }

    @Override
    public long getDataVersion(Object object) {
        GetTabRemoteConfigResponse tabRemoteConfigResponse = TabConfigConverter.parseConfigResponse(object);
        return TabConfigConverter.getVersion(tabRemoteConfigResponse);
    }

    public final String getRequestUrl() {
        // DEVELOP selects the test host. RELEASE, any other value and a null environment all
        // select the production host.
        TabEnvironment tabEnvironment = this.settings.getEnvironment();
        if (tabEnvironment == null) {
            return "https://config.ab.qq.com/tab/GetTabRemoteConfig";
        } else {
            String string;
            switch (tabEnvironment) {
                case DEVELOP:
                    string = "https://tconfig.ab.qq.com/tab/GetTabRemoteConfig";
                    break;
                case RELEASE:
                    string = "https://config.ab.qq.com/tab/GetTabRemoteConfig";
                    break;
                default:
                    string = "https://config.ab.qq.com/tab/GetTabRemoteConfig";
            }

            return string;
        }
    }

    @Override
    @NonNull
    public String getComponentName() {
        return "TabConfigDataFetcher";
    }

    @Override
    public ConfigControlInfo parseControlInfo(Object object) {
        return TabConfigConverter.extractControlInfo(TabConfigConverter.parseConfigResponse(object));
    }

    public final byte[] buildRequestBytes(long value, List<String> list) {
        // The request bundles platform, SDK version, language, app identity, device id, the base's
        // scene ids, profiles, server params and extra params. It is logged in full before
        // encoding.
        Message request = new GetTabRemoteConfigRequest.Builder().platform(DeviceType.DEVICE_TYPE_ANDROID).sdk_version("3.1.0.4").language(StringOrDefault.getLanguage()).app_id(this.settings.getAppId()).app_key(this.settings.getAppKey()).guid(this.settings.getDeviceId()).scene_ids(this.getSubKeys()).profiles(this.getSecondaryHeaders()).model_server_params(this.getPrimaryHeaders()).extra_params(this.getFormParams()).config_version(this.clampVersion(value)).config_keys(this.filterKeys(list)).build();
        String str = "createRequestParams tabRemoteConfigRequest=" + request;
        this.logMessage(str);
        return request.encode();
    }

    public final long clampVersion(long value) {
        // Negative versions are sent as 0: -5 becomes 0, while 42 stays 42.
        return Math.max(value, 0L);
    }

    public final List<String> filterKeys(List<String> list) {
        // Null and empty lists both fall back to the shared default list.
        return list != null && !list.isEmpty() ? list : defaultConfigKeys;
    }

    @Override
    public boolean isValidData(Object object) {
        GetTabRemoteConfigResponse tabRemoteConfigResponse = TabConfigConverter.parseConfigResponse(object);
        // A response that fails to parse, has no status, or carries any status other than success
        // counts as invalid.
        return tabRemoteConfigResponse != null && tabRemoteConfigResponse.status != null && tabRemoteConfigResponse.status == ServerResponseStatus.RES_STATUS_SUCCESS;
    }
}
