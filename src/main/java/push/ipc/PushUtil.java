/*
 * Removes duplicates from push batches and routes push intents to a PushClient. postIntent hands
 * each intent to a shared handler on the client's push thread, which calls handleIntent. Batch
 * intents pass two watermark filters: one compares add time against a per-uin value in Prefs, the
 * other compares time against PushFilter under the uin plus "mainShare". The surviving messages go
 * to onPushes. When the client acks, or nothing survived, both watermarks advance and the batch is
 * acked; messages with flag bit 0 set bypass both filters and the watermark maxima.
 */
package push.ipc;

import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import wns.data.security.Prefs;
import wns.data.security.PushMessage;
import app.push.PushFilter;
import wns.log.WnsLogger;

import java.util.ArrayList;
import java.util.List;

public class PushUtil {
	/**
	 * Created once by the first postIntent and then reused, so later clients' push threads are
	 * never consulted.
	 */
	public static volatile PushHandler handler;

	/**
	 * A null message counts as not exempt.
	 */
	public static boolean isExemptFromFilter(PushMessage push) {
		return push != null && (push.getFlag() & 0x01) != 0;
	}
	
	/**
	 * Largest getAddTime among non-exempt messages, or -1 if there are none; e.g. add times 5, 9
	 * (exempt) and 7 give 7.
	 */
	public static long getMaxPushTime(PushMessage[] pushes){
		long lastTime = -1L;
		for (int i = 0; i < pushes.length; i++) {
			if (!isExemptFromFilter(pushes[i]) && lastTime < pushes[i].getAddTime()) {
				lastTime = pushes[i].getAddTime();
			}
		}
		return lastTime;
	}
	
	/**
	 * Same scan as getMaxPushTime but over getTime; its result feeds the PushFilter watermark.
	 */
	public static long getMaxAddTime(PushMessage[] pushes){
		long lastTime = -1L;
		for (int i = 0; i < pushes.length; i++) {
			if (!isExemptFromFilter(pushes[i]) && lastTime < pushes[i].getTime()) {
				lastTime = pushes[i].getTime();
			}
		}
		return lastTime;
	}
	
	/**
	 * Only moves the stored time forward; an equal or older time is ignored.
	 */
	public static void updateLastPushTime(long time, long uin){
		long lastPushTime = getLastPushTime(uin);
		if (lastPushTime < time) {
			saveLastPushTime(uin, time);
		}
	}
	
	/**
	 * Keeps exempt messages and those strictly newer than the stored time, in their order; e.g.
	 * stored 100 with add times 90, 100 and 110 keeps only 110.
	 */
	public static PushMessage[] filterByCacheTime(PushMessage[] pushes, long uin) {
		long lastTime = getLastPushTime(uin);
		List<PushMessage> messages = new java.util.ArrayList<PushMessage>();
		for (int i = 0; i < pushes.length; i++) {
			if (!PushUtil.isExemptFromFilter(pushes[i]) && pushes[i].getAddTime() <= lastTime) {
				WnsLogger.info("PushUtil", "filterByCacheTime push.time =" + pushes[i].getAddTime() + ",lastTime="
						+ lastTime);
			} else {
				messages.add(pushes[i]);
			}
		}
		return messages.toArray(new PushMessage[0]);
	}

