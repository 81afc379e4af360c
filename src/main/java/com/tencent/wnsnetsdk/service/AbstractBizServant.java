/*
 * Per-account servant that funnels transfer requests, push registrations and incoming pushes onto
 * one invoker handler thread, so that work runs in posting order on a single thread. Push
 * registration starts in registerPush, which stores the arguments and posts a PushRegisterTask.
 * Retries go through retryPushRegister and its delay table, and the outcome returns to
 * handlePushRegResult. That method compares the finished request with the latest pushArgs and sets
 * pushRegState, which gates every heartbeat. Service lifetime is accumulated in Prefs and reported
 * later. Subclasses react to session changes through onSessionEvent, and createServant picks the
 * subclass from a business type.
 */
package com.tencent.wnsnetsdk.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.wnsnetsdk.data.Const$BusinessType;
import com.tencent.wnsnetsdk.ipc.RemoteData;
import com.tencent.wnsnetsdk.jce.PUSHAPI.STMsg;
import com.tencent.wnsnetsdk.jce.QMF_PROTOCAL.QmfDownstream;
import com.tencent.wnsnetsdk.monitor.MonitorHelper;

import app.core.AppContext;
import wns.net.sdk.base.thread.WnsHandlerThread;
import app.task.TaskExecutor;
import wns.data.security.Prefs;
import wns.data.security.PushActions;
import wns.data.security.PushMessage;
import app.request.BaseRequest;
import app.request.PushRegisterRequest;
import app.request.ResponseListener;
import heartbeat2.HeartbeatManager;
import push.ipc.PushUtil;
import push.ipc.RemoteCallback;
import wns.log.WnsLogger;
import wns.monitor.CmdTimeRecorder;
import wns.net.core.push.PushRegisterTimeout;
import wns.report.ReportChannel;
import wns.report.Statistic;
import wns.report.WnsGlobalReporter;
import e.n.H.service.CrashUserIdTask;
import e.n.H.service.DefaultBizServant;
import e.n.H.service.PushRegisterRunner;
import e.n.H.service.PushRegisterTask;
import e.n.H.service.ResponseDelegate;
import e.n.H.service.WnsService;
import e.n.H.service.ServantHandlerCallback;
import e.n.H.service.ServantImpl;
import e.n.H.service.ServantTask;
import e.n.H.service.TokenCache;
import e.n.H.service.WnsNotify;
import net.valsarex.SessionManager;
import e.n.H.deviceinfo.StringChecks;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 一个账号对应一个servant：处理请求派发、push注册与心跳
 * 继承类通过 onSessionEvent 定制业务行为
 */
public abstract class AbstractBizServant {
    /**
     * 用于定义注册状态
     */
    public enum PushRegState {
        /**
         * handlePushRegResult moves the state to Success, Failed or back to NotDone, and
         * sendHeartbeat refuses to run unless it is Success.
         */
        NotDone, Doing, Success, Failed
    }


    /**
     * 注册push状态
     */
    public volatile PushRegState pushRegState = PushRegState.NotDone;
    /**
     * Index into retryDelays for the next retryPushRegister call; each call advances it, and the
     * push registration tasks can rewind it through setRetryIndex.
     */
    public volatile     int    retryIndex = 0;
    /**
     * Delays in milliseconds. Successive retryPushRegister calls wait 0, 30000 and 60000; the
     * fourth call reads -1 and reports failure instead of scheduling. Later calls are clamped back
     * to index 3 and keep failing until retryIndex is rewound.
     */
    public static final long[] retryDelays = new long[]{0, 30000, 60000, -1};

    /**
     * Set by setUinAndStart during construction; handlePushRegResult compares it with the uin of a
     * finished registration request.
     */
    public long             accountUin;
    /**
     * Replaced with "Biz." plus the uin as soon as the constructor runs setUinAndStart.
     */
    public String           logTag          = "Biz.X";
    //push参数是否已变更
    public   volatile boolean pushArgsChanged = false;
    /**
     * Zero means no request has arrived yet before push registration; dispatchResponse stamps it
     * once and measures its 2-second fallback from it.
     */
    public   volatile long pushAttemptStartTime = 0;
    //是否已开始注册push
    public volatile boolean              sessionReadyForRequest = false;
    // 第一次注册push成功后置为true
    public static volatile boolean              pushHeartBeat        = false;
    // 注册push需要的参数
    public RemoteData.RegPushArgs pushArgs             = null;
    // 已投递到invoker线程的push注册任务
    public           Set<Runnable>                   pendingRunnables     = Collections.synchronizedSet(new HashSet<Runnable>());


