/*
 * Runnable that reports a reply that failed to parse as a ForwardRsp. It uses the same code
 * 1000001 as the decompression error but a different message.
 */
package e.n.f.channel;

import app.live.api.sdk.MessageCallback;

public class DeliverParseErrorTask implements Runnable {
  public final ForwardResponseCallback owner;
  public final MessageCallback callback;

  public DeliverParseErrorTask(ForwardResponseCallback owner, MessageCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.onMessage(false, 1000001, "解析出错");
  }
}
