/*
 * Keeps an app-process connection to the WnsMain Android service and routes commands to it over
 * the binder or, when unbound, inside a start intent. startService(Reason) starts and binds the
 * service. onServiceConnected stores the binder, sends client info and registers the push
 * callback, replays remembered parameters, and wakes any thread blocked in ensureRemoteService on
 * bindLock. Each command becomes a PendingRequest whose timeout is armed on the timeout thread
 * before delivery. Delivery uses the invoker thread, or transferWithStartCommand with the request
 * parked in pendingRequests under its sequence number. Binder results hop to the callback thread,
 * and a disconnect unbinds and, while autoReconnect holds, queues a reconnect task at the front of
 * the timeout thread.
 */
package com.tencent.wnsnetsdk.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.wnsnetsdk.base.os.Native;
import com.tencent.wnsnetsdk.config.Operator;
import com.tencent.wnsnetsdk.data.Client;
import com.tencent.wnsnetsdk.data.CustomizeServer;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.monitor.MonitorHelper;

import app.core.AppContext;
import wns.net.sdk.base.debug.CostTracer;
import wns.net.sdk.base.thread.WnsHandlerThread;
import app.util.ExceptionUtils;
import app.util.ProcessUtils;
import wns.client.BindFailedRunnable;
import wns.client.ConfigObserver;
import wns.client.DisconnectRunnable;
import wns.client.EmptyMessageHandler;
import wns.client.IgnoreMessageHandler;
import wns.client.MonitorHandler;
import wns.client.NullMessageHandler;
import wns.client.QueuedRequestTask;
import wns.client.RemoteCallbackReceiver;
import wns.client.RemoteCallbackStub;
import wns.client.RemoteCallbackTask;
import wns.client.RestartDialogRunnable;
import wns.client.SendBundleCall;
import wns.client.SendStringPairCall;
import wns.client.WnsMessageObserver;
import e.n.H.deviceinfo.DnsPrefetcher;
import push.ipc.RemoteCallback;
import push.ipc.RemoteRequest;
import push.ipc.RemoteCallbackHandler;
import push.ipc.WnsService;
import wns.log.WnsLogger;
import wns.report.ReportChannel;
import wns.report.Statistic;
import app.setting.SettingValues;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The host is itself the ServiceConnection passed to bindService, and an Observable with one
 * observer, stateObserver, added in the constructor.
 */
public class WnsServiceHost extends Observable implements ServiceConnection {
    /**
     * Delay after which a scheduled CallbackMonitor checks whether asyncDealGuard is still at the
     * value it captured.
     */
    private static final long CHECK_CALLBACK_TIMEOUT_MS = 10000;
    /**
     * Starting bind-wait budget in ensureRemoteService, and also the step added each time the
     * budget is raised.
     */
    private static final long DEFAULT_BIND_WAIT_TIME_MIN = 20000L;
    /**
     * Budget ceiling; once the budget has reached it and runs out again, ensureRemoteService gives
     * up.
     */
    private static final long DEFAULT_BIND_WAIT_TIME_MAX = 60000L;

    /**
     * Label carried into the start and stop logs; toString returns the text, not the constant
     * name.
     */
    public enum Reason {

        UserCall("用户调用"),
        Restart("断开后重连"),
        Disconnect("服务主动断开"),
        ClientError("发生错误断开"),
        RemoteDead("服务挂了"),
        SystemFatal("服务启动失败");

        public String reason;

        Reason(String r) {
            reason = r;
        }

        @Override
        public String toString() {
            return reason;
        }
    }

    /**
     * startService(boolean, StartResultCallback) only reports Success or SystemError; the other
     * values are never produced in this class.
     */
    public enum ServiceStartResult {
        Success,
        SystemError,
        NativeDownloadFailed,
        NativeUnzipFailed,
        NativeLoadFailed,
    }

    public static interface StartResultCallback {
        void onResult(ServiceStartResult result);
    }

    /**
     * This class only reads it, forwarding it as the "onStartCommandReturn" extra in every start
     * intent.
     */
    public int startCommandReturn;

    /**
     * Null means unbound: set in onServiceConnected and cleared in stopAndUnbindService, and
     * isServiceBound tests only this field.
     */
    public volatile WnsService remoteService;
    /**
     * Integer.MIN_VALUE means updateConfig has not returned an id; onServiceConnected treats that
     * value as a failed handshake and stops the service.
     */
    public volatile int clientId = Integer.MIN_VALUE;

    /**
     * True from a successful bindService until onServiceConnected or stopAndUnbindService clears
     * it; while true, startService(Reason) returns true without binding again.
     */
    public volatile boolean connecting = false;
    /**
     * Monitor that ensureRemoteService waits on for up to 20 s per attempt; onServiceConnected
     * notifies it on success and failure alike.
     */
    public volatile Object bindLock = new Object();

    /**
     * Set true by every startService(Reason); onServiceDisconnected queues a reconnect only while
     * it is true.
     */
    public volatile boolean autoReconnect = true;

    public Client client;
    public CustomizeServer customizeServer;

