/*
 * Reports a push binding's errors, with a server-failure flag, or its traffic stats.
 */
package app.push.api;

import app.push.api.model.TrafficStat;

public interface PushCallback {

    void onError(boolean isServerFailure, int code, String msg);
    void onData(TrafficStat stat);

}
