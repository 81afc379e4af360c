/*
 * An enum-like set of five login types, each with an index into __values, a numeric value returned
 * by getValue and a text name returned by toString.
 */
package talvarix.internal;

import java.io.Serializable;

public final  class LoginType2 implements Serializable
{
	public String __T = new String();
	public int __value;
	/**
	 * This array is declared before the constants so it already exists when their constructors
	 * store themselves into it. Its length of 5 fits indexes 0 to 4, so a sixth constant with
	 * index 5 would fail class initialisation. Index and value differ: MOBILE sits at index 2 with
	 * value 3.
	 */
	public static LoginType2[] __values = new LoginType2[5];
	public static final LoginType2 NONE = new LoginType2(0, 0, "EAT_None");
	public static final LoginType2 WX = new LoginType2(1, 2, "EAT_WX");
	public static final LoginType2 MOBILE = new LoginType2(2, 3, "EAT_MOBILE");
	public static final LoginType2 QQ_CONNECT = new LoginType2(3, 20, "EAT_QQ_CONNECT");
	public static final LoginType2 MOBILE_WANGCARD = new LoginType2(4, 24, "EAT_MOBILE_WANGCARD");

	public int getValue() { return __value; }
	public String toString() { return __T; }
	public LoginType2( int index, int __v, String s) { __T = s; __value = __v; __values[index] = this; }
};
