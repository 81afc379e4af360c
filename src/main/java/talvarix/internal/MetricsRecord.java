/*
 * Two long times and seven int values under tags 0 to 8. writeTo always emits valueC and valueE
 * through valueH, even when they are zero. It skips startTime, endTime, valueD and valueI when
 * they are zero. readFrom passes each current value as the fallback, so a skipped field keeps the
 * reader's existing value.
 */
package talvarix.internal;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

public final class MetricsRecord extends bi {

    public long startTime = 0;
    public long endTime = 0;
    public int valueC = 0;
    public int valueD = 0;
    public int valueE = 0;
    public int valueF = 0;
    public int valueG = 0;
    public int valueH = 0;
    public int valueI = 0;

    @Override
    public void writeTo(bh _os) {
        if (0 != this.startTime) {
            _os.a(this.startTime, 0);
        }
        if (0 != this.endTime) {
            _os.a(this.endTime, 1);
        }
        // Written unconditionally. Making this conditional would change the encoded output for
        // zero values.
        _os.a(this.valueC, 2);
        if (0 != this.valueD) {
            _os.a(this.valueD, 3);
        }
        _os.a(this.valueE, 4);
        _os.a(this.valueF, 5);
        _os.a(this.valueG, 6);
        _os.a(this.valueH, 7);
        if (0 != this.valueI) {
            _os.a(this.valueI, 8);
        }
    }

    @Override
    public bi newInit() {
        return new MetricsRecord();
    }

    @Override
    public void readFrom(bg _is) {
        this.startTime = _is.a(this.startTime, 0, false);
        this.endTime = _is.a(this.endTime, 1, false);
        this.valueC = _is.a(this.valueC, 2, false);
        this.valueD = _is.a(this.valueD, 3, false);
        this.valueE = _is.a(this.valueE, 4, false);
        this.valueF = _is.a(this.valueF, 5, false);
        this.valueG = _is.a(this.valueG, 6, false);
        this.valueH = _is.a(this.valueH, 7, false);
        this.valueI = _is.a(this.valueI, 8, false);
    }
}
