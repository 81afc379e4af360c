/*
 * Allows scenes 1 to 5 and 7, and asks for a reset in scenes 1, 2, 5, 6, 7 and 8. Scene 3 sends
 * without reset; scene 6 resets only when queued directly through postHeartbeat.
 */
package heartbeat2;

/**
 * 心跳发送策略：只在部分场景发送心跳
 */
public class SimpleHeartbeatStrategy extends HeartbeatStrategy {

	@Override
	public boolean canSend(byte scene) {
		switch (scene) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 7:
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean shouldResetPeriod(byte scene) {
		switch (scene) {
		case 1:
		case 2:
		case 5:
		case 6:
		case 7:
		case 8:
			return true;
		default:
			return false;
		}
	}

	@Override
	public String toString() {
		return "SimpleHeartbeatStrategy";
	}

}
