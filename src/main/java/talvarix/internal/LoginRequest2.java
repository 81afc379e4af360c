/*
 * Login request of five strings under tags 0 to 4: phone number, id, imsi, code and reqKey.
 * writeTo and readFrom share that tag order. display, displaySimple and equals visit the fields in
 * the same order.
 */
package talvarix.internal;

import welnovik.common.wup.be;
import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;
import welnovik.common.wup.bj;

public final class LoginRequest2 extends bi implements Cloneable {

    public String phoneNumber = "";
    public String id = "";
    public String imsi = "";
    public String code = "";
    public String reqKey = "";

    public LoginRequest2() {

    }

    public  Object clone() {
        Object o = null;

        try {
            // Copies through super.clone. If that throws CloneNotSupportedException, null is
            // returned.
            o =  super.clone();
        } catch ( CloneNotSupportedException  e) {
            assert false;
        }
        return o;
    }


    /**
     * The labels passed to be match the field names exactly.
     */
    public void display(StringBuilder _os, int _level) {
        be _ds = new be(_os, _level);

        _ds.a(phoneNumber, "phoneNumber");
        _ds.a(id, "id");
        _ds.a(imsi, "imsi");
        _ds.a(code, "code");
        _ds.a(reqKey, "reqKey");
    }


    /**
     * Every field except reqKey is passed with true.
     */
    public void displaySimple(StringBuilder _os, int _level) {
        be _ds = new be(_os, _level);
        _ds.a(phoneNumber, true);
        _ds.a(id, true);
        _ds.a(imsi, true);
        _ds.a(code, true);
        _ds.a(reqKey, false);
    }


    public boolean equals(Object _o) {
        // instanceof is false for null, so a null argument returns false. Otherwise all five bj.a
        // checks must hold.
        if (!(_o instanceof LoginRequest2)) {
            return false;
        }
        LoginRequest2 t = (LoginRequest2) _o;
        return (bj.a(phoneNumber, t.phoneNumber)
                && bj.a(id, t.id)
                && bj.a(imsi, t.imsi)
                && bj.a(code, t.code)
                && bj.a(reqKey, t.reqKey));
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
        // Only phoneNumber is read with the flag true, and writeTo likewise passes it without a
        // null check.
        phoneNumber = _is.a(0, true);

        id = _is.a(1, false);

        imsi = _is.a(2, false);

        code = _is.a(3, false);

        reqKey = _is.a(4, false);
    }


    /**
     * Only null strings are skipped, not empty ones, so a fresh instance emits all five tags.
     */
    public void writeTo(bh _os) {
        _os.a(phoneNumber, 0);
        if (id != null) {
            _os.a(id, 1);
        }
        if (imsi != null) {
            _os.a(imsi, 2);
        }
        if (code != null) {
            _os.a(code, 3);
        }
        if (reqKey != null) {
            _os.a(reqKey, 4);
        }
    }

    @Override
    public bi newInit() {
        return new LoginRequest2();
    }
}