    /**
     * Configuration handed to the constructor through setWnsConfig.
     */
    public WnsService wnsConfig;
    // server停止服务标志
    public volatile boolean closed      = false;
    /**
     * Copied from the constructor's report argument.
     */
    public volatile boolean reportEnabled = false;
    /**
     * Scene passed to onSessionEvent when the session becomes ready while push registration has
     * not succeeded; the registration tasks set it through setLastScene.
     */
    public volatile int     lastScene    = 0;

    //lifetime mark time
    public long    lifetimeMarkTime = SystemClock.elapsedRealtime();

    /**
     * At most one delayed registration is kept here; retryPushRegister cancels and unposts the
     * previous one before storing a new one.
     */
    public PushRegisterTimeout pushRegTask;    // 延时的注册push任务
    // 事件处理
    /**
     * 创建线程，并将callback指定为自己handler的Callback
     */
    public Handler.Callback callback = new ServantHandlerCallback(this);
    /**
     * Field initializers run in textual order, so callback already exists when the thread is built
     * with it; requests, registration tasks and messages 1025 and 1026 all run on this thread.
     */
    public WnsHandlerThread invokerThread = new WnsHandlerThread("Wns.Account.Invoker", false, 0, callback);


    /**
     * Scenes raised by this class: 7 when requests wait over 2 s without registration, 6 on a
     * session error, 2 when the session is ready with push registered, lastScene when it is ready
     * without push, and 3 when push arguments changed.
     */
    public abstract void onSessionEvent(int wnsCode, int bizCode, int scene);

    // Accessors used by the push registration tasks.
    public static PushRegisterTimeout getPushTask(AbstractBizServant servant) {
        return servant.pushRegTask;
    }

    public static void setLastScene(AbstractBizServant servant, int scene) {
        servant.lastScene = scene;
    }

    public static Set<Runnable> getPendingRunnables(AbstractBizServant servant) {
        return servant.pendingRunnables;
    }

    public static void setRetryIndex(AbstractBizServant servant, int retryIndex) {
        servant.retryIndex = retryIndex;
    }

    public static void setPushArgsChanged(AbstractBizServant servant, boolean changed) {
        servant.pushArgsChanged = changed;
    }

    public static void retryPushRegisterOf(AbstractBizServant servant, RemoteData.PushRegisterArgs regArgs, RemoteCallback regNotify) {
        // The cast throws ClassCastException unless regArgs is actually a RegPushArgs.
        servant.retryPushRegister((RemoteData.RegPushArgs) regArgs, regNotify);
    }

    public static void accumulateLifetimeOf(AbstractBizServant servant) {
        servant.accumulateLifetime();
    }

    public static void checkLifetimeReport(AbstractBizServant servant) {
        servant.reportLongLifetime();
    }

    public static void reportStartSourceOf(AbstractBizServant servant) {
        servant.reportStartSource();
    }

    public static void reportLifetimeOf(AbstractBizServant servant) {
        servant.reportLifetime();
    }

    /**
     * Indicate if a service is disabled. Returns false by default.
     *
     * @return true if a service is disabled
     */
    public boolean isDisabled() {
        // Subclasses may override this to report themselves as disabled.
        return false;
    }

    /**
     * Order matters: the uin and logTag must be set before sendPeriodicHeartbeat logs with them.
     */
    public AbstractBizServant(WnsService config, long uin, boolean report) {
        setWnsConfig(config);
        setUinAndStart(uin);
        this.reportEnabled = report;
        // lastPeriodicHeartbeatTime is still 0 here, so the 30-minute check passes. The base path
        // then dispatches an empty push list, which only stamps the time and returns false.
        sendPeriodicHeartbeat();
    }

