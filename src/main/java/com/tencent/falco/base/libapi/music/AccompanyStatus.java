package com.tencent.falco.base.libapi.music;

/**
 * What the accompaniment player is doing: the song, whether it plays, which track (original or
 * accompaniment) and which of the two the song has, lyric and loop settings, and the volumes in
 * percent.
 */
public class AccompanyStatus {
    public MusicItem musicItem;
    public boolean isPlaying;
    public LyricStatus lyricStatus = LyricStatus.NO_LYRIC;
    public MusicStatus musicStatus = MusicStatus.ACCOMPANY;
    public LoopMode loopMode = LoopMode.LOOP;
    public MusicResStatus musicResStatus = MusicResStatus.NONE;
    public int musicVolume = 100;
    public int micVolume = 100;
    /** Player state as reported to the stats. */
    public int state;

    public enum LoopMode {
        LOOP,
        SINGLE
    }

    public enum LyricStatus {
        HAS_LYRIC,
        NO_LYRIC
    }

    public enum MusicResStatus {
        NONE,
        ORIGIN_ONLY,
        ACCOMPANY_ONLY,
        BOTH
    }

    public enum MusicStatus {
        ORIGIN,
        ACCOMPANY
    }
}
