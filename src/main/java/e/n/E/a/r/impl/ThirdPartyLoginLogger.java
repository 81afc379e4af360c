/*
 * Routes the login library's log printer into Trace with a LoginThirdParty_ tag prefix. Debug
 * lines go to traceDebug, while error and info lines both use the ordinary trace call.
 */
package e.n.E.a.r.impl;

import app.trace.Trace;

import login.core.Logger2;

public class ThirdPartyLoginLogger extends Logger2.LogPrinter {
    @Override
    public void d(String tag, String msg) {
        Trace.traceDebug("LoginThirdParty_" + tag, "", msg);
    }

    @Override
    public void e(String tag, String msg) {
        Trace.trace("LoginThirdParty_" + tag, "", msg);
    }

    @Override
    public void i(String tag, String msg) {
        Trace.trace("LoginThirdParty_" + tag, "", msg);
    }
}
