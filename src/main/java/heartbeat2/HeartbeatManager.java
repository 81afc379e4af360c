/*
 * Sends heartbeats through a pluggable strategy held by one shared manager. sendHeartbeat asks the
 * strategy whether the scene may send; if so, postHeartbeat queues a HeartbeatTask on the caller's
 * Handler, taking a wake lock first when the app is in the background. The task later opens the
 * servant's session if needed and sends the heartbeat for the servant's uin. It then asks the
 * current strategy whether to reset the period, and cancels the wake lock by its id.
 */
package heartbeat2;

import android.os.Handler;

import com.tencent.wnsnetsdk.service.AbstractBizServant;
import com.tencent.wnsnetsdk.service.WnsGlobal;

import app.core.AppContext;
import wns.log.WnsLogger;
import wns.service.ConfigHolder;
import e.n.H.service.WakeLockManager;
import net.valsarex.SessionManager;

/**
 * 管理主动发送Heartbeat 包
 * 
 */
public class HeartbeatManager {

	/**
	 * Starts permissive, so every scene passes canSend until setStrategy replaces it; setting null
	 * makes sendHeartbeat throw.
	 */
	public HeartbeatStrategy strategy = HeartbeatStrategies.getPermissiveStrategy();
	/**
	 * Created eagerly when the class loads; getInstance always returns this same object.
	 */
	public static HeartbeatManager instance = new HeartbeatManager();

	public static HeartbeatManager getInstance() {
		return instance;
	}

	/**
	 * 发送一个心跳
	 * 
	 * @param handler
	 *            用于发送心跳的Handler
	 * @param scene
	 *            场景id
	 * @return 表示Heartbeat是否已经发送
	 */
	public boolean sendHeartbeat(byte scene, Handler handler, AbstractBizServant servant) {
		if (strategy == null) {
			throw new IllegalStateException("must set strategy  first");
		}
		if (strategy.canSend(scene)) {
			return postHeartbeat(scene, handler, servant);
		} else {
			WnsLogger.info("HeartbeatManager", "cant't send heartbeat scene=" + scene + ", strategy=" + strategy);
			return false;
		}
	}

	public void setStrategy(HeartbeatStrategy strategy) {
		this.strategy = strategy;
	}

	/**
	 * This skips the strategy's canSend check and returns true once the task is queued. The wake
	 * lock id stays -1 while the app is in the foreground.
	 */
	public final boolean postHeartbeat(byte scene, Handler handler, AbstractBizServant servant) {
		int wakelockId = -1;
		if (!WnsGlobal.isForeground()) {
			wakelockId = WakeLockManager.getInstance().acquireWakeLock(AppContext.getContext());
		}
		// Runs the task ahead of any messages already waiting on this handler.
		handler.postAtFrontOfQueue(new HeartbeatTask(scene, servant, wakelockId));
		return true;
	}

	public class HeartbeatTask implements Runnable {
		/**
		 * The default 3 is always overwritten by the constructor.
		 */
		public byte scene = 3;
		public int wakelockId;
		public AbstractBizServant servant;

		public HeartbeatTask(byte scene, AbstractBizServant servant, int wakelockId) {
			super();
			this.scene = scene;
			this.servant = servant;
			this.wakelockId = wakelockId;
		}

		@Override
		public void run() {
			servant.openSessionIfClosed();
			SessionManager.getInstance().sendHeartbeat(servant.getUin(), scene);

			// The strategy is read when the task runs, not when it was posted, so a setStrategy
			// call in between decides the reset.
			if (getStrategy(HeartbeatManager.this).shouldResetPeriod(scene)) {
				resetPeriodOf(HeartbeatManager.this);
			}

			// Runs last, after the send and the optional reset, with whatever id postHeartbeat
			// obtained.
			WakeLockManager.getInstance().cancelWakeLock(wakelockId);
		}
	}

	public static HeartbeatStrategy getStrategy(HeartbeatManager hbm) {
		return hbm.strategy;
	}

	public static void resetPeriodOf(HeartbeatManager hbm) {
		hbm.resetPeriod();
	}

	public final void resetPeriod() {
		WnsLogger.warn("HeartbeatManager", "reset heartbeat period");
		// Only ever sets the flag to true; this manager never clears it.
		ConfigHolder.setResetPeriod(true);
	}

}
