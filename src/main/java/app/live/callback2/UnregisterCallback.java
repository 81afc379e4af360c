/*
 * Callback for unregistering that receives the resulting status, or an int and a message on
 * failure.
 */
package app.live.callback2;

import com.tencent.kaibo.openlive.api.LiveUnregisterStatus;

public interface UnregisterCallback {

    void onUnregistered(LiveUnregisterStatus p0);

    void onFailure(int attach, String msg);
}
