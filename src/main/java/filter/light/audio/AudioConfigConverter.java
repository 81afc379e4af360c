/*
 * Copies the fields of a light AudioPlaceHolder into the app's AudioConfig, turning the
 * placeholder's loop count into a play count. A null input gives a default AudioConfig.
 */
package filter.light.audio;

import app.core.live.beauty.light.filter.model.AudioConfig;

import org.light.AudioPlaceHolder;

public class AudioConfigConverter {

    public static AudioConfig convert(AudioPlaceHolder config) {
        AudioConfig audioConfig = new AudioConfig();
        if (config == null) {
            return audioConfig;
        }
        audioConfig.setKey(config.key);
        audioConfig.setMusicId(config.musicID);
        audioConfig.setPath(config.path);
        audioConfig.setFadeInDuration(config.fadeInDuration);
        audioConfig.setFadeOutDuration(config.fadeOutDuration);
        audioConfig.setVolume(config.volume);
        audioConfig.setDuration(config.duration);
        audioConfig.setStartOffset(config.startOffset);
        audioConfig.setLoopCount(toLoopCount(config.loopCount));
        return audioConfig;
    }

    public static int toLoopCount(int loopCount) {
        // Any negative value maps to Integer.MAX_VALUE. Otherwise one is added: 0 gives 1 and 2
        // gives 3. An input of Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
        return loopCount < 0 ? Integer.MAX_VALUE : loopCount + 1;
    }
}
