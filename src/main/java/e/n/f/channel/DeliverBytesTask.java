/*
 * Runnable that hands the reply bytes to the listener's onData exactly as the transport returned
 * them, used when ForwardResponseCallback skips ForwardRsp parsing.
 */
package e.n.f.channel;

import app.live.api.sdk.MessageCallback;

public class DeliverBytesTask implements Runnable {
  public final ForwardResponseCallback owner;
  public final MessageCallback callback;
  public final byte[] data;

  public DeliverBytesTask(ForwardResponseCallback owner, MessageCallback callback, byte[] data) {
    this.owner = owner;
    this.callback = callback;
    this.data = data;
  }

  @Override
  public void run() {
    callback.onData(data);
  }
}
