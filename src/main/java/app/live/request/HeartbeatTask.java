/*
 * TimerTask that, each time its timer fires, has MediaHeartController send one heartbeat, using
 * the anchor id and level fixed at construction.
 */
package app.live.request;

import java.util.TimerTask;

public class HeartbeatTask extends TimerTask {

    public final MediaHeartController controller;

    public final long anchorId;

    public final int level;

    public HeartbeatTask(MediaHeartController controller, long uid, int level) {
        this.controller = controller;
        this.anchorId = uid;
        this.level = level;
    }

    @Override
    public void run() {
        MediaHeartController.forwardSendHeartBeat(controller, anchorId, level);
    }

}
