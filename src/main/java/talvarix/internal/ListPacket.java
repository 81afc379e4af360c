/*
 * Holds two integers, a version, two lists and two trailing integers under tags 0 to 6. readFrom
 * fills them, writeTo writes them back, and newInit returns a fresh default instance.
 */
package talvarix.internal;

import java.util.ArrayList;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

public final  class ListPacket extends bi {

	/**
	 * One-element lists built once at class load and shared by every instance. readFrom passes
	 * them as the first argument of a for tags 3 and 4.
	 */
	public static ArrayList defaultIntList ;
	static { 
		defaultIntList = new ArrayList();
		defaultIntList.add( 0 );
	
	}
	public static ArrayList defaultStringList ;
	static { 
		defaultStringList = new ArrayList();
		defaultStringList.add( "" );
	
	}

	public ListPacket() {
	}

	public void readFrom(bg _is) {
		this.kind = (int) _is.a(this.kind, 0, true);
		this.sequence = (int) _is.a(this.sequence, 1, true);
		this.version = (int) _is.a(this.version, 2, false);
		this.intItems  = (ArrayList) _is.a((Object) defaultIntList, 3, false);
		this.stringItems  = (ArrayList) _is.a((Object) defaultStringList, 4, false);
		this.status = (int) _is.a(this.status, 5, false);
		this.extra = (int) _is.a(this.extra, 6, false);
	}
	
	@Override
	public bi newInit() {

		return new ListPacket();
	}
	public void writeTo(bh _os) {
		_os.a(this.kind, 0);
		_os.a(this.sequence, 1);
		// version starts at 1, so a default instance skips tag 2. With version 1 nothing is
		// written for it; with version 3, tag 2 carries 3.
		if(1 != this.version ) {
			_os.a(this.version, 2);
		}
		if(null != this.intItems ) {
			_os.a(this.intItems, 3);
		}
		if(null != this.stringItems ) {
			_os.a(this.stringItems, 4);
		}
		if(0 != this.status ) {
			_os.a(this.status, 5);
		}
		if(0 != this.extra ) {
			_os.a(this.extra, 6);
		}
	}
	public int kind = 0;
	public int sequence = 0;
	public ArrayList intItems = null;
	public ArrayList stringItems = null;
	public int status = 0;
	public int extra = 0;
	public int version = 1;
};
