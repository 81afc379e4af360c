/*
 * Exposes shared engine state (the TRTCCloud, scene type, audio-frame listener registry and plugin
 * manager) alongside ContextProvider's members.
 */
package app.rtc.trtc.bridge;

import com.tencent.trtc.TRTCCloud;

import app.context.ContextProvider;
import rtc.param.PluginManager;

/**
 * Access to the shared TRTC engine state.
 */
public interface RtcCloudProvider extends ContextProvider {

  TRTCCloud getTrtcCloud();

  int getSceneType();

  AudioFrameListenerRegistry getAudioFrameListener();

  PluginManager getEventDispatcher();
}
