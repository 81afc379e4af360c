/*
 * Power-saving step that acts only while the manager's state is 4: it sets state 3, moves the
 * slaver session onto the idle list and clears the slaver slot. Any other state leaves everything
 * unchanged.
 */
package net.valsarex;

import wns.log.WnsLogger;

public class PowerSavingTask implements Runnable
{
    public final SessionManager manager;

    public PowerSavingTask(SessionManager manager)
    {
        this.manager = manager;
    }

    @Override
    public void run()
    {
        if (SessionManager.getState(manager) == 4)
        {
            WnsLogger.warn("SessionManager", "enterPowerSavingMode close SlaverSession");
            SessionManager.setState(manager, 3);
            SessionManager.getIdleSessions(manager).add(SessionManager.getSlaverSession(manager));
            SessionManager.setSlaverSession(manager, null);
        }
    }
}
