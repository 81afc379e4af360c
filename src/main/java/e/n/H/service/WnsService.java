package e.n.H.service;

import android.os.Bundle;
import android.os.Messenger;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;

import com.tencent.wnsnetsdk.data.Client;
import com.tencent.wnsnetsdk.data.CustomizeServer;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.jce.PUSHAPI.STMsg;
import com.tencent.wnsnetsdk.service.AbstractBizServant;
import com.tencent.wnsnetsdk.service.WnsGlobal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.glue.LogReporter;
import app.push.LogUploadHandler;
import app.push.PushHandler;
import app.push.PushListener;
import app.task.TaskExecutor;
import net.valsarex.CustomServerTask;
import net.valsarex.SessionManager;
import push.ipc.RemoteCallback;
import wns.log.WnsLogger;

/**
 * The network service as its clients reach it over binder (push.ipc.WnsService), and the
 * service's state that its servants share: one servant per account uin (999 the anonymous one),
 * the command results that came before their client's callback, and a small per-key cache of
 * push times for de-duplication. It takes the server's pushes from PushHandler and hands them to
 * the servant of their account, which sends them on to the app's process; the server's log upload
 * command (LogUploadHandler) goes to the app's log reporter.
 */
public class WnsService extends push.ipc.WnsService.WnsServiceStub implements PushListener {

    public static final String TAG = "WnsBinder";
    public static final String VERSION = "5.2.0.49";
    public static final long ANONYMOUS_UIN = 999L;
    public static final int MAX_CACHE_ENTRIES = 100;

    public static final WnsService instance = new WnsService();

    /** A command result kept until the client registers its callback for that command. */
    public static class PendingCallback {
        public final long cmdId;
        public final Bundle result;

        public PendingCallback(long cmdId, Bundle result) {
            this.cmdId = cmdId;
            this.result = result;
        }

        public long getCmdId() {
            return cmdId;
        }

        public void dispatch(RemoteCallback callback) {
            if (callback == null) {
                return;
            }
            try {
                callback.onCallback(result);
            } catch (RemoteException e) {
                WnsLogger.warnWithCause(TAG, "dispatch pending result failed", e);
            }
        }
    }

    public final Map<Long, AbstractBizServant> servantMap = new ConcurrentHashMap<>();
    public final Object callbackLock = new Object();
    public final List<PendingCallback> pendingCallbacks = new ArrayList<>();
    public final Map<Long, RemoteCallback> pushCallbacks = new ConcurrentHashMap<>();
    public final Map<String, String> configValues = new ConcurrentHashMap<>();
    public final Map<String, Bundle> params = new ConcurrentHashMap<>();
    public final Map<Long, Long> pushTimes = new ConcurrentHashMap<>();
    public final Map<String, LinkedHashMap<Long, Long>> cache = new HashMap<>();
    public final WnsGlobal.RuntimeStateObserver runtimeListener = new RuntimeStateListener(this);
    public volatile long defaultUin = ANONYMOUS_UIN;
    public volatile int startScene = 0;
    public volatile boolean running = true;
    public volatile Client client;

    public WnsService() {
        WnsGlobal.registerRuntimeStateObserver(runtimeListener);
        PushHandler.getInstance().setListener(this);
        LogUploadHandler.getInstance().setListener(LogReporter.getInstance());
    }

    /**
     * The pushes go to the servant of the uin, else to the anonymous one (RequestManager lets a
     * push through only when one of them exists); true once the servant sent them on.
     */
    @Override
    public boolean onPush(long uin, List<STMsg> msgs, byte jobs) {
        AbstractBizServant servant = findUinConfig(uin);
        if (servant == null) {
            servant = findUinConfig(ANONYMOUS_UIN);
        }
        return servant != null && servant.onPushReceived(msgs, jobs);
    }

    public static Object getCallbackLock(WnsService service) {
        return service.callbackLock;
    }

    public static List<PendingCallback> getPendingCallbacks(WnsService service) {
        return service.pendingCallbacks;
    }

    public static Map<Long, AbstractBizServant> getServantMap(WnsService service) {
        return service.servantMap;
    }

    public static long getDefaultUin(WnsService service) {
        return service.defaultUin;
    }

    /** How the service was started (a push, a client bind, an alarm...), as reported with its lifetime. */
    public int getStartScene() {
        return startScene;
    }

    /** The servant of the uin, null when that account has none. */
    public AbstractBizServant findUinConfig(long uin) {
        return servantMap.get(uin);
    }

    /** The servant of the uin, made on first use. */
    public AbstractBizServant servantOf(long uin) {
        synchronized (servantMap) {
            AbstractBizServant servant = servantMap.get(uin);
            if (servant == null) {
                servant = AbstractBizServant.createServant(this, uin, uin == ANONYMOUS_UIN ? 2 : 1);
                if (servant != null) {
                    servantMap.put(uin, servant);
                }
            }
            return servant;
        }
    }

    /** Keeps a result for a command whose client callback is not registered yet. */
    public void addPendingCallback(long cmdId, Bundle result) {
        synchronized (callbackLock) {
            pendingCallbacks.add(new PendingCallback(cmdId, result));
        }
    }

