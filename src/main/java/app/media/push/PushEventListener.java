/*
 * Callback that receives each room-state event posted by VideoPushManager.
 */
package app.media.push;

public interface PushEventListener {
    void onPushEvent(PushEvent pushEvent);
}
