/*
 * Carries a return code, a long account id, a login key, a list of bound accounts and a renewal
 * time under tags 0 to 4. readFrom fills them in tag order, writeTo writes all five
 * unconditionally, and equals requires all five fields to match.
 */
package talvarix.internal;

import java.util.ArrayList;

import welnovik.common.wup.be;
import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;
import welnovik.common.wup.bj;

public final  class LoginResponse extends bi implements Cloneable {

	/**
	 * A shared one-element list holding a default BindAccountInfo. It is built at class load and
	 * passed as the first argument of a for tag 3.
	 */
	public static ArrayList defaultBindAccounts ;
	static {
		defaultBindAccounts = new ArrayList();
		BindAccountInfo item = (BindAccountInfo) new BindAccountInfo();
		defaultBindAccounts.add( item );
	}
	public int retCode = 0;
	public long accountId = 0;
	public String loginkey = "";
	public ArrayList bindAccountList = null;
	public int renewalTime = 0;

	public LoginResponse() {
	}

	public boolean equals(Object o) {
		if (!(o instanceof LoginResponse)) return false;

		LoginResponse t = (LoginResponse)o;
		return (bj.a(this.retCode, t.retCode)
			 && bj.a(this.accountId, t.accountId)
			 && bj.a(this.loginkey, t.loginkey)
			 && bj.a(this.bindAccountList, t.bindAccountList)
			 && bj.a(this.renewalTime, t.renewalTime));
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
		// Tags 0 to 3 are read with true; only tag 4, renewalTime, is read with false.
		this.retCode = (int) _is.a(this.retCode, 0, true);
		this.accountId = (long) _is.a(this.accountId, 1, true);
		this.loginkey = _is.a(2, true);
		this.bindAccountList  = (ArrayList) _is.a((Object) defaultBindAccounts, 3, true);
		this.renewalTime = (int) _is.a(this.renewalTime, 4, false);
	}

	public void writeTo(bh _os) {
		_os.a(this.retCode, 0);
		_os.a(this.accountId, 1);
		_os.a(this.loginkey, 2);
		_os.a(this.bindAccountList, 3);
		_os.a(this.renewalTime, 4);
	}

	/**
	 * display pairs each field with its name. displaySimple below keeps the same order but passes
	 * true for each field except the last, renewalTime, which gets false.
	 */
	public void display(StringBuilder _os, int _level) {
		be _ds = new be(_os, _level);
		_ds.a(this.retCode, "retCode");
		_ds.a(this.accountId, "accountId");
		_ds.a(this.loginkey, "loginkey");
		_ds.a(this.bindAccountList, "bindAccountList");
		_ds.a(this.renewalTime, "renewalTime");
	}
	public static int defaultCount = 0;

	public void displaySimple(StringBuilder _os, int _level) {
		be _ds = new be(_os, _level);
		_ds.a(this.retCode, true);
		_ds.a(this.accountId, true);
		_ds.a(this.loginkey, true);
		_ds.a(this.bindAccountList, true);
		_ds.a(this.renewalTime, false);
	}

}
