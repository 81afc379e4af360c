/*
 * Holds a mobile string, a token and a time string under tags 0 to 2. readFrom reads all three
 * with true, writeTo writes all three without checks, and equals compares all three fields.
 */
package talvarix.internal;

import welnovik.common.wup.be;
import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;
import welnovik.common.wup.bj;

public final  class MobileToken extends bi implements Cloneable {

	public String mobile = "";
	public String token = "";
	public String time = "";

	public MobileToken() {
	}

	public boolean equals(Object o) {
		if (!(o instanceof MobileToken)) return false;

		MobileToken t = (MobileToken)o;
		return (bj.a(this.mobile, t.mobile)
			 && bj.a(this.token, t.token)
			 && bj.a(this.time, t.time));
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

	/**
	 * Returns the result of super.clone, or null if that throws CloneNotSupportedException.
	 */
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
		this.mobile = _is.a(0, true);
		this.token = _is.a(1, true);
		this.time = _is.a(2, true);
	}

	public void writeTo(bh _os) {
		_os.a(this.mobile, 0);
		_os.a(this.token, 1);
		_os.a(this.time, 2);
	}

	public void display(StringBuilder _os, int _level) {
		be _ds = new be(_os, _level);
		_ds.a(this.mobile, "mobile");
		_ds.a(this.token, "token");
		_ds.a(this.time, "time");
	}
	/**
	 * Keeps display's field order, passing true for mobile and token and false for the last field,
	 * time.
	 */
	public void displaySimple(StringBuilder _os, int _level) {
		be _ds = new be(_os, _level);
		_ds.a(this.mobile, true);
		_ds.a(this.token, true);
		_ds.a(this.time, false);
	}

}