    /**
     * These three wrappers differ only in the event byte given to sendHeartbeat: 5 for foreground,
     * 6 for background and 7 for login. handlePushRegResult uses 1 and 2.
     */
    public void sendForegroundHeartbeat() {
        WnsLogger.info(logTag, "heartbeat to notify entering foreground");
        sendHeartbeat((byte) 5);
    }

    public void sendBackgroundHeartbeat() {
        WnsLogger.info(logTag, "heartbeat to notify entering background");
        sendHeartbeat((byte) 6);
    }

    public void sendLoginHeartbeat() {
        WnsLogger.info(logTag, "heartbeat to update login state");
        sendHeartbeat((byte) 7);
    }

    /**
     * Adds the whole seconds since lifetimeMarkTime to the persisted total. For example, with the
     * mark at 10000 ms and the clock at 75500 ms, 65 s is added and the leftover 500 ms is
     * dropped.
     */
    public final void accumulateLifetime() {
        int lifetime = Prefs.getInt("key_lifetime", 0);
        lifetime += (int) ((SystemClock.elapsedRealtime() - this.lifetimeMarkTime) / 1000);
        Prefs.putInt("key_lifetime", lifetime);
        Prefs.apply();
        // Moving the mark to now keeps the next call from counting the same interval twice.
        this.lifetimeMarkTime = SystemClock.elapsedRealtime();
    }

    /**
     * Reads the start_source saved by the previous call, falling back to the current scene when
     * none is stored, then overwrites it with the current scene. The lifetime is therefore
     * reported against the scene of the earlier run.
     */
    public final void reportLifetime() {
        int lifetime = Prefs.getInt("key_lifetime", 0);
        int startSrc = Prefs.getInt("start_source",
                WnsService.instance.getStartScene());
        Prefs.putInt("start_source", WnsService.instance.getStartScene());
        Prefs.apply();
        // Nothing is reported while the total is 0, but start_source was still updated above.
        if (lifetime > 0) {
            Statistic stet = ReportChannel.getInstance()
                    .newStatistic();
            stet.setValue(10, "wns.start.lifetime.nodaemon");
            stet.setValue(9, this.accountUin);
            stet.setValue(12, lifetime);
            stet.setValue(11, startSrc);

            // The statistic is queued, then flushed, then uploaded, all on the same report
            // channel.
            ReportChannel.getInstance().report(stet);
            ReportChannel.getInstance().flush();
            ReportChannel.getInstance().upload();
            // The counter is cleared only after a report, so accumulation restarts from 0.
            Prefs.remove("key_lifetime");
            Prefs.apply();
            WnsGlobalReporter.getInstance().report(5, "lifetime", lifetime);
        }
        WnsLogger.info(this.logTag, "wns lifetime = " + lifetime + "sec, start src = " + startSrc);
    }

    /**
     * Reads only the stored total, which excludes time since lifetimeMarkTime, so
     * accumulateLifetime must run first for a current figure. The threshold is 86400 s; a total of
     * 90000 triggers reportLifetime, which clears the counter.
     */
    public final void reportLongLifetime() {
        int lifetime = Prefs.getInt("key_lifetime", 0);
        if (lifetime >= 24 * 60 * 60) {
            WnsLogger.info(this.logTag, "lifetime bigger than 24 hours, report now ");
            reportLifetime();
        }
    }

    /**
     * Unlike reportLifetime, this leaves Prefs untouched, reads the scene directly and reports a
     * value of 0.
     */
    public final void reportStartSource() {
        int startSrc = WnsService.instance.getStartScene();
        Statistic stet = ReportChannel.getInstance()
                .newStatistic();
        stet.setValue(10, "wns.start.source");
        stet.setValue(9, this.accountUin);
        stet.setValue(12, 0);
        stet.setValue(11, startSrc);

        ReportChannel.getInstance().report(stet);
        ReportChannel.getInstance().flush();
        ReportChannel.getInstance().upload();
        WnsLogger.info(this.logTag, "start service  scene = " + startSrc);
    }

    public void sendStartupMessage() {
        // Message 1026 is handled by the invoker thread's callback, after everything already
        // queued there.
        Message msg = invokerThread.getHandler().obtainMessage(1026);
        msg.sendToTarget();
    }

