/*
 * Routes each interface call from the accompaniment view to one AccompanyFactory instance, which
 * owns the status, preferences and music manager. Toggle calls change and save a mode, stop and
 * resume save the current volumes, slider calls set live volumes, and pause ends playback. The
 * factory creates this object while building and hands it to the view.
 */
package e.n.e.accompany;

import app.live.api.report.ReportService;
import app.ui.accompany.ReportingComponent;
import com.tencent.falco.base.libapi.music.MusicItem;

public class AccompanyCallback implements ReportingComponent {
    public final AccompanyFactory accompany;

    public AccompanyCallback(AccompanyFactory accompany) {
        this.accompany = accompany;
    }

    @Override
    public void reset() {
        // Flips lyrics shown or hidden, saves it and shows the new mode as the title.
        AccompanyFactory.handleLyricToggle(accompany);
    }

    @Override
    public void refresh() {
        AccompanyFactory.handleVocalToggle(accompany);
    }

    @Override
    public void hide() {
        AccompanyFactory.handleLoopToggle(accompany);
    }

    @Override
    public String getTitle() {
        MusicItem musicItem = AccompanyFactory.statusOf(accompany).musicItem;
        return musicItem == null ? null : musicItem.songId;
    }

    @Override
    public String getStatus() {
        return AccompanyFactory.getAccompanyUrl(accompany);
    }

    @Override
    public void stop() {
        // The saved value becomes the starting music volume in createInitialStatus.
        AccompanyFactory.prefsOf(accompany).putInt("accompany_music_volume", AccompanyFactory.statusOf(accompany).musicVolume);
    }

    @Override
    public void resume() {
        AccompanyFactory.prefsOf(accompany).putInt("accompany_mic_volume", AccompanyFactory.statusOf(accompany).micVolume);
    }

    @Override
    public ReportService getDataReporter() {
        return accompany.getAppServices().getService(ReportService.class);
    }

    @Override
    public void reportPage(String tag) {

    }

    @Override
    public void setProgress(float progress) {
        // Progress is a percent: 50 goes to the mic as 0.5.
        AccompanyFactory.musicManagerOf(accompany).setMicVolume(AccompanyFactory.scaleVolume(accompany, progress));
    }

    @Override
    public void setVolume(float volume) {
        AccompanyFactory.musicManagerOf(accompany).setMusicVolume(AccompanyFactory.scaleVolume(accompany, volume));
    }

    @Override
    public void pause() {
        AccompanyFactory.musicManagerOf(accompany).stop();

        // Clearing the song before show means buildAccompanyUrl adds no songid.
        AccompanyFactory.statusOf(accompany).isPlaying = false;
        AccompanyFactory.statusOf(accompany).musicItem = null;
        AccompanyFactory.getComponent(accompany).show();
    }

    @Override
    public String getLabel(String musicItemJson) {
        MusicItem musicItem = MusicItem.parse(musicItemJson);
        return musicItem.songId;
    }

    @Override
    public String lookupValue(String key) {
        AccompanyFactory.musicManagerOf(accompany).query(key);
        return null;
    }

    @Override
    public void putValue(String musicItem, String musicList) {
        // 播放选中的歌曲
        AccompanyFactory.loadSongFromBridge(accompany, musicItem, musicList);
    }
}
