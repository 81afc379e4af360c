/*
 * Record of a code, a byte payload, flags and two nested structs under tags 0 to 4, emitted by
 * writeTo and restored by readFrom in the same tag order. ConchParcelable encodes it into a
 * Parcel, and ReportBatch uses an instance as its list prototype.
 */
package talvarix.internal;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

public final class ConchData extends bi {

    /**
     * Despite the name, this is a one-byte array, zeroed in the static block. readFrom passes it
     * for tag 1.
     */
    public static byte[] emptyBytes = new byte[1];
    /**
     * Shared templates passed to readFrom for tags 3 and 4. The results are cast to these same
     * types, so each template's type must match its field.
     */
    public static CodeStruct defaultInfo = new CodeStruct();
    public static DeviceInfo2 defaultExtInfo = new DeviceInfo2();
    public int code = 0;
    public byte[] data = null;
    public int flags = 0;
    public CodeStruct info = null;
    public DeviceInfo2 extInfo = null;

    static {

        ConchData.emptyBytes[0] = 0;
    }

    @Override
    public void writeTo(bh _os) {
        // code is always written, even when 0, unlike the other four fields, which are skipped
        // when null or zero.
        _os.a(this.code, 0);
        if (null != this.data) {
            _os.a(this.data, 1);
        }
        if (0 != this.flags) {
            _os.a(this.flags, 2);
        }
        if (null != this.info) {
            _os.a(this.info, 3);
        }
        if (null != this.extInfo) {
            _os.a(this.extInfo, 4);
        }
    }

    @Override
    public bi newInit() {
        return new ConchData();
    }

    @Override
    public void readFrom(bg _is) {
        this.code = _is.a(this.code, 0, false);
        this.data = _is.a(ConchData.emptyBytes, 1, false);
        this.flags = _is.a(this.flags, 2, false);
        this.info = ((CodeStruct) _is.a((bi) ConchData.defaultInfo, 3,
                false));
        this.extInfo = ((DeviceInfo2) _is.a((bi) ConchData.defaultExtInfo,
                4, false));
    }


}
