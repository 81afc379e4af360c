/*
 * Permits a heartbeat in every scene and never requests a heartbeat period reset.
 */
package heartbeat2;

/**
 * 心跳发送策略：任何场景都可以发送心跳，且不重置心跳间隔
 */
public class AlwaysHeartbeatStrategy extends HeartbeatStrategy {

	@Override
	public boolean canSend(byte scene) {
		return true;
	}

	@Override
	public boolean shouldResetPeriod(byte scene) {
		return false;
	}

}
