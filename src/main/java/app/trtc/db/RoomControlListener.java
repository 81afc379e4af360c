/*
 * Adapts the network reconnect callback to a TRTCRoomCtrlService. The reconnecting and loading
 * flags are read and written through the service's static accessors, cancelling a reconnect exits
 * the room, and retry counts are ignored.
 */
package app.trtc.db;

import app.live.request.NetworkStateMgr;

public class RoomControlListener implements NetworkStateMgr.ReconnectCallback {

    public final TRTCRoomCtrlService instance;

    public RoomControlListener(TRTCRoomCtrlService instance) {
        this.instance = instance;
    }

    @Override
    public void setRetryCount(int count) {
    }

    @Override
    public void setReconnecting(boolean reconnecting) {
        TRTCRoomCtrlService.setReconnecting(instance, reconnecting);
    }

    @Override
    public boolean isReconnecting() {
        return TRTCRoomCtrlService.isReconnecting(instance);
    }

    @Override
    public void cancelReconnect() {
        instance.exitRoom();
    }

    @Override
    public void setLoading(boolean loading) {
        TRTCRoomCtrlService.setLoading(instance, loading);
    }
}
