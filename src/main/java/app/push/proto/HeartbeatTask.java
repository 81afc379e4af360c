/*
 * Keeps a connection alive by sending heartbeat requests through ProtoDispatcher and reposting
 * itself on TaskScheduler every heartbeatInterval ms. It counts requests that were sent but not
 * yet answered. Each response lowers that count and may change the interval. Once the count passes
 * three with a callback set, the task stops and reports a timeout.
 */
package app.push.proto;

import com.tencent.ilivesdk.roompushservice.impl.wspush.proto.ProtoDispatcher;

import app.live.api.log.Logger2;
import app.common.TaskScheduler;

import mercury.protocol.Protocol$EOpDefines;
import mercury.protocol.Protocol$HeartbeatReq;
import mercury.protocol.Protocol$HeartbeatRsp;

public class HeartbeatTask extends ProtoResponseHandler<Protocol$HeartbeatRsp> {
   public final HeartbeatCallback callback;
   public int heartbeatInterval;
   public final Runnable heartbeatTask;
   public long pendingCount;
   public boolean stopped;

   public HeartbeatTask(HeartbeatCallback callback) {
      this.heartbeatInterval = 15000;
      this.pendingCount = 0L;
      // Stored once because each evaluation of this::sendHeartbeat yields a new object, and
      // removeCallbacks only cancels the instance that was posted.
      this.heartbeatTask = this::sendHeartbeat;
      this.stopped = false;
      this.callback = callback;
   }

   public void start() {
      this.stopped = false;
      this.sendHeartbeat();
   }

   public final void sendHeartbeat() {
      if (!this.stopped) {
         Protocol$HeartbeatReq req = Protocol$HeartbeatReq.newBuilder().build();
         if (ProtoDispatcher.getInstance().sendRequest(Protocol$EOpDefines.OpHeartbeat, req, this)) {
            // Only requests the dispatcher accepts are counted. With the default 15000 ms interval
            // and no replies, the count reaches four on the send at 45 s.
            this.pendingCount++;
         }

         // more than three unanswered heartbeats count as a timeout
         if (this.pendingCount > 3L && this.callback != null) {
            this.stop();
            this.callback.onHeartbeatTimeout();
         } else {
            TaskScheduler.removeCallbacks(this.heartbeatTask);
            TaskScheduler.postDelayed(this.heartbeatTask, this.heartbeatInterval);
         }

      }
   }

   public void stop() {
      this.stopped = true;
      TaskScheduler.removeCallbacks(this.heartbeatTask);
      this.resetPendingCount();
   }

   public void resetPendingCount() {
      this.pendingCount = 0L;
   }

   @Override
   public void onResponse(Protocol$HeartbeatRsp rsp) {
      --this.pendingCount;
      Logger2.info("HeartBeat", "heart beat update interval=" + this.heartbeatInterval + " heartbeatRsp=" + rsp);
      if (rsp != null && rsp.getGap() > 0) {
         // A gap of 2000 becomes 5000 and a gap of 20000 is kept; the new interval applies from
         // the next post.
         this.heartbeatInterval = Math.max(5000, rsp.getGap());
      }

   }

   @Override
   public void onError(int errorCode, Exception ex) {
      Logger2.error("HeartBeat", "heart beat onError code=" + errorCode + " err msg=" + ex);
   }
}
