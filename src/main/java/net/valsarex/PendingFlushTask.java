/*
 * Runs only while the manager is in state 4: it switches the state to 3, appends the current
 * session to the pending list and then clears the current session.
 */
package net.valsarex;

public class PendingFlushTask implements Runnable {
    public final SessionManager manager;

    public PendingFlushTask(SessionManager sessionManager) {
        this.manager = sessionManager;
    }

    @Override
    public void run() {
        if (SessionManager.getState(this.manager) != 4) {
            return;
        }
        SessionManager.setState(this.manager, 3);
        SessionManager.getPendingList(this.manager).add(SessionManager.getCurrentSession(this.manager));
        SessionManager.setCurrentSession(this.manager, null);
    }
}
