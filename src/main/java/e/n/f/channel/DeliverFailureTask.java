/*
 * Runnable posted by ChannelService.handleBizError that reports a non-zero bizCode and its
 * resolved message to the listener through onMessage with success false.
 */
package e.n.f.channel;

import app.live.api.sdk.MessageCallback;

public class DeliverFailureTask implements Runnable {
  public final ChannelService service;
  public final MessageCallback callback;
  public final int code;
  public final String message;

  public DeliverFailureTask(ChannelService service, MessageCallback callback, int code, String message) {
    this.service = service;
    this.callback = callback;
    this.code = code;
    this.message = message;
  }

  @Override
  public void run() {
    callback.onMessage(false, code, message);
  }
}
