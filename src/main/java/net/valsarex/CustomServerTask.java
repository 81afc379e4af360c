/*
 * Applies a custom server: it marks the manager as customizing, stores the server on it and saves
 * it to the file named here. It then calls openSession(9) only if the manager has started and its
 * state is neither 1 nor 2.
 */
package net.valsarex;

import app.core.AppContext;
import com.tencent.wnsnetsdk.data.CustomizeServer;
import e.n.H.deviceinfo.ObjectStorageUtil;
import wns.log.WnsLogger;

public class CustomServerTask implements Runnable
{
    public final SessionManager manager;
    public final CustomizeServer server;

    public CustomServerTask(SessionManager manager, CustomizeServer server)
    {
        this.manager = manager;
        this.server = server;
    }

    @Override
    public void run()
    {
        SessionManager.setCustomizing(manager, true);

        SessionManager.setCustomServer(manager, server);
        ObjectStorageUtil.saveObjectToFile(AppContext.getContext(), SessionManager.getCustomServer(manager),
                "WNSNetSdk_CustomizeServer");
        if (SessionManager.isStarted(manager))
        {
            // The customizing flag is cleared only on this path; if the manager has not started,
            // or is in state 1 or 2, the flag stays true.
            if ((SessionManager.getState(manager) != 2) && (SessionManager.getState(manager) != 1))
            {
                SessionManager.setCustomizing(manager, false);

                WnsLogger.info("SessionManager", "setWnsCustomServer call internalOpen()");
                manager.openSession(9);
            }
        }
    }
}
