package talvarix.internal;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

/**
 * Field 9 of AccountProfile. No caller reads its members, so reading skips its fields and writing
 * gives an empty struct.
 */
public final class AccountDetail extends bi {

	public AccountDetail() {
	}

	@Override
	public bi newInit() {
		return new AccountDetail();
	}

	public void readFrom(bg _is) {
	}

	public void writeTo(bh _os) {
	}
}
