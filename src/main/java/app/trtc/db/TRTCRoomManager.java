/*
 * Provides the TRTC-backed room services. setMediaOptions fetches the engine, picks a full control
 * service when audio is enabled or an audience one otherwise, and wires it with the engine,
 * session and video config. With audio it also sets an anchor video profile and hands a music
 * accompaniment effect to an audio config that is a MusicDubService, then creates a fresh sub-room
 * bridge. setRoomContext must come first, because the audio path and getAudioConfig read the
 * session without a null check; getRoomListener builds its audio effect manager once, from
 * whatever engine is set at that moment.
 */
package app.trtc.db;

import android.content.Context;

import app.live.api.log.Logger2;
import rtc.audio.factory.AudioEffectFactory;
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface;
import com.tencent.rtcengine.api.IRTCEngine;
import com.tencent.rtcengine.api.RTCEngineManager;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCCustomAuxiliaryEffect;
import com.tencent.rtcengine.api.audio.audioeffect.IRTCQQMusicAccompany;
import e.n.f.channelapi.ChannelHost;
import live.db.room.MediaOptions;
import live.db.room.RoomListener;
import live.db.room.RoomService;
import live.db.room.RoomSession;
import live.db.room.RtcBridge;
import live.db.room.VideoConfigProvider;

/**
 * Room service backed by the TRTC engine. setMediaOptions fetches the engine and builds the
 * control service and the sub-room bridge, so getRoomCtrlService and getSubRoomService return null
 * until it has succeeded.
 */
public class TRTCRoomManager implements RoomService {
    public RtcBridge subRoomService;
    public TRTCRoomCtrlServiceInterface roomCtrlService;

    public RoomSession roomContext;
    public IRTCEngine engine;
    public AudioEffectManager audioEffectManager;

    @Override
    public RoomListener getRoomListener() {
        // Built once and cached: if called before setMediaOptions has set the engine, the manager
        // keeps a null engine, because later calls return the cached instance.
        if (audioEffectManager == null) {
            audioEffectManager = new AudioEffectManager();
            audioEffectManager.setLogger(roomContext == null ? null : roomContext.getLogger());
            audioEffectManager.setEngine(engine);
            audioEffectManager.setAuxiliaryEffect(getCustomAuxiliaryEffect());
        }
        return audioEffectManager;
    }

    @Override
    public TRTCRoomCtrlServiceInterface getRoomCtrlService() {
        return roomCtrlService;
    }

    @Override
    public void onCreate(Context context) {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public ChannelHost getAudioConfig() {
        // Throws if setRoomContext has not supplied a session, since the session is dereferenced
        // without a check.
        return roomContext.getAudioConfig();
    }

    @Override
    public RtcBridge getSubRoomService() {
        return subRoomService;
    }

    public void setRoomContext(RoomSession roomSession) {
        roomContext = roomSession;
    }

    public final VideoConfigProvider getRoomConfig() {
        return roomContext != null ? roomContext.getVideoConfig() : null;
    }

    public final IRTCQQMusicAccompany getMusicAccompany() {
        IRTCQQMusicAccompany musicAccompany = null;
        try {
            // Any exception from the lookup, including the one raised while the engine is null, is
            // logged and leaves the result null.
            musicAccompany = engine.getAudioEffectCtrl().getAuxiliaryEffect(IRTCQQMusicAccompany.class);
        } catch (Exception e) {
            Logger2.error("TRTCRoomService", e.getMessage());
        }

        // create the accompaniment effect and register it on the engine when none exists yet
        if (musicAccompany == null) {
            musicAccompany = AudioEffectFactory.getInstance().createAuxiliaryEffect(IRTCQQMusicAccompany.class);
            // This call is outside the try, so the method needs a non-null engine; setMediaOptions
            // calls it only after checking that.
            engine.getAudioEffectCtrl().setAuxiliaryEffect(musicAccompany);
        }

        return musicAccompany;
    }

    @Override
    public void setMediaOptions(long selfUserId, MediaOptions mediaOptions) {
        try {
            // When the engine is not initialized this throws IllegalStateException; engine becomes
            // null and the services built by an earlier call are left as they were.
            engine = RTCEngineManager.getRTCEngineInstance();
        } catch (IllegalStateException e) {
            engine = null;
            Logger2.getInstance().reportError("TRTC初始化失败", "TRTCRoomService", "TRTC ENGINE没有初始化");
        }

        // A null options object builds nothing, just like a missing engine.
        if (engine != null && mediaOptions != null) {
            if (mediaOptions.audioEnabled) {
                // audioEnabled alone decides the service type: true gives the full control
                // service, false the audience service.
                roomCtrlService = new TRTCRoomCtrlService();
            } else {
                roomCtrlService = new TrtcAudienceRoomService();
            }

            roomCtrlService.setEngine(engine);
            roomCtrlService.setRoomContext(roomContext);
            roomCtrlService.setVideoConfigProvider(getRoomConfig());
            // videoEnabled is passed on for both service types, independently of audioEnabled.
            roomCtrlService.setVideoEnabled(mediaOptions.videoEnabled);
            if (mediaOptions.audioEnabled) {
                // getRoomConfig returns null without a session or when the session has no video
                // config, so this line needs both to be present.
                roomCtrlService.setVideoProfile(getRoomConfig().createProfile(roomContext.getRoomType(), "anchor_video"));
                ChannelHost config = roomContext.getAudioConfig();
                // Only an audio config that is a MusicDubService gets the engine and
                // accompaniment; any other config is left untouched.
                if (config != null && config instanceof MusicDubService) {
                    MusicDubService musicDubService = (MusicDubService) config;
                    musicDubService.setEngine(engine);
                    musicDubService.setAccompany(getMusicAccompany());
                }
            }
            // Each successful call replaces the bridge, so sub-room controls held in an earlier
            // bridge's map are no longer reachable through getSubRoomService.
            subRoomService = new SubRoomServiceImpl();
            subRoomService.setEngine(engine);
        }
    }

    public final IRTCCustomAuxiliaryEffect getCustomAuxiliaryEffect() {
        IRTCCustomAuxiliaryEffect customAuxiliaryEffect = null;
        try {
            // A failed lookup, including one with a null engine, is logged and the method falls
            // back to creating a new effect.
            customAuxiliaryEffect = engine.getAudioEffectCtrl().getAuxiliaryEffect(IRTCCustomAuxiliaryEffect.class);
        } catch (Exception e) {
            Logger2.error("TRTCRoomService", e.getMessage());
        }

        // unlike the accompaniment, a newly created custom effect is not registered on the engine here
        if (customAuxiliaryEffect == null) {
            customAuxiliaryEffect = AudioEffectFactory.getInstance().createAuxiliaryEffect(IRTCCustomAuxiliaryEffect.class);
        }

        return customAuxiliaryEffect;
    }
}