    public void openSessionIfClosed() {
        // Opens a session for this uin only when none is open, so repeated calls do not reopen it.
        if (SessionManager.getInstance().isOpened() == false) {
            WnsLogger.info(logTag, "BEGIN OpenSession For It's not opened");
            SessionManager.getInstance().openSession(getUin(), 10);
        }
    }

    public long getUin() {
        return this.accountUin;
    }

    /**
     * 按重试延时表延时发起一次push注册，延时用尽时回调失败结果
     *
     * @param regArgs
     * @param regNotify
     */
    public final void retryPushRegister(final RemoteData.RegPushArgs regArgs, final RemoteCallback regNotify) {
        WnsLogger.info(logTag, "exec Busi RegPush of " + getUin() + " with (pushEnable="
                + regArgs.getPushEnable() + ", pushflag=" + regArgs.getPushFlag() + ", scene=" + regArgs.getScene());
        // Clamps an index pushed past the table back to the final -1 entry.
        if (this.retryIndex >= this.retryDelays.length) {
            this.retryIndex = this.retryDelays.length - 1;
        }
        long delay = this.retryDelays[this.retryIndex];
        WnsLogger.warn(logTag, "PUSH REG TIME => " + this.retryIndex + " & DELAY = " + delay);
        // The index advances before scheduling, so the next call uses the next, longer delay.
        this.retryIndex++;
        if (delay >= 0) {
            // Cancelling with 623 and removing the runnable keeps a superseded registration from
            // firing alongside the new one.
            if (this.pushRegTask != null) {
                this.pushRegTask.cancel(623);
                invokerThread.getHandler().removeCallbacks(pushRegTask.getRunnable());
            }
            // The timeout object wraps a runner bound to this servant, the arguments and the
            // callback, and delay 0 posts it to run as soon as the thread is free.
            this.pushRegTask = new PushRegisterTimeout(regNotify, new PushRegisterRunner(this, regArgs, regNotify));
            invokerThread.getHandler().postDelayed(pushRegTask.getRunnable(), delay);
        } else {
            // Retries are exhausted, so the caller receives result code 625 instead of a scheduled
            // attempt.
            WnsLogger.warn(logTag, "END RegPush Failed, For No retry Time");
            RemoteData.RegPushResult result = new RemoteData.RegPushResult();
            result.setResultCode(625);
            // A null callback is allowed; the failure is then only logged, and a RemoteException
            // from a dead caller is ignored.
            if (regNotify != null) {
                try {
                    regNotify.onCallback(result.toBundle());
                } catch (RemoteException e) {
                    // ignore
                }
            }
        }
    }

