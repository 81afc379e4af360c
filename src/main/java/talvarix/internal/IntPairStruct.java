/*
 * A pair of ints under tags 0 and 1. writeTo omits each one when it is zero, and readFrom passes
 * the current value as the fallback, so zeros written by a fresh instance read back as zeros.
 */
package talvarix.internal;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

public final class IntPairStruct extends bi {

    public int firstValue = 0;
    public int secondValue = 0;

    @Override
    public void writeTo(bh _os) {
        if (0 != this.firstValue) {
            _os.a(this.firstValue, 0);
        }
        if (0 != this.secondValue) {
            _os.a(this.secondValue, 1);
        }
    }

    @Override
    public bi newInit() {
        return new IntPairStruct();
    }

    @Override
    public void readFrom(bg _is) {
        this.firstValue = _is.a(this.firstValue, 0, false);
        this.secondValue = _is.a(this.secondValue, 1, false);
    }

}
