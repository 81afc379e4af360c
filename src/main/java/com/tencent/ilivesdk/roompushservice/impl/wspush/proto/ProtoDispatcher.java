/*
 * Process-wide singleton that owns one WebSocket client, sends protobuf requests over it and
 * matches replies back to callers by sequence number. sendRequest stores a pooled packet under a
 * fresh seq and arms a repeating timeout sweep; onPacket takes that entry back out, hands op-9
 * pushes to the push listener and everything else to the waiting request's handler, parsing the
 * reply into the handler's declared generic type. The connection is rebuilt on login changes,
 * resumed only when a session has an account, forced to reconnect on heartbeat timeout, and torn
 * down by a delayed auto-stop task. Handler and listener callbacks are posted through
 * TaskScheduler. setReportService must be called before any open, close or failure event, since
 * reporting dereferences appInfo.
 */
package com.tencent.ilivesdk.roompushservice.impl.wspush.proto;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.protobuf.GeneratedMessageLite;

import app.live.util.Logger2;
import app.live.api.login.LoginService2;
import app.live.base.lib.api.login.LoginObserver;
import app.live.api.report.ReportService;
import app.session.AppSession;
import app.common.TaskScheduler;
import app.push.proto.HeartbeatCallback;
import app.push.proto.HeartbeatTask;
import app.push.proto.PacketPool;
import app.push.proto.ProtoCallback;
import app.push.proto.ProtoFormat;
import app.push.proto.ProtoListener;
import app.push.proto.ProtoResponseHandler;
import app.push.proto.ProtoUtil;
import app.push.proto.SeqGenerator;
import app.push.websocket.WsCallback;
import app.push.websocket.WsClient;
import e.n.f.Sa.a.stat.PushStatReporter;
import e.n.f.host.SettingsStore;

import java.lang.reflect.ParameterizedType;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import mercury.protocol.Protocol$EOpDefines;
import mercury.protocol.Protocol$Msg;

import okhttp3.Response;

import okio.ByteString;