    /**
     * Notifier's messenger is handed to the service; invoker runs the calls into it; timeout
     * thread holds request deadlines and reconnect tasks; callback thread delivers results.
     */
    public WnsHandlerThread notifierThread;
    public WnsHandlerThread invokerThread;
    public WnsHandlerThread timeoutThread;
    public WnsHandlerThread callbackThread;

    public Handler.Callback notifierCallback = new MonitorHandler(this);
    public Handler.Callback invokerCallback = new IgnoreMessageHandler(this);
    public Handler.Callback timeoutCallback = new EmptyMessageHandler(this);
    public Handler.Callback bizCallback = new NullMessageHandler(this);


    /**
     * Progress marker for the callback thread; a CallbackMonitor reports a blocked thread when
     * this still equals its own t0 after 10 s.
     */
    public volatile long asyncDealGuard = 0;

    /**
     * Raised on each disconnect and reset to 0 by every PendingRequest.dispatch.
     */
    public volatile int disconnectCount = 0;

    /**
     * Requests with an armed timeout, guarded by locking the set itself.
     */
    public HashSet<PendingRequest> scheduledTasks;

    /**
     * Null means never set, so nothing is sent on connect; otherwise the value goes to the service
     * as "idle.timespan".
     */
    public Boolean background = null;

    /**
     * Both bounds are reread from settings inside ensureRemoteService and used in its give-up
     * test.
     */
    public long bindWaitMin = DEFAULT_BIND_WAIT_TIME_MIN;
    public long bindWaitMax = DEFAULT_BIND_WAIT_TIME_MAX;

    public Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Every pair passed to putExtraParam, replayed to the service after each successful connect.
     */
    public Map<String, String> extraParams = new HashMap<String, String>();

    /**
     * Host identity: stamped into transferred data as hostId and passed with pushCallback when
     * registering.
     */
    public final long createTime = System.currentTimeMillis();
    /**
     * Starts at 1, so a sequence number never collides with the -1 that marks a PendingRequest as
     * not sent through a start intent.
     */
    public final AtomicLong seqCounter = new AtomicLong(1);
    /**
     * Requests delivered inside a start intent, keyed by their sequence number; an entry is
     * removed when that request's run executes.
     */
    public final Map<Long, PendingRequest> pendingRequests = new HashMap<>();


    /**
     * Does not throw outside the main process; it only logs an error, and an empty process name
     * skips the check.
     */
    public WnsServiceHost(Client clientInfo) {
        long t0 = SystemClock.elapsedRealtime();
        if (!TextUtils.isEmpty(ProcessUtils.getProcessName(AppContext.getContext())) && !ProcessUtils.isMainProcess(AppContext.getContext())) {
            WnsLogger.errorWithCause("WnsClient", "", ExceptionUtils.createException("call this from main proc!,curr proc name is " + ProcessUtils.getProcessName(AppContext.getContext())));
        }

        setClient(clientInfo);

        // Field initializers run before this body, so all four Handler callbacks already exist
        // when the threads are created.
        notifierThread = new WnsHandlerThread("Tencent_Wns.Event.Notifier", true, Process.THREAD_PRIORITY_BACKGROUND, notifierCallback);
        invokerThread = new WnsHandlerThread("Tencent_Wns.Service.Invoker", true, Process.THREAD_PRIORITY_DEFAULT, invokerCallback);
        timeoutThread = new WnsHandlerThread("Tencent_Wns.Timeout.Monitor", true, Process.THREAD_PRIORITY_DEFAULT, timeoutCallback);
        callbackThread = new WnsHandlerThread("Tencent_Wns.Service.callback", true, Process.THREAD_PRIORITY_DEFAULT, bizCallback);

        scheduledTasks = new HashSet<>();

        // stateObserver is declared further down, but as a field initializer it is already set
        // here.
        addObserver(stateObserver);
        CostTracer.trace("WnsServiceHost init cost=" + (SystemClock.elapsedRealtime() - t0));
    }

