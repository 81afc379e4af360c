/*
 * Runnable that tells the listener the reply payload could not be decompressed, using the fixed
 * code 1000001 and a fixed message.
 */
package e.n.f.channel;

import app.live.api.sdk.MessageCallback;

public class DeliverGzipErrorTask implements Runnable {
  public final ForwardResponseCallback owner;
  public final MessageCallback callback;

  public DeliverGzipErrorTask(ForwardResponseCallback owner, MessageCallback callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public void run() {
    callback.onMessage(false, 1000001, "GZ解析出错");
  }
}
