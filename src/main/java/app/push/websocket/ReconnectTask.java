/*
 * Posted by WsClient's reconnect backoff. It tells the current callback, under the callback lock,
 * that a reconnect is starting, then asks the client to reconnect unless it is already connecting
 * or connected.
 */
package app.push.websocket;

import app.live.api.log.Logger2;

public class ReconnectTask implements Runnable {
   public final WsClient owner;

   public ReconnectTask(WsClient owner) {
      this.owner = owner;
   }

   @Override
   public void run() {
      synchronized(WsClient.getCallbackLock(this.owner)) {
         if (WsClient.getCallback(this.owner) != null) {
            WsClient.getCallback(this.owner).onReconnect();
         }
      }

      Logger2.info("WsClient", "ws reconnect");
      WsClient.triggerReconnect(this.owner);
   }
}