    public final RemoteData.TransferResult buildResponse(RemoteData.TransferArgs sentArg, QmfDownstream resp,
                                         boolean isReport, Bundle timeInfo) {
        // isReport sets both the reported and the needReport flags, and Extra is cast to
        // Serializable before storing.
        RemoteData.TransferResult result = new RemoteData.TransferResult();

        result.setWnsCode(resp.WnsCode);
        result.setBusiBuff(resp.BusiBuff);
        result.setBizCode(resp.BizCode);
        result.setErrMsg(resp.WnsErrorMsg);
        result.setReported(isReport);
        result.setNeedReport(isReport);
        result.setExtra((Serializable) resp.Extra);

        // timeInfo is optional. The server IP is copied only when non-empty and accCost only when
        // positive, while runMode falls back to Bundle's default of 0 when absent.
        if (null != timeInfo) {
            String wnsServerIp = timeInfo.getString("svrIp");
            if (!TextUtils.isEmpty(wnsServerIp)) {
                result.setServerIp(wnsServerIp);
            }
            int accCost = timeInfo.getInt("accCost");
            if (accCost > 0) {
                result.setAccCost(accCost);
            }
            result.setRunMode(timeInfo.getInt("runMode"));
        }
        if (sentArg.needMonitor()) {
            MonitorHelper.getInstance().recordCmdEvent(sentArg.getCommand(),
                    MonitorHelper.MonitorEvent.NET_SERVICE_KEY_CMD_RECV_CALLBACK);
        }
        // Each timing node is looked up by the response sequence number recorded along the
        // request's path.
        result.setIpcClientTime(CmdTimeRecorder.getInstance().getNodeTime(resp.Seq, "call_transfer_ipc_client"));
        result.setIpcServerTime(CmdTimeRecorder.getInstance().getNodeTime(resp.Seq, "call_transfer_ipc_server"));
        result.setEnterSendThreadTime(CmdTimeRecorder.getInstance().getNodeTime(resp.Seq, "enter_send_thread"));

        result.setReqCallNativeTime(CmdTimeRecorder.getInstance().getNodeTime(resp.Seq, "req_call_native_api"));
        result.setEnterNativeQueueTime(CmdTimeRecorder.getInstance().getNodeTime(resp.Seq, "enter_request_queue_native"));
        result.setReqSendStartTime(CmdTimeRecorder.getInstance().getNodeTime(resp.Seq, "req_send_start"));
        result.setReqSendEndTime(CmdTimeRecorder.getInstance().getNodeTime(resp.Seq, "req_send_end"));
        result.setRespFromNativeTime(CmdTimeRecorder.getInstance().getNodeTime(resp.Seq, "resp_from_native_start"));
        result.setRespHandleEndTime(CmdTimeRecorder.getInstance().getNodeTime(resp.Seq, "resp_handle_end"));
        result.setRespTime(SystemClock.elapsedRealtime());

        // The sequence's timing entries are removed only after every node above has been read, so
        // this step must stay last.
        CmdTimeRecorder.getInstance().removeSeqNo(resp.Seq);
        return result;
    }

    /**
     * Wall-clock time of the last periodic dispatch; 0 lets the first check pass.
     */
    public long        lastPeriodicHeartbeatTime = 0;
    /**
     * 1000 × 60 × 30 = 1800000 ms, or 30 minutes.
     */
    private static long PERIODIC_HEARTBEAT_INTERVAL_MS  = 1000 * 60 * 30;

    public final void sendPeriodicHeartbeat() {
        // The check uses wall-clock time, so after the clock moves backwards the difference is
        // negative and nothing fires until it catches up. Callers are the constructor and
        // handleSessionStatus.
        if ((System.currentTimeMillis() - lastPeriodicHeartbeatTime) >= PERIODIC_HEARTBEAT_INTERVAL_MS) {
            lastPeriodicHeartbeatTime = System.currentTimeMillis();
            onPushReceived(Collections.<STMsg>emptyList(), (byte) 1);
        }
    }

    //处理来自各个渠道的pushes
    public boolean dispatchPushes(List<STMsg> servicePushes, byte pushSrc) {
        // A null list is treated as zero pushes.
        int pushCount = servicePushes == null ? 0 : servicePushes.size();
        WnsLogger.info(logTag, "recv " + pushCount + " pushes from " + pushSrc);

        // A closed servant drops pushes; failure 614 is reported only when there were pushes to
        // lose.
        if (closed) {
            WnsLogger.info(logTag, "assert true");
            if (pushCount > 0) {
                ReportChannel.getInstance().report(
                        "wns.push.fail",
                        accountUin,
                        614,
                        0);
            }
            return false;
        }

        List<PushMessage> pushDatas = new ArrayList<>();

        WnsLogger.info(logTag, "sdk cache push closed");
        // Each STMsg is copied into a PushMessage stamped with the source channel.
        for (int i = 0; i < pushCount; i++) {
            final PushMessage message = PushMessage.createNow();
            message.setData(servicePushes.get(i).getData());
            message.setTime(servicePushes.get(i).getAddTime());
            message.setFlag((byte) servicePushes.get(i).getFlag());
            message.setSrc(pushSrc);
            PushUtil.isExemptFromFilter(message);
            pushDatas.add(message);
        }

        PushMessage[] oldNotifPushList = pushDatas.toArray(new PushMessage[0]);
        // An empty batch, such as the periodic dispatch, stops here and never reaches the main
        // process or the broadcast.
        if (oldNotifPushList.length < 1) {
            WnsLogger.info(logTag, "there's no push to main proc");
            return false;
        }

        WnsLogger.info(logTag, "sending " + oldNotifPushList.length + " pushes to main proc");
        WnsNotify.sendPushWithFallback(oldNotifPushList, this.accountUin);


        if (pushCount > 0) {
            //累计收到的push数
            if (AppContext.isEnabled()) {
                // The received-push total is persisted only while AppContext is enabled.
                int old = Prefs.getInt("push_count_new", 0);
                Prefs.putInt("push_count_new", old + pushCount).commit();
            }
            WnsLogger.info(logTag, "recv new push,sending broadcast " + PushActions.pushRecvAction);
            //广播通知收到新的push
            Intent intent = new Intent(PushActions.pushRecvAction);
            intent.putExtra("param_uin", this.accountUin);
            intent.putExtra("param_push_count", pushCount);
            LocalBroadcastManager.getInstance(AppContext.getContext()).sendBroadcast(intent);
        }
        return true;
    }

