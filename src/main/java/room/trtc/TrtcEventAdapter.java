/*
 * Forwards TRTC room events (SEI data, enter, exit, remote video availability and role switch) to
 * the presenter's RoomEventListener, skipping each while no listener is set. The presenter owns
 * the one instance as trtcListener and registers it with its TRTC service.
 */
package room.trtc;

import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

public class TrtcEventAdapter implements TRTCRoomCtrlServiceInterface.RoomCtrlListener {

    public final RoomPresenter owner;

    public TrtcEventAdapter(RoomPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onReceivedSei(String userId, byte[] data) {
        if (RoomPresenter.getListener(owner) != null) {
            RoomPresenter.getListener(owner).onCustomData(userId, data);
        }
    }

    @Override
    public void onEnterRoom(long result, String errMsg) {
        if (RoomPresenter.getListener(owner) != null) {
            RoomPresenter.getListener(owner).onEnter(result, errMsg);
        }
    }

    @Override
    public void onExitRoom(int reason) {
        if (RoomPresenter.getListener(owner) != null) {
            RoomPresenter.getListener(owner).onExit(reason);
        }
        // After the exit is reported, the adapter unregisters itself and clears the presenter's
        // trtcService. The null-guarded presenter methods then do nothing until startRoom fetches
        // and initializes the service again.
        if (RoomPresenter.getTrtcService(owner) != null) {
            RoomPresenter.getTrtcService(owner).removeListener(RoomPresenter.getTrtcListener(owner));
            RoomPresenter.setTrtcService(owner, null);
        }
    }

    @Override
    public void onRemoteUserVideoAvailable(String userId, boolean available) {
        if (RoomPresenter.getListener(owner) != null) {
            RoomPresenter.getListener(owner).onRemoteUserVideoAvailable(userId, available);
        }
    }

    @Override
    public void onSwitchRole(int errCode, String errMsg) {
        if (RoomPresenter.getListener(owner) != null) {
            RoomPresenter.getListener(owner).onSwitchRole(errCode, errMsg);
        }
    }
}
