/*
 * Runnable that, when run, calls onSceneReady with the event's scene id on every listener the
 * service holds at that moment. It reads the listener set at run time, not when the task is built.
 */
package app.videostate.push;

import com.tencent.ilivesdk.avplayerservice_interface.push.VideoStateEvent;

import app.videostate.room.VideoStateObserver;

class EventDispatchTask implements Runnable {
    private final VideoStateMessageService service;
    private final VideoStateEvent mVideoStateEvent;

    EventDispatchTask(VideoStateMessageService service, VideoStateEvent videoStateEvent) {
        this.service = service;
        mVideoStateEvent = videoStateEvent;
    }

    @Override
    public void run() {
        for (VideoStateObserver.Listener listener : service.getListeners()) {
            listener.onSceneReady(mVideoStateEvent.sceneId);
        }
    }
}
