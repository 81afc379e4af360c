/*
 * Callbacks that PushUtil invokes for push batches, push data and refresh intents, plus the ack
 * service, handler thread and event reporting it needs.
 */
package push.ipc;

import android.os.HandlerThread;

import app.core.AppContext;
import wns.client.WnsClient;
import wns.data.security.PushMessage;

public interface PushClient {
	/**
	 * Action expected on push intents, unique per process name; handleIntent ignores intents
	 * carrying any other action.
	 */
	public static final String pushAction = String.format("wns.push.to.%s", AppContext.getProcessName());
	
	/**
	 * 当应用收到推送的时候被调用
	 * 
	 * @param pushes
	 *            收到的来自于Server的pushes
	 * @return 确认pushes成功，不成功时不会向wns发送ack
	 */
	public boolean onPushes(PushMessage[] pushes);

	public void onPushData(String data, boolean expired);

	public WnsClient getAckService();

	public HandlerThread getPushHandleThread();

	public void onRefresh();

	public boolean reportEvent(String eventId, String key, String value);
}