    // ------------------------------------------------------------------ binder

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    @Override
    public int getPriority() {
        return Process.getThreadPriority(Process.myTid());
    }

    @Override
    public int getState() {
        return SessionManager.getState(SessionManager.getInstance());
    }

    @Override
    public void shutdown() {
        WnsLogger.warn(TAG, "shutdown");
        running = false;
        servantMap.clear();
        pushCallbacks.clear();
    }

    /**
     * Takes the client's description and its notifier; the client id is the answer, or
     * Integer.MIN_VALUE when no client was given.
     */
    @Override
    public int updateConfig(Bundle config) {
        if (config == null) {
            return Integer.MIN_VALUE;
        }
        config.setClassLoader(Client.class.getClassLoader());
        Client info = config.getParcelable("ipc.client.info");
        Messenger notifier = config.getParcelable("ipc.client.notifier");
        if (notifier != null) {
            WnsNotify.setMessenger(notifier);
        }
        if (info == null) {
            return Integer.MIN_VALUE;
        }
        client = info;
        WnsLogger.info(TAG, "client = " + info + ", proc = " + config.getString("ipc.client.proc_name"));
        return info.getClientId();
    }

    @Override
    public void registerCallback(long uin, RemoteCallback callback) {
        if (callback == null) {
            pushCallbacks.remove(uin);
        } else {
            pushCallbacks.put(uin, callback);
        }
    }

    /**
     * Commands 5 and 9 carry a TransferArgs: it goes to the servant of its uin, whose answer comes
     * back through the callback. 0 when the command was taken, -1 when it is not one of them.
     */
    @Override
    public int sendRequest(int command, Bundle data, RemoteCallback callback) {
        if ((command != 5 && command != 9) || data == null) {
            WnsLogger.warn(TAG, "unknown command " + command);
            return -1;
        }
        RemoteData.TransferArgs args = new RemoteData.TransferArgs(data);
        long uin = defaultUin;
        if (!TextUtils.isEmpty(args.getUid())) {
            try {
                uin = Long.parseLong(args.getUid());
            } catch (NumberFormatException e) {
                uin = defaultUin;
            }
        }
        AbstractBizServant servant = servantOf(uin);
        if (servant == null) {
            return -1;
        }
        TaskExecutor.getExecutor().execute(new ServantTask(servant, args.getSeq(), args, callback));
        return 0;
    }

    @Override
    public void setConfigValue(String property, String value) {
        if (property == null) {
            return;
        }
        if (value == null) {
            configValues.remove(property);
        } else {
            configValues.put(property, value);
        }
    }

    /** "ipc.server.info" carries the custom access server, which the session manager then uses. */
    @Override
    public void setParams(String type, Bundle bundle) {
        if (type == null || bundle == null) {
            return;
        }
        params.put(type, bundle);
        if ("ipc.server.info".equals(type)) {
            bundle.setClassLoader(CustomizeServer.class.getClassLoader());
            CustomizeServer server = bundle.getParcelable(type);
            SessionManager.getHandler().post(new CustomServerTask(SessionManager.getInstance(), server));
        }
    }

    @Override
    public void logEvent(String type, String key, String value) {
        WnsLogger.info(TAG, "event " + type + ": " + key + " = " + value);
    }

    /** The time of the last push the client of this uin acknowledged. */
    @Override
    public void setPushTime(long time, long uin) {
        pushTimes.put(uin, time);
    }

    @Override
    public boolean hasKey(String key) {
        synchronized (cache) {
            return cache.containsKey(key);
        }
    }

    @Override
    public void clearKey(String key) {
        synchronized (cache) {
            cache.remove(key);
        }
    }

    /**
     * Records time under key (with the time it was added); with truncate the oldest entries go
     * once there are more than MAX_CACHE_ENTRIES. The count under key after adding is returned.
     */
    @Override
    public int addCacheEntry(String key, long time, long addTime, boolean truncate) {
        synchronized (cache) {
            LinkedHashMap<Long, Long> entries = cache.get(key);
            if (entries == null) {
                entries = new LinkedHashMap<>();
                cache.put(key, entries);
            }
            entries.put(time, addTime);
            if (truncate) {
                Iterator<Long> it = entries.keySet().iterator();
                while (entries.size() > MAX_CACHE_ENTRIES && it.hasNext()) {
                    it.next();
                    it.remove();
                }
            }
            return entries.size();
        }
    }

    @Override
    public int getKeyCount(String key) {
        synchronized (cache) {
            LinkedHashMap<Long, Long> entries = cache.get(key);
            return entries == null ? 0 : entries.size();
        }
    }

    @Override
    public Map getEntries(String key) {
        synchronized (cache) {
            LinkedHashMap<Long, Long> entries = cache.get(key);
            return entries == null ? new HashMap<Long, Long>() : new HashMap<>(entries);
        }
    }

    @Override
    public Map getAllEntries() {
        synchronized (cache) {
            Map<String, Map<Long, Long>> all = new HashMap<>();
            for (Map.Entry<String, LinkedHashMap<Long, Long>> entry : cache.entrySet()) {
                all.put(entry.getKey(), new HashMap<>(entry.getValue()));
            }
            return all;
        }
    }
}
