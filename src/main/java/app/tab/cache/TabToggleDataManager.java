/*
 * Manages toggle data on top of ManagerBase, supplying toggle-specific storage, fetcher and
 * roller, and exposing lookup, on/off checks, exposure reporting and refresh. A lookup reads the
 * entry by key, notifies the event manager of the read, then may schedule a first beacon report.
 * Refresh posts either a network task, whose RefreshResponseListener hands the response back and
 * notifies listeners, or a storage task that only reports a synthesized outcome. Refresh listeners
 * are held through WeakReference, so a pending task does not keep them reachable.
 */
package app.tab.cache;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.tab.sdk.core.export.api.ITabToggleData;
import com.tencent.tab.sdk.core.export.api.ITabToggleRefresh;
import com.tencent.tab.sdk.core.export.api.ITabToggleReport;
import com.tencent.tab.sdk.core.export.injector.network.TabNetworkError;
import com.tencent.tab.sdk.core.export.listener.ITabRefreshListener;
import com.tencent.tab.sdk.core.impl.TabDependInjector;
import com.tencent.tab.sdk.core.impl.TabToggleDataType;
import com.tencent.tab.sdk.core.impl.TabToggleEventType;
import com.tencent.tab.sdk.core.impl.TabToggleInfo;

import java.lang.ref.WeakReference;

/**
 * 开关数据管理器，负责调度 Toggle 数据的获取、刷新与事件通知。
 */
