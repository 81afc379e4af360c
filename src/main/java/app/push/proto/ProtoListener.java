/*
 * Listener notified with an AppSession when an event occurs.
 */
package app.push.proto;

import app.session.AppSession;

public interface ProtoListener {
   void onEvent(AppSession session);
}
