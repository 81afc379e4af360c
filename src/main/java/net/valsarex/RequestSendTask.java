/*
 * Send-thread entry for one request: it reads the current session, refreshes the manager's
 * sessions and enqueues the request, then either hands the request to that session or caches it.
 * The cache path works as in CachedRequestTask: the timeout is raised to the RequestTimeout
 * setting, pings are dropped and tracked commands are monitored. Node times mark entry to the send
 * thread and to the cache queue.
 */
package net.valsarex;

import app.request.BaseRequest;
import app.setting.SettingValues;
import com.tencent.wnsnetsdk.monitor.MonitorHelper;
import wns.log.WnsLogger;
import wns.monitor.CmdTimeRecorder;

public class RequestSendTask implements Runnable
{
    public final SessionManager manager;
    public final BaseRequest request;

    public RequestSendTask(SessionManager manager, BaseRequest request)
    {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public void run()
    {
        // The session is read before refreshSessions runs, so the ready check and the hand-off use
        // the session that was current on entry, not one chosen by the refresh.
        Session session = SessionManager.getCurrentSession(manager);
        SessionManager.refreshSessions(manager);
        SessionManager.enqueueRequest(manager, request);

        CmdTimeRecorder.getInstance().recordNodeTime(request.getSeqNo(), request.getCommand(), "enter_send_thread");
        if ((session != null) && (session.isReady()))
        {
            WnsLogger.info("SessionManager", String.format("[S:%d] ", request.getSeqNo()) + String.format("[C:%s] ", request.getCommand()) +
                    "handleRequest: session is ready, " + "uin = " + request.getUin());

            // While the pending count is below 5, the request has its timeout halved (60000
            // becomes 30000) and the count is increased.
            if (SessionManager.getPendingCount(manager) < 5)
            {
                SessionManager.increasePendingCount(manager);
                request.setTimeout(request.getTimeout() / 2);
            }
            session.handleRequest(request);
        }
        else
        {
            WnsLogger.info("SessionManager", String.format("[S:%d] ", request.getSeqNo()) + String.format("[C:%s] ", request.getCommand()) +
                    "handleRequest: session not ready, cache request; uin = " + request.getUin());
            
            int maxRequestTime = SettingValues.getIntValue("RequestTimeout", 1000, 3600000, 60000);

            // A timeout of 20000 against a 60000 setting is extended by 40000; longer timeouts
            // stay as they are.
            if (request.getTimeout() < maxRequestTime)
            {
                request.extendTimeout(maxRequestTime - request.getTimeout());
            }
            if (!"wns.ping".equals(request.getCommand()))
            {
                if (request.isTracked())
                {
                    MonitorHelper.getInstance().recordCmdEvent(request.getCommand(), MonitorHelper.MonitorEvent.NET_SERVICE_KEY_CMD_IN_CACHE_REQUEST);
                }
                CmdTimeRecorder.getInstance().recordNodeTime(request.getSeqNo(), request.getCommand(), "enter_cache_queue");
                SessionManager.getCacheQueue(manager).add(request);
            }
        }
    }
}
