/*
 * Only scenes 1, 2, 5 and 7 pass canSend, and shouldResetPeriod gives the same answer, so every
 * heartbeat sent also resets the period.
 */
package heartbeat2;

/**
 * 心跳发送策略：只在会话建立、前台和登录场景发送心跳（SimpleHeartbeatStrategy 既发送又重置间隔的场景），
 * 发送后重置心跳间隔
 */
public class StrictHeartbeatStrategy extends HeartbeatStrategy {

	@Override
	public boolean canSend(byte scene) {
		switch (scene) {
		case 1:
		case 2:
		case 5:
		case 7:
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean shouldResetPeriod(byte scene) {
		return canSend(scene);
	}

	@Override
	public String toString() {
		return "StrictHeartbeatStrategy";
	}

}
