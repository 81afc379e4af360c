// Stand-in for the outside dual-SIM / carrier-card SDK's order page controller (jalmerex.client),
// written from its caller videolite H5CarrierView. It keeps the page's activity and the result
// callback; no order can be placed without the carrier's server, so it never reports a result.
package jalmerex.client;

import android.app.Activity;

import g.a.c_2;

public class JalmeRexController {
    private final Activity activity;
    private c_2.a_2 callback;

    public JalmeRexController(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setCallback(c_2.a_2 callback) {
        this.callback = callback;
    }

    public c_2.a_2 getCallback() {
        return callback;
    }

    public void clearCallback() {
        callback = null;
    }
}
