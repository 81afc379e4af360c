/*
 * Sends toggle requests and interprets toggle responses; it is the counterpart of the config
 * fetcher for toggle data. fetchToggle builds a protobuf toggle request from the settings, the
 * base-class headers and params, a clamped version and a key list. It posts the request with the
 * TTL as every timeout. Each overridden hook parses the raw response through TabToggleConverter on
 * every call, to validate its status, read its version, extract control info or build the
 * key-to-toggle map. Unlike the config path, building this map takes no extras.
 */
package app.tab.cache;

import androidx.annotation.NonNull;

import com.squareup.wire.Message;
import com.tencent.tab.sdk.core.export.config.TabEnvironment;
import com.tencent.tab.sdk.core.export.injector.network.TabNetworkMethod;
import com.tencent.tab.sdk.core.export.injector.network.listener.ITabNetworkBytesListener;
import com.tencent.tab.sdk.core.export.injector.network.request.TabNetworkBytesRequest;
import com.tencent.tab.sdk.core.impl.TabDependInjector;
import com.tencent.tab.sdk.core.impl.TabToggleDataType;
import com.tencent.tab.sdk.core.impl.TabToggleEventType;
import com.tencent.tab.sdk.core.impl.TabToggleInfo;
import com.tencent.tab.sdk.pbdata.DeviceType;
import com.tencent.tab.sdk.pbdata.GetTabToggleRequest;
import com.tencent.tab.sdk.pbdata.GetTabToggleResponse;
import com.tencent.tab.sdk.pbdata.ServerResponseStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class RequestTaskFactory extends ToggleComponent<TabConfigHost, TabDependInjector, TabDataHost, TabToggleEventType, ToggleEventManager, TabToggleDataType, String, TabToggleInfo, ToggleControlInfo> {
    /**
     * Shared by all instances, and sent as toggle_keys when the caller passes null or an empty
     * list.
     */
    public static final List<String> defaultToggleKeys = new ArrayList();

    public RequestTaskFactory(@NonNull TabConfigHost tabConfigHost, @NonNull TabDependInjector tabDependInjector, @NonNull TabDataHost dataHost) {
        super(tabConfigHost, tabDependInjector, dataHost);
    }

    public void fetchToggle(long toggleVersion, List<String> toggleKeys, ITabNetworkBytesListener listener) {
        // When the component is not running, the call only logs and returns, leaving the listener
        // uncalled.
        if (!this.isRunning()) {
            logMessage("fetch-----return by is not using");
            return;
        }
        int ttl = this.settings.getTtl();
        // The one TTL value from the settings sets the connect, read and write timeouts alike.
        TabNetworkBytesRequest request = new TabNetworkBytesRequest.Builder().method(TabNetworkMethod.POST).url(this.getRequestUrl()).data(this.buildRequestBytes(toggleVersion, toggleKeys)).connTimeOut(ttl).readTimeOut(ttl).writeTimeOut(ttl).build();
        String logMsg = "fetch-----toggleVersion = " + toggleVersion;
        this.logMessage(logMsg);
        this.sendBytesRequest(request, listener);
    }

    @Override
    public ConcurrentHashMap<String, TabToggleInfo> loadData(Object response) {
        GetTabToggleResponse tabToggleResponse = TabToggleConverter.parseToggleResponse(response);
        return TabToggleConverter.buildToggleMap(tabToggleResponse);
    }

    @Override
    public long getDataVersion(Object object) {
        GetTabToggleResponse tabToggleResponse = TabToggleConverter.parseToggleResponse(object);
        return TabToggleConverter.getVersion(tabToggleResponse);
    }

    public final String getRequestUrl() {
        // DEVELOP selects the test host. RELEASE, other values and a null environment all select
        // the production host.
        TabEnvironment tabEnvironment = this.settings.getEnvironment();
        if (tabEnvironment == null) {
            return "https://config.ab.qq.com/tab/GetTabToggle";
        } else {
            String string;
            switch (tabEnvironment) {
                case DEVELOP:
                    string = "https://tconfig.ab.qq.com/tab/GetTabToggle";
                    break;
                case RELEASE:
                    string = "https://config.ab.qq.com/tab/GetTabToggle";
                    break;
                default:
                    string = "https://config.ab.qq.com/tab/GetTabToggle";
            }

            return string;
        }
    }

    @Override
    @NonNull
    public String getComponentName() {
        return "TabToggleDataFetcher";
    }

    @Override
    public ToggleControlInfo parseControlInfo(Object response) {
        GetTabToggleResponse tabToggleResponse = TabToggleConverter.parseToggleResponse(response);
        return TabToggleConverter.extractControlInfo(tabToggleResponse);
    }

    public final byte[] buildRequestBytes(long toggleVersion, List<String> toggleKeys) {
        // Same fields as the config request, except that the version and keys go into
        // toggle_version and toggle_keys. The request is logged before it is encoded to bytes.
        Message request = new GetTabToggleRequest.Builder().platform(DeviceType.DEVICE_TYPE_ANDROID).sdk_version("3.1.0.4").language(StringOrDefault.getLanguage()).app_id(this.settings.getAppId()).app_key(this.settings.getAppKey()).guid(this.settings.getDeviceId()).scene_ids(this.getSubKeys()).profiles(this.getSecondaryHeaders()).model_server_params(this.getPrimaryHeaders()).extra_params(this.getFormParams()).toggle_version(this.clampVersion(toggleVersion)).toggle_keys(this.filterKeys(toggleKeys)).build();
        String logMsg = "createRequestParams tabToggleRequest=" + request;
        this.logMessage(logMsg);
        return request.encode();
    }

    public final long clampVersion(long version) {
        // Negative versions become 0: -1 gives 0, while 7 stays 7.
        return Math.max(version, 0L);
    }

    public final List<String> filterKeys(List<String> keys) {
        return keys != null && !keys.isEmpty() ? keys : defaultToggleKeys;
    }

    @Override
    public boolean isValidData(Object data) {
        GetTabToggleResponse tabToggleResponse = TabToggleConverter.parseToggleResponse(data);
        // A null parse result, a missing status or any status other than success makes the data
        // invalid.
        return tabToggleResponse != null && tabToggleResponse.status != null && tabToggleResponse.status == ServerResponseStatus.RES_STATUS_SUCCESS;
    }
}
