/*
 * Drives a TRTC room for a RoomHost. enterRoom takes the host's live session: if none was held, it
 * installs an InitCallback so that startRoom runs once the session starts; otherwise it calls
 * startRoom at once. startRoom sets media options, initializes the host's TRTC service, attaches
 * TrtcEventAdapter, applies the role and enters the room. TRTC events then reach the
 * RoomEventListener through that adapter. setHost must come before prepareRoom, enterRoom or any
 * toast.
 */
package room.trtc;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;

import live.db.room.LiveController;
import live.db.room.MediaOptions;
import live.db.room.VideoStreamInfo;

import org.json.JSONObject;

import room.presenter.RoomController;
import room.presenter.RoomHost;

public class RoomPresenter implements RoomController {

    public Context context;
    public RoomEventListener listener;
    public RoomHost host;
    public LiveController session;
    public TRTCRoomCtrlServiceInterface trtcService;
    /**
     * A single adapter instance lets removeListener in detachListener, startRoom and onExitRoom
     * match the object that addListener registered.
     */
    public final TRTCRoomCtrlServiceInterface.RoomCtrlListener trtcListener = new TrtcEventAdapter(this);
    /**
     * Passed to trtcService.init in startRoom; it shows stream update names as toasts through the
     * host.
     */
    public app.live.context.RoomEventListener rtcCallback = new ToastAdapter(this);

    public static RoomEventListener getListener(RoomPresenter owner) {
        return owner.listener;
    }

    public static TRTCRoomCtrlServiceInterface getTrtcService(RoomPresenter owner) {
        return owner.trtcService;
    }

    public static TRTCRoomCtrlServiceInterface.RoomCtrlListener getTrtcListener(RoomPresenter owner) {
        return owner.trtcListener;
    }

    public static RoomHost getHost(RoomPresenter owner) {
        return owner.host;
    }

    public static void releaseSession(RoomPresenter owner) {
        owner.closeSession();
    }

    public static TRTCRoomCtrlServiceInterface setTrtcService(RoomPresenter owner, TRTCRoomCtrlServiceInterface service) {
        owner.trtcService = service;
        return service;
    }

    public static void startRoomFor(RoomPresenter owner, int mode, VideoStreamInfo option) {
        owner.startRoom(mode, option);
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onStop() {
        this.closeSession();
    }

    @Override
    public void detachListener() {
        if (trtcService != null) {
            trtcService.removeListener(trtcListener);
        }
    }

    @Override
    public void setListener(RoomEventListener roomEventListener) {
        this.listener = roomEventListener;
    }

    @Override
    public void setHost(RoomHost host) {
        this.host = host;
    }

    @Override
    public void prepareRoom() {
        // Fields are filled only while unset, so repeated calls add the TRTC listener once.
        // Without audio control, trtcService stays null and the null-guarded methods do nothing.
        if (session == null) {
            session = host.getSession();
        }
        if (trtcService == null) {
            if (host.getAudioControl() != null) {
                trtcService = host.getAudioControl().getRoomCtrlService();
                trtcService.addListener(trtcListener);
            }
        }
    }

    @Override
    public void enterRoom(int role, VideoStreamInfo option) {
        // Returns without any listener event when there is no host, session or audio control.
        if (host == null || host.getSession() == null) {
            return;
        }
        if (host.getAudioControl() == null) {
            return;
        }
        // A null session means none is held yet, so startRoom waits for InitCallback.onStarted. If
        // prepareRoom already filled session, startRoom runs at once.
        if (session == null) {
            session = host.getSession();
            session.setCallback(new InitCallback(this, role, option), false);
        } else {
            this.startRoom(role, option);
        }
    }

    public final void startRoom(int mode, VideoStreamInfo option) {
        host.getAudioControl().setMediaOptions(host.getRoomId(), new MediaOptions(false, false));
        trtcService = host.getAudioControl().getRoomCtrlService();
        trtcService.init(context, rtcCallback);
        // Removing before adding keeps a single registration even if prepareRoom already added
        // trtcListener.
        trtcService.removeListener(trtcListener);
        trtcService.addListener(trtcListener);
        // The role is applied before enterRoom, so preview and video state are set on joining.
        this.applyRole(mode);
        trtcService.enterRoom(option);
    }

    @Override
    public void setRole(int role, @Nullable String timestamp) {
        this.applyRole(role);
        // Needs trtcService to have been set by prepareRoom or startRoom and not yet cleared by
        // onExitRoom.
        trtcService.switchRole(role, timestamp);
    }

    public final void applyRole(int role) {
        // Role 1 stops preview and disables video; any other role starts preview and enables
        // video.
        if (role == 1) {
            trtcService.stopPreview();
            trtcService.setVideoEnabled(false);
        } else {
            trtcService.startPreview();
            trtcService.setVideoEnabled(true);
        }
    }

    @Override
    public void leaveRoom() {
        // Only requests the exit; TrtcEventAdapter.onExitRoom later unregisters the listener and
        // clears trtcService.
        if (trtcService != null) {
            trtcService.exitRoom();
            trtcService.stopPreview();
        }
    }

    @Override
    public void bindRemoteView(String userId, ViewGroup parent) {
        if (trtcService != null) {
            trtcService.startRemoteView(userId, parent);
        }
    }

    @Override
    public void setMicEnabled(boolean enabled) {
        if (trtcService == null) {
            return;
        }
        if (enabled) {
            trtcService.startLocalAudio();
        } else {
            trtcService.stopLocalAudio();
        }
    }

    @Override
    public void sendCommand(String command, JSONObject data) {
        if (trtcService != null) {
            trtcService.sendSei(command, data);
        }
    }

    @Override
    public boolean isStreaming(String userId) {
        if (trtcService != null) {
            return trtcService.isRemoteVideoAvailable(userId);
        }
        return false;
    }

    @Override
    public void setRemoteParam(String userId, int streamType) {
        if (trtcService != null) {
            trtcService.setRemoteVideoStreamType(userId, streamType);
        }
    }

    public final void closeSession() {
        // Called from onStop and InitCallback.onError. Clearing the session makes the next
        // enterRoom wait for a new InitCallback.
        if (session != null) {
            session.stopLive();
            session = null;
        }
    }
}
