/*
 * Adds an attach step to handler tasks: initEffect binds an effect to an engine context.
 */
package rtmp.audio.voice;

import androidx.annotation.NonNull;

import render.handler.HandlerTask;

import app.live.rtc.engine.rtmp.context.EngineContext;

public interface VoiceEffect extends HandlerTask {

    boolean initEffect(@NonNull EngineContext context);

}
