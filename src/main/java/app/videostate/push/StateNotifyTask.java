/*
 * Runnable that hands a prepared VideoStateInfo to the service's callback. It reads the callback
 * when it runs, so a callback cleared after scheduling receives nothing.
 */
package app.videostate.push;

import app.videostate.room.VideoStateInfo;

class StateNotifyTask implements Runnable {
    private final VideoStateMessageService service;
    private final VideoStateInfo mInfo;

    StateNotifyTask(VideoStateMessageService service, VideoStateInfo info) {
        this.service = service;
        this.mInfo = info;
    }

    @Override
    public void run() {
        if (service.getCallback() != null) {
            service.getCallback().onStateChanged(mInfo);
        }
    }
}
