/*
 * Name, token and four int values under tags 0 to 5. ConchData carries it under tag 4, using a
 * shared instance of this class as its template.
 */
package talvarix.internal;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

public final class DeviceInfo2 extends bi {

    public String name = "";
    public String token = "";
    public int widthValue = 0;
    public int heightValue = 0;
    public int densityValue = 0;
    public int flagsValue = 0;

    @Override
    public void writeTo(bh _os) {
        // Null strings and zero ints are skipped. An empty string is still written.
        if (null != this.name) {
            _os.a(this.name, 0);
        }
        if (null != this.token) {
            _os.a(this.token, 1);
        }
        if (0 != this.widthValue) {
            _os.a(this.widthValue, 2);
        }
        if (0 != this.heightValue) {
            _os.a(this.heightValue, 3);
        }
        if (0 != this.densityValue) {
            _os.a(this.densityValue, 4);
        }
        if (0 != this.flagsValue) {
            _os.a(this.flagsValue, 5);
        }
    }

    @Override
    public bi newInit() {
        return new DeviceInfo2();
    }

    @Override
    public void readFrom(bg _is) {
        // The string tags are read without a fallback argument, while each int passes its current
        // value, so an absent int keeps 0 on a fresh instance.
        this.name = _is.a(0, false);
        this.token = _is.a(1, false);
        this.widthValue = _is.a(this.widthValue, 2, false);
        this.heightValue = _is.a(this.heightValue, 3, false);
        this.densityValue = _is.a(this.densityValue, 4, false);
        this.flagsValue = _is.a(this.flagsValue, 5, false);
    }

}
