/*
 * Auth-detect handler that sets the ConfigHolder state to "SYSTEM" and reports the result as
 * handled.
 */
package e.n.H.service;

import wns.net.sdk.base.util.detect.AuthDetectHandler;
import wns.net.sdk.base.util.detect.CallbackResult;
import wns.service.ConfigHolder;

public final class SystemStateCallback implements AuthDetectHandler {
    @Override
    public boolean handle(CallbackResult result) {
        ConfigHolder.setState("SYSTEM");
        return true;
    }
}
