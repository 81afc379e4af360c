package app.videostate.room;

import com.tencent.ilivesdk.avplayerservice_interface.push.VideoStateEvent;

import app.live.api.LiveComponent;
import app.videostate.StateCallback;

/**
 * Service that listens to the room's video-state pushes (live, paused, stopped) once push is
 * enabled, and tells the callback and the listeners.
 */
public interface VideoStateObserver extends LiveComponent {

    void setPushEnabled(boolean isActive);

    void setCallback(StateCallback callback);

    interface Listener {
        void onVideoStateChanged(VideoStateEvent event);

        void onSceneReady(String sceneId);
    }
}
