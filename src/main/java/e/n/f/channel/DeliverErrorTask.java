/*
 * Runnable that reports a transport-level failure to the listener as onMessage(false, code,
 * message). The code is the non-zero wnsCode, and the message comes from
 * ChannelService.getErrorMessage.
 */
package e.n.f.channel;

import app.live.api.sdk.MessageCallback;

public class DeliverErrorTask implements Runnable {
  public final ForwardResponseCallback owner;
  public final MessageCallback callback;
  public final int code;
  public final String message;

  public DeliverErrorTask(ForwardResponseCallback owner, MessageCallback callback, int code, String message) {
    this.owner = owner;
    this.callback = callback;
    this.code = code;
    this.message = message;
  }

  @Override
  public void run() {
    callback.onMessage(false, code, message);
  }
}
