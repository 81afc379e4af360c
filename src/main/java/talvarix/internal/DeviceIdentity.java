/*
 * Eight device and network identifier strings under tags 0 to 7. writeTo and readFrom use the same
 * tag order. display and displaySimple pass the fields to a be instance in that order, and equals
 * compares all eight pairwise.
 */
package talvarix.internal;

import welnovik.common.wup.be;
import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;
import welnovik.common.wup.bj;

public final class DeviceIdentity extends bi implements Cloneable {

    /**
     * Every field starts as an empty string, not null, so a fresh instance passes all eight tags
     * in writeTo.
     */
    public String pipAddress = "";
    public String ipAddress = "";
    public String channel = "";
    public String imei = "";
    public String imsi = "";
    public String idfa = "";
    public String deviceId = "";
    public String idfv = "";

    public DeviceIdentity() {
    }

    public void setPipAddress(String pip) {
        pipAddress = pip;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    @Override
    public Object clone() {
        Object o = null;

        try {
            // Copies through super.clone. If that throws CloneNotSupportedException, null is
            // returned.
            o = super .clone();
        } catch (CloneNotSupportedException e) {
            assert false;
        }
        return o;
    }


    /**
     * Each field goes to be with a label, and some labels are shorter than the field names, such
     * as "pip" for pipAddress and "id" for deviceId.
     */
    public void display(StringBuilder _os, int _level) {
        be _ds = new be(_os, _level);

        _ds.a(pipAddress, "pip");
        _ds.a(ipAddress, "ip");
        _ds.a(channel, "channel");
        _ds.a(imei, "imei");
        _ds.a(imsi, "imsi");
        _ds.a(idfa, "idfa");
        _ds.a(deviceId, "id");
        _ds.a(idfv, "idfv");
    }


    /**
     * Every field is passed with true except the last, idfv, which gets false.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        be _ds = new be(_os, _level);
        _ds.a(pipAddress, true);
        _ds.a(ipAddress, true);
        _ds.a(channel, true);
        _ds.a(imei, true);
        _ds.a(imsi, true);
        _ds.a(idfa, true);
        _ds.a(deviceId, true);
        _ds.a(idfv, false);
    }


    public boolean equals(Object _o) {
        // instanceof is false for null, so a null argument returns false.
        if (!(_o instanceof DeviceIdentity)) {
            return false;
        }
        DeviceIdentity t = (DeviceIdentity) _o;
        // All eight bj.a checks must hold. The chain short-circuits at the first false.
        return (bj.a(pipAddress, t.pipAddress) && bj.a(ipAddress, t.ipAddress)
                && bj.a(channel, t.channel) && bj.a(imei, t.imei)
                && bj.a(imsi, t.imsi) && bj.a(idfa, t.idfa)
                && bj.a(deviceId, t.deviceId) && bj.a(idfv, t.idfv));
    }


    public int hashCode() {
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public void readFrom(bg _is) {
        // Only pipAddress is read with the flag true. It is also the only field writeTo passes
        // without a null check.
        pipAddress = _is.a(0, true);

        ipAddress = _is.a(1, false);

        channel = _is.a(2, false);

        imei = _is.a(3, false);

        imsi = _is.a(4, false);

        idfa = _is.a(5, false);

        deviceId = _is.a(6, false);

        idfv = _is.a(7, false);
    }


    /**
     * Tags here must match readFrom. Reordering one would put a value into the wrong field when
     * read back.
     */
    public void writeTo(bh _os) {
        _os.a(pipAddress, 0);
        if (ipAddress != null) {
            _os.a(ipAddress, 1);
        }
        if (channel != null) {
            _os.a(channel, 2);
        }
        if (imei != null) {
            _os.a(imei, 3);
        }
        if (imsi != null) {
            _os.a(imsi, 4);
        }
        if (idfa != null) {
            _os.a(idfa, 5);
        }
        if (deviceId != null) {
            _os.a(deviceId, 6);
        }
        if (idfv != null) {
            _os.a(idfv, 7);
        }
    }

    @Override
    public bi newInit() {
        return new DeviceIdentity();
    }
}
