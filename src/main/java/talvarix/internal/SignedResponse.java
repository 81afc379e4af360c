package talvarix.internal;

import welnovik.common.wup.be;
import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;
import welnovik.common.wup.bj;

/**
 * Fields 0 to 3 are ret, data, keyData and timeStamp. writeTo and readFrom must keep these
 * numbers.
 */
public final class SignedResponse extends bi implements Cloneable {

    public int ret = 0;
    public String data = "";
    public String keyData = "";
    public long timeStamp = 0;

    public SignedResponse() {

    }

    /**
     * This method creates a clone of the object.
     */
    public Object clone() {
        Object o = null;

        try {
            // Cloneable makes the catch unreachable. All fields are primitives or Strings, so the
            // shallow copy shares nothing mutable.
            o =  super.clone();
        } catch ( CloneNotSupportedException  e) {
            assert false;
        }
        return o;
    }

    /**
     * This method display all content members in the current object.
     */
    public void display(StringBuilder _os, int _level) {
        be _ds = new be(_os, _level);

        _ds.a(ret, "ret");
        _ds.a(data, "data");
        _ds.a(keyData, "keyData");
        _ds.a(timeStamp, "timeStamp");
    }

    /**
     * This method displaySimple all content members in the current object.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        be _ds = new be(_os, _level);
        // Only timeStamp, the last field, passes false.
        _ds.a(ret, true);
        _ds.a(data, true);
        _ds.a(keyData, true);
        _ds.a(timeStamp, false);
    }

    /**
     * This method override the equals method from Object class. It compares each
     * elements between the current object and user provided object.
     */
    public boolean equals(Object _o) {
        if (!(_o instanceof SignedResponse)) {
            return false;
        }
        SignedResponse t = (SignedResponse) _o;
        return (bj.a(ret, t.ret)
                && bj.a(data, t.data)
                && bj.a(keyData, t.keyData)
                && bj.a(timeStamp, t.timeStamp));
    }

    /**
     * No key fields are defined, so this always returns 0.
     */
    public int hashCode() {
        // Unlike DeviceIdentity and LoginRequest2, nothing is printed here.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            return 0;

        }
    }

    /**
     * This method reads all data members from the stream into the fields.
     */
    public void readFrom(bg _is) {
        // ret is the only field read with true. ret and timeStamp pass their current values, while
        // the strings do not.
        ret = _is.a(ret, 0, true);

        data = _is.a(1, false);

        keyData = _is.a(2, false);

        timeStamp = _is.a(timeStamp, 3, false);
    }

    /**
     * This method writes the content of the data members to the stream.
     */
    public void writeTo(bh _os) {
        // ret and timeStamp are always written, even when 0. The strings are written only when
        // non-null.
        _os.a(ret, 0);
        if (data != null) {
            _os.a(data, 1);
        }
        if (keyData != null) {
            _os.a(keyData, 2);
        }
        _os.a(timeStamp, 3);
    }

    /**
     * This method creates a new empty instance.
     */

    public bi newInit() {
        return new SignedResponse();
    }

}
