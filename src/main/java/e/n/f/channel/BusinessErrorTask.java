/*
 * Runnable that reports a forwarded response's business error to the caller's callback, and also
 * shows a toast and logs an error when the code equals the service's ticket-invalid code.
 */
package e.n.f.channel;

import app.live.api.sdk.MessageCallback;

import com.tencent.now.wns.proxy.proto.Proxy;

public class BusinessErrorTask implements Runnable {
  public final ChannelService service;
  public final Proxy.ForwardRsp response;
  public final MessageCallback callback;

  public BusinessErrorTask(ChannelService service, Proxy.ForwardRsp response, MessageCallback callback) {
    this.service = service;
    this.response = response;
    this.callback = callback;
  }

  @Override
  public void run() {
    // Only code 100111 triggers the toast and log; the callback below fires for every business
    // error code.
    if (response.getBusiErrorCode() == service.ticketInvalidCode) {
      service.sdk.getToast().show("直播模块登录异常，请尝试重新登录");
      service.sdk.getLogger().e("ChannelService", "wnsSend-> business ticket invalid");
    }
    callback.onMessage(false, response.getBusiErrorCode(), response.getBusiErrorMsg());
  }
}
