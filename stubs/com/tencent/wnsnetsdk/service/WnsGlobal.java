// Stand-in for the WNS network SDK's global service state (com.tencent.wnsnetsdk.service), written
// from the tree's callers (net/valsarex, e/n/H/service, heartbeat2, app/request, wns/report,
// AbstractBizServant): the app's runtime state with its observers, the bound client and the
// client facts the service reports.
package com.tencent.wnsnetsdk.service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.SystemClock;

import com.tencent.wnsnetsdk.data.Client;

import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import app.core.AppContext;

public final class WnsGlobal {
    /** How the app runs: in front, behind, or long enough behind to save power. */
    public enum RuntimeState {
        Foreground,
        Background,
        PowerSaving
    }

    /** Told on every change of the runtime state. */
    public interface RuntimeStateObserver {
        void onRuntimeStateChanged(RuntimeState oldState, RuntimeState newState);
    }

    /** Facts about the client that the service reports: app id, QUA, version code, device id. */
    public static final class HostInfo {
        public final int appId;
        public final String qua;
        public final int versionCode;
        public final String deviceId;

        public HostInfo(int appId, String qua, int versionCode, String deviceId) {
            this.appId = appId;
            this.qua = qua;
            this.versionCode = versionCode;
            this.deviceId = deviceId;
        }

        public int getAppId() {
            return appId;
        }

        public String getQua() {
            return qua;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getDeviceId() {
            return deviceId;
        }
    }

    /** Time in the background after which the state becomes PowerSaving. */
    public static final long POWER_SAVING_DELAY_MS = 30 * 60 * 1000L;

    private static final List<RuntimeStateObserver> observers = new CopyOnWriteArrayList<>();
    private static final Set<String> appDomains = new CopyOnWriteArraySet<>();
    private static RuntimeState runtimeState = RuntimeState.Foreground;
    private static long stateSince = SystemClock.elapsedRealtime();
    private static volatile Client client;
    private static volatile String deviceId = "";

    private WnsGlobal() {
    }

    public static void registerRuntimeStateObserver(RuntimeStateObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void unregisterRuntimeStateObserver(RuntimeStateObserver observer) {
        observers.remove(observer);
    }

    public static synchronized RuntimeState getRuntimeState() {
        return runtimeState;
    }

    public static boolean isForeground() {
        return getRuntimeState() == RuntimeState.Foreground;
    }

    /** Background or power saving. */
    public static boolean isBackground() {
        return getRuntimeState() != RuntimeState.Foreground;
    }

    /** Milliseconds the app has been in its current runtime state. */
    public static synchronized long getElapsedTime() {
        return SystemClock.elapsedRealtime() - stateSince;
    }

    /** Sets the state; observers are told when it changes. */
    public static void setRuntimeState(RuntimeState newState) {
        RuntimeState oldState;
        synchronized (WnsGlobal.class) {
            if (newState == null || newState == runtimeState) {
                return;
            }
            oldState = runtimeState;
            runtimeState = newState;
            stateSince = SystemClock.elapsedRealtime();
        }
        for (RuntimeStateObserver observer : observers) {
            observer.onRuntimeStateChanged(oldState, newState);
        }
    }

    /**
     * Works the state out again now: Foreground while a process of the app is in front; else
     * Background, and PowerSaving once it has been behind for POWER_SAVING_DELAY_MS.
     */
    public static void refreshRuntimeState() {
        if (isAppInForeground()) {
            setRuntimeState(RuntimeState.Foreground);
        } else if (getRuntimeState() == RuntimeState.Foreground) {
            setRuntimeState(RuntimeState.Background);
        } else if (getRuntimeState() == RuntimeState.Background && getElapsedTime() >= POWER_SAVING_DELAY_MS) {
            setRuntimeState(RuntimeState.PowerSaving);
        }
    }

    private static boolean isAppInForeground() {
        Context context = AppContext.getContext();
        if (context == null) {
            return getRuntimeState() == RuntimeState.Foreground;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.processName != null && info.processName.startsWith(packageName)
                    && info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /** The client that is bound to the service, or null. */
    public static Client getClient() {
        return client;
    }

    /** Set by the service when a client binds (null when it leaves). */
    public static void setClient(Client boundClient) {
        client = boundClient;
    }

    /** Whether a client process is attached. */
    public static boolean isClientAttached() {
        return client != null;
    }

    public static void setDeviceId(String id) {
        deviceId = id == null ? "" : id;
    }

    /** The bound client's facts; app id 0 and empty QUA while no client is bound. */
    public static HostInfo getHostInfo() {
        Client current = client;
        int appId = current == null ? 0 : current.getClientId();
        String qua = current == null ? "" : current.getQua();
        return new HostInfo(appId, qua, appVersionCode(), deviceId);
    }

    @SuppressWarnings("deprecation")
    private static int appVersionCode() {
        Context context = AppContext.getContext();
        if (context == null) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** Registers a domain as one of the app's own (compared without case). */
    public static void addAppDomain(String domain) {
        if (domain != null && !domain.isEmpty()) {
            appDomains.add(domain.toLowerCase(Locale.ROOT));
        }
    }

    /** Whether the domain is one of the app's own registered domains. */
    public static boolean isAppDomain(String domain) {
        return domain != null && appDomains.contains(domain.toLowerCase(Locale.ROOT));
    }
}
