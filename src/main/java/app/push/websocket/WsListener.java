/*
 * Adapts OkHttp's WebSocketListener events for WsClient: each event is reposted to the client's
 * handler and delivered there to the current callback under callbackLock. onOpen first stores the
 * socket and sets status 1, and onFailure also asks the client to schedule a reconnect. onClosed
 * and onClosing change neither status nor the reconnect plan.
 */
package app.push.websocket;

import app.live.api.log.Logger2;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WsListener extends WebSocketListener {
   public final WsClient owner;

   public WsListener(WsClient owner) {
      this.owner = owner;
   }

   @Override
   public void onClosed(WebSocket webSocket, int code, String reason) {
      // The callback is checked before posting to skip needless posts, and again inside the lock,
      // because setCallback may replace or clear it before the post runs.
      if (WsClient.getCallback(this.owner) != null) {
         WsClient.getHandler(this.owner).post(() -> {
            synchronized(WsClient.getCallbackLock(owner)) {
               if (WsClient.getCallback(owner) != null) {
                  WsClient.getCallback(owner).onClosed(code, reason);
               }
            }
         });
      }

   }

   @Override
   public void onClosing(WebSocket webSocket, int code, String reason) {
      if (WsClient.getCallback(this.owner) != null) {
         WsClient.getHandler(this.owner).post(() -> {
            synchronized(WsClient.getCallbackLock(owner)) {
               if (WsClient.getCallback(owner) != null) {
                  WsClient.getCallback(owner).onClosing(code, reason);
               }
            }
         });
      }

   }

   @Override
   public void onFailure(WebSocket webSocket, Throwable t, Response response) {
      Logger2.info("WsClient", "onFailure, try reconnect isManualClose=" + WsClient.isManualClose(this.owner));
      if (WsClient.getCallback(this.owner) != null) {
         WsClient.getHandler(this.owner).post(() -> {
            synchronized(WsClient.getCallbackLock(owner)) {
               if (WsClient.getCallback(owner) != null) {
                  WsClient.getCallback(owner).onFailure(t, response);
               }
            }
         });
      }

      // Runs on OkHttp's thread right away, whether or not a callback is set; scheduleReconnect
      // itself checks autoReconnect, manualClose and the network.
      WsClient.reconnectAfterFailure(this.owner);
   }

   @Override
   public void onMessage(WebSocket webSocket, ByteString bytes) {
      // The bytes are handed to the callback as received; no decoding happens here.
      if (WsClient.getCallback(this.owner) != null) {
         WsClient.getHandler(this.owner).post(() -> {
            synchronized(WsClient.getCallbackLock(owner)) {
               if (WsClient.getCallback(owner) != null) {
                  WsClient.getCallback(owner).onMessage(bytes);
               }
            }
         });
      }

   }

   @Override
   public void onOpen(WebSocket webSocket, Response response) {
      // Done before posting, so send() works as soon as this returns, even before the callback
      // sees onOpen.
      WsClient.setWebSocket(this.owner, webSocket);
      WsClient.updateStatus(this.owner, 1);
      if (WsClient.getCallback(this.owner) != null) {
         WsClient.getHandler(this.owner).post(() -> {
            synchronized(WsClient.getCallbackLock(owner)) {
               if (WsClient.getCallback(owner) != null) {
                  WsClient.getCallback(owner).onOpen(response);
               }
            }
         });
      }

   }

   @Override
   public void onMessage(WebSocket webSocket, String text) {
      if (WsClient.getCallback(this.owner) != null) {
         WsClient.getHandler(this.owner).post(() -> {
            synchronized(WsClient.getCallbackLock(owner)) {
               if (WsClient.getCallback(owner) != null) {
                  WsClient.getCallback(owner).onMessage(text);
               }
            }
         });
      }

   }
}
