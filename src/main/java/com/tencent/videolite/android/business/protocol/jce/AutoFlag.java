/*
 * Maps integer codes to an enum of unknown, manual and automatic states; valueOf(int) scans the
 * cached values array and returns Unknown for any code that matches no constant.
 */
package com.tencent.videolite.android.business.protocol.jce;

public enum AutoFlag {

	/**
	 * 未知
	 */
	Unknown(0),
	/**
	 * 手动
	 */
	Manual(1),
	/**
	 * 自动
	 */
	Auto(2),
	;

	public static final AutoFlag[] values = AutoFlag.values();

	public static AutoFlag valueOf(int value) {
		for (AutoFlag v : AutoFlag.values) {
			if (v.value == value) return v;
		}
		return Unknown;
	}

	public final int value;

	private AutoFlag(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}
}