    /**
     * 将请求投递到invoker线程；有回包且token有效时先缓存token
     *
     * @param seq
     * @param reqArg
     * @param respCallback
     */
    public void dispatchResponse(long seq, RemoteData.TransferArgs reqArg, RemoteCallback respCallback) {
        // Before registerPush has run, the first request stamps the time that the fallback below
        // measures from.
        if (!this.sessionReadyForRequest && this.pushAttemptStartTime == 0) {
            this.pushAttemptStartTime = System.currentTimeMillis();
        }

        // The fallback fires only when a request arrives. With the first at t=0, a request at
        // t=1500 does nothing, while one at t=2100 raises scene 7 once and sets the flag so it
        // cannot repeat.
        if (!this.sessionReadyForRequest && System.currentTimeMillis() - this.pushAttemptStartTime > 2000L) {
            onSessionEvent(0, 0, 7);
            this.sessionReadyForRequest = true;
        }

        // Sequence 999 skips token caching.
        boolean needRspSig = seq != 999L;
        if (!needRspSig) {
            // seq=999 时不缓存token
        } else if (null != reqArg.getSessionToken() && reqArg.getSessionToken().isValid()) {
            // Only a present and valid token is cached, keyed by seq, and this happens before the
            // task is posted.
            TokenCache.getInstance().putToken(seq, reqArg.getSessionToken());
        }
        // Requests run on the invoker thread in arrival order, interleaved with registration
        // tasks.
        invokerThread.getHandler().post(new ServantTask(this, seq, reqArg, respCallback));
    }


    /**
     * regPush：传入的参数保存，加入到注册队列
     *
     * @param regArgs
     * @param regCallback
     */
    public void registerPush(RemoteData.RegPushArgs regArgs, final RemoteCallback regCallback) {
        WnsLogger.info(logTag, "BEGIN RegPush of " + getUin() + " with ("
                + regArgs.getPushEnable() + ", " + regArgs.getPushFlag() + ", " + regArgs.getScene()
                + "),pushState=" + this.pushRegState);
        // Setting this stops dispatchResponse's 2-second fallback from raising scene 7.
        this.sessionReadyForRequest = true;
        // Written under the same lock that handlePushRegResult uses to read pushArgs, so the
        // comparison there sees a consistent value.
        synchronized (this) {
            this.pushArgs = regArgs;
        }
        int scene = regArgs.getScene();

        // Scenes 2, 3 and 4 build the task with open set to true; any other scene gives false.
        boolean open = (scene == 2
                || scene == 3
                || scene == 4);
        PushRegisterTask task = new PushRegisterTask(this, regCallback, open, regArgs);
        // The task is recorded in pendingRunnables before it is posted, so it is tracked before it
        // can run.
        pendingRunnables.add(task);
        invokerThread.getHandler().post(task);
    }

    public boolean sendHeartbeat(byte event) {
        // A closed servant neither posts message 1025 nor sends a heartbeat.
        if (closed) {
            return false;
        }
        // Message 1025 is posted even when the heartbeat is then refused for lack of a successful
        // registration.
        Message msg = invokerThread.getHandler().obtainMessage(1025);
        msg.sendToTarget();
        if (this.pushRegState != PushRegState.Success) {
            WnsLogger.error(logTag, "No Push Registered, No HeartBeat");
            return false;
        }
        // The heartbeat manager receives the invoker handler and this servant along with the event
        // byte.
        HeartbeatManager.getInstance().sendHeartbeat(event, invokerThread.getHandler(), this);
        return true;
    }


