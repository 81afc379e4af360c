/*
 * Runs the lifecycle of the master and slaver sessions on one HandlerThread. Entry points such as
 * openSession, reconnect, sendRequest and the session callbacks post their work to getHandler,
 * where the handle methods decide by session identity and state. Opening tries one server at a
 * time from serverSelector; each failure moves to the next server until one connects or none is
 * left. When none is left, failOpen fails every cached request and schedules a retry whose delay
 * grows with retryCount. A connected master becomes currentSession, its server is saved as recent
 * and the cache queue is flushed. Results come back through deliverResult into responseManager.
 */
package net.valsarex;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.tencent.wnsnetsdk.data.CustomizeServer;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.service.WnsGlobal;
import com.tencent.wnsnetsdk.session.ServerProfile;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.request.BaseRequest;
import app.request.GetTestSpeedIpListRequest;
import app.request.HeartBeatRequest;
import app.request.LogoffRequest;
import app.request.PingRequest;
import app.request.PushRegisterRequest;
import app.request.PushResponseRequest;
import app.request.ResponseListener;
import app.request.ResponseManager;
import app.request.SpeedTestReportRequest;
import app.request.TransferRequest;
import app.setting.SettingValues;
import push.ipc.RemoteCallback;
import wns.log.WnsLogger;
import wns.report.ReportChannel;
import wns.report.Statistic;

/**
 * 会话管理器
 *
 * Keeps the connections to the access servers and sends the requests through them. All work runs
 * on the manager's own thread (getHandler). The state is
 * 0 closed, 1 opening (first server), 2 opening (next servers after a failure),
 * 3 open with one session, 4 open with a second (slaver) session, 5 a slaver is being built to
 * replace the master.
 * The current session takes the requests; while no session is ready they wait in the cache queue
 * and are sent as soon as one connects.
 */
public class SessionManager {

    public static final String TAG = "SessionManager";

    /** Handler messages of the manager's thread. */
    public static final int MSG_HEARTBEAT = 7;
    public static final int MSG_OPEN_TIMEOUT = 11;
    public static final int MSG_REFRESH = 15;
    public static final int MSG_SPEED_RESULT = 16;

    /**
     * scheduleSlaverCheck waits this long (10 s) before it drops a slaver that is still not ready.
     */
    public static final long SLAVER_CHECK_DELAY = 10000L;
    /**
     * retryConnect goes on for counts 1 to 3 and gives up from 4 on.
     */
    public static final int MAX_RETRY = 3;

    /** Told the status code of each finished forwarding task. */
    public interface ConnectionCallback {
        void onStatus(int status);
    }

    /** Gives the device state that is saved when the app goes into power saving. */
    public interface StateProvider {
        int getState();
    }

    /** Holds the manager while a session's certificate is brought up to date. */
    public static class SessionCertHolder {
        public final SessionManager manager;
        public final CertUpdateCallback callback;

        public SessionCertHolder(SessionManager manager) {
            this.manager = manager;
            this.callback = new CertUpdateCallback(this);
        }
    }

    /**
     * Created when the class loads; its constructor registers the runtime-state observer at that
     * point.
     */
    public static final SessionManager instance = new SessionManager();
    public static HandlerThread thread;
    public static Handler handler;

    public static SessionManager getInstance() {
        return instance;
    }

