/*
 * Runnable that dispatches one request to a given session. A ready session handles the request at
 * once. Otherwise the request's timeout is raised to the RequestTimeout setting and, unless the
 * command is a ping, the request joins the manager's cache queue; tracked requests on that path
 * also record a cache monitor event.
 */
package net.valsarex;

import app.request.BaseRequest;
import app.setting.SettingValues;
import com.tencent.wnsnetsdk.monitor.MonitorHelper;
import wns.log.WnsLogger;

public class CachedRequestTask implements Runnable
{
    public final SessionManager manager;
    public final Session session;
    public final BaseRequest request;

    public CachedRequestTask(SessionManager manager, Session session, BaseRequest request)
    {
        this.manager = manager;
        this.session = session;
        this.request = request;
    }

    @Override
    public void run()
    {
        // A null session counts as not ready, so the request takes the cache path instead of
        // failing.
        if ((session != null) && (session.isReady()))
        {
            WnsLogger.info("SessionManager", String.format("[S:%d] ", request.getSeqNo()) + String.format("[C:%s] ", request.getCommand()) +
                    "handleRequest: session is ready, " + "uin = " + request.getUin());

            session.handleRequest(request);
        }
        else
        {
            WnsLogger.info("SessionManager", String.format("[S:%d] ", request.getSeqNo()) + String.format("[C:%s] ", request.getCommand()) +
                            "handleRequest: session not ready, cache request; uin = " + request.getUin());
            // This only raises the timeout, never lowers it: a timeout of 20000 against a setting
            // of 60000 is extended by 40000, while a timeout of 90000 is left alone.
            int maxRequestTime = SettingValues.getIntValue("RequestTimeout", 1000, 3600000, 60000);
            if (request.getTimeout() < maxRequestTime)
            {
                request.extendTimeout(maxRequestTime - request.getTimeout());
            }
            // Ping commands are dropped here rather than cached.
            if (!"wns.ping".equals(request.getCommand()))
            {
                if (request.isTracked())
                {
                    MonitorHelper.getInstance().recordCmdEvent(request.getCommand(), MonitorHelper.MonitorEvent.NET_SERVICE_KEY_CMD_IN_CACHE_REQUEST);
                }
                SessionManager.getCacheQueue(manager).add(request);
            }
        }
    }
}
