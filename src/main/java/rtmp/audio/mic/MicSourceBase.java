/*
 * Adds an attach step to handler tasks: init binds a mic source to an engine context.
 */
package rtmp.audio.mic;

import androidx.annotation.NonNull;

import render.handler.HandlerTask;

import app.live.rtc.engine.rtmp.context.EngineContext;

public interface MicSourceBase extends HandlerTask {

    boolean init(@NonNull EngineContext context);

}
