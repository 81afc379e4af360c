/*
 * Tracks a send operation through three int states in an AtomicInteger, alongside a separate
 * cancel flag; setState stores any int without checking it against the three constants.
 */
package welnovik.common.gourd.vine.cirrus;

import java.util.concurrent.atomic.AtomicInteger;

public class SharkHandler {

	/**
	 * STATE_PANDING, 0, is also the AtomicInteger's initial value.
	 */
	public static final int STATE_PANDING = 0;
	public static final int STATE_SENDING = 1;
	public static final int STATE_FINISH = 2;

	public boolean cancelled = false;

	public AtomicInteger state = new AtomicInteger();

	public boolean isCancel() {
		return cancelled;
	}

	public boolean cancel() {
		cancelled = true;
		return false;
	}

	public void setState(int value) {
		state.set(value);
	}

	public int getState() {
		return state.get();
	}
}