	/*
	 * 处理收到的push Intent，按类型分发给client
	 */
	public static void handleIntent(PushClient client, Intent intent) {
		if (intent == null || !PushClient.pushAction.equals(intent.getAction())) {
			WnsLogger.log(4, "PushUtil", "recv unknown intent = " + intent, null);
			return;
		}
		try {
			// A missing type reads as 0, which matches no branch, so the intent is dropped without
			// a log.
			int intentType = intent.getIntExtra("push.type", 0);
			if (intentType == 1) {
				long uin = intent.getLongExtra("uin", 0);
				PushMessage pushes[] = PushMessage.fromIntent(intent);
				// Taken before filtering, so the ack also covers messages that were filtered out
				// as duplicates.
				long maxPushTime = getMaxPushTime(pushes);
				int dupCount = pushes.length;
				//第一层去重
				pushes = filterByCacheTime(pushes, uin);
				WnsLogger.log(4, "PushUtil", "cache filterByCacheTime dupcount = " + dupCount 
						+ ", push count=" + (dupCount - pushes.length), null);
				//第二层去重
				int oldLen = pushes.length;
				pushes = PushUtil.filterByAddTime(pushes,uin+"mainShare",client);
				WnsLogger.log(4, "PushUtil", "filterByAddTime push count=" + (oldLen - pushes.length),null);
				boolean ack = client.onPushes(pushes);
				// Acks when the batch held a non-exempt message and either the client accepted it
				// or every message was filtered; a rejected non-empty batch is left unacked and no
				// watermark moves.
				if (maxPushTime > 0 && (ack || (pushes.length == 0))) {
					updateLastPushTime(maxPushTime, uin);
					// Computed from the survivors only; with none left it is -1, which replaces
					// the stored value only if that is below -1.
					updateAddTime(getMaxAddTime(pushes),uin+"mainShare");
					WnsLogger.log(4, "PushUtil", "acking push time = " + maxPushTime + ",uin=" + uin, null);
					client.getAckService().ackPush(maxPushTime, uin);
				}else{
					WnsLogger.log(4, "PushUtil", "didn't send ack to wns, ack=" + ack + ",pushes.len=" + pushes.length
							+ ", time = " + maxPushTime, null);
				}
			} else if (intentType == 3) {
				boolean expired = intent.getBooleanExtra("push.expired", false);
				String data = intent.getStringExtra("push.data");
				client.onPushData(data, expired);
			} else if (intentType == 2) {
				client.onRefresh();
			}
		} catch (Throwable e) {
			// Any failure in parsing, filtering or the client callbacks is logged and swallowed
			// here.
			WnsLogger.log(16, "PushUtil", "", e);
		}
	}

	/*
	 * 用addtime过滤重复消息
	 */
	public static PushMessage[] filterByAddTime(PushMessage[] pushes, String jsonKey, PushClient client) {
		// Besides dropping old messages, each dropped one reports a filter event through the
		// client.
		long lastTime = PushFilter.getInstance().getPushTime(jsonKey);

		List<PushMessage> messages = new java.util.ArrayList<PushMessage>();
		for (int i = 0; i < pushes.length; i++) {
			if (!PushUtil.isExemptFromFilter(pushes[i]) && pushes[i].getTime() <= lastTime) {
				WnsLogger.info("PushUtil", "filterByAddTime push.time =" + pushes[i].getTime() + ",lastTime="
						+ lastTime);
				client.reportEvent("push.filter.addtime", "ret", "0");
			} else {
				messages.add(pushes[i]);
			}
		}

		return messages.toArray(new PushMessage[0]);
	}
	
	/**
	 * Only moves the PushFilter value forward, like updateLastPushTime.
	 */
	public static void updateAddTime(long newPushTime,String jsonKey){
		long lastTime = PushFilter.getInstance().getPushTime(jsonKey);
		if(lastTime < newPushTime) {
			PushFilter.getInstance().setPushTime(jsonKey, newPushTime);
		}
	}

	/**
	 * Defaults to 0 for an unseen uin, so the first batch keeps every message with an add time
	 * above 0.
	 */
	public static long getLastPushTime(long uin) {
		return Prefs.getLong("last_push_time" + uin, 0);
	}

	public static void saveLastPushTime(long uin, long time) {
		Prefs.putLong("last_push_time" + uin, time).commit();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void postIntent(PushClient receiver, Intent intent) {
		// A null push thread fails here, on first use only.
		if (handler == null) {
			HandlerThread pushHandlerThread = receiver.getPushHandleThread();
			if (pushHandlerThread == null) {
				throw new IllegalArgumentException(
						"please implement IPushClient.getPushHandleThread() with non-null return");
			}
			handler = new PushHandler(pushHandlerThread.getLooper());
		}
		// What 0 is the only code PushHandler dispatches; the Pair carries client and intent to
		// the handler thread.
		Message msg = handler.obtainMessage(0);
		msg.obj = new Pair(receiver, intent);
		msg.sendToTarget();
	}

	private static final class PushHandler extends Handler {
		public PushHandler(Looper looper) {
			super(looper);
		}

		@SuppressWarnings("unchecked")
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				Pair<PushClient, Intent> info = (Pair<PushClient, Intent>) msg.obj;
				handleIntent(info.first, info.second);
			} else {
				// Codes other than 0 fall back to Handler's default handling.
				super.handleMessage(msg);
			}
		}
	}

}
