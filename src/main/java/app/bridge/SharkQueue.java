/*
 * Front end for sending protocol requests through the SharkCore singleton, which each queue
 * fetches lazily and caches. Two static one-shot entry points start the core: initAsync queues
 * InitProtocolTask, and initSync calls SharkCore.init directly.
 */
package app.bridge;

import java.lang.ref.WeakReference;

import api.SdkApi.InitListener;
import welnovik.common.wup.WupStruct;

public class SharkQueue {
	public static boolean initialized;
	public SharkCore core;
	public long sessionId;
	
	public SharkQueue(long sessionId) {
		this.sessionId = sessionId;
	}
	
	/**
	 * The flag is set before the task is queued, so a repeat call is ignored even if the queued
	 * init fails.
	 */
	public static synchronized void initAsync(InitListener initListener) {
		if(!initialized) {
			initialized = true;
			TaskExecutor.getInstance().addUrgentTask(new InitProtocolTask(initListener), "init SharkProtocolQueue async");
		}
	}
	
	/**
	 * Uses SharkInitFlag rather than this class's flag, so initAsync and initSync do not see each
	 * other's calls. The flag is set only after init returns, so a throwing init lets the next
	 * call retry.
	 */
	public static synchronized void initSync(SharkConfig config) {
		if(!SharkInitFlag.initialized) {
			SharkCore.getInstance().init(config);
			SharkInitFlag.initialized = true;
		}
	}
	
	public long getSessionId() {
		return sessionId;
	}
	
	public WeakReference send(int pid, int tid, int appid, long cmdId, long sessionId, int serviceType,
			WupStruct request, byte[] sendBuffer,
			WupStruct response, int flags, SharkCallback callback, ExtraInfo extraInfo,
			final long timeout, long cgisign) {
		// Requests whose flags ProtocolUtil marks as blocked are not sent and return null.
		if(ProtocolUtil.isBlocked(flags)) {
			if(getCore().getChannel() == null) {
			}
			return null;
		}
		WeakReference result = getCore().send(pid,
				tid,
				appid,
				cmdId,
				sessionId, 
				serviceType, 
				request,
				sendBuffer, 
				response,
				flags, 
				callback,
				extraInfo,
				timeout,
				cgisign);
		return result;
	}

	public WeakReference sendRequest(final int cmdId , WupStruct request, WupStruct response, int category,
			SharkCallback callback, long timeout) {
		return sendRequestFromProcess(cmdId,
				request,
				response,
				category,
				callback,
				timeout,
				0L);
	}
	
	public WeakReference sendRequestFromProcess(int cmdId, WupStruct request,
			WupStruct response,
			int category, SharkCallback callback, final long timeout, long cgisign) {
		// Sends from this process with this queue's session id. The cmdId goes in the serviceType
		// slot while tid, appid and cmdId are 0, and category is passed as flags.
		WeakReference result = send(android.os.Process.myPid(),
				0,
				0,
				0,
				sessionId,
				cmdId,
				request,
				null,
				response,
				category, 
				callback,
				null,
				timeout,
				cgisign);
		
		return result;
	}

	public String getDebugInfo() {
		return getCore().getDebugInfo();
	}
	
	public final SharkCore getCore() {
		synchronized(this) {
			if(core == null) {
				core = SharkCore.getInstance();
			}
			return core;
		}
	}
	
}
