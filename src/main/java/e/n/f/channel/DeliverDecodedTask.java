/*
 * Runnable that passes the business payload to the listener's onData on a successful reply. The
 * payload is taken from the ForwardRsp and gunzipped when needed.
 */
package e.n.f.channel;

import app.live.api.sdk.MessageCallback;

public class DeliverDecodedTask implements Runnable {
  public final ForwardResponseCallback owner;
  public final MessageCallback callback;
  public final byte[] data;

  public DeliverDecodedTask(ForwardResponseCallback owner, MessageCallback callback, byte[] data) {
    this.owner = owner;
    this.callback = callback;
    this.data = data;
  }

  @Override
  public void run() {
    callback.onData(data);
  }
}
