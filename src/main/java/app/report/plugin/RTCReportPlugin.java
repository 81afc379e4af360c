/*
 * Forwards engine events to a dedicated handler thread, where each message's what code is
 * dispatched through RTCReportMsgMap to this instance, and unmatched codes are logged. init must
 * run first, because it builds the thread and handler that onEvent and resendEventId use. A timer
 * started in init posts message 80001 every 10 seconds and keeps at most one queued copy. release
 * stops the timer, posts message 80002 and quits the thread once pending messages drain.
 */
package app.report.plugin;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.tencent.rtcengine.api.report.IRTCReportListener;
import com.tencent.rtcengine.core.trtc.plugin.report.RTCReportMsgMap;

import rtc.param.Plugin;
import rtc.param.PluginToken;
import app.live.util.Logger2;
import e.n.v.a.e.thread.ThreadPoolManager;

import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 引擎事件上报插件，在独立线程中分发上报消息，并由定时器定时触发
 */
public class RTCReportPlugin implements Plugin {

    /**
     * Static, so it is shared by every instance; a timer task whose id is 80000 adds 2000 to it
     * before posting.
     */
    public static final AtomicLong mEventCounter = new AtomicLong(0);

    public boolean reportEnabled = true;

    public IRTCReportListener reportListener = null;

    public PluginToken reportCallback = null;

    public Context appContext = null;
    public HandlerThread reportThread = null;
    public ReportHandler eventHandler = null;

    //事件相关的参数
    public final ReportParams reportParams = new ReportParams();
    public LinkedList<Object> pendingEvents = new LinkedList<>();
    public LinkedList<Object> sentEvents = new LinkedList<>();
    //定时器
    public final Timer reportTimer = new Timer();
    /**
     * Its id 80001 is the message what code posted on each tick.
     */
    public final ReportTimerTask timerTask = new ReportTimerTask(80001);

    private class ReportTimerTask extends TimerTask {

        public int eventId = 0;

        public ReportTimerTask(int eventId) {
            super();
            this.eventId = eventId;
        }

        @Override
        public void run() {
            if (eventId == 80000) {
                getEventCounter().addAndGet(2000);
            }
            resendEventId(eventId);
        }
    }

    public static AtomicLong getEventCounter() {
        return mEventCounter;
    }

    public RTCReportPlugin(Context context, @NonNull IRTCReportListener reportListener) {
        if (context != null) {
            // Only the application context is kept; with a null context, appContext stays null and
            // is passed as null to fillParams.
            appContext = context.getApplicationContext();
        }

        this.reportListener = reportListener;
        Logger2.info("RTCReportPlugin", "RTCReportPlugin delegate:" + reportListener);
    }

    @Override
    public void init() {
        RTCReportMsgMap.initAll();
        reportThread = ThreadPoolManager.getInstance().createHandlerThread("RTC_ReportPlugin_Thread");
        eventHandler = new ReportHandler(reportThread.getLooper());
        reportParams.fillParams(appContext);
        // 定时器，每10s触发一次定时任务
        reportTimer.schedule(timerTask, 0, 10000);
    }

    @Override
    public void onEvent(int event, Object object) {
        // eventHandler is null until init runs; messages are handled one at a time, in posting
        // order, on the report thread.
        eventHandler.obtainMessage(event, object).sendToTarget();
    }

    @Override
    public void release() {
        Logger2.debug("RTCReportPlugin", "release");
        // Cancelling first stops ticks from posting after 80002.
        reportTimer.cancel();
        if (eventHandler != null) {
            eventHandler.sendEmptyMessage(80002);
        }
        if (reportThread != null) {
            // quitSafely still delivers messages already due, including the 80002 just posted,
            // before the looper stops.
            reportThread.quitSafely();
        }
    }

    @Override
    public void attach(@NonNull PluginToken callback) {
        this.reportCallback = callback;
    }

    public final void resendEventId(int eventId) {
        if (eventHandler == null) {
            Logger2.error("RTCReportPlugin", "mEventHandler is null, CaptureTask not run.");
            return;
        }
        // Dropping a queued message with the same id keeps at most one waiting: if two ticks
        // arrive while the handler is busy, one 80001 remains.
        eventHandler.removeMessages(eventId);
        eventHandler.sendEmptyMessage(eventId);
    }

    private class ReportHandler extends Handler {

        public ReportHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            handleReportMessage(msg);
        }
    }

    public final void handleReportMessage(Message msg) {
        // A false return means no handler matched msg.what, and it is logged below.
        boolean ret = RTCReportMsgMap.dispatchMessage(RTCReportPlugin.class, msg.what, this, msg.obj);
        if (!ret) {
            Logger2.warn("RTCReportPlugin", "handleMessage: " + msg.what + " not match deal method");
        }
    }

}
