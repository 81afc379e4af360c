/*
 * Receives each protocol message, or an exception when an error occurs.
 */
package app.push.proto;

import mercury.protocol.Protocol$Msg;

public interface ProtoCallback {
   void onMessage(Protocol$Msg msg);

   void onError(Exception exception);
}
