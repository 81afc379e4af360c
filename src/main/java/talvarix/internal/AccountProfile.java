/*
 * Carries an account's identity, contact, session, level and location fields and moves them in and
 * out through readFrom and writeTo, each field bound to one fixed tag number from 0 to 20 that
 * both methods share. readFrom overwrites every field in tag order. writeTo always emits tag 0,
 * and emits each other tag only when its field is non-null or non-zero, so a field left at 0 or
 * 0.0 is not written.
 */
package talvarix.internal;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

public final  class AccountProfile extends bi {

	/**
	 * Shared by all instances and created on the first readFrom call. It is only passed as the
	 * first argument of a for tag 9 and is never filled from data here.
	 */
	public static AccountDetail defaultDetail ;
	public String uid = "";
	public String nickname = "";
	public String avatarUrl = "";
	public String email = "";
	public String phone = "";
	public String token = "";
	public String sessionKey = "";
	public int gender = 0;
	public int age = 0;
	public AccountDetail detail = null;
	public String region = "";
	public String country = "";
	public int level = 0;
	public int score = 0;
	public int points = 0;
	public int rank = 0;
	public String description = "";
	public short flag = 0;
	public double latitude = (double)(0);
	public double longitude = (double)(0);
	public String remark = "";

	public AccountProfile() {
	}

	/**
	 * Tag 0 is the only one called with true. Primitive tags pass the field's current value as the
	 * first argument and cast the result back; for example, level starts at 0 and then holds the
	 * int that a returns for tag 12.
	 */
	public void readFrom(bg _is) {
		this.uid = _is.a(0, true);
		this.nickname = _is.a(1, false);
		this.avatarUrl = _is.a(2, false);
		this.email = _is.a(3, false);
		this.phone = _is.a(4, false);
		this.token = _is.a(5, false);
		this.sessionKey = _is.a(6, false);
		this.gender = (int) _is.a(this.gender, 7, false);
		this.age = (int) _is.a(this.age, 8, false);

		if( null == defaultDetail ) {
			defaultDetail = new AccountDetail();
		}
		this.detail = (AccountDetail) _is.a(defaultDetail, 9, false);

		this.region = _is.a(10, false);
		this.country = _is.a(11, false);
		this.level = (int) _is.a(this.level, 12, false);
		this.score = (int) _is.a(this.score, 13, false);
		this.points = (int) _is.a(this.points, 14, false);
		this.rank = (int) _is.a(this.rank, 15, false);
		this.description = _is.a(16, false);
		this.flag = (short) _is.a(this.flag, 17, false);
		this.latitude = (double) _is.a(this.latitude, 18, false);
		this.longitude = (double) _is.a(this.longitude, 19, false);
		this.remark = _is.a(20, false);
	}
	/**
	 * Tag numbers must match readFrom one for one; changing a tag here alone would make the two
	 * methods disagree about which field is which.
	 */
	public void writeTo(bh _os) {
		_os.a(this.uid, 0);
		if(null != this.nickname ) {
			_os.a(this.nickname, 1);
		}
		if(null != this.avatarUrl ) {
			_os.a(this.avatarUrl, 2);
		}
		if(null != this.email ) {
			_os.a(this.email, 3);
		}
		if(null != this.phone ) {
			_os.a(this.phone, 4);
		}
		if(null != this.token ) {
			_os.a(this.token, 5);
		}
		if(null != this.sessionKey ) {
			_os.a(this.sessionKey, 6);
		}
		if(0 != this.gender ) {
			_os.a(this.gender, 7);
		}
		if(0 != this.age ) {
			_os.a(this.age, 8);
		}
		if(null != this.detail ) {
			_os.a(this.detail, 9);
		}
		if(null != this.region ) {
			_os.a(this.region, 10);
		}
		if(null != this.country ) {
			_os.a(this.country, 11);
		}
		if(0 != this.level ) {
			_os.a(this.level, 12);
		}
		if(0 != this.score ) {
			_os.a(this.score, 13);
		}
		if(0 != this.points ) {
			_os.a(this.points, 14);
		}
		if(0 != this.rank ) {
			_os.a(this.rank, 15);
		}
		if(null != this.description ) {
			_os.a(this.description, 16);
		}
		if(0 != this.flag ) {
			_os.a(this.flag, 17);
		}
		// This is a plain double comparison, so -0.0 also equals 0.0 and is skipped along with it.
		if(0.0 != this.latitude ) {
			_os.a(this.latitude, 18);
		}
		if(0.0 != this.longitude ) {
			_os.a(this.longitude, 19);
		}
		if(null != this.remark ) {
			_os.a(this.remark, 20);
		}
	}
}
