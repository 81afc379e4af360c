/*
 * Notified by HeartbeatTask when too many heartbeats go unanswered.
 */
package app.push.proto;

public interface HeartbeatCallback {
   void onHeartbeatTimeout();
}
