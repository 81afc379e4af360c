package rtmp.audio.voice;

import androidx.annotation.NonNull;

import render.handler.HandlerRunnable;

import media.live.rtc.engine.rtmp.context.EngineContext;

public interface VoiceEffect extends HandlerRunnable {

    /**
     * Returns false when the context or its pusher is null, and the effect then stays unusable.
     */
    boolean initEffect(@NonNull EngineContext context);

}
