// Stand-in for the outside dual-SIM / carrier-card SDK's card manager interface (obfuscated
// g.a.c_2), written from its callers (jalmerex/helper KcHelper/KcResultListener, H5CarrierView).
package g.a;

import android.app.Activity;

import jalmerex.client.JalmeRexController;

public interface c_2 {
    /** The latest order-check result, or null when none is known. */
    h_2 getResult();

    /** A controller for the carrier's order page shown in the activity. */
    JalmeRexController a(Activity activity);

    /** Receives order-check results. */
    interface a_2 {
        void a(h_2 result);
    }
}
