/*
 * Two long times and three int counters under tags 0 to 4. writeTo skips each zero field except
 * countD, which it always writes. readFrom passes each current value as the fallback, so an absent
 * field keeps its value, which is 0 on a fresh instance.
 */
package talvarix.internal;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

public final class CounterRecord extends bi {

    public long startTime = 0;
    public long endTime = 0;
    public int countC = 0;
    public int countD = 0;
    public int countE = 0;

    @Override
    public void writeTo(bh _os) {
        if (0 != this.startTime) {
            _os.a(this.startTime, 0);
        }
        if (0 != this.endTime) {
            _os.a(this.endTime, 1);
        }
        if (0 != this.countC) {
            _os.a(this.countC, 2);
        }
        // Written unconditionally, so a countD of 0 is still present in the output.
        _os.a(this.countD, 3);
        if (0 != this.countE) {
            _os.a(this.countE, 4);
        }
    }

    @Override
    public bi newInit() {
        return new CounterRecord();
    }

    @Override
    public void readFrom(bg _is) {
        this.startTime = _is.a(this.startTime, 0, false);
        this.endTime = _is.a(this.endTime, 1, false);
        this.countC = _is.a(this.countC, 2, false);
        this.countD = _is.a(this.countD, 3, false);
        this.countE = _is.a(this.countE, 4, false);
    }

}