    public void resetSession(boolean sendToServer) {
        // Drops every queued task and message on the invoker thread, including a delayed
        // registration and requests not yet run.
        invokerThread.getHandler().removeCallbacksAndMessages(null);
        Const$BusinessType businessType = WnsGlobal.getClient().getBusinessType();
        WnsLogger.info(logTag, "Reset of " + getUin() + ", tellServer = " + sendToServer + ", businessType=" + businessType);
        // A missing business type fails fast with an exception instead of silently skipping the
        // reset.
        if (null == businessType) {
            throw new RuntimeException("must set businessType");
        }
        switch (businessType) {
            // IM and SIMPLE reset the session with identical arguments; any other type is only
            // logged.
            case IM:
                SessionManager.getInstance().resetSession(getUin(), sendToServer,
                        true);
                break;
            case SIMPLE:
                SessionManager.getInstance().resetSession(getUin(), sendToServer,
                        true);
                break;
            default:
                WnsLogger.error(logTag, "unknown business type");
                break;
        }
    }

    /**
     * 发送网络请求
     *
     * @param seq
     * @param req
     * @param rsp
     * @return 请求是否已提交
     */
    public boolean sendRequest(long seq, RemoteData.TransferArgs req, ResponseListener rsp) {
        // The listener is wrapped in a delegate bound to this servant before being handed to the
        // session manager.
        return SessionManager.getInstance().sendRequest(seq, req, new ResponseDelegate(this, rsp));
    }

    /**
     * 会话回调结果；出错时通知 onSessionEvent
     *
     * @param wnsCode
     * @param bizCode
     * @param event
     */
    public void handleSessionStatus(int wnsCode, int bizCode, byte event) {
        if (closed) {
            return;
        }
        // Any non-zero code reports scene 6. The periodic check below still runs after a success.
        if (wnsCode != 0 || bizCode != 0) {
            onSessionEvent(wnsCode, bizCode, 6);
        }
        sendPeriodicHeartbeat();
    }

    /**
     * session状态更新事件
     *
     * @param oldState
     * @param newState
     */
    public void onSessionStateChanged(int oldState, int newState) {
        if (closed) {
            return;
        }

        // Fires on entering state 3 unless the previous state was 4; the scene is 2 when push is
        // registered, otherwise lastScene.
        if (newState == 3 && oldState != 4) {
            WnsLogger.debug(logTag, "onSessionStateChanged" + ":old:" + oldState + " new:" + newState + " pushReqState:" + pushRegState);
            if (pushRegState == PushRegState.Success) {
                onSessionEvent(0, 0, 2);
            } else {
                onSessionEvent(0, 0, this.lastScene);
            }
        }
    }

