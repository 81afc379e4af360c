/*
 * Result callback that sets the wifi flag to true when the card is active, then passes the result
 * to KcHelper.handleResult to be mapped to a state.
 */
package jalmerex.helper;

import app.trace.Trace;

import g.a.c_2.a_2;
import g.a.h_2;

public final class KcResultListener implements a_2 {
    @Override
    public void a(h_2 result) {
        if (KcHelper.isCardActive()) {
            Trace.trace("KcHelper", "", "checkOrder in background");
            KcHelper.setWifiFlag(true);
        }

        KcHelper.handleResult(result);
    }
}
