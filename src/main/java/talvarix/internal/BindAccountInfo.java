/*
 * Pairs an account type number with an account string under tags 0 and 1, which readFrom, writeTo
 * and both display methods share. Instances compare field by field and copy themselves through
 * clone.
 */
package talvarix.internal;

import welnovik.common.wup.be;
import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;
import welnovik.common.wup.bj;

public final  class BindAccountInfo extends bi implements Cloneable {

	/**
	 * Holds the number from LoginType2.getValue, not the array index, so NONE gives 0 and WX gives
	 * 2.
	 */
	public int bindAccountType = LoginType2.NONE.getValue();
	public String bindAccount = "";

	public BindAccountInfo() {
	}

	public boolean equals(Object o) {
		if (!(o instanceof BindAccountInfo))
			return false;

		BindAccountInfo t = (BindAccountInfo) o;
		return (bj.a(this.bindAccountType, t.bindAccountType)
				&& bj.a(this.bindAccount, t.bindAccount));
	}

	public int hashCode() {
		try {
			throw new Exception("Need define key first!");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	/**
	 * Returns the result of super.clone, or null if that throws CloneNotSupportedException.
	 */
	public Object clone() {
		Object o = null;
		try {
			o = super.clone();
		} catch (CloneNotSupportedException ex) {
			assert false;
		}
		return o;
	}

	public void readFrom(bg _is) {
		this.bindAccountType = (int) _is.a(
				this.bindAccountType, 0, true);
		this.bindAccount = _is.a(1, true);
	}

	/**
	 * Both fields are written with no null or zero check, unlike the skipped optional tags in the
	 * larger classes here.
	 */
	public void writeTo(bh _os) {
		_os.a(this.bindAccountType, 0);
		_os.a(this.bindAccount, 1);
	}

	public void display(StringBuilder _os, int _level) {
		be _ds = new be(_os, _level);
		_ds.a(this.bindAccountType, "bindAccountType");
		_ds.a(this.bindAccount, "bindAccount");
	}

	public static int defaultCount = 0;

	public void displaySimple(StringBuilder _os, int _level) {
		be _ds = new be(_os, _level);
		_ds.a(this.bindAccountType, true);
		_ds.a(this.bindAccount, false);
	}

}