    public void handlePushRegResult(int wnsCode, int bizCode,
                                    BaseRequest baseRequest) {
        if (closed) {
            return;
        }

        boolean rebuild = false;
        // Branches are tested in order and the first match wins. A different uin, or any differing
        // enable flag, push flag or vendor id, marks the result stale, while a null pushArgs keeps
        // it.
        synchronized (this) {
            PushRegisterRequest req = (PushRegisterRequest) baseRequest;
            if (pushArgsChanged == true) {
                WnsLogger.warn(logTag, "pushArgChanged == true");
                rebuild = false;
            } else if (req.getUin() != this.getUin()) {
                WnsLogger.warn(logTag, "push args changed when accountUin:" + this.getUin() + " cur uin:" + req.getUin());
                rebuild = true;
            } else if (pushArgs == null) {
                WnsLogger.warn(logTag, "push args changed when newPushArgs == null");
                rebuild = false;
            } else if (req.pushEnabled != pushArgs.getPushEnable()) {
                WnsLogger.warn(logTag, "push args changed when new pushEnable:" + pushArgs.getPushEnable() + " cur pushEnable:" + req.pushEnabled);
                rebuild = true;
            } else if (req.pushType != pushArgs.getPushFlag()) {
                WnsLogger.warn(logTag, "push args changed when new pushFlag:" + pushArgs.getPushFlag() + " cur pushFlag:" + req.pushType);
                rebuild = true;
            } else if (StringChecks.isDifferent(pushArgs.getXiaomiId(), req.xiaomiId)) {
                WnsLogger.warn(logTag, "push args changed when new xiaomiId:" + pushArgs.getXiaomiId() + " cur xiaomiId:" + req.xiaomiId);
                rebuild = true;
            } else if (StringChecks.isDifferent(pushArgs.getOppoId(), req.oppoId)) {
                WnsLogger.warn(logTag, "push args changed when new oppoId:" + pushArgs.getOppoId() + " cur oppoId:" + req.oppoId);
                rebuild = true;
            } else if (StringChecks.isDifferent(pushArgs.getVivoId(), req.vivoId)) {
                WnsLogger.warn(logTag, "push args changed when new vivoId:" + pushArgs.getVivoId() + " cur vivoId:" + req.vivoId);
                rebuild = true;
            } else if (StringChecks.isDifferent(pushArgs.getHuaweiId(), req.huaweiId)) {
                WnsLogger.warn(logTag, "push args changed when new huaweiId:" + pushArgs.getHuaweiId() + " cur huaweiId:" + req.huaweiId);
                rebuild = true;
            } else {
                rebuild = false;
            }
        }
        // 如果旧注册已经不适用，则重新发起
        if (rebuild == false && this.pushArgsChanged == false) {
            if (wnsCode == 0 && bizCode == 0) {
                this.pushRegState = PushRegState.Success;
                WnsLogger.warn(logTag, "END RegPush Success, So Heartbeat Once");
                // The shared flag is read before it is set, so the first success across all
                // servants sends heartbeat event 1 and later successes send 2.
                Boolean existed = pushHeartBeat;
                synchronized (AbstractBizServant.class) {
                    pushHeartBeat = true;
                }
                this.sendHeartbeat(existed == true ? (byte) 2 : (byte) 1);
            } else {
                // A failed response never downgrades an earlier Success, so heartbeats continue.
                if (this.pushRegState != PushRegState.Success) {
                    this.pushRegState = PushRegState.Failed;
                    WnsLogger.error(logTag, "END RegPush Failed with wnsCode = " + wnsCode + " bizCode:" + bizCode);
                } else {
                    WnsLogger.warn(logTag, "push.register failed back when push state is success");
                }
            }
        } else {
            WnsLogger.warn(logTag, "push args changed ,register again");
            // Resets the state and the change flag, then asks the subclass through scene 3 to
            // register again with the current arguments.
            this.pushRegState = PushRegState.NotDone;
            this.pushArgsChanged = false;
            onSessionEvent(0, 0, 3);
        }
    }

    public boolean onPushReceived(List<STMsg> pushes, byte pushSource) {
        //发送push
        return dispatchPushes(pushes, pushSource);
    }

    /********************
     * factory method
     ****************************/
    public static AbstractBizServant createServant(WnsService config,
                                                   long accountUin, int bizType) {
        AbstractBizServant bizServant = null;
        try {
            // Type 2 builds ServantImpl without the uin, and every other type builds
            // DefaultBizServant. A constructor exception yields null, which callers must handle.
            if (bizType == 2) {
                bizServant = new ServantImpl(config);
            } else {
                bizServant = new DefaultBizServant(config, accountUin);
            }
        } catch (Exception e) {
            WnsLogger.errorWithCause("AbstractBizServant", "BizServant Recovery Failed", e);
            bizServant = null;
        }
        return bizServant;
    }


    /********************
     * setter and getter
     ****************************/


    /**
     * @param accountUin the accountUin to set
     */
    public void setUinAndStart(long accountUin) {
        this.accountUin = accountUin;
        // The log tag follows the uin, and the crash user-id update runs asynchronously on the
        // shared executor.
        this.logTag = "Biz." + getUin();
        TaskExecutor.getExecutor().execute(new CrashUserIdTask(this, accountUin));
    }

    /**
     * @param wnsConfig the wnsConfig to set
     */
    public void setWnsConfig(WnsService wnsConfig) {
        this.wnsConfig = wnsConfig;
    }
}