public final class TabToggleDataManager extends
        ManagerBase<
                TabConfigHost,
                TabDependInjector,
                TabDataHost,
                TabToggleEventType,
                ToggleEventManager,
                TabToggleDataType,
                String,
                TabToggleInfo,
                ToggleControlInfo,
                ToggleDataStorage,
                RequestTaskFactory,
                ToggleDataRoller>
        implements ITabToggleData, ITabToggleReport, ITabToggleRefresh {

    public TabToggleDataManager(@NonNull TabConfigHost setting,
                                @NonNull TabDependInjector injector,
                                @NonNull TabDataHost tabDataHost) {
        super(setting, injector, tabDataHost);
    }

    @Override
    public int getRefreshInterval() {
        // The stored roll interval is floored at 600: 300 gives 600, 900 stays 900.
        return Math.max(storage.getRollInterval(), 600);
    }

    @Nullable
    @Override
    public TabToggleInfo getToggleInfoByKey(@NonNull String key) {
        // The order is lookup, notify the read, then report; the setting's auto-report flag
        // decides reporting, and a null result still goes through both steps.
        TabToggleInfo toggleInfo = getData(TabToggleDataType.ToggleKey, key);
        saveToggleInfo(key, toggleInfo);
        reportToggleChange(setting.isAutoReport(), toggleInfo);
        return toggleInfo;
    }

    @Override
    public boolean isOnByKey(@NonNull String key) {
        TabToggleInfo toggleInfo = getToggleInfoByKey(key);
        // With no info for the key, the setting default decides. The lookup has already notified and
        // possibly reported.
        return toggleInfo == null ? setting.containsKey(key) : toggleInfo.isOnStatus();
    }

    @Override
    public void scheduleEmptyTask() {
        postTask(new ToggleDataTask(this));
    }

    public int getReportInterval() {
        // Negative stored intervals are clamped to 0; 0 and positive values pass through.
        return Math.max(storage.getReportInterval(), 0);
    }

    public boolean isReportEnabled() {
        return storage.isReportEnabled();
    }

    @Override
    public void refresh(@Nullable ITabRefreshListener listener) {
        // Same as refreshWithVersion with version 0; whether 0 counts as the default version is
        // left to isDefaultVersion.
        refreshWithVersion(listener, 0L);
    }

    @Override
    public boolean reportExpose(@NonNull TabToggleInfo info) {
        return reportExposeInternal(info);
    }

    @NonNull
    @Override
    public RequestTaskFactory createDataFetcher(@NonNull TabDataHost dataHost) {
        return new RequestTaskFactory(setting, injector, dataHost);
    }

    @NonNull
    @Override
    public ToggleDataRoller createReportFetcher(@NonNull TabDataHost dataHost) {
        return new ToggleDataRoller(setting, injector, dataHost, stepListener);
    }

    @Override
    public void refreshWithVersion(@Nullable ITabRefreshListener listener, long dataVersion) {
        // The default-version flag is computed now and carried in the task, so the response
        // handler can pass it to handleResponse.
        boolean isDefaultDataVersion = isDefaultVersion(dataVersion);
        WeakReference<ITabRefreshListener> listenerRef = new WeakReference<>(listener);
        // With initiative update on, a network request is sent; otherwise no request is made and
        // the listener gets a result built from isRequestSuccess.
        if (setting.isInitiativeUpdate()) {
            postTask(new RefreshRequestTask(this, dataVersion, isDefaultDataVersion, listenerRef));
        } else {
            postTask(new StorageFetchTask(this, listenerRef));
        }
    }

    /**
     * Only emptiness is checked here; whether the setting knows the key is isKeyValid's job.
     */
    @Override
    public boolean isNonEmptyKey(String key) {
        return !TextUtils.isEmpty(key);
    }

    @NonNull
    @Override
    public ToggleDataStorage createStorage(@NonNull TabDataHost dataHost) {
        return new ToggleDataStorage(setting, injector, dataHost);
    }

    @Override
    public boolean isKeyValid(@NonNull String key) {
        // Validity means the setting whitelists the key, independent of emptiness.
        return setting.isWhitelisted(key);
    }

    @Nullable
    @Override
    public TabToggleInfo getToggleInfoByKey(@NonNull String key, boolean shouldReport) {
        // Same steps as the one-argument lookup, but the caller decides whether to report instead
        // of the setting's auto-report flag.
        TabToggleInfo toggleInfo = getData(TabToggleDataType.ToggleKey, key);
        saveToggleInfo(key, toggleInfo);
        reportToggleChange(shouldReport, toggleInfo);
        return toggleInfo;
    }

    public final void saveToggleInfo(String key, TabToggleInfo toggleInfo) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        ToggleEventManager eventManager = getEventManager();
        if (eventManager == null) {
            return;
        }
        // A null entry is always announced, so listeners learn about misses; a present entry is
        // announced only when it asks for the get callback.
        if (toggleInfo != null && !toggleInfo.isNeedToCallBackGetInvoked()) {
            return;
        }
        eventManager.notifyGetToggleInfo(key, toggleInfo);
    }

    public final boolean reportToggleChange(boolean shouldReport, TabToggleInfo toggleInfo) {
        // Reports the first event only when the caller asks and storage has reporting enabled; the
        // result is what BeaconReporter returns, otherwise false.
        if (shouldReport && isReportEnabled()) {
            return BeaconReporter.reportFirstEvent(report, thread, setting, toggleInfo,
                    isInUse(), getReportInterval());
        }
        return false;
    }

    public final boolean reportExposeInternal(TabToggleInfo toggleInfo) {
        // Exposure reports the second event and ignores the auto-report setting, needing only
        // reporting enabled in storage.
        if (isReportEnabled()) {
            return BeaconReporter.reportSecondEvent(report, thread, setting, toggleInfo,
                    isInUse(), getReportInterval());
        }
        return false;
    }

    @NonNull
    @Override
    public String getManagerName() {
        return "TabToggleDataManager";
    }

    /**
     * Carries only the manager reference; its behavior comes from EmptyTaskBase.
     */
    private static class ToggleDataTask extends ManagerBase.EmptyTaskBase<TabToggleDataManager> {
        public ToggleDataTask(TabToggleDataManager manager) {
            super(manager);
        }
    }

    private static class StorageFetchTask extends ManagerBase.StorageTaskBase<TabToggleDataManager> {
        @NonNull
        public final WeakReference<ITabRefreshListener> listenerRef;

        public StorageFetchTask(TabToggleDataManager manager,
                                @NonNull WeakReference<ITabRefreshListener> listenerRef) {
            super(manager);
            this.listenerRef = listenerRef;
        }

        @Override
        public void run() {
            TabToggleDataManager manager = getReferent();
            if (manager == null) {
                return;
            }
            manager.logInfo("refreshData-----StorageFetchTask");
            boolean isRequestSuccess = manager.isRequestSuccess();
            // The outcome is synthesized, not fetched: code 1 with a success message, or -1 with a
            // failure message.
            int resultCode = isRequestSuccess ? 1 : -1;
            String resultMessage = isRequestSuccess ? "请求成功" : "请求失败";
            TabNetworkError error = new TabNetworkError.Builder()
                    .resultCode(resultCode)
                    .resultMessage(resultMessage)
                    .build();

            // The same error goes to the caller's listener if it is still reachable, then to the
            // event manager, in the order RefreshResponseListener also uses.
            ITabRefreshListener listener = listenerRef.get();
            if (listener != null) {
                listener.onRefreshFinish(error);
            }
            ToggleEventManager eventManager = manager.getEventManager();
            if (eventManager != null) {
                eventManager.notifyToggleRequestFinished(error);
            }
        }
    }

    /**
     * RefreshResponseListener reads isDefaultVersion and listenerRef from this task when the
     * request completes.
     */
    static class RefreshRequestTask extends ManagerBase.NetworkTaskBase<TabToggleDataManager> {
        public final long requestVersion;
        public final boolean isDefaultVersion;
        @NonNull
        public final WeakReference<ITabRefreshListener> listenerRef;

        public RefreshRequestTask(TabToggleDataManager manager, long requestVersion, boolean isDefaultVersion,
                                  @NonNull WeakReference<ITabRefreshListener> listenerRef) {
            super(manager);
            this.requestVersion = requestVersion;
            this.isDefaultVersion = isDefaultVersion;
            this.listenerRef = listenerRef;
        }

        @Override
        public void run() {
            TabToggleDataManager manager = getReferent();
            if (manager == null) {
                return;
            }
            manager.logInfo("refreshData-----, requestDataVersion = " + requestVersion + ", isDefaultRequestDataVersion = " + isDefaultVersion);
            // The listener wraps this task, so the response is handled with the version flag and
            // listener captured when the task was posted.
            manager.fetcher.fetchToggle(requestVersion, null,
                    new RefreshResponseListener(this, manager));
        }
    }

}
