/*
 * Holds a kind, a list of items, a count, a flag, a sequence and a map of attributes under tags 0
 * to 5. readFrom fills them, writeTo writes them, and newInit gives a fresh instance.
 */
package talvarix.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

public final  class ResultPacket extends bi {

	/**
	 * This list and the one-entry map below are built once at class load and shared. They are
	 * passed as the first argument of a for tags 1 and 5.
	 */
	public static ArrayList defaultList ;
	static { 
		defaultList = new ArrayList();
		defaultList.add( "" );
	
	}
	public static Map defaultMap ;
	static { 
		defaultMap = new HashMap();
		defaultMap.put( "", "");
	
	}

	public ResultPacket() {
	}

	public void readFrom(bg _is) {
		this.kind = (int) _is.a(this.kind, 0, true);
		this.items  = (ArrayList) _is.a((Object) defaultList, 1, true);
		this.count = (int) _is.a(this.count, 2, true);
		this.flag = (boolean) _is.a(this.flag, 3, false);
		this.sequence = (int) _is.a(this.sequence, 4, false);
		this.attributes  = (Map) _is.a((Object) defaultMap, 5, false);
	}
	
	@Override
	public bi newInit() {

		return new ResultPacket();
	}
	public void writeTo(bh _os) {
		_os.a(this.kind, 0);
		_os.a(this.items, 1);
		_os.a(this.count, 2);
		// flag is written only when true and attributes only when non-null. sequence, tag 4, is
		// always written even though readFrom reads it with false.
		if(false != this.flag ) {
			_os.a(this.flag, 3);
		}
		_os.a(this.sequence, 4);
		if(null != this.attributes ) {
			_os.a(this.attributes, 5);
		}
	}
	public int kind = 0;
	public ArrayList items = null;
	public int count = 0;
	public boolean flag = false;
	public int sequence = 0;
	public Map attributes = null;
};
