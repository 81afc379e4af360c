/*
 * Reports each track change from the music manager to the accompany view as an event carrying the
 * new item's song id and lyric.
 */
package e.n.e.accompany;

import com.tencent.falco.base.libapi.music.MusicItem;
import com.tencent.ilivesdk.musicmanagerservice_interface.MusicManagerServiceInterface;

public class MusicItemListener implements MusicManagerServiceInterface.MusicChangeListener {
    public final AccompanyFactory accompany;

    public MusicItemListener(AccompanyFactory accompany) {
        this.accompany = accompany;
    }

    @Override
    public void onMusicChanged(MusicItem musicItem) {
        AccompanyFactory.getComponent(accompany).reportEvent(musicItem.songId, musicItem.songLyric);
    }
}