    /**
     * Creates the thread lazily on the first call; synchronized so that two first callers cannot
     * start two threads. Every message goes to the shared instance's handleMessage.
     */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            thread = new HandlerThread("Tencent_Wns.SessionManager");
            thread.start();
            handler = new Handler(thread.getLooper(), new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {
                    return instance.handleMessage(msg);
                }
            });
        }
        return handler;
    }

    /**
     * Written through setState, so the change listener hears every transition made there.
     */
    public volatile int state = 0;
    public volatile boolean started = false;
    public volatile long uin = 0;
    public Session masterSession;
    public Session slaverSession;
    public Session currentSession;
    public Session certSession;
    /**
     * Sessions retired by retireSession wait here after their disconnect is posted;
     * refreshSessions closes and removes the ones that report idle.
     */
    public final List<Session> idleSessions = new ArrayList<>();
    public final List<Session> pendingList = new ArrayList<>();
    /**
     * failOpen and flushCache copy and clear this list under its own lock, so a request added
     * meanwhile is neither lost nor handled twice.
     */
    public final List<BaseRequest> cacheQueue = Collections.synchronizedList(new ArrayList<BaseRequest>());
    /**
     * Keyed by the request's sequence number; enqueueRequest adds an entry and deliverResult
     * removes it.
     */
    public final Map<Integer, BaseRequest> inFlight = new ConcurrentHashMap<>();
    /**
     * getAndIncrement hands out 1 first, then 2 and so on, so each connect attempt gets a new
     * number.
     */
    public final AtomicLong sessionNo = new AtomicLong(1);
    /**
     * Raised by increasePendingCount, lowered in deliverResult but never below 0, and reset to 0
     * when a master connects.
     */
    public volatile int pendingCount = 0;
    public int retryCount = 0;
    public long openStartTime = 0;

    public volatile WnsGlobal.RuntimeState runtimeState = WnsGlobal.RuntimeState.Foreground;
    public final WnsGlobal.RuntimeStateObserver runtimeListener = new RuntimeStateListener(this);
    public volatile boolean background = false;
    public volatile int providerState = 0;
    public StateProvider stateProvider;
    public volatile long powerSavingStart = 0;

    public CustomizeServer customServer;
    public volatile boolean customizing = false;
    public volatile boolean certUpdating = false;
    public final SessionCertHolder certHolder = new SessionCertHolder(this);

    public volatile boolean wifiAuthPending = false;
    public volatile int wifiAuthState = 0;
    public final WifiAuthDetectListener wifiAuthListener = new WifiAuthDetectListener(this);
    public volatile long lastTcpDetectTime = 0;

    public ConnectionController connectionController;
    public ConnectionCallback connectionCallback;
    public ChangeListener changeListener;
    public final ServerSelector serverSelector = MultiServerManager.getInstance();
    public final ResponseManager responseManager = new ResponseManager(new SpeedResultListener(this));

    public SessionManager() {
        WnsGlobal.registerRuntimeStateObserver(runtimeListener);
    }

    // ------------------------------------------------------------------ state accessors

    public static int getState(SessionManager m) {
        return m.state;
    }

    /**
     * The listener is told the new state with a null payload and error code 0.
     */
    public static void setState(SessionManager m, int state) {
        WnsLogger.info(TAG, "state " + m.state + " -> " + state);
        m.state = state;
        if (m.changeListener != null) {
            m.changeListener.notifyChange(state, null, 0);
        }
    }

    /** The session state as the network checks see it: 0 to 2 not open, 3 and 4 open. */
    public static int getNetworkState(SessionManager m) {
        return m.state;
    }

    public static boolean isStarted(SessionManager m) {
        return m.started;
    }

    public static Session getMasterSession(SessionManager m) {
        return m.masterSession;
    }

    public static Session getSlaverSession(SessionManager m) {
        return m.slaverSession;
    }

    public static void setSlaverSession(SessionManager m, Session session) {
        m.slaverSession = session;
    }

    public static Session getCurrentSession(SessionManager m) {
        return m.currentSession;
    }

    public static void setCurrentSession(SessionManager m, Session session) {
        m.currentSession = session;
    }

    /** The session whose certificate is being brought up to date. */
    public static Session getSession(SessionManager m) {
        return m.certSession;
    }

    public static List<Session> getIdleSessions(SessionManager m) {
        return m.idleSessions;
    }

    public static List<Session> getPendingList(SessionManager m) {
        return m.pendingList;
    }

    public static List<BaseRequest> getCacheQueue(SessionManager m) {
        return m.cacheQueue;
    }

    public static long getNextSessionNo(SessionManager m) {
        return m.sessionNo.getAndIncrement();
    }

    public static int getPendingCount(SessionManager m) {
        return m.pendingCount;
    }

    public static void increasePendingCount(SessionManager m) {
        m.pendingCount++;
    }

    public static WnsGlobal.RuntimeState getRuntimeState(SessionManager m) {
        return m.runtimeState;
    }

    public static void setRuntimeState(SessionManager m, WnsGlobal.RuntimeState state) {
        m.runtimeState = state;
    }

    public static void setBackgroundFlag(SessionManager m, boolean background) {
        m.background = background;
    }

    public static StateProvider getStateProvider(SessionManager m) {
        return m.stateProvider;
    }

    public static void setProviderState(SessionManager m, int state) {
        m.providerState = state;
    }

    public static CustomizeServer getCustomServer(SessionManager m) {
        return m.customServer;
    }

    public static void setCustomServer(SessionManager m, CustomizeServer server) {
        m.customServer = server;
    }

    public static void setCustomizing(SessionManager m, boolean customizing) {
        m.customizing = customizing;
    }

    public static void setCertUpdating(SessionManager m, boolean updating) {
        m.certUpdating = updating;
    }

    public static void setWifiAuthPending(SessionManager m, boolean pending) {
        m.wifiAuthPending = pending;
    }

    public static int getWifiAuthState(SessionManager m) {
        return m.wifiAuthState;
    }

    public static void setLastTcpDetectTime(SessionManager m, long time) {
        m.lastTcpDetectTime = time;
    }

    public static ConnectionController getConnectionController(SessionManager m) {
        return m.connectionController;
    }

    public static ConnectionCallback getConnectionCallback(SessionManager m) {
        return m.connectionCallback;
    }

    public static ChangeListener getChangeListener(SessionManager m) {
        return m.changeListener;
    }

    // ------------------------------------------------------------------ opening and closing

    public boolean isOpened() {
        // State 5 counts as open because the master keeps serving while its replacement is built.
        return state == 3 || state == 4 || state == 5;
    }

    public void openSession(long uin, int reason) {
        this.uin = uin;
        openSession(reason);
    }

    /**
     * started is set before posting, so onForeground can later reopen a manager that was closed
     * after starting.
     */
    public void openSession(final int reason) {
        started = true;
        getHandler().post(new ConnectTask(this, reason));
    }

    /**
     * Drops the sessions there are and connects to the first server the selector gives; runs on
     * the manager's thread.
     */
    public void connect(int reason) {
        // While a custom server is being set, the call returns with the state unchanged; the open
        // must be asked for again afterwards.
        if (customizing) {
            WnsLogger.info(TAG, "open delayed while the custom server is set, reason = " + reason);
            return;
        }
        WnsLogger.info(TAG, "open session, reason = " + reason + ", state = " + state);
        // The old sessions are retired before the fields are cleared, so any late callback from
        // them finds no matching master or slaver and is treated as stale.
        retireSession(masterSession);
        retireSession(slaverSession);
        masterSession = null;
        slaverSession = null;
        currentSession = null;
        setState(this, 1);
        openStartTime = System.currentTimeMillis();
        SessionStatistics.getInstance().resetStats(getHandler());
        // Only the first server is connected here; the others are reached through getNextServers
        // in handleFailed.
        ServerProfile[] servers = serverSelector.getServers(background, false);
        if (servers == null || servers.length == 0) {
            failOpen(519);
            return;
        }
        masterSession = new Session();
        masterSession.connect(getNextSessionNo(this), servers[0], true);
    }

    /** Opens again after a failure, at most MAX_RETRY times in a row. */
    public void retryConnect(int count) {
        // A retry is skipped while a session is open or an open is already under way.
        if (isOpened() || state == 1 || state == 2) {
            return;
        }
        // For example, count 4 logs and returns without touching the state, which stays 0 until
        // something else opens a session.
        if (count > MAX_RETRY) {
            WnsLogger.warn(TAG, "give up reconnecting after " + count + " tries");
            return;
        }
        // Stored so that the next failOpen computes its delay and count from it.
        retryCount = count;
        connect(13);
    }

    public void reconnect(long uid) {
        if (uid != 0) {
            this.uin = uid;
        }
        getHandler().post(new ReconnectTask(this));
    }

    public void resetSession() {
        getHandler().post(new ConnectTask(this, 12));
    }

    /** Logs the uin off (when asked) and opens the sessions again. */
    public void resetSession(long uin, boolean sendToServer, boolean reopen) {
        // Both the logoff and the connect are posted to the same handler, so the logoff task runs
        // before the connect task.
        if (sendToServer) {
            sendRequest(new LogoffRequest(uin));
        }
        if (reopen) {
            openSession(uin, 12);
        }
    }

    public void updateUin(long uin) {
        this.uin = uin;
    }

    /**
     * The session is listed as idle before its disconnect is posted, so refreshSessions can close
     * it once it reports idle.
     */
    public final void retireSession(Session session) {
        if (session != null) {
            idleSessions.add(session);
            session.postDisconnect();
        }
    }

    /**
     * The retry delay grows with each attempt: with retryCount 0 the retry gets count 1 after 5000
     * ms; with retryCount 2 it gets count 3 after 15000 ms.
     */
    public final void failOpen(int errCode) {
        WnsLogger.warn(TAG, "open session failed, errCode = " + errCode);
        setState(this, 0);
        getHandler().removeMessages(MSG_OPEN_TIMEOUT);
        List<BaseRequest> waiting;
        synchronized (cacheQueue) {
            waiting = new ArrayList<>(cacheQueue);
            cacheQueue.clear();
        }
        for (BaseRequest request : waiting) {
            request.onFailed(errCode, "open session fail");
        }
        getHandler().postDelayed(new ConnectRetryTask(this, retryCount + 1), 5000L * (retryCount + 1));
    }

    public void onSessionConnected(Session session, int reason) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                handleConnected(session);
            }
        });
    }

    public final void handleConnected(Session session) {
        WnsLogger.info(TAG, "session " + session.getSessionNo() + " connected, state = " + state);
        // A slaver that finishes while replacing the master (state 5) is promoted: the old master
        // is retired and the code falls through to the steps every connected master takes.
        if (session == slaverSession && state == 5) {
            retireSession(masterSession);
            masterSession = slaverSession;
            slaverSession = null;
        } else if (session == slaverSession) {
            setState(this, 4);
            return;
        } else if (session != masterSession) {
            return;
        }
        // The open timeout is cancelled and retryCount is reset, so the next failed open starts
        // again at the shortest delay.
        getHandler().removeMessages(MSG_OPEN_TIMEOUT);
        serverSelector.saveRecent(session.getServerProfile());
        currentSession = session;
        retryCount = 0;
        pendingCount = 0;
        setState(this, 3);
        // State 3 is set before flushing, so requests arriving during the flush see an open
        // manager.
        flushCache(session);
    }

    /** Sends what waited in the cache queue through the session that is ready now. */
    public final void flushCache(Session session) {
        List<BaseRequest> waiting;
        synchronized (cacheQueue) {
            waiting = new ArrayList<>(cacheQueue);
            cacheQueue.clear();
        }
        for (BaseRequest request : waiting) {
            // Each cached request is run inline on the calling thread, in the order it was queued.
            new CachedRequestTask(this, session, request).run();
        }
    }

    public void onSessionClosed(Session session, int reason) {
        // A close is handled exactly like a failure with the same code.
        onSessionFailed(session, reason);
    }

    public void onSessionFailed(final Session session, final int errCode) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                handleFailed(session, errCode);
            }
        });
    }

    public final void handleFailed(Session session, int errCode) {
        WnsLogger.warn(TAG, "session " + session.getSessionNo() + " failed, code = " + errCode + ", state = " + state);
        SessionStatistics.getInstance().recordFailure(session, errCode);
        // A failed slaver only drops the slaver: states 4 and 5 fall back to 3 and the master
        // keeps serving.
        if (session == slaverSession) {
            retireSession(slaverSession);
            slaverSession = null;
            if (state == 4 || state == 5) {
                setState(this, 3);
            }
            return;
        }
        // A failure from a session that is neither master nor slaver only removes it from the idle
        // list.
        if (session != masterSession) {
            idleSessions.remove(session);
            return;
        }
        // While opening, the selector picks the next server from the failed one and its error
        // code; state 2 marks that the open is past its first server.
        if (state == 1 || state == 2) {
            ServerProfile[] next = serverSelector.getNextServers(session.getServerProfile(), errCode);
            retireSession(session);
            if (next == null || next.length == 0) {
                masterSession = null;
                failOpen(errCode);
                return;
            }
            setState(this, 2);
            masterSession = new Session();
            masterSession.connect(getNextSessionNo(this), next[0], true);
            return;
        }
        // An open session broke: requests wait in the cache until it is open again.
        retireSession(session);
        masterSession = null;
        currentSession = null;
        setState(this, 0);
        // A broken connection may be a Wi-Fi that wants a login page: that is checked first.
        wifiAuthState = errCode;
        wifiAuthListener.handle(null);
        // After an open session breaks, the retry is posted at once with count 1, without the
        // growing delay that failOpen uses.
        getHandler().post(new ConnectRetryTask(this, 1));
    }

    public void onSessionStatus(int status, int errCode) {
        if (changeListener != null) {
            changeListener.notifyChange(status, null, errCode);
        }
    }

    /** Closes idle sessions that have nothing left to send and sends cached requests if a session is ready. */
    public void refreshSessions() {
        // The work runs in the static refreshSessions on the handler thread through MSG_REFRESH.
        getHandler().sendEmptyMessage(MSG_REFRESH);
    }

    public static void refreshSessions(SessionManager m) {
        // Both lists are walked from the end, so removing index i does not shift entries that are
        // still to be visited.
        synchronized (m.idleSessions) {
            for (int i = m.idleSessions.size() - 1; i >= 0; i--) {
                Session session = m.idleSessions.get(i);
                if (session.isIdle()) {
                    session.closeSession();
                    m.idleSessions.remove(i);
                }
            }
        }
        for (int i = m.pendingList.size() - 1; i >= 0; i--) {
            Session session = m.pendingList.get(i);
            // Null entries are dropped along with idle ones.
            if (session == null || session.isIdle()) {
                m.pendingList.remove(i);
            }
        }
        // The cache is flushed only when the current session is ready and something is waiting.
        if (m.currentSession != null && m.currentSession.isReady() && !m.cacheQueue.isEmpty()) {
            m.flushCache(m.currentSession);
        }
    }

    public void onForeground() {
        // A session is reopened only if one was started before and the state is now closed; the
        // TCP probe is scheduled at once with try count 1 either way.
        if (started && state == 0) {
            openSession(16);
        }
        scheduleTcpDetect(this, 1, 0L);
    }

    public static void enterPowerSaving(SessionManager m) {
        // The monotonic clock is used for the start time, which reportExitPowerSaving receives on
        // exit.
        m.powerSavingStart = android.os.SystemClock.elapsedRealtime();
        getHandler().post(new PowerSavingTask(m));
        getHandler().post(new PendingFlushTask(m));
    }

    /** Back from power saving: the old session is kept when still ready, else a new one is opened. */
    public static void exitPowerSaving(SessionManager m) {
        Session session = m.masterSession;
        int code;
        // The report gets 551 when the old master is reused and 553 when a reconnect is posted.
        // State 4 is left as it is, so an open slaver keeps its state.
        if (session != null && session.isReady()) {
            m.currentSession = session;
            if (m.state != 4) {
                setState(m, 3);
            }
            code = 551;
        } else {
            code = 553;
            getHandler().post(new ReconnectTask(m));
        }
        SessionStatistics.getInstance().reportExitPowerSaving(code, session, m.uin, m.powerSavingStart);
    }

    /** Watches a slaver under construction: if it is not ready in time it is dropped. */
    public static void scheduleSlaverCheck(final SessionManager m) {
        // The slaver is captured now; after the delay it is failed with 519 only if it is still
        // the slaver and not ready, so a slaver that was replaced or dropped meanwhile is left
        // alone.
        final Session slaver = m.slaverSession;
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (slaver != null && slaver == m.slaverSession && !slaver.isReady()) {
                    m.handleFailed(slaver, 519);
                }
            }
        }, SLAVER_CHECK_DELAY);
    }

    /**
     * Connects the session again to its own server, with a new session number, unless it is
     * ready; it is failed if not ready after timeout ms.
     */
    public static void connectWith(final SessionManager m, long sessionNo, final Session session, long timeout,
                                   boolean allowRedirect, byte reason) {
        // A null or ready session is left untouched; otherwise handleFailed receives 519 if it is
        // still not ready after timeout ms, and decides by identity what that means.
        if (session == null || session.isReady()) {
            return;
        }
        WnsLogger.info(TAG, "connect session again, reason = " + reason);
        session.connect(sessionNo, session.getServerProfile(), allowRedirect);
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!session.isReady()) {
                    m.handleFailed(session, 519);
                }
            }
        }, timeout);
    }

    public static void enqueueRequest(SessionManager m, BaseRequest request) {
        m.inFlight.put(request.getSeqNo(), request);
    }

    public void setSessionState(Session session, int what) {
        // The session rides along as the message's obj; a what value that handleMessage does not
        // list makes it return false.
        getHandler().sendMessage(getHandler().obtainMessage(what, session));
    }

    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_HEARTBEAT:
                if (currentSession != null) {
                    currentSession.postHeartbeat();
                }
                return true;
            case MSG_OPEN_TIMEOUT:
                // Only the master is reported as the session that timed out.
                List<Session> opening = new ArrayList<>();
                if (masterSession != null) {
                    opening.add(masterSession);
                }
                SessionStatistics.getInstance().reportOpenSessionTimeout(getHandler(), opening);
                return true;
            case MSG_REFRESH:
                refreshSessions(this);
                return true;
            case MSG_SPEED_RESULT:
                Statistic statistic = ReportChannel.getInstance().newStatistic();
                statistic.setValue(10, "wns.internal.speed");
                statistic.setValue(9, Long.valueOf(uin));
                // The message object is reported as a string in field 17.
                statistic.setValue(17, String.valueOf(msg.obj));
                ReportChannel.getInstance().report(statistic);
                return true;
            default:
                return false;
        }
    }

    // ------------------------------------------------------------------ requests

    public boolean sendRequest(BaseRequest request) {
        if (request == null) {
            return false;
        }
        getHandler().post(new RequestSendTask(this, request));
        return true;
    }

    public boolean sendRequest(long seq, RemoteData.TransferArgs args, ResponseListener listener) {
        if (args == null) {
            return false;
        }
        // The new request carries the manager's current uin, set before it is posted.
        TransferRequest request = new TransferRequest(seq, args.getBusiData(), args.getCommand(), false, true, 0,
                0, null, listener);
        request.setUin(uin);
        return sendRequest(request);
    }

    public void resendRequest(BaseRequest request) {
        sendRequest(request);
    }

    /**
     * Hands a result to its request on the manager's thread: kind 1 is a decoded packet
     * (SendResult) whose payload goes to the request, kind 0 a request whose downstream was saved,
     * which is then completed; it leaves the in-flight table and frees a fast-send slot.
     */
    public void deliverResult(final Object result, final int kind) {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // A result of kind 1 that is not a SendResult falls to the second check, and any
                // BaseRequest result is completed whatever its kind.
                if (kind == 1 && result instanceof SendResult) {
                    SendResult sendResult = (SendResult) result;
                    responseManager.deliverResponse(sendResult.getResponse(), sendResult.getNeedsAck(), sendResult.getPayload());
                } else if (result instanceof BaseRequest) {
                    BaseRequest request = (BaseRequest) result;
                    inFlight.remove(request.getSeqNo());
                    if (pendingCount > 0) {
                        pendingCount--;
                    }
                    responseManager.completeRequest(request);
                }
            }
        });
    }

    public void sendPing(long uin) {
        sendRequest(new PingRequest(uin));
    }

    public void sendHeartbeat(long uin, byte scene) {
        // The heartbeat is flagged 0 in the foreground and 1 in any other runtime state.
        byte background = (byte) (runtimeState == WnsGlobal.RuntimeState.Foreground ? 0 : 1);
        HeartBeatRequest request = new HeartBeatRequest(uin, (byte) 0, (byte) 0, background, false, scene);
        request.setListener(new GetConfigCallback(this, request, scene));
        sendRequest(request);
    }

    public void registerPush(long uin, RemoteData.PushRegisterArgs args, RemoteCallback callback) {
        PushRegisterRequest request = new PushRegisterRequest(uin, new RemoteData.a_2(args.toBundle()));
        request.setListener(new RemoteCallbackAdapter(this, callback, request));
        sendRequest(request);
    }

    public void setPushTarget(long uin, PushResponseRequest.PushTarget target) {
        sendRequest(new PushResponseRequest(uin, target, null, true));
    }

    public void reportPush(long uin, String cmd, int seq, long time, String payload) {
        Statistic statistic = ReportChannel.getInstance().newStatistic();
        statistic.setValue(10, "wns.push.recv");
        statistic.setValue(9, Long.valueOf(uin));
        statistic.setValue(17, cmd + "|" + time);
        statistic.setValue(18, Integer.valueOf(seq));
        // A null payload is reported with length 0.
        statistic.setValue(14, Integer.valueOf(payload == null ? 0 : payload.length()));
        ReportChannel.getInstance().report(statistic);
    }

    public void reportError(int wnsCode, String desc, String url) {
        Statistic statistic = ReportChannel.getInstance().newStatistic();
        statistic.setValue(10, "wns.internal.error");
        statistic.setValue(9, Long.valueOf(uin));
        statistic.setValue(11, Integer.valueOf(wnsCode));
        statistic.setValue(17, desc + "|" + url);
        ReportChannel.getInstance().report(statistic);
    }

    public void reportStat(int code, long requestId) {
        Statistic statistic = ReportChannel.getInstance().newStatistic();
        statistic.setValue(10, "wns.internal.getconfig");
        statistic.setValue(9, Long.valueOf(uin));
        statistic.setValue(11, Integer.valueOf(code));
        statistic.setValue(18, Long.valueOf(requestId));
        ReportChannel.getInstance().report(statistic);
    }

    public void startSpeedTest(long reqId, byte netType) {
        GetTestSpeedIpListRequest request = new GetTestSpeedIpListRequest(uin, netType);
        request.setListener(new SpeedTestResultListener(this));
        sendRequest(request);
    }

    public void reportSpeedTest(long reportId, ArrayList list) {
        SpeedTestReportRequest request = new SpeedTestReportRequest(uin, list);
        request.setListener(new SpeedTestDoneListener(this));
        sendRequest(request);
    }

    // ------------------------------------------------------------------ TCP detection

    public static boolean isTcpDetectAllowed(SessionManager m) {
        // Probing is allowed only when the TcpDetectSwitch setting reads 1 and no Wi-Fi login
        // check is pending.
        return SettingValues.getIntValue("TcpDetectSwitch", 0, 1, 0) == 1 && !m.wifiAuthPending;
    }

    public static void scheduleTcpDetect(SessionManager m, int tryCount, long delay) {
        getHandler().postDelayed(new TcpDetectTask(m, tryCount), delay);
    }

    /** The server of the current session. */
    public static ServerProfile getPrimaryProbe(SessionManager m) {
        Session session = m.currentSession;
        return session != null ? session.getServerProfile() : null;
    }

    /** The next server after the current one. */
    public static ServerProfile getSecondaryProbe(SessionManager m) {
        ServerProfile primary = getPrimaryProbe(m);
        // The selector is asked with error code 0; the result is null when there is no current
        // session or no next server.
        ServerProfile[] next = primary != null ? m.serverSelector.getNextServers(primary, 0) : null;
        return next != null && next.length > 0 ? next[0] : null;
    }

    /** Opens a plain TCP connection to the server within 5 s and reports the outcome. */
    public static boolean probeTcp(SessionManager m, ServerProfile probe) {
        if (probe == null) {
            return false;
        }
        long start = System.currentTimeMillis();
        boolean ok;
        // The socket is closed in the finally block after both success and failure, and close
        // errors are ignored.
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(probe.getServerIP(), probe.getServerPort()), 5000);
            ok = true;
        } catch (Exception e) {
            ok = false;
        } finally {
            try {
                socket.close();
            } catch (Exception ignore) {
            }
        }
        Statistic statistic = ReportChannel.getInstance().newStatistic();
        statistic.setValue(10, "wns.internal.tcpdetect");
        statistic.setValue(15, probe.getServerIP());
        statistic.setValue(16, Integer.valueOf(probe.getServerPort()));
        // The elapsed time is in milliseconds, and field 11 is 0 when the connect succeeded and 1
        // when it failed.
        statistic.setValue(12, Long.valueOf(System.currentTimeMillis() - start));
        statistic.setValue(11, Integer.valueOf(ok ? 0 : 1));
        ReportChannel.getInstance().report(statistic);
        return ok;
    }
}