    /**
     * putExtraParam puts each key back into the same map; for a key already present HashMap only
     * replaces the value, so the loop is not disturbed, and each pair is queued again on the
     * invoker thread.
     */
    public final void replayExtraParams() {
        for (Map.Entry<String, String> entry : extraParams.entrySet()) {
            putExtraParam(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Plain form with no callback; exceptions are caught inside the delegate, so false is the
     * failure signal.
     */
    public boolean startService() throws Native.NativeException {
        return startService(false, null);
    }

    /**
     * Runs on the caller's thread and calls the callback before returning. If binding succeeds but
     * the monitor start or DNS prefetch throws, result stays true and the callback still gets
     * Success.
     */
    public final boolean startService(boolean async, StartResultCallback callback) {
        long startTime = SystemClock.elapsedRealtime();
        boolean result = false;
        try {
            result = startService(Reason.UserCall);
            MonitorHelper.getInstance().start();

            DnsPrefetcher.startDnsPrefetch();
        } catch (Exception ignore) {
            WnsLogger.errorWithCause("WnsClient",
                    "startService(Reason.Restart) exception  :", ignore);
        }

        if (callback != null) {
            callback.onResult(result ? ServiceStartResult.Success: ServiceStartResult.SystemError);
        }

        CostTracer.trace("startService  cost=" + (SystemClock.elapsedRealtime() - startTime));
        return result;
    }

    /**
     * Only ever sets the monitored flag; a command the monitor does not track keeps whatever value
     * it had.
     */
    public final void applyMonitorFilter(RemoteData.TransferArgs data) {
        if (MonitorHelper.getInstance().trackCmd(data.getCmd())) {
            data.setMonitored(true);
        }
    }

    /**
     * Shares the host monitor with stopService and the connection callbacks, so a start cannot
     * interleave with a connect or disconnect.
     */
    public final boolean startService(Reason reason) {
        synchronized (this) {
            WnsLogger.warn("WnsClient", "Service START for " + reason);

            // A bind is already in flight; reporting success lets callers such as
            // ensureRemoteService keep waiting on bindLock instead of binding twice.
            if (connecting) {
                WnsLogger.warn("WnsClient", "I'm Connecting now, Take it Easy, Man?");
                return true;
            }

            autoReconnect = true;

            // Starting the service before binding makes it a started service as well, which is why
            // stopAndUnbindService also calls stopService.
            prepareServiceIntent();

            Intent intent = new Intent();
            intent.setComponent(new ComponentName(AppContext.getContext(), "com.tencent.wnsnetsdk.service.WnsMain"));

            MonitorHelper.getInstance().recordEvent(MonitorHelper.MonitorEvent.MAIN_NET_SERVICE_START);
            boolean result = AppContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
            if (!result) {
                WnsLogger.info("WnsClient", "bindService() first time failed!!");
                try {
                    // Short pause before the single retry; an interrupt is ignored and the retry
                    // still runs.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }

                result = AppContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
                if (!result) {
                    WnsLogger.info("WnsClient", "bindService() second time failed too!!");
                    // After two failed binds, the host is stopped and a BindFailedRunnable is
                    // posted 200 ms later on the app looper.
                    stopService(Reason.SystemFatal);
                    new Handler(AppContext.getLooper()).postDelayed(new BindFailedRunnable(this), 200);
                    return false;
                }
            }
            WnsLogger.info("WnsClient", "bindService() success!!");
            if (result) {
                connecting = true;
            }
            return result;
        }
    }

    /**
     * start_source 0 marks a plain start; any failure is only logged, and the bind that follows
     * still runs.
     */
    public final void prepareServiceIntent() {
        try {
            Intent intent = new Intent();
            intent.putExtra("start_source", 0);
            intent.putExtra("onStartCommandReturn", startCommandReturn);
            intent.setComponent(new ComponentName(AppContext.getContext(), "com.tencent.wnsnetsdk.service.WnsMain"));
            WnsLogger.info("WnsClient",
                    "Service Prepared as <" + AppContext.startService(intent) + "> with flag = " + intent.getFlags());
        } catch (Exception e) {
            WnsLogger.errorWithCause("WnsClient", "initService failed", e);
        }
    }

    /**
     * Used while unbound: the packed command rides in a start intent with start_source 1, together
     * with the client info, so the service can act on it without a binder.
     */
    public final boolean transferWithStartCommand(RemoteData.TransferArgs data, PendingRequest task) {
        try {
            Intent intent = new Intent();
            intent.putExtra("start_source", 1);
            intent.putExtra("onStartCommandReturn", startCommandReturn);
            intent.setComponent(new ComponentName(AppContext.getContext(), "com.tencent.wnsnetsdk.service.WnsMain"));
            Bundle baseInfo = new Bundle();
            baseInfo.putParcelable("ipc.client.info", getClient());
            intent.putExtra("client.base.info", baseInfo);
            // Carries the request kind (5 for sendCommand, 9 for sendCommandAsync) and this host's
            // createTime with the data.
            data.setTaskType(task.getCommand());
            data.setHostId(createTime);
            // Drawn before the start is attempted, so a failed start still consumes a number: the
            // first call gets 1 and the counter moves to 2 either way.
            long seq = seqCounter.getAndIncrement();
            data.setSeq(seq);
            intent.putExtra("start.transfer.cmd", data.pack());
            // Context.startService returns null when the component cannot be found; only a
            // non-null result records the seq on the task and parks it.
            if (AppContext.startService(intent) != null) {
                task.remoteCode = seq;
                // kept until the request times out or is answered
                synchronized (pendingRequests) {
                    pendingRequests.put(seq, task);
                }
                WnsLogger.info("WnsClient", "transferWithStartCommand OK,command:" + data.getCmd() + ",seq:" + seq);
                return true;
            }
            WnsLogger.error("WnsClient", "transferWithStartCommand Fail,command:" + data.getCmd() + ",seq:" + seq);
            return false;
        } catch (Exception e) {
            WnsLogger.errorWithCause("WnsClient", "transferWithStartCommand Exception", e);
            return false;
        }
    }

    /**
     * The task is both the Runnable and the token, so removeCallbacks(task, task) later cancels
     * exactly this deadline. Timeouts from computeTimeout are at least 1001 ms, so command
     * timeouts are always armed.
     */
    public final void scheduleTask(PendingRequest task) {
        if (task.getTimeoutMillis() > 1) {
            timeoutThread.getHandler().postAtTime(task, task,SystemClock.uptimeMillis() + task.getTimeoutMillis());
        }
        synchronized (scheduledTasks) {
            scheduledTasks.add(task);
        }
    }

    /**
     * Cancels the deadline and drops the set entry under the same lock, so failPendingTasks cannot
     * pick up a task halfway through removal.
     */
    public final void removeScheduledTask(PendingRequest task) {
        synchronized (scheduledTasks) {
            timeoutThread.getHandler().removeCallbacks(task,task);
            scheduledTasks.remove(task);
        }
    }

    /**
     * Takes only tasks flagged failOnRemove out of the set under the lock. Then, outside it, each
     * task's deadline is cancelled, the given code is stored, and the task runs on the caller's
     * thread. run still skips tasks that have already finished.
     */
    public final void failPendingTasks(int result) {
        HashSet<PendingRequest> failedSet;
        synchronized (scheduledTasks) {
            failedSet = new HashSet<PendingRequest>();
            Iterator<PendingRequest> itr = scheduledTasks.iterator();
            while (itr.hasNext()) {
                PendingRequest task = itr.next();
                if (task.isFailOnRemove()) {
                    failedSet.add(task);
                    itr.remove();
                }
            }
        }
        for (PendingRequest task : failedSet) {
            timeoutThread.getHandler().removeCallbacks(task,task);

            task.resultCode = result;
            task.run();
        }
    }

    /**
     * Failures while unbinding or stopping are logged and swallowed, so callers never see an
     * exception from a stop.
     */
    public final void stopService(Reason reason) {
        synchronized (this) {
            try {
                WnsLogger.warn("WnsClient", "Service STOP for " + reason);
                stopAndUnbindService();
            } catch (Exception e) {
                WnsLogger.errorWithCause("WnsClient", "", e);
            }
        }
    }


    /**
     * Wrapper for work that calls into the binder; run never rethrows.
     */
    public abstract class SafeRunnable implements Runnable {
        public final WnsServiceHost owner = WnsServiceHost.this;

        @Override
        public void run() {
            try {
                execute();
            } catch (Throwable e) {
                // A dead binder queues a QueuedRequestTask ahead of everything on the timeout
                // thread, stops the host, then calls run again, which repeats execute under the
                // same handling.
                if (e instanceof DeadObjectException) {
                    timeoutThread.getHandler().postAtFrontOfQueue(new QueuedRequestTask(this));

                    stopService(Reason.RemoteDead);
                    run();
                } else if (e instanceof RemoteException) {
                    WnsLogger.errorWithCause("WnsClient", "Remote Code Exception : ", e);
                } else {
                    WnsLogger.errorWithCause("WnsClient", "Code run fail，Exception:", e);
                }
            }
        }

        public abstract void execute() throws RemoteException;
    }

    /**
     * Clears connecting first so the next startService(Reason) really binds. Unbinding and
     * stopping each have their own try, so a failure in one still lets the other run, and the
     * binder reference is dropped last.
     */
    public final void stopAndUnbindService() {
        WnsLogger.warn("WnsClient", "stopAndUnbindService now");
        connecting = false;
        try {
            AppContext.unbindService(this);
        } catch (Exception e) {
            WnsLogger.errorWithCause("WnsClient", "", e);
        }

        try {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(AppContext.getContext(), "com.tencent.wnsnetsdk.service.WnsMain"));
            AppContext.stopService(intent);
        } catch (Exception e) {
            WnsLogger.errorWithCause("WnsClient", "", e);
        }

        remoteService = null;
    }

    /**
     * Pings the service. A dead binder, or remoteService being cleared between its two reads, ends
     * in an exception and returns false.
     */
    public boolean isServiceAlive() {
        try {
            return isServiceBound() && remoteService.isRunning();
        } catch (Exception e) {
            WnsLogger.errorWithCause("WnsClient", "Remote Service is Dead", e);
            return false;
        }
    }

    public boolean isServiceBound() {
        return remoteService != null;
    }

    /**
     * Blocks the calling thread until a binder arrives or the retries end. Returns at once when
     * already bound, and may still return null.
     */
    public WnsService ensureRemoteService() {
        if (remoteService == null) {
            // The budget for this call is taken before the settings are reread, so new
            // BindWaitTimeMin values apply from the next call.
            long bindWaitTime = bindWaitMin;
            long remainWaitTime = bindWaitTime;
            final long startTime = SystemClock.elapsedRealtime();
            this.bindWaitMin = SettingValues.getLongValue("BindWaitTimeMin", 0, Long.MAX_VALUE, DEFAULT_BIND_WAIT_TIME_MIN);
            this.bindWaitMax = SettingValues.getLongValue("BindWaitTimeMax", 0, Long.MAX_VALUE, DEFAULT_BIND_WAIT_TIME_MAX);


            int retryTimes = 0;
            int errCode = 0;
            boolean restartOk = false;
            // With defaults (min 20000, max 60000) and no connection, budgets of 20 s, 40 s and 60
            // s give 1, 2 and 3 waits of 20 s, so the code gives up after about 120 s.
            while (remoteService == null && retryTimes++ < 100) {
                try {
                    if (restartOk) {
                        // each successful bind attempt waits up to 20 s for the connection
                        remainWaitTime -= 20000;
                        if (remainWaitTime <= 0) {
                            // Gives up only once the budget has reached the ceiling; the code
                            // chosen depends on the API level, and a RestartDialogRunnable is
                            // posted on the main thread 10 s later.
                            if (bindWaitTime >= bindWaitMax && bindWaitMax >= bindWaitMin) {
                                WnsLogger.warn("WnsClient", "post delay to clean app user data");
                                if (Build.VERSION.SDK_INT >= 19) {
                                    errCode = 604;
                                } else {
                                    errCode = 605;
                                }
                                mainHandler.postDelayed(new RestartDialogRunnable(this), 10 * 1000);
                                break;
                            }
                            WnsLogger.warn("WnsClient", "stop and unbind service ,wait time = " + bindWaitTime);

                            // Below the ceiling, the half-made connection is torn down and the
                            // budget grows by the default minimum, e.g. 20000 to 40000.
                            stopAndUnbindService();
                            bindWaitTime = bindWaitTime + DEFAULT_BIND_WAIT_TIME_MIN;
                            remainWaitTime = bindWaitTime;
                        }
                    }

                    // While connecting is still set this returns true without rebinding, so later
                    // rounds in the same budget only wait again.
                    restartOk = startService(Reason.Restart);
                    if (restartOk) {
                        synchronized (bindLock) {
                            try {
                                bindLock.wait(20000);
                            } catch (InterruptedException e) {
                            }
                        }
                    } else {
                        // A failed start is not counted against the budget because restartOk is
                        // now false; the next round starts again after 1 s.
                        SystemClock.sleep(1000);
                    }
                } catch (Exception ignore) {
                    WnsLogger.errorWithCause("WnsClient",
                            "startService(Reason.Restart) exception  ", ignore);
                    // An exception leaves restartOk unchanged and backs off 5 s before the next
                    // round.
                    SystemClock.sleep(5 * 1000);
                }
            }

            // Whole seconds by integer division; the report is sent whenever the loop ran, even if
            // a binder arrived, in which case errCode is still 0.
            long costTime = (SystemClock.elapsedRealtime() - startTime) / 1000;

            Statistic statistic = ReportChannel.getInstance().newStatistic();
            statistic.setValue(9, 10000L);
            statistic.setValue(10, "wns.bind.fail");
            statistic.setValue(12, costTime);
            statistic.setValue(11, errCode);
            ReportChannel.getInstance().report(statistic);
            WnsLogger.info("WnsClient", "wns.bind.fail report to mm , errCode = " + errCode + ",timecost=" + costTime + " s");

        }

        return remoteService;
    }


    public Client getClient() {
        return client;
    }

    public void setClient(Client client) {
        this.client = client;
    }

    /**
     * The bundle is sent even when no server was set, in which case it carries null under the key.
     */
    public void sendCustomizeServer() {
        Bundle info = new Bundle();
        info.putParcelable("ipc.server.info", customizeServer);
        if (customizeServer != null) {
            WnsLogger.info("WnsClient", "Set customizeServer =>" + customizeServer);
        }
        setExtraInfos("ipc.server.info", info);
    }

    /**
     * Only stores the values; they reach the service through sendCustomizeServer, which
     * onServiceConnected calls once the service answers its ping.
     */
    public void setCustomizeServer(String ip, String accIp, Operator op, byte[] key) {
        customizeServer = new CustomizeServer();
        customizeServer.setType(ip);
        customizeServer.setAccAddress(accIp);
        customizeServer.setOperator(op);
        customizeServer.setBizBuf(key);
    }

    /**
     * Remembered pairs are replayed after every reconnect, unlike setExtraParams, which only
     * forwards once.
     */
    public void putExtraParam(String key, String value) {
        extraParams.put(key, value);
        postToInvoker(new SendStringPairCall(this, key, value));
    }

    /**
     * Fills in Operator.Unknown and a null buffer.
     */
    public void setCustomizeServer(String key, String value) {
        setCustomizeServer(key, value, Operator.Unknown, null);
    }

    /**
     * Calls the binder directly on the caller's thread; while unbound the acknowledgement is
     * dropped with a log line, not queued.
     */
    public void ackPush(long pushId, long serviceId) {
        if (isServiceBound()) {
            try {
                remoteService.setPushTime(pushId, serviceId);
            } catch (Throwable e) {
                WnsLogger.errorWithCause("WnsClient", "", e);
            }
        } else {
            WnsLogger.info("WnsClient", "service not available, client ack push failed");
        }
    }

    /**
     * The traced cost covers only posting to the invoker thread, not the remote call.
     */
    public void setExtraInfos(String bundleName, Bundle extraInfos) {
        long t0 = SystemClock.elapsedRealtime();
        postToInvoker(new SendBundleCall(this, bundleName, extraInfos));
        CostTracer.trace("setExtraInfos cost=" + (SystemClock.elapsedRealtime() - t0));
    }

    /**
     * Not stored in extraParams, so the value is lost when the service reconnects.
     */
    public void setExtraParams(String key, String value) {
        long t0 = SystemClock.elapsedRealtime();
        postToInvoker(new SendStringPairCall(this, key, value));
        CostTracer.trace("setExtraParams cost=" + (SystemClock.elapsedRealtime() - t0));
    }

    /**
     * All calls to the service share this one thread, so they run one at a time in posting order.
     */
    public void postToInvoker(Runnable task) {
        invokerThread.getHandler().post(task);
    }

    /**
     * Differs from sendCommandAsync only in the command id stored on the task.
     */
    public void sendCommand(RemoteData.TransferArgs data, final RemoteCallbackHandler listener) {
        applyMonitorFilter(data);
        int timeoutMillis = computeTimeout(data);
        final PendingRequest task = new PendingRequest(TASK_SEND_COMMAND, data, listener, timeoutMillis);
        task.dispatch();
    }

    public void sendCommandAsync(final RemoteData.TransferArgs data,final RemoteCallbackHandler listener) {
        applyMonitorFilter(data);
        int timeoutMillis = computeTimeout(data);
        final PendingRequest task = new PendingRequest(TASK_ASYNC_SEND_COMMAND, data, listener, timeoutMillis);
        task.dispatch();
    }
    
    /**
     * Extension plus base timeout: with settings at defaults, a data timeout of 0 gives 10000 +
     * 60000 = 70000 ms, and a data timeout of 5000 gives 15000 ms.
     */
    public final int computeTimeout(RemoteData.TransferArgs data) {
        return SettingValues.getIntValue("ipc_transfer_request_timeout_ext", 1000, 120000, 10000)
                + ((data.getTimeout() <= 0)
                ? SettingValues.getIntValue("RequestTimeout", 1000, 3600000, 60000)
                : data.getTimeout());
    }
    
    /**
     * Only these two ids may travel inside a start intent, as canTransferWithStart checks.
     */
    private static final int TASK_SEND_COMMAND = 5;
    private static final int TASK_ASYNC_SEND_COMMAND = 9;

    /**
     * One object serves as the binder callback (onCallback) and as the timeout Runnable (run); the
     * finished flag lets a timeout be delivered once.
     */
    public class PendingRequest extends RemoteCallback.RemoteCallbackStub implements Runnable {
        public final WnsServiceHost owner = WnsServiceHost.this;
        public RemoteData remoteData;
        public RemoteRequest callback;
        public int command;
        /**
         * Always overwritten by the constructor with the computed timeout.
         */
        public long timeoutMillis = 20000;
        public volatile boolean finished = false;
        public volatile boolean failOnRemove = false;
        /**
         * Reported and passed to onTimeout; failPendingTasks overwrites it before running the
         * task.
         */
        public int resultCode = 528;
        /**
         * Stays -1 unless the request went out inside a start intent, where it holds the sequence
         * number keying pendingRequests.
         */
        public long remoteCode = -1L;

        public PendingRequest(int id, RemoteData data, RemoteRequest callback, long timeout) {
            setCommand(id);
            setRemoteData(data);
            setCallback(callback);
            setTimeoutMillis(timeout);
            // On a new task the flag is already false, so this returns early without touching the
            // scheduled set.
            setFinished(false);
        }

        public long getTimeoutMillis() {
            return timeoutMillis;
        }

        public final boolean isFinished() {
            synchronized (this) {
                return this.finished;
            }
        }

        public final RemoteData getData() {
            return remoteData;
        }

        public final int getCommand() {
            return command;
        }

        public boolean isFailOnRemove() {
            return failOnRemove;
        }

        @Override
        public void run() {
            // The parked entry is released before the finished check, so it goes away on whichever
            // path reaches run first.
            if (remoteCode != -1) {
                synchronized (pendingRequests) {
                    if (pendingRequests.containsKey(remoteCode)) {
                        pendingRequests.remove(remoteCode);
                        WnsLogger.info("WnsClient","release RemoteCode:"+remoteCode+",cacheSize:"+pendingRequests.size());
                    }
                }
            }

            if (callback == null|| isFinished()) {
                return;
            }

            // Marking finished first also cancels the deadline and removes the task from
            // scheduledTasks before listener code runs.
            setFinished(true);
            if (remoteData instanceof RemoteData.TransferArgs) {
                RemoteData.TransferArgs data = (RemoteData.TransferArgs) remoteData;
                // Time from the data's own start stamp to now, in elapsedRealtime milliseconds.
                long remoteSpendTime =  SystemClock.elapsedRealtime() - data.getStartTime();
                ReportChannel reportChannel = ReportChannel.getInstance();
                Statistic statistic = reportChannel.newStatistic();

                String type = data.getType();
                statistic.setValue(9, !TextUtils.isEmpty(data.getReportContent()) ? data.getReportContent() : type);
                statistic.setValue(10, data.getCmd());
                statistic.setValue(12, remoteSpendTime);
                statistic.setValue(11, resultCode);
                WnsLogger.warn("WnsClient", data.getCmd() + " cmd has timeout, just report");
                reportChannel.report(statistic);
            }

            callback.onTimeout(remoteData, resultCode);
        }

        /**
         * Resets the disconnect counter, then arms the deadline before delivery so even a stalled
         * delivery ends in a timeout. Requests without a listener are never scheduled.
         */
        public void dispatch() {
            disconnectCount = 0;
            if (callback != null) {
                scheduleTask(this);
            }


            // If the start-intent route is not allowed or fails, the request falls through to the
            // invoker path, and its deadline stays armed.
            if (canTransferWithStart() && transferWithStartCommand((RemoteData.TransferArgs)getData(),this)) {
                return;
            }

            postToInvoker(new wns.client.RemoteCallbackStub(this));
        }

        /**
         * All four must hold: a send command, no binder, TransferArgs data, and the data asking
         * for it; once bound, every request goes through the invoker.
         */
        public final boolean canTransferWithStart() {
            return ((TASK_SEND_COMMAND == command || TASK_ASYNC_SEND_COMMAND == command) && !isServiceBound() && (getData() instanceof RemoteData.TransferArgs) && ((RemoteData.TransferArgs)getData()).isTransferWithStart());
        }

        /**
         * Arrives on a binder thread and is moved to the callback thread, keeping listener work
         * off the IPC pool.
         */
        @Override
        public void onCallback(Bundle result) throws RemoteException {
                    callbackThread.getHandler().post(new RemoteCallbackTask(this, result));
        }

        public final void setRemoteData(RemoteData remoteData) {
            this.remoteData = remoteData;
        }

        public void setFailOnRemove(boolean failOnRemove) {
            this.failOnRemove = failOnRemove;
        }

        public final void setCallback(RemoteRequest callback) {
            this.callback = callback;
        }

        public final void setCommand(int command) {
            this.command = command;
        }

        public void setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
        }

        /**
         * An unchanged value returns before locking; finishing cancels the deadline, while going
         * back to false does not re-arm it.
         */
        public final void setFinished(boolean finished) {
            if (this.finished == finished) return;
            synchronized (this) {
                this.finished = finished;
            }
            if (finished) {
                removeScheduledTask(this);
            }
        }
    }

    /**
     * Android delivers this on the main thread; the host monitor keeps it from overlapping a start
     * or stop.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        synchronized (this) {
            try {
                WnsLogger.error("WnsClient", "onServiceConnected, service=" + service);
                if (connecting) {
                    connecting = false;
                }
                remoteService = WnsService.WnsServiceStub.asInterface(service);

                MonitorHelper.getInstance().recordEvent(MonitorHelper.MonitorEvent.MAIN_NET_SERVICE_CONNECTED);

                // A failed ping stops the host, which clears remoteService, so the handshake below
                // is skipped.
                if (remoteService == null || !remoteService.isRunning()) {
                    WnsLogger.warn("WnsClient", "ping failed");
                    stopService(Reason.ClientError);
                }

                Bundle info = new Bundle();
                info.putParcelable("ipc.client.info", getClient());
                info.putParcelable("ipc.client.notifier", notifierThread.getMessenger());
                info.putString("ipc.client.proc_name", ProcessUtils.getProcessName(AppContext.getContext()));
                if (isServiceBound()) {
                    // updateConfig returns this client's id; the push callback is then registered
                    // under this host's createTime.
                    clientId = remoteService.updateConfig(info);
                    remoteService.registerCallback(createTime, pushCallback);
                }

                if (clientId == Integer.MIN_VALUE) {
                    WnsLogger.warn("WnsClient", "setClientInfo failed");
                    stopService(Reason.ClientError);
                } else {
                    if (isServiceAlive()) {
                        sendCustomizeServer();
                    }

                    if (background != null) {
                        WnsLogger.info("WnsClient", "Set background => " + background);
                        setExtraParams("idle.timespan", String.valueOf(background.booleanValue()));
                    }

                    // Runs after the server info and background flag, so remembered parameters
                    // reach the new service instance last.
                    replayExtraParams();
                }

            }
            catch (Exception e) {
                WnsLogger.error("WnsClient", "", e);
                stopService(Reason.ClientError);
            }

            if (remoteService != null) {
                WnsLogger.error("WnsClient", "onServiceConnected got a binder");
            }
            // Notified on every path, including failure, so a thread in ensureRemoteService
            // rechecks at once instead of waiting out its 20 s.
            synchronized (bindLock) {
                bindLock.notifyAll();
            }
        }
    }

    /**
     * Stopping clears connecting and the binder; the reconnect task goes ahead of queued deadlines
     * on the timeout thread.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        synchronized (this) {
            disconnectCount++;

            stopService(Reason.Disconnect);
            if (autoReconnect) {
                timeoutThread.getHandler().postAtFrontOfQueue(new DisconnectRunnable(this));
            }
        }
    }

    /**
     * Initialized before the constructor body runs, which is what lets the constructor register
     * it.
     */
    public WnsMessageObserver stateObserver = new ConfigObserver(this);

    /**
     * Only message 12 is handled here, forwarding arg1 to the report channel; false tells the
     * caller to handle any other message.
     */
    public boolean handleNotifyMessage(Message msg) {
        if (msg.what == 12){
            ReportChannel.getInstance().handleReportMessage(msg.arg1);
            return true;
        }
        return false;
    }

    /**
     * Watchdog for the callback thread: it is armed with the current guard value, and if the guard
     * has not moved when it fires, a blocked thread is reported.
     */
    public class CallbackMonitor implements Runnable {
        public long t0 = 0;
        /**
         * Only reported as a value; schedule always uses CHECK_CALLBACK_TIMEOUT_MS.
         */
        public long timeoutMillis = CHECK_CALLBACK_TIMEOUT_MS;

        public CallbackMonitor(long startTime) {
            this.t0 = startTime;
        }

        public void cancel() {
            timeoutThread.getHandler().removeCallbacks(this);
        }

        public void schedule() {
            timeoutThread.getHandler().postDelayed(this,CHECK_CALLBACK_TIMEOUT_MS);
        }

        @Override
        public void run() {
            // The guard has moved on, so the callback thread made progress and nothing is
            // reported.
            if (t0 != asyncDealGuard) {
                return;
            }
            RuntimeException exp = new RuntimeException("business callback timeout, please check!");
            try {

                // The exception carries the callback thread's current stack, not this thread's, so
                // the report shows where that thread is stuck.
                exp.setStackTrace(callbackThread.getThread().getStackTrace());

                WnsLogger.errorWithCause("BizCallbackMonitor", "bizCenter thread blocking, asyncDealGuard = " + t0, exp);
                String stackTrace = Log.getStackTraceString(exp);
                Statistic reportInfo = ReportChannel.getInstance().newStatistic();
                reportInfo.setValue(9, timeoutMillis);
                reportInfo.setValue(10, "wns.callback.monitor");
                // Treats t0 as an elapsedRealtime stamp to compute how long the guard has been
                // stuck.
                reportInfo.setValue(12, SystemClock.elapsedRealtime() - t0);
                reportInfo.setValue(11, 0);
                reportInfo.setValue(17, stackTrace);
                ReportChannel.getInstance().report(reportInfo);
                // Flushed and uploaded at once rather than waiting for the report channel's usual
                // schedule.
                ReportChannel.getInstance().flush();
                ReportChannel.getInstance().upload();
            }
            catch (Throwable e) {
                WnsLogger.errorWithCause("WnsClient", "BizCallbackMonitor", e);
            }
        }
    }

    /**
     * Registered with the service in onServiceConnected together with createTime.
     */
    public final RemoteCallback.RemoteCallbackStub pushCallback = new RemoteCallbackReceiver(this);

    // Accessors used by the helper classes of this host.
    public static void notifyChanged(WnsServiceHost host) {
        // setChanged is protected in Observable, so this is how helpers mark a change; it does not
        // notify observers itself.
        host.setChanged();
    }

    public static Map<Long, PendingRequest> pendingRequestsOf(WnsServiceHost host) {
        return host.pendingRequests;
    }

    public static int disconnectCountOf(WnsServiceHost host) {
        return host.disconnectCount;
    }

    public static WnsHandlerThread timeoutThreadOf(WnsServiceHost host) {
        return host.timeoutThread;
    }

    public static long asyncDealGuardOf(WnsServiceHost host) {
        return host.asyncDealGuard;
    }

    public static WnsHandlerThread callbackThreadOf(WnsServiceHost host) {
        return host.callbackThread;
    }

    public static boolean transferWithStart(WnsServiceHost host, RemoteData.TransferArgs data, PendingRequest task) {
        return host.transferWithStartCommand(data, task);
    }

    /**
     * Returns the value just written, so callers can use the assignment inline.
     */
    public static int updateDisconnectCount(WnsServiceHost host, int count) {
        host.disconnectCount = count;
        return count;
    }

    public static void unscheduleTask(WnsServiceHost host, PendingRequest task) {
        host.removeScheduledTask(task);
    }

    public static void stopServiceFor(WnsServiceHost host, Reason reason) {
        host.stopService(reason);
    }

    public static void failPendingTasksWith(WnsServiceHost host, int result) {
        host.failPendingTasks(result);
    }

    public static void scheduleTaskFor(WnsServiceHost host, PendingRequest task) {
        host.scheduleTask(task);
    }

    public static boolean startServiceFor(WnsServiceHost host, Reason reason) {
        return host.startService(reason);
    }

    /**
     * Returns the written value, as updateDisconnectCount does.
     */
    public static long updateAsyncDealGuard(WnsServiceHost host, long guard) {
        host.asyncDealGuard = guard;
        return guard;
    }

    public static boolean isFinishedOf(PendingRequest pendingTask) {
        return pendingTask.isFinished();
    }

    public static int readCommand(PendingRequest pendingTask) {
        return pendingTask.command;
    }

    /**
     * Passing true also cancels the task's deadline and removes it from scheduledTasks.
     */
    public static void markFinished(PendingRequest pendingTask, boolean state) {
        pendingTask.setFinished(state);
    }

    public static RemoteData getRemoteDataOf(PendingRequest task) {
        return task.remoteData;
    }

    public static RemoteRequest getCallbackOf(PendingRequest task) {
        return task.callback;
    }
}
