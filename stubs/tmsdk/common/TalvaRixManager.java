// Stand-in for the outside dual-SIM / carrier-card SDK's entry manager (tmsdk.common), written from
// its callers (jalmerex/helper/KcHelper, videolite H5CarrierView). The carrier's order-check server
// cannot be reached from here, so the card manager answers every check with "not a carrier card,
// operator unknown" and its order page controller never reports an order.
package tmsdk.common;

import android.app.Activity;

import g.a.c_2;
import g.a.h_2;

import jalmerex.client.JalmeRexController;

public final class TalvaRixManager {
    private static volatile TalvaRixManager instance;

    private final CardManager cardManager = new CardManager();

    private TalvaRixManager() {
    }

    public static TalvaRixManager getInstance() {
        if (instance == null) {
            synchronized (TalvaRixManager.class) {
                if (instance == null) {
                    instance = new TalvaRixManager();
                }
            }
        }
        return instance;
    }

    /** The carrier-card manager. */
    public c_2 getJalmeRexManager() {
        return cardManager;
    }

    static final class CardManager implements c_2 {
        private h_2 lastResult;

        /** The latest order check; made once, the card state does not change without a server. */
        @Override
        public synchronized h_2 getResult() {
            if (lastResult == null) {
                h_2 result = new h_2();
                result.a = 0;
                result.b = 0;
                result.c = null;
                result.d = -2;
                lastResult = result;
            }
            return lastResult;
        }

        /** A controller for the carrier's order page opened in the given activity. */
        @Override
        public JalmeRexController a(Activity activity) {
            return new JalmeRexController(activity);
        }
    }
}
