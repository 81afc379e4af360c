/*
 * Reconnect step. With no master session it calls openSession(14). Otherwise it sets state 5,
 * retires any current slaver to the idle list, and starts a new slaver against the master's server
 * profile. It then schedules the slaver check and calls connectWith for the master with 10000,
 * false and 5.
 */
package net.valsarex;

public class ReconnectTask implements Runnable
{
    public final SessionManager manager;

    public ReconnectTask(SessionManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void run()
    {
        if (SessionManager.getMasterSession(manager) == null)
        {
            manager.openSession(14);
        }
        else
        {
            SessionManager.setState(manager, 5);
            // The null check keeps a null slaver off the idle list.
            if (SessionManager.getSlaverSession(manager) != null)
            {
                SessionManager.getIdleSessions(manager).add(SessionManager.getSlaverSession(manager));
            }
            SessionManager.setSlaverSession(manager, new Session());
            SessionManager.getSlaverSession(manager).connect(SessionManager.getNextSessionNo(manager),
                    SessionManager.getMasterSession(manager).getServerProfile(), false);
            SessionManager.scheduleSlaverCheck(manager);
            SessionManager.connectWith(manager, SessionManager.getNextSessionNo(manager),
                    SessionManager.getMasterSession(manager), 10000, false,
                    (byte)5);
        }
    }
}
