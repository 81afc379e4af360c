/*
 * Wraps one int status under tag 0. writeTo omits it when zero, and readFrom passes the current
 * value as the fallback, so a fresh instance reads back 0.
 */
package talvarix.internal;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

public final class StatusStruct extends bi {

    public int value = 0;

    @Override
    public void writeTo(bh _os) {
        if (0 != this.value) {
            _os.a(this.value, 0);
        }
    }

    @Override
    public bi newInit() {
        return new StatusStruct();
    }

    @Override
    public void readFrom(bg _is) {
        this.value = _is.a(this.value, 0, false);
    }

}
