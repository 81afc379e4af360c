/*
 * Runnable that forwards a received intent and its receiver to PushUtil.handleIntent on whatever
 * thread runs it; both fields are fixed at construction.
 */
package push.ipc;

import android.content.Intent;

import com.tencent.wnsnetsdk.ipc.PushReceiver;

/**
 * 把收到的Intent交给PushUtil处理的任务
 * 
 */
public class PushDispatchTask implements Runnable {
	public final PushReceiver receiver;
	public final Intent intent;

	public PushDispatchTask(PushReceiver receiver, Intent intent) {
		super();
		this.receiver = receiver;
		this.intent = intent;
	}

	@Override
	public void run() {
		PushUtil.handleIntent(receiver, intent);
	}
}
