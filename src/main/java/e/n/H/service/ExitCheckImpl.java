/*
 * Auth-detect handler that, once ExitGuard says the process should exit, sends event 4 with this
 * process ID through WnsNotify and ends the process itself only if that send fails; it returns
 * true in every case.
 */
package e.n.H.service;

import wns.net.sdk.base.util.detect.AuthDetectHandler;
import wns.net.sdk.base.util.detect.CallbackResult;

public final class ExitCheckImpl implements AuthDetectHandler {

    @Override
    public boolean handle(CallbackResult authResult) {
        if (ExitGuard.shouldCheckExit()) {
            boolean sent = WnsNotify.sendEventWithArg(4, android.os.Process.myPid());
            if (!sent) {
                System.exit(0);
            }
        }
        return true;
    }

}
