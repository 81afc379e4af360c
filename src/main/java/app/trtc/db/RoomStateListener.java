/*
 * Satisfies LiveInfoProvider without holding any data: getLiveInfo always returns null, and
 * setLiveInfo discards its argument.
 */
package app.trtc.db;

import app.live.context.LiveInfoProvider;
import app.live.context.model.MediaStats;

public class RoomStateListener implements LiveInfoProvider {

    public final TRTCRoomCtrlService instance;

    public RoomStateListener(TRTCRoomCtrlService instance) {
        this.instance = instance;
    }

    @Override
    public MediaStats getLiveInfo() {
        return null;
    }

    @Override
    public void setLiveInfo(MediaStats liveInfo) {
    }
}
