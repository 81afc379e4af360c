package wns.data.security;

import app.core.AppContext;

/**
 * Both values are computed once, at interface initialization, from the package name, so they are
 * not compile-time constants.
 */
public interface PushActions {
    /**
     * Intent action for received push messages.
     */
    String pushRecvAction = AppContext.getPackageName() + ".wns.push.recv";

    /**
     * Intent action for push actions.
     */
    String pushActAction = AppContext.getPackageName() + ".wns.push.act";
}
