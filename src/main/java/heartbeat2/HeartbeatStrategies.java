/*
 * Holds one shared instance of each heartbeat strategy, created when the class loads; each getter
 * returns that same instance, so all callers share it.
 */
package heartbeat2;

public class HeartbeatStrategies {

	public static final HeartbeatStrategy strictStrategy  = new StrictHeartbeatStrategy();
	public static final HeartbeatStrategy simpleStrategy = new SimpleHeartbeatStrategy();
	public static final HeartbeatStrategy permissiveStrategy = new AlwaysHeartbeatStrategy();

	public static HeartbeatStrategy getPermissiveStrategy() {
		return permissiveStrategy;
	}
	
	public static HeartbeatStrategy getStrictStrategy() {
		return strictStrategy;
	}
	
	public static HeartbeatStrategy getSimpleStrategy() {
		return simpleStrategy;
	}
}
