/*
 * Gives SDK users one shared proxy factory that hands out the audio effect, audio source and video
 * source factories. Each getter returns the matching factory's own getInstance(), so this class
 * keeps no state beyond its single eagerly created instance.
 */
package app.rtc.trtc.bridge;

import androidx.annotation.Nullable;

import com.tencent.rtcengine.api.IRTCProxyFactory;
import com.tencent.rtcengine.api.audio.IRTCAudioEffectFactory;
import com.tencent.rtcengine.api.audio.IRTCAudioSourceFactory;
import com.tencent.rtcengine.api.video.IRTCVideoSourceFactory;

import rtc.audio.factory.AudioEffectFactory;
import rtc.audio.factory.AudioSourceFactory;
import app.rtc.engine.core.trtc.video.VideoSourceFactory;

/**
 * SDK用户可以从该工厂中获取音频/视频工厂类，用于创建音频/视频处理和采集器
 */
public class ProxyFactoryImpl implements IRTCProxyFactory {

    /**
     * Created when the class loads. The field is public and not final, so getInstance returns
     * whatever value it was last assigned.
     */
    public static ProxyFactoryImpl instance = new ProxyFactoryImpl();

    public static ProxyFactoryImpl getInstance() {
        return instance;
    }

    /**
     * 获取音效工厂类（用于创建辅助和变声等音效处理插拔）
     *
     * @return 音效工厂类。
     */
    @Nullable
    @Override
    public IRTCAudioEffectFactory getAudioEffectFactory() {
        return AudioEffectFactory.getInstance();
    }

    /**
     * 获取音源工厂类（用于创建音频输入采集器）
     *
     * @return 音源工厂。
     */
    @Nullable
    @Override
    public IRTCAudioSourceFactory getAudioSourceFactory() {
        return AudioSourceFactory.getInstance();
    }

    /**
     * 获取视频源工厂类（用于创建视频输入采集器）
     *
     * @return 视频源工厂。
     */
    @Override
    public IRTCVideoSourceFactory getVideoSourceFactory() {
        return VideoSourceFactory.getInstance();
    }
}
