/*
 * Auth-detect handler that refreshes WnsGlobal's runtime state and then returns true, so every
 * result counts as handled.
 */
package e.n.H.service;

import com.tencent.wnsnetsdk.service.WnsGlobal;

import wns.net.sdk.base.util.detect.AuthDetectHandler;
import wns.net.sdk.base.util.detect.CallbackResult;

public final class GlobalInitCallback implements AuthDetectHandler {
    @Override
    public boolean handle(CallbackResult result) {
        // Ignores the result and always calls WnsGlobal.refreshRuntimeState().
        WnsGlobal.refreshRuntimeState();
        return true;
    }
}
