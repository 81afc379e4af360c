/*
 * Builds audio sources for the RTMP engine by interface type, through one shared factory instance.
 * Only the mic source interface is supported, and each such call returns a fresh MicSource. That
 * source cannot be used until its init gets a context with a pusher; any other type is logged and
 * gives null.
 */
package rtmp.audio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.audio.IRTMPAudioSourceFactory;
import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;
import com.tencent.rtcengine.api.audio.audiosource.IRTMPMicSource;

import app.live.api.log.Logger2;
import rtmp.audio.mic.MicSource;

public class AudioSourceFactory implements IRTMPAudioSourceFactory {

    public static final AudioSourceFactory instance = new AudioSourceFactory();

    public static AudioSourceFactory getInstance() {
        return instance;
    }

    @Nullable
    @Override
    public <T extends IAudioBaseSource> T createAudioSource(@NonNull Class<T> cls){
        Logger2.info("RTMPAudioSourceFactory", "create RTMP audio source, class name:" + cls.getSimpleName());
        // The match is exact class equality, so a subtype or the concrete MicSource class falls
        // through to the null return; the unchecked cast holds because T is IRTMPMicSource on this
        // path.
        if (cls.equals(IRTMPMicSource.class)) {
            Logger2.info("RTMPAudioSourceFactory", "create IRTMPMicSource.");
            return (T) new MicSource();
        }

        Logger2.warn("RTMPAudioSourceFactory", "not support audio source.");
        return null;
    }


}
