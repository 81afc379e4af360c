/*
 * Runs a cross-room link with one linked anchor on the RTC engine. setLogProvider must be called
 * first because it fetches the engine, and onAvInfoWithView returns early while the engine is
 * null. onAvInfoWithView stores the link info and view container and connects to the other room;
 * onConnectOtherRoom then starts the remote view in that container. onAvInfo disconnects only
 * after setMuted(true) has marked a page exit, onRemoteUserLeave ends the link when the linked
 * user leaves, and onDestroy clears the stored references.
 */
package e.n.f.sytato;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.ilivesdk.linkmicbizserviceinterface.SytaToLinkingState;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;

import app.live.api.log.Logger2;
import app.live.biz.linkmicdata.SytaToApi;
import app.player.lyrics.LyricManager;
import app.sytato.avinfo.SytaToAvInfo;
import app.sytato.avinfo.SytaToAvListener;
import app.sytato.avinfo.LogProvider;

import java.lang.ref.WeakReference;

/**
 * TRTC 房间连麦音视频服务
 */
public class SytaToAvService implements SytaToAvListener {
    private static final String TAG = "TRTCSytaToAvService";

    /**
     * Null until setLogProvider runs and again after onDestroy; every use checks it first.
     */
    public IRTCEngine engine;
    /**
     * Set by onAvInfoWithView; its uid identifies the remote user for muting and for matching in
     * onRemoteUserLeave.
     */
    public SytaToAvInfo sytaToAvInfo;
    public ViewGroup viewContainer;
    public LogProvider host;
    // 仅在页面退出时才断开跨房连接
    public boolean isPageExit;

    @Override
    public void setLogProvider(LogProvider logProvider) {
        this.host = logProvider;
        this.engine = RTCEngineManager.getRTCEngineInstance();
    }

    @Override
    public void setMuted(boolean isExit) {
        // The argument is stored as the page-exit flag that onAvInfo reads before disconnecting.
        isPageExit = isExit;
    }

    @Override
    public void setVideoEnabled(boolean isMute) {
        Logger2.getInstance().logEvent("TRTC连麦设置对方静音", TAG, "setSytaToMute() sytaToAvInfo = " + sytaToAvInfo);
        if (engine != null && engine.getRoomCtrl() != null && sytaToAvInfo != null) {
            // The numeric uid is turned into a string for the engine call; true mutes the remote
            // audio and false unmutes it.
            engine.getRoomCtrl().muteRemoteAudio(sytaToAvInfo.uid+"",isMute);
        }
    }

    @Override
    public void onConnectOtherRoom(String userId, int retCode, String errMsg) {
        Logger2.getInstance().logEvent("TRTC远程用户连接成功", TAG, "onConnectOtherRoom() userId : " + userId + ", result : " + retCode + ", message : " + errMsg);
        if (viewContainer != null && engine != null) {
            logInfo(TAG, "onConnectOtherRoom() startRemoteView()");
            // The remote view starts whenever an engine and a container exist; retCode and errMsg
            // are only logged. The container is wrapped in a WeakReference, so the reference held
            // for the engine does not keep it alive.
            engine.getRoomCtrl().startRemoteView(userId, new WeakReference<>(viewContainer));
        }
    }

    /**
     * The linked anchor left: the room's link ends (its list without the anchor goes to the link
     * modules, as on the own hang-up).
     */
    @Override
    public void onRemoteUserLeave(String userId) {
        SytaToApi link = LyricManager.getInstance().getSource().getService(SytaToApi.class);
        // Only a leave by the stored linked uid while the link state is LINGKING closes the link;
        // any other leave changes nothing.
        if (sytaToAvInfo != null && userId.equals(sytaToAvInfo.uid + "") && link.getLinkingState() == SytaToLinkingState.LINGKING) {
            link.closeSytaTo(null);
        }
    }

    @Override
    public void onCreate(Context context) {
        logInfo(TAG, "onCreate()");
    }

    @Override
    public void onDestroy() {
        logInfo(TAG, "onDestroy()");
        engine = null;
        viewContainer = null;
        sytaToAvInfo = null;
    }

    public final void logInfo(String tag, String msg) {
        // Messages are dropped while no provider, or no log from the provider, is available.
        if (null != host && null != host.getLog()) {
            host.getLog().i(tag, msg);
        }
    }

    @Override
    public void onAvInfoWithView(SytaToAvInfo avInfo, ViewGroup parent) {
        // A missing container, engine or info returns without storing anything, so the info from
        // an earlier link is kept.
        if (parent == null || engine == null || avInfo == null) {
            return;
        }
        Logger2.getInstance().logEvent("启动TRTC连麦视频", TAG, "startSytaToAv sytaToAvInfo = " + avInfo);
        sytaToAvInfo = avInfo;
        viewContainer = parent;

        RTCRoomParams params = new RTCRoomParams.Builder()
                .setRoomId(avInfo.roomId)
                .setUserId(avInfo.uid + "")
                .build();
        engine.getRoomCtrl().connectOtherRoom(params);
    }

    @Override
    public void onAvInfo(SytaToAvInfo info) {
        Logger2.getInstance().logEvent("停止TRTC连麦视频", TAG, "stopSytaToAv() start isPageExit = " + isPageExit + ", sytaToAvInfo = " + info);
        // Without a page exit, the connection to the other room stays open.
        if (!isPageExit) {
            return;
        }
        if (engine == null || engine.getRoomCtrl() == null) {
            return;
        }
        try {
            // Exceptions from the disconnect are caught and logged, so they never reach the
            // caller.
            engine.getRoomCtrl().disconnectOtherRoom();
        }
        catch (Exception e){
            logInfo(TAG,"disconnect error:"+e.getMessage());
        }
    }
}
