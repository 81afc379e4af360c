/*
 * Singleton factory that builds audio sources on request. Only IRTCMicSource is recognised, and
 * each request for it returns a new RtcMicSource.
 */
package rtc.audio.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.audio.IRTCAudioSourceFactory;
import com.tencent.rtcengine.api.audio.audiosource.IAudioBaseSource;
import com.tencent.rtcengine.api.audio.audiosource.IRTCMicSource;

import app.rtc.mic.RtcMicSource;
import app.live.api.log.Logger2;

/**
 * 创建 IAudioBaseSource(IRTCMicSource) 的工厂类
 */
public class AudioSourceFactory implements IRTCAudioSourceFactory {
    public static final AudioSourceFactory INSTANCE = new AudioSourceFactory();

    public static AudioSourceFactory getInstance() {
        return INSTANCE;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T extends IAudioBaseSource> T createAudioSource(@NonNull Class<T> name) {
        Logger2.info("RTCAudioSourceFactory", "create TRTC audio source, class name:" + name.getSimpleName());
        // Exact Class equality is used, so any other class, subtypes included, falls through to
        // the warning and gets null. The unchecked cast holds only because RtcMicSource is
        // returned for the mic interface.
        if (name.equals(IRTCMicSource.class)) {
            Logger2.info("RTCAudioSourceFactory", "create rtc mic source.");
            return (T) new RtcMicSource();
        }

        Logger2.warn("RTCAudioSourceFactory", "not support audio source type.");
        return null;
    }
}
