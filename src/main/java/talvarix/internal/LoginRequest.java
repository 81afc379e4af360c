/*
 * Carries an app id, a login account type and a byte array under tags 0 to 2. It has
 * field-by-field equals, clone, and two display methods that list the same three fields in the
 * same order.
 */
package talvarix.internal;

import welnovik.common.wup.be;
import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;
import welnovik.common.wup.bj;

public final  class LoginRequest extends bi implements Cloneable {

	public String appId = "";
	public int loginAccountType = 0;
	public byte[] loginInfo = null;

	public LoginRequest() {
	}

	public boolean equals(Object o) {
		if (!(o instanceof LoginRequest)) return false;

		LoginRequest t = (LoginRequest)o;
		return (bj.a(this.appId, t.appId)
			 && bj.a(this.loginAccountType, t.loginAccountType)
			 && bj.a(this.loginInfo, t.loginInfo));
	}

	public int hashCode() {
		try
		{
			throw new Exception("Need define key first!");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return 0;
	}

	public Object clone() {
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch (CloneNotSupportedException ex)
		{
			assert false; // impossible
		}
		return o;
	}

	public void readFrom(bg _is) {
		this.appId = _is.a(0, true);
		this.loginAccountType = (int) _is.a(this.loginAccountType, 1, true);
		// All three tags are read with true, and the byte tag passes EMPTY as its first argument.
		this.loginInfo  = _is.a(EMPTY, 2, true);
	}

	public void writeTo(bh _os) {
		_os.a(this.appId, 0);
		_os.a(this.loginAccountType, 1);
		_os.a(this.loginInfo, 2);
	}

	public void display(StringBuilder _os, int _level) {
		be _ds = new be(_os, _level);
		_ds.a(this.appId, "appId");
		_ds.a(this.loginAccountType, "loginAccountType");
		_ds.a(this.loginInfo, "loginInfo");
	}

	/**
	 * Despite its name, EMPTY has length 1. The static block below sets it to hold a single zero
	 * byte.
	 */
	public static byte[] EMPTY;
	public static int defaultCount = 0;
	static {
		EMPTY = new byte[1];
		EMPTY[0]=(byte)(0);
	}

	/**
	 * Passes true for every field except the last, loginInfo, which gets false.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		be _ds = new be(_os, _level);
		_ds.a(this.appId, true);
		_ds.a(this.loginAccountType, true);
		_ds.a(this.loginInfo, false);
	}

}
