package com.tencent.ilivesdk.musicmanagerservice_interface;

import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.falco.base.libapi.music.MusicItem;

import java.util.List;

import app.live.api.LiveComponent;

/**
 * The room's accompaniment player: plays a music list, switches between the original track and the
 * accompaniment, sets the music and microphone volumes and tells listeners when the song or the
 * play state changes.
 */
public interface MusicManagerServiceInterface extends LiveComponent {

    /**
     * Plays the list from the item at startIndex.
     */
    void playList(List<MusicItem> musicList, int startIndex);

    /**
     * Stops the music (its volume fades out).
     */
    void stop();

    /**
     * The song with this id, as the accompaniment page names it (it leaves the play list).
     */
    void query(String songId);

    void switchToOrigin();

    void switchToAccompany();

    void setMusicVolume(float volume);

    void setMicVolume(float volume);

    void setAccompanyStatus(AccompanyStatus accompanyStatus);

    void addMusicChangeListener(MusicChangeListener listener);

    void addMusicStatusListener(MusicStatusListener listener);

    /**
     * Told when another song starts.
     */
    interface MusicChangeListener {
        void onMusicChanged(MusicItem musicItem);
    }

    /**
     * Told when the music starts or stops.
     */
    interface MusicStatusListener {
        enum ChangeAction {
            START,
            STOP
        }

        void onStatusChanged(ChangeAction changeAction);
    }
}
