package heartbeat2;

/**
 * 发送心跳策略
 * 
 */
public abstract class HeartbeatStrategy {
	/**
	 * 判断是否可以发送某个场景的心跳包
	 * 
	 * @param scene
	 *            发送心跳的场景
	 */
	public abstract boolean canSend(byte scene);

	/**
	 * 是否应该重置心跳间隔。
	 * 
	 * @param scene
	 *            当前发送心跳的场景
	 * @return true 代表应该重置心跳间隔
	 */
	public abstract boolean shouldResetPeriod(byte scene);

}
