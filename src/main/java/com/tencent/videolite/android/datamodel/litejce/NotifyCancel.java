/*
 * Describes a cancellation notice as a JCE struct with six tags. opt, vuid and account_type (tags
 * 0 to 2) are required on read, while account_value, account_appid and time (tags 3 to 5) are
 * optional. writeTo always emits tags 0, 1, 2 and 5, and emits tags 3 and 4 only when those
 * strings are non-null. The overloaded constructors fill fields from the left and leave the rest
 * at their declared defaults.
 */
package com.tencent.videolite.android.datamodel.litejce;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class NotifyCancel extends JceStruct {

	public static final long serialVersionUID = 0L;
	public int opt = 0;
	@Nullable
	public String vuid = "";
	public int account_type = 0;
	@Nullable
	public String account_value = "";
	@Nullable
	public String account_appid = "";

	public int time = 0;

	public NotifyCancel() {
	}

	@Override
	public void readFrom(JceInputStream inputStream) {
		// Tags 0 to 2 are read as required, so a notice missing any of them is rejected by the
		// stream.
		this.opt = inputStream.read(this.opt, 0, true);
		this.vuid = inputStream.readString(1, true);
		this.account_type = inputStream.read(this.account_type, 2, true);
		this.account_value = inputStream.readString(3, false);
		this.account_appid = inputStream.readString(4, false);
		// When tag 5 is absent, time keeps its current value, which is 0 on a fresh instance.
		this.time = inputStream.read(this.time, 5, false);
	}

	@Override
	public void writeTo(JceOutputStream outputStream) {
		outputStream.write(this.opt, 0);
		outputStream.write(this.vuid, 1);
		outputStream.write(this.account_type, 2);
		// Skipped only when null. The default empty string is still written, so a fresh object
		// emits tags 3 and 4 as empty strings.
		String account_value = this.account_value;
		if (account_value != null) {
			outputStream.write(account_value, 3);
		}

		String account_appid = this.account_appid;
		if (account_appid != null) {
			outputStream.write(account_appid, 4);
		}

		// time is written even when 0, although readFrom treats tag 5 as optional.
		outputStream.write(this.time, 5);
	}

	public NotifyCancel(int opt) {
		this.opt = opt;
	}

	/**
	 * For example, new NotifyCancel(1, "x") leaves account_type 0, account_value and account_appid
	 * empty and time 0. writeTo still emits all six tags, because the empty strings are non-null.
	 */
	public NotifyCancel(int opt, String vuid) {
		this.opt = opt;
		this.vuid = vuid;
	}

	public NotifyCancel(int opt, String vuid, int account_type) {
		this.opt = opt;
		this.vuid = vuid;
		this.account_type = account_type;
	}

	public NotifyCancel(int opt, String vuid, int account_type, String account_value) {
		this.opt = opt;
		this.vuid = vuid;
		this.account_type = account_type;
		this.account_value = account_value;
	}

	public NotifyCancel(int opt, String vuid, int account_type, String account_value, String account_appid) {
		this.opt = opt;
		this.vuid = vuid;
		this.account_type = account_type;
		this.account_value = account_value;
		this.account_appid = account_appid;
	}

	public NotifyCancel(int opt, String vuid, int account_type, String account_value, String account_appid, int time) {
		this.opt = opt;
		this.vuid = vuid;
		this.account_type = account_type;
		this.account_value = account_value;
		this.account_appid = account_appid;
		this.time = time;
	}
}
