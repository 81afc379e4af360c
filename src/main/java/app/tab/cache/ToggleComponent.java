/*
 * Base for a toggle component. The constructor takes the logger and network from the injector and
 * the event manager from the component context, and creates a fresh use state. Subclasses supply
 * the component name and turn a response object into a validity check, control info, a data map
 * and a version. Header, form-parameter and sub-key lookups fall back to shared static collections
 * when settings give null or empty values. Logging does nothing when no logger was injected.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.injector.log.ITabLog;
import com.tencent.tab.sdk.core.export.injector.network.ITabNetwork;
import com.tencent.tab.sdk.core.export.injector.network.listener.ITabNetworkBytesListener;
import com.tencent.tab.sdk.core.export.injector.network.request.TabNetworkBytesRequest;
import com.tencent.tab.sdk.core.impl.TabDependInjector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ToggleComponent<Setting extends TabSettings, DependInjector extends TabDependInjector,
        Context extends ComponentContext<Setting, DependInjector, EventType, EventManager, DataType, DataKey, Data>, EventType extends Enum<EventType>,
        EventManager extends BaseEventManager<Setting, DependInjector, EventType>, DataType extends Enum<DataType>,
        DataKey, Data, ControlInfo> {

    /**
     * Fallback that getSubKeys returns when no account id is set. It is one shared instance, so
     * anything added to it shows up for every later caller.
     */
    public static final List<String> defaultKeys = new ArrayList<>();

    /**
     * Fallback for getSecondaryHeaders, shared by all instances.
     */
    public static final Map<String, String> defaultParamsA = new HashMap<>();

    /**
     * Fallback for getPrimaryHeaders, shared by all instances.
     */
    public static final Map<String, String> defaultParamsB = new HashMap<>();

    @NonNull
    public final Setting settings;

    @NonNull
    public final DependInjector injector;

    @Nullable
    public final ITabLog logger;

    @Nullable
    public final ITabNetwork network;

    @NonNull
    public final EventManager eventManager;

    @NonNull
    public final ToggleUseState useState;

    /**
     * Fallback for getFormParams, shared by all instances.
     */
    public static final Map<String, String> defaultParamsC = new HashMap<>();

    @NonNull
    public abstract String getComponentName();

    public abstract boolean isValidData(Object responseData);

    /**
     * Logger and network are read once here into final fields, so later methods keep using what
     * the injector returned at construction. Either one may be null.
     */
    public ToggleComponent(@NonNull Setting setup, @NonNull DependInjector injector, @NonNull Context componentContext) {
        this.settings = setup;
        this.injector = injector;
        this.logger = injector.getLogImpl();
        this.network = injector.getNetworkImpl();
        this.eventManager = componentContext.getEventManager();
        this.useState = new ToggleUseState();
    }

    /**
     * Returns -1 without sending when the network or the request is null. Otherwise it passes
     * through the network's own return value and hands on the listener unchecked.
     */
    public long sendBytesRequest(TabNetworkBytesRequest request, ITabNetworkBytesListener listener) {
        if (network == null || request == null) {
            logMessage("sendBytesRequestWithBytesResponse-----return by bytesRequest null");
            return -1;
        }
        return network.sendBytesRequestWithBytesResponse(request, listener);
    }

    public Map<String, String> getPrimaryHeaders() {
        Map<String, String> customParams = settings.getCustomParams();
        if (customParams == null || customParams.isEmpty()) {
            return defaultParamsB;
        }
        return customParams;
    }

    public Map<String, String> getSecondaryHeaders() {
        Map<String, String> extraParams = settings.getExtraHeaders();
        if (extraParams == null || extraParams.isEmpty()) {
            return defaultParamsA;
        }
        return extraParams;
    }

    public abstract ControlInfo parseControlInfo(Object responseData);

    /**
     * Returns a new one-element list on each call; for example, account id "a1" gives ["a1"]. A
     * null or empty account id returns the shared defaultKeys instead.
     */
    public List<String> getSubKeys() {
        String appId = settings.getAccountId();
        if (TextUtils.isEmpty(appId)) {
            return defaultKeys;
        } else {
            List<String> result = new ArrayList<>();
            result.add(appId);
            return result;
        }
    }

    /**
     * The check and the set sit in one synchronized block on useState, so concurrent callers
     * produce exactly one "finish" and later calls only log. The flags are independent, so this
     * still runs after stopUse.
     */
    public void initUse() {
        synchronized (useState) {
            if (useState.isInitialized()) {
                logMessage("initUse-----return by isCalledInitUse");
                return;
            }
            useState.markInitialized();
            logMessage("initUse-----finish");
        }
    }

    /**
     * True only when the component is initialized and started and not stopped. Nothing here clears
     * stopped, so once stopped the component never reports running again.
     */
    public boolean isRunning() {
        return useState.isActive();
    }

    public void startUse() {
        synchronized (useState) {
            if (useState.isStarted()) {
                logMessage("startUse-----return by isCalledStartUse");
                return;
            }
            useState.markStarted();
            logMessage("startUse-----finish");
        }
    }

    public void stopUse() {
        synchronized (useState) {
            if (useState.isStopped()) {
                logMessage("stopUse-----return by isCalledStopUse");
                return;
            }
            useState.markStopped();
            logMessage("stopUse-----finish");
        }
    }

    public abstract ConcurrentHashMap<DataKey, Data> loadData(Object responseData);

    public abstract long getDataVersion(Object responseData);

    public Map<String, String> getFormParams() {
        Map<String, String> defaultValues = settings.getDefaultValues();
        if (defaultValues == null || defaultValues.isEmpty()) {
            return defaultParamsC;
        }
        return defaultValues;
    }

    /**
     * Tags each line with the component name and combines environment, app id, account id and
     * device id with the message through StringOrDefault.formatLog.
     */
    public void logMessage(String message) {
        ITabLog logger = this.logger;
        if (logger == null) {
            return;
        }
        logger.i(getComponentName(), StringOrDefault.formatLog(settings.getEnvironment(), settings.getAppId(), settings.getAccountId(), settings.getDeviceId(), message));
    }
}
