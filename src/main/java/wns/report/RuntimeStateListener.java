/*
 * Watches the network service's runtime state and flushes the owning reporter when the app moves
 * to Background, ignoring every other transition.
 */
package wns.report;

import com.tencent.wnsnetsdk.service.WnsGlobal;

public class RuntimeStateListener implements WnsGlobal.RuntimeStateObserver {

    public final WnsGlobalReporter owner;

    public RuntimeStateListener(WnsGlobalReporter owner) {
        this.owner = owner;
    }

    @Override
    public void onRuntimeStateChanged(WnsGlobal.RuntimeState oldState, WnsGlobal.RuntimeState nowState) {
        // Only the new state is checked, so each Background notification causes its own flush.
        if (nowState == WnsGlobal.RuntimeState.Background) {
            owner.flush();
        }
    }
}
