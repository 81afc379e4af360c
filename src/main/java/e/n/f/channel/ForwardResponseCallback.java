/*
 * Receives the transport's reply for one request and turns it into at most one callback on the
 * caller's listener, or none if the listener was already removed. A non-zero wnsCode or bizCode
 * becomes an error task. Otherwise the payload is delivered raw when runOnMain is set; if not, it
 * is parsed as a ForwardRsp, checked for a business error and gunzipped when its stream type is 1.
 * Each path also reports either its cost or its failure to the service.
 */
package e.n.f.channel;

import com.google.protobuf.InvalidProtocolBufferException;
import com.tencent.now.wns.proxy.proto.Proxy;

import app.network.GzipUtils;
import app.common.TaskScheduler;
import app.live.core.base.api.net.ResponseCallback;
import app.live.api.sdk.MessageCallback;

public class ForwardResponseCallback extends ResponseCallback {
  public final ChannelService service;
  public final long startTime;
  public final String wnsCmd;
  /**
   * Set from the send's flag; when true, the reply bytes skip ForwardRsp parsing.
   */
  public final boolean runOnMain;

  public ForwardResponseCallback(ChannelService service, long startTime, String wnsCmd, boolean runOnMain) {
    this.service = service;
    this.startTime = startTime;
    this.wnsCmd = wnsCmd;
    this.runOnMain = runOnMain;
  }

  @Override
  public void onResponse(int wnsCode, int bizCode, byte[] data) {
    // Uses remove rather than get, so the listener is claimed once, and a second reply or a
    // cleared map finds null.
    MessageCallback callback = service.pendingCallbacks.remove(getRequestId());
    if(callback == null) {
      if(service.sdk != null) {
        service.sdk.getLogger().i("ChannelService", "listener callback canceled...");
      }
      return;
    }
    // For a startTime of 1000 and a current time of 1250, the cost is 250 ms.
    long cost = System.currentTimeMillis() - startTime;
    if(service.sdk != null) {
      service.sdk.getLogger().i("ChannelService", "wnsSend--onRecv--wnsCmd=" + wnsCmd + ";wnsCode=" + wnsCode + ";bizCode=" + bizCode + ";cost=" + cost);
    }
    if(wnsCode == 0) {
      if(bizCode == 0) {
        if(runOnMain) {
          TaskScheduler.post(service, new DeliverBytesTask(this, callback, data), true);
          service.reportCost(wnsCmd, cost);
        }
        else {
          try {
            Proxy.ForwardRsp response = Proxy.ForwardRsp.parseFrom(data);
            if(response.hasBusiErrorCode() && response.getBusiErrorCode() != 0) {
              service.postBusinessError(callback, response);
              service.reportResult(wnsCmd, cost, wnsCode, bizCode, response.getBusiErrorCode() + " - " + response.getBusiErrorMsg());
            }
            else {
              byte[] rsp = response.getBusiBuf().toByteArray();
              if(response.hasStreamType() && response.getStreamType() == 1) {
                try {
                  rsp = GzipUtils.decompress(rsp);
                }
                catch(Exception ex) {
                  TaskScheduler.postDelayed(service, new DeliverGzipErrorTask(this, callback), 0L);
                  service.reportResult(wnsCmd, cost, wnsCode, bizCode, "GZ解析出错");
                  // Returns here so the still-compressed bytes are not delivered after the error.
                  return;
                }
              }
              if (rsp != null) {
                TaskScheduler.post(service, new DeliverDecodedTask(this, callback, rsp), true);
                service.reportCost(wnsCmd, cost);
              }
            }
          }
          catch(InvalidProtocolBufferException e) {
            TaskScheduler.postDelayed(service, new DeliverParseErrorTask(this, callback), 0L);
            service.reportResult(wnsCmd, cost, wnsCode, bizCode, "解析出错");
          }
        }
      }
      else {
        String error = service.handleBizError(bizCode, data, callback);
        service.reportResult(wnsCmd, cost, wnsCode, bizCode, error);
      }
    }
    else {
      // The transport code itself is passed to the listener together with its mapped message.
      String error = service.getErrorMessage(wnsCode);
      TaskScheduler.postDelayed(service, new DeliverErrorTask(this, callback, wnsCode, error), 0L);
      service.reportResult(wnsCmd, cost, wnsCode, bizCode, error);
    }
  }
}
