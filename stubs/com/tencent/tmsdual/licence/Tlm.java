// Stand-in for the outside dual-SIM SDK licence manager (com.tencent.tmsdual.licence), written from
// its callers. A licence stand-in grants nothing: it has no licence, so key, code and url are
// always null and the caller's own licence check fails.
package com.tencent.tmsdual.licence;

import android.content.Context;

public final class Tlm {
    private static Tlm instance;

    private Tlm() {
    }

    public static synchronized Tlm getInstance(Context context) {
        if (instance == null) {
            instance = new Tlm();
        }
        return instance;
    }

    /** No licence is held. */
    public String getKey() {
        return null;
    }

    public String getCode() {
        return null;
    }

    public String getUrl() {
        return null;
    }

    public String getChannel() {
        return null;
    }

    /** The licence is never valid. */
    public boolean isValid() {
        return false;
    }
}