public class ProtoDispatcher implements HeartbeatCallback, WsCallback, 
        LifecycleObserver, LoginObserver {
    /**
     * Created eagerly at class load; getInstance always returns this same object.
     */
    public static final ProtoDispatcher instance = new ProtoDispatcher();
    /**
     * Milliseconds; serves both as the age at which a pending request fails and as the interval
     * between timeout sweeps.
     */
    public final int requestTimeout = 15 * 1000;
    /**
     * True while a timeout sweep is scheduled; only checkTimeouts sets or clears it.
     */
    public boolean timeoutCheckRunning = false;
    /**
     * Pending requests keyed by seq; ConcurrentHashMap iterators tolerate the removals made while
     * failAllRequests and checkTimeouts loop over the values.
     */
    public final Map<Integer, PacketPool> requests = new ConcurrentHashMap<>();
    /**
     * Replaced only inside the ProtoDispatcher.class lock; volatile so readers outside that lock
     * see the newest client.
     */
    public volatile WsClient wsClient;
    public ReportService appInfo;
    public boolean inBackground;
    public long foregroundStartTime = System.currentTimeMillis();
    public long backgroundStartTime = System.currentTimeMillis();
    public long connectStartTime = System.currentTimeMillis();
    /**
     * Stays true until onReconnect; the auto-stop task sets it back so the next connection is
     * reported as a first one.
     */
    public boolean firstConnect = true;
    public ProtoCallback pushListener;
    public final ProtoFormat wsMessageHandler;
    public LoginService2 networkMonitor;
    public ProtoListener openListener;

    public SettingsStore ConfigContext;
    /**
     * Scheduled by scheduleStop and cancelled by activate; setting inactive makes onLogin skip
     * reconnecting until activate runs.
     */
    public final Runnable autoStopRunnable = () -> {
        Logger2.info("ProtoDispatcher" ,"execute mAutoCheckStopWsTaskRunnable");
        stopHeartbeat();
        disconnectWs();
        firstConnect = true;
        inactive = true;
    };
    public AppSession authInfo;
    public final HeartbeatTask heartbeat;
    public boolean inactive = false;

    public static ProtoDispatcher getInstance() {
        return instance;
    }

    public ProtoDispatcher() {
        heartbeat = new HeartbeatTask(this);
        wsMessageHandler = new ProtoFormat();
    }

    /**
     * Uses force false, so an existing client is kept and only its callback and lifecycle
     * registration are refreshed.
     */
    public void setAuthInfo(AppSession authInfo) {
        this.authInfo = authInfo;
        initWebSocket(authInfo, false);
    }

    /**
     * Acts only when a client already exists and auto-stop has not run. The old client is stopped
     * and disconnected before initWebSocket replaces it with one built from the current authInfo.
     */
    @Override
    public void onLogin() {
        if (wsClient != null) {
            if (inactive) {
                return;
            }
            stopHeartbeat();
            disconnectWs();
            Logger2.info("ProtoDispatcher", " switch account success re connect ws");
            initWebSocket(authInfo, true);
            resumeConnection();
        }
    }

    @Override
    public void onClosed(int code, String reason) {
        Logger2.info("ProtoDispatcher", "ws onClosed code=" + code + " reason=" + reason);
        wsMessageHandler.onError(code, reason);
        reportFailure(new Throwable("onClosed " + reason), code);
    }

    @Override
    public void onClosing(int code, String reason) {
        Logger2.info("ProtoDispatcher","ws onClosing code=" + code + " reason=" + reason);
        wsMessageHandler.onError(code, reason);
        reportFailure(new Throwable("onClosing " + reason), code);
    }

    @Override
    public void onFailure(Throwable t, Response response) {
        Logger2.info("ProtoDispatcher","ws onFailure err msg=" + t);
        // -2 is the code used for transport failures, both here and in the report.
        wsMessageHandler.onError(-2, t.getMessage());
        reportFailure(t, -2);
    }

    @Override
    public void onOpen(Response response) {
        Logger2.info("ProtoDispatcher", "ws open success");
        // The listener gets the current session only while a client exists.
        if (openListener != null) {
            if (wsClient != null) {
                openListener.onEvent(authInfo);
            }
        }
        PushStatReporter.reportChannelSimple(appInfo.getLogBuilder(), 
                wsClient != null ? wsClient.getUrl() : "",
                inBackground,
                System.currentTimeMillis() - connectStartTime,
                foregroundStartTime,
                firstConnect);
    }

    /**
     * Each pending handler gets onError directly, not posted, and its entry is removed;
     * synchronized shares the instance monitor with sendRequest.
     */
    public synchronized void failAllRequests(int code, String errMsg) {
        for (PacketPool packetPool : requests.values()) {
            if (packetPool.handler != null) {
                packetPool.handler.onError(code, new Exception("" + errMsg));
            }
            removeRequest(packetPool.type);
        }
    }

    /**
     * Process-wide ON_STOP; the flag and timestamps only feed the channel reports.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        inBackground = true;
        backgroundStartTime = System.currentTimeMillis();
        Logger2.info("ProtoDispatcher","onBackground!");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        inBackground = false;
        foregroundStartTime = System.currentTimeMillis();
        Logger2.info("ProtoDispatcher","onForeground!");
    }

    public void setOpenListener(ProtoListener openListener) {
        this.openListener = openListener;
    }

    public void setPushListener(ProtoCallback pushListener) {
        this.pushListener = pushListener;
    }

    /**
     * With force, the old client's callback is cleared first so its late events no longer reach
     * this dispatcher. Removing before adding keeps a single lifecycle registration across
     * repeated calls.
     */
    public final void initWebSocket(AppSession authInfo, boolean force) {
        this.authInfo = authInfo;
        synchronized (ProtoDispatcher.class) {
            if (wsClient == null || force) {
                if (wsClient != null) {
                    wsClient.setCallback(null);
                }
                WsClient.Builder builder = new WsClient.Builder(this.authInfo);
                builder.setAutoReconnect(true);
                wsClient = builder.build();
            }
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
            wsClient.setCallback(this);
        }
    }

    @Override
    @VisibleForTesting
    public void onMessage(ByteString bytes) {
        wsMessageHandler.dispatch(bytes);
    }

    public void setReportService(ReportService reportService) {
        appInfo = reportService;
    }

    public void setSettings(SettingsStore config) {
        ConfigContext = config;
    }

    /**
     * Remove-then-add keeps this dispatcher registered once even if the same service is set twice.
     */
    public void setNetworkMonitor(LoginService2 networkMonitor) {
        this.networkMonitor = networkMonitor;
        if (this.networkMonitor != null) {
            this.networkMonitor.removeLoginObserver(this);
            this.networkMonitor.addLoginObserver(this);
        }
    }

    @Override
    public void onMessage(String text) {
        Logger2.info("ProtoDispatcher", "ws onMessage text");
    }

    /**
     * force is true only from timeoutChecker; sendRequest passes false to just keep the sweep
     * scheduled. Example: a request sent at 0 arms a sweep at 15000, where its age of 15000 meets
     * the limit and it fails with -1. A request sent at 5000 is only 10000 old then, so the sweep
     * reschedules and fails it at 30000, aged 25000, so expiry can take almost twice the timeout.
     */
    public final void checkTimeouts(boolean force) {
        if (timeoutCheckRunning && force) {
            for (PacketPool packetPool : requests.values()) {
                long diff = System.currentTimeMillis() - packetPool.timestamp;
                if (diff >= requestTimeout) {
                    // The handler is read before removal so the posted error still reaches it.
                    final ProtoResponseHandler handler = packetPool.handler;
                    TaskScheduler.post(() -> {
                        if (handler != null) {
                            handler.onError(-1, new Exception(String.format(Locale.ENGLISH,
                                    "request timeout(%d s)",
                                    requestTimeout)));
                        }
                    });
                    Logger2.info("ProtoDispatcher", "timeout remove request id="
                            + packetPool.type);
                    removeRequest(packetPool.type);
                }
            }
        }
        if (!timeoutCheckRunning) {
            timeoutCheckRunning = true;
            TaskScheduler.schedule(timeoutChecker, requestTimeout);
        } else {
            if (requests.size() > 0) {
                TaskScheduler.schedule(timeoutChecker, requestTimeout);
            } else {
                // An empty map ends the sweep chain; the next sendRequest restarts it.
                timeoutCheckRunning = false;
            }
        }

    }

    public final void putRequest(int seq, PacketPool request) {
        requests.put(seq, request);
    }

    public final PacketPool removeRequest(int seq) {
        return requests.remove(seq);
    }

    /**
     * Returns false with no client. The entry is registered before sending so a fast reply can
     * find it, and if send fails the entry stays until the timeout sweep removes it.
     */
    public synchronized <R extends GeneratedMessageLite<R, ?>,
            P extends GeneratedMessageLite<P, ?>> boolean sendRequest(
                    Protocol$EOpDefines op,
                    R body,
                    ProtoResponseHandler<P> handler) {
        if (wsClient == null) {
            Logger2.error("ProtoDispatcher", "ws client not create");
            return false;
        }

        int seq = SeqGenerator.nextSeq();
        PacketPool packet = PacketPool.obtain();
        packet.type = seq;
        packet.handler = handler;
        packet.message = body;
        packet.timestamp = System.currentTimeMillis();
        putRequest(seq, packet);
        checkTimeouts(false); // schedule next
        byte[] bytes = ProtoUtil
            .newPacket(op.getNumber(), seq, 1, body.toByteArray()).toBytes();

        Logger2.info("ProtoDispatcher", "send seqId="
                + seq + " op=" + op.getNumber() + " size=" + bytes.length);
        return wsClient != null && wsClient.send(ByteString.of(bytes));
    }

    /**
     * Sweeps with force true, which is the only path that expires requests.
     */
    public final Runnable timeoutChecker = () -> checkTimeouts(true);

    public void activate() {
        inactive = false;
        TaskScheduler.cancel(autoStopRunnable);
    }

    /**
     * Cancelling first leaves at most one pending stop, so each call restarts the countdown.
     */
    public void scheduleStop() {
        TaskScheduler.cancel(autoStopRunnable);
        int interval = getWebSocketExitTime();
        TaskScheduler.schedule(autoStopRunnable, interval);
    }

    /**
     * Defaults to 600000 ms; a configured value below 60000 falls back to that default, e.g. 30000
     * becomes 600000 while 120000 is kept.
     */
    public final int getWebSocketExitTime() {
        int config = 10 * 60 * 1000;
        if (ConfigContext != null) {
            config = ConfigContext.getInt("web_socket_exit_time", 10 * 60 * 1000);
        }
        if (config < 60 * 1000) {
            config = 10 * 60 * 1000;
        }
        return config;
    }

    public final boolean hasAccount() {
        return authInfo != null && authInfo.getAccount() != null;
    }

    public boolean isConnected() {
        synchronized (ProtoDispatcher.class) {
            return wsClient != null && wsClient.isConnected();
        }
    }

    public void startHeartbeat() {
        heartbeat.start();
    }

    public void disconnectWs() {
        synchronized (ProtoDispatcher.class) {
            if (wsClient != null) {
                wsClient.disconnect();
            }
        }
    }

    /**
     * Without an account nothing happens; connectStartTime is reset so reported connect durations
     * start here.
     */
    public void resumeConnection() {
        synchronized (ProtoDispatcher.class) {
            if (wsClient != null) {
                if (hasAccount()) {
                    connectStartTime = System.currentTimeMillis();
                    wsClient.resumeConnect();
                }
            }
        }
    }

    public void stopHeartbeat() {
        heartbeat.stop();
    }

    /**
     * Forces an immediate reconnect of the current client; no-op when none exists.
     */
    @Override
    public void onHeartbeatTimeout() {
        if (wsClient != null) {
            wsClient.reconnectNow();
        }
    }

    @Override
    public void onReconnect() {
        // Later open events are reported as non-first connections.
        firstConnect = false;
        Logger2.info("ProtoDispatcher","ws start onReconnect");
    }

    /**
     * The pending entry is removed for every op, including pushes and the auth reply.
     * handleResponse reads the handler into a local before recycle runs, so posted callbacks keep
     * their handler.
     */
    public void onPacket(int operator, int seq, ByteString data) {
        PacketPool packet = removeRequest(seq);
        // op 8 is the auth reply, op 9 a server push
        if (operator == 8) {
            Logger2.info("ProtoDispatcher", "connect auth reply success");
            if (wsClient != null) {
                wsClient.stopReconnect();
            }
        }
        if (9 == operator) {
            dispatchMessage(data);
        } else {
            handleResponse(packet, data.toByteArray());
        }
        if (packet != null) {
            packet.recycle();
        }
    }

    /**
     * Replies whose seq had no entry, or whose handler is null, are dropped. The handler's class
     * must directly extend a parameterized type whose first type argument is the response message
     * class; otherwise the cast to ParameterizedType fails.
     */
    public final void handleResponse(PacketPool packet, byte[] bytes) {
        if (packet == null) {
            return;
        }
        ProtoResponseHandler handler = packet.handler;
        if (handler == null) {
            return;
        }
        // the response type is the generic argument of the handler's superclass
        ParameterizedType type =
                (ParameterizedType) handler.getClass().getGenericSuperclass();
        GeneratedMessageLite rsp = parseResponse(type, bytes);
        if (rsp != null) {
            TaskScheduler.post(() -> handler.onResponse(rsp));
        } else {
            // -3 signals a body that could not be parsed into the expected type.
            TaskScheduler.post(() -> handler.onError(-3, new Exception("parse error")));
        }
    }

    /**
     * A null type yields null, which handleResponse reports as the -3 parse error.
     */
    public final GeneratedMessageLite parseResponse(ParameterizedType type, byte[] bytes) {
        if (type != null) {
            return ProtoUtil.parseMessageSafe((Class) type.getActualTypeArguments()[0],
                    bytes);
        }
        return null;
    }

    /**
     * The early check avoids posting when nobody listens; the listener is checked again on the
     * scheduled task because it may be cleared before the task runs. Bytes that fail to parse as
     * Protocol$Msg go to the listener's onError.
     */
    public final void dispatchMessage(ByteString byteString) {
        if (pushListener == null) {
            return;
        }
        TaskScheduler.post(() -> {
            if (pushListener != null) {
                try {
                    dispatchProtoMsg(Protocol$Msg.parseFrom(byteString.toByteArray()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    dispatchError(ex);
                }
            }
        });
    }

    /**
     * The field is read once into a local so a concurrent setPushListener(null) cannot slip
     * between the check and the call; listener exceptions are printed and not rethrown.
     */
    public final void dispatchProtoMsg(Protocol$Msg msg) {
        ProtoCallback listener = pushListener;
        if (listener != null && msg != null) {
            try {
                listener.onMessage(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void dispatchError(Exception e) {
        ProtoCallback listener = pushListener;
        if (listener != null && e != null) {
            try {
                listener.onError(e);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Uses an empty URL when no client exists and measures the duration from the last
     * connectStartTime.
     */
    public final void reportFailure(Throwable t, int code) {
        PushStatReporter.reportChannel(appInfo.getLogBuilder(),
                wsClient != null ? wsClient.getUrl() : "",
                inBackground,
                System.currentTimeMillis() - connectStartTime,
                t.getMessage(),
                code,
                foregroundStartTime,
                firstConnect);
    }

}
