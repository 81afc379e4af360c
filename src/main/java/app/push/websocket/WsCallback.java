/*
 * Receives connection lifecycle events, text and binary messages, and reconnect notices from
 * WsClient and WsListener.
 */
package app.push.websocket;

import okhttp3.Response;

import okio.ByteString;

public interface WsCallback {
   void onOpen(Response response);

   void onMessage(String text);

   void onMessage(ByteString bytes);

   void onClosing(int code, String reason);

   void onClosed(int code, String reason);

   void onFailure(Throwable t, Response response);

   void onReconnect();
}
