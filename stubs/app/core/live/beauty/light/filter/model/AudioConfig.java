// Stand-in for the outside Light effect SDK's filter library (beauty/filter render chain around
// org.light), written from its callers: the music an effect asks to have played with it.
package app.core.live.beauty.light.filter.model;

public class AudioConfig {
    public String key;
    public String musicId;
    public String path;
    public long fadeInDuration;
    public long fadeOutDuration;
    public float volume;
    public long duration;
    public long startOffset;
    public int loopCount;

    public void setKey(String key) {
        this.key = key;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFadeInDuration(long fadeInDuration) {
        this.fadeInDuration = fadeInDuration;
    }

    public void setFadeOutDuration(long fadeOutDuration) {
        this.fadeOutDuration = fadeOutDuration;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }
}
