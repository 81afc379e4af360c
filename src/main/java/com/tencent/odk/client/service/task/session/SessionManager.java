/*
 * Tracks app sessions and page views and reports them as events through StatDispatcher. On API
 * 14+, after registerActivityCallbacks succeeds, ActivityLifecycleListener calls the notify
 * methods, which run inner tasks on the TaskExecutor. Otherwise callers use onPageBegin and
 * onPageEnd on their own thread. Coming to the foreground runs checkSessionTimeout, which starts a
 * new session when the gap since the last pause exceeds the timeout and otherwise updates the
 * current one. Going to the background runs PauseTask, which adds the foreground time and queues
 * an event.
 */
package com.tencent.odk.client.service.task.session;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.crash.ExceptionReportManager;
import com.tencent.odk.client.service.event.PageViewEvent;
import com.tencent.odk.client.service.event.SessionEnvEvent;
import com.tencent.odk.client.service.task.StatDispatcher;
import com.tencent.odk.client.utils.OdkLogger;
import com.tencent.odk.client.utils.TaskExecutor;
import com.tencent.odk.client.utils.ThreadPools;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class SessionManager {
    /**
     * Null until startNewSession first runs. updateSession, PauseTask and getSessionId dereference
     * it unchecked, so a session must exist before they are used.
     */
    private SessionInfo currentSession;
    /**
     * Most recent activity seen on resume; startPage uses its name as refPage while resumed is
     * true.
     */
    private ActivityInfo lastActivity;
    /**
     * The page begun last. It becomes the referrer of the next page and is cleared only by a new
     * session or a name mismatch in reportPageEnd.
     */
    private PageInfo currentPage;
    private AtomicInteger pageCounter = new AtomicInteger(0);
    /**
     * Volatile because it is set by registerActivityCallbacks and read by onPageBegin and
     * onPageEnd.
     */
    private volatile boolean activityWatchStarted = false;
    private AtomicBoolean resumed = new AtomicBoolean(true);
    /**
     * Set when CheckSessionTimoutTask issues a pause and cleared by the next onPageBegin. Each
     * background period is therefore handled once on the manual path.
     */
    private AtomicBoolean sessionPending = new AtomicBoolean(false);
    /**
     * Time of the last PauseTask; 0 means no pause yet, which startNewSession uses to skip the
     * session length.
     */
    private long lastPauseTime = 0l;
    /**
     * Starts at -1 so ActivityLifecycleListener can tell the first start apart from a return from
     * the background.
     */
    private AtomicInteger activityCount = new AtomicInteger(-1);

    private static Random random = new Random();
    private Context context;
    private TaskExecutor executor;


    public SessionManager(Context ctx, TaskExecutor executor) {
        this.context = ctx;
        this.executor = executor;
    }

    AtomicBoolean getResumedFlag() {
        return resumed;
    }

    AtomicInteger getActivityCount() {
        return activityCount;
    }

    Context getContext() {
        return context;
    }

    /**
     * 为了在小于API 14的系统上统计页面浏览，直接提供service方法供调用
     *
     * @param pageName 页面名称
     */
    public void onPageBegin(final String pageName, long time) {
        // Once lifecycle callbacks are active on API 14+, the manual calls do nothing, so a page
        // is not recorded twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && activityWatchStarted) {
            return;
        }
        resumed.compareAndSet(false, true);
        // Only a begin after a delayed check has fired runs the timeout check. Example: end at t
        // and begin at t+500 ms finds the flag false and keeps the session as it is.
        if (sessionPending.compareAndSet(true, false)) {
            checkSessionTimeout(time);
        }
        handleActivityResume(pageName, time);
    }

    /**
     * 小于4.0的用户请使用此接口来统计页面时长，对于大于4.0的用户来说使用此方法没有效果，SDK会忽略此方法
     *
     * @param pageName activity名称
     */
    public void onPageEnd(final String pageName, long time) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH && activityWatchStarted) {
            return;
        }
        resumed.compareAndSet(true, false);
        CheckSessionTimoutTask checkTask = new CheckSessionTimoutTask(time);
        // The one-second delay gives a following onPageBegin time to set resumed back to true, so
        // switching pages is not taken as leaving the app.
        ThreadPools.checkExecutor.schedule(checkTask, 1000, TimeUnit.MILLISECONDS);
        handleActivityPause(pageName, time);
    }

    protected void notifyAppPaused(long time) {
        // Each notify method wraps its arguments in an inner task and hands it to the executor
        // instead of doing the work in the caller.
        executor.execute(new SessionManager.PauseTask(time));
    }

    protected void notifyAppResumed(long time) {
        executor.execute(new SessionManager.ResumeTask(time));
    }

    protected void notifyActivityResumed(String activityName, long time) {
        executor.execute(new SessionManager.PageBeginTask(activityName, time));
    }

    protected void notifyActivityPaused(String activityName, long time) {
        executor.execute(new SessionManager.PageEndTask(activityName, time));
    }

    private void handleActivityResume(String activityName, long time) {
        try {
            ActivityInfo info = new ActivityInfo(activityName);
            info.setResumeTime(time);
            // Set before startPage, so when resumed is true the new page's refPage is this same
            // activity's name.
            lastActivity = info;

            if (StatConfig.isEnableAutoStatActivity()) {
                startPage(activityName, time, null);
            }
        } catch (Exception e) {
            OdkLogger.error("handleActivityResume", e);
            ExceptionReportManager.getInstance(context).reportException(e, 8001, "handleActivityResume error : " + e.toString());
        }
    }

    private void handleActivityPause(String activityName, long time) {
        try {
            // A pause with no recorded resume gets a placeholder entry so setPauseTime has a
            // target.
            if (lastActivity == null) {
                lastActivity = new ActivityInfo(activityName);
                OdkLogger.warn("activity " + activityName + " no resumesd?");
            }
            lastActivity.setPauseTime(time);

            if (StatConfig.isEnableAutoStatActivity()) {
                reportPageEnd(activityName, time, null);
            }

        } catch (Exception e) {
            OdkLogger.error("handleActivityPause", e);
            ExceptionReportManager.getInstance(context).reportException(e, 8001, "handleActivityPause error : " + e.toString());
        }
    }

    @SuppressLint("NewApi")
    public void registerActivityCallbacks() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            Application application = (Application) context.getApplicationContext();
            if (application == null) {
                OdkLogger.error("startWatchActivity failed, getApplication is null");
                ExceptionReportManager.getInstance(context).reportException(null, 1001, "startWatchActivity getApplication is null , can not watch activity");
            } else {
                application.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(this));
                // Set only after registration succeeds, so a null application leaves the manual
                // onPageBegin and onPageEnd path working.
                activityWatchStarted = true;
            }

        }
    }

    public void reportPageEnd(String activityName, long time, Map props) {
        if (currentPage == null) {
            OdkLogger.warn("no this page : " + activityName + " , maybe lost pageBegin?");
            return;
        }
        // A mismatched name drops the current page unreported, so a later end for the old page
        // finds nothing to report.
        if (!currentPage.getName().equals(activityName)) {
            OdkLogger.warn("page : " + activityName + " end, but last resume page is " + currentPage.getName());
            currentPage = null;
        } else {
            long end = time;
            // Whole seconds, truncated: start 10000 ms and end 14999 ms give 4.
            long durtion = (end - currentPage.getStartTime()) / 1000;
            PageViewEvent pageViewEvent = new PageViewEvent(context, currentPage, durtion, props);
            String eventString = pageViewEvent.toJson();
            // currentPage stays in place after reporting, so a repeated end with the same name
            // reports again from the same start time.
            StatDispatcher.getInstance(context).reportEventDuration(eventString, pageViewEvent.getEventIndex());
        }
    }

    public void startPage(String activityName, long time, Map props) {
        // Incremented before it is read, so the first page after startNewSession resets the
        // counter gets index 1.
        pageCounter.getAndIncrement();

        PageInfo pageInfo = new PageInfo(activityName);
        pageInfo.setStartTime(time);
        pageInfo.setPageIndex(pageCounter.get());
        if (currentPage != null) {
            pageInfo.setReferrer(currentPage.getName());
        }
        if (lastActivity != null && resumed.get()) {
            pageInfo.setRefPage(lastActivity.getName());
        }

        currentPage = pageInfo;
    }

    private boolean isSessionExpired(long time) {
        // Strictly greater, so a gap exactly equal to the timeout keeps the current session.
        return time - lastPauseTime > StatConfig.getSessionTimoutMillis();
    }

    private void checkSessionTimeout(long time) {
        // Called before the expiry decision, so it runs on both the new-session and the update
        // path.
        StatDispatcher.getInstance(context).snapshotBaselines();

        if (isSessionExpired(time)) {
            startNewSession(false, time);
        } else {
            updateSession(time);
        }
    }

    private void updateSession(long time) {
        try {
            currentSession.setSessionTime(nextSessionId());
            currentSession.setDurationMs(0l);
            // Background gap in whole seconds since PauseTask's recorded pause: a pause at 60000
            // ms and a resume at 75500 ms give 15.
            long end = TimeUnit.MILLISECONDS.toSeconds(time - currentSession.getPauseTime());
            currentSession.setSessionEnd(end);
            currentSession.setSessionState(1);
            currentSession.setSessionStatus(1);

            // Resetting the last visit time makes the next PauseTask measure only this foreground
            // stretch.
            currentSession.setLastVisitTime(time);
            SessionEnvEvent sessionEnv = new SessionEnvEvent(context, currentSession.getSessionId(), currentSession);
            String eventString = sessionEnv.toJson();
            StatDispatcher.getInstance(context).reportEventDuration(eventString, sessionEnv.getEventIndex());
        } catch (Exception e) {
            OdkLogger.error("updateSession", e);
            ExceptionReportManager.getInstance(context).reportException(e, 8001, "updateSession error : " + e.toString());
        }
    }

    public static long nextSessionId() {
        // nextInt with this bound returns 0 to Integer.MAX_VALUE - 1, widened to long, so values
        // are never negative.
        return random.nextInt(Integer.MAX_VALUE);
    }

    public void startNewSession(boolean isPauseNow, long time) {
        if (isPauseNow) {
            return;
        }

        // Page numbering and the current page belong to one session, so both are reset before the
        // new session is built.
        pageCounter.set(0);
        currentPage = null;

        SessionInfo info = new SessionInfo();
        info.setSessionId(nextSessionId());
        info.setSessionTime(nextSessionId());
        if (lastPauseTime != 0l) {
            // 第二次start才能拿到session_end
            info.setSessionLength((time - lastPauseTime) / 1000);
            // Example: a pause at 100000 ms and a new session at 1900000 ms give 1800 for both
            // fields.
            info.setSessionEnd((time - lastPauseTime) / 1000);
        }

        info.setInterval(0);
        info.setDurationMs(0L);
        info.setVisitTime(time);
        info.setLastVisitTime(time);
        info.setSessionState(1);
        info.setSessionStatus(1);
        currentSession = info;
        SessionEnvEvent sessionEnv = new SessionEnvEvent(context, currentSession.getSessionId(), info);
        String eventString = sessionEnv.toJson();
        StatDispatcher.getInstance(context).reportEventDuration(eventString, sessionEnv.getEventIndex());
    }

    public long getSessionId() {
        return currentSession.getSessionId();
    }

    /**
     * Carries notifyActivityResumed's arguments to handleActivityResume on the executor.
     */
    private class PageBeginTask implements Runnable {
        private final String activityName;
        private final long time;

        public PageBeginTask(String activityName, long time) {
            this.activityName = activityName;
            this.time = time;
        }

        @Override
        public void run() {
            handleActivityResume(activityName, time);
        }
    }

    /**
     * Carries notifyActivityPaused's arguments to handleActivityPause on the executor.
     */
    private class PageEndTask implements Runnable {
        private final String activityName;
        private final long time;

        public PageEndTask(String activityName, long time) {
            this.activityName = activityName;
            this.time = time;
        }

        @Override
        public void run() {
            handleActivityPause(activityName, time);
        }
    }

    /**
     * Runs checkSessionTimeout on the executor for notifyAppResumed.
     */
    private class ResumeTask implements Runnable {
        private final long time;

        public ResumeTask(long time) {
            this.time = time;
        }

        @Override
        public void run() {
            checkSessionTimeout(time);
        }
    }

    private class PauseTask implements Runnable {
        private final long time;

        public PauseTask(long time) {
            this.time = time;
        }

        @Override
        public void run() {
            try {
                // Recorded first, so the next checkSessionTimeout measures from this pause even if
                // the rest of the block throws.
                lastPauseTime = time;

                //获取新首次进入-离开的时间
                long sessionInterval = (time - currentSession.getLastVisitTime()) / 1000;
                // Example: last visit at 30000 ms and pause at 95000 ms add 65 to the interval and
                // store 65 as durationMs.
                currentSession.setInterval((int) (currentSession.getInterval() + sessionInterval));
                currentSession.setDurationMs((long) ((int) sessionInterval));
                currentSession.setPauseTime(time);
                currentSession.setResumeTime(time);
                currentSession.setSessionState(2);
                currentSession.setSessionStatus(3);



                SessionEnvEvent sessionEnv = new SessionEnvEvent(context, currentSession.getSessionId(), currentSession);
                String eventString = sessionEnv.toJson();
                // Queued through enqueueEventDuration, which takes the index before the JSON, the
                // opposite order to reportEventDuration.
                StatDispatcher.getInstance(context).enqueueEventDuration(sessionEnv.getEventIndex(), eventString);
            } catch (Exception e) {
                OdkLogger.error("handleAppPaused", e);
                ExceptionReportManager.getInstance(context).reportException(e, 8001, "handleAppPaused error : " + e.toString());
            }
        }
    }

    // 页面结束后若未重新恢复，则按应用进入后台处理
    private class CheckSessionTimoutTask implements Runnable {
        private long time;

        public CheckSessionTimoutTask(long time) {
            this.time = time;
        }

        @Override
        public void run() {
            // A begin within the delay has set resumed back to true, so this check does nothing.
            if (resumed.get()) {
                return;
            }

            // compareAndSet stops a second end before the next begin from issuing another pause.
            if (sessionPending.compareAndSet(false, true)) {
                notifyAppPaused(time);
            }

        }
    }
}
