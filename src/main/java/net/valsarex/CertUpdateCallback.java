/*
 * When a certificate update ends, clears the manager's updating flag, logs the return code and
 * sets the manager's session to state 15.
 */
package net.valsarex;

import wns.log.WnsLogger;
import e.n.H.security.CertUpdateListener;

public class CertUpdateCallback implements CertUpdateListener {
    public final SessionManager.SessionCertHolder owner;

    public CertUpdateCallback(SessionManager.SessionCertHolder tmpOwner) {
        this.owner = tmpOwner;
    }

    @Override
    public void onCertUpdateFinished(int retCode) {
        // retCode is only logged; every result takes the same path.
        SessionManager.setCertUpdating(this.owner.manager, false);
        WnsLogger.debug("SessionManager", "onCertUpdateFinished code:" + retCode);
        SessionManager sessionManager = this.owner.manager;
        sessionManager.setSessionState(SessionManager.getSession(sessionManager), 15);
    }
}
