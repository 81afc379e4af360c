/*
 * Adapts MusicManagerServiceInterface to a MusicManager. onCreate builds the manager from the
 * injected AppServices, and most interface calls then delegate to it one-to-one. The two volume
 * setters go straight to the report service instead, and onDestroy only resets the mixer.
 */
package app.music.manager;

import android.content.Context;

import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.falco.base.libapi.music.MusicItem;
import com.tencent.ilivesdk.musicmanagerservice_interface.MusicManagerServiceInterface;
import live.music.api.AppServices;

import java.util.List;

/**
 * setServices must be called before onCreate, and onCreate before any other call, because services and
 * musicManager are dereferenced without checks.
 */
public class MusicManagerService implements MusicManagerServiceInterface {
    public MusicManager musicManager;
    public Context context;
    public AppServices services;

    @Override
    public void switchToOrigin() {
        musicManager.switchToOrigin();
    }

    public void setServices(AppServices services) {
        this.services = services;
    }

    @Override
    public void setMicVolume(float volume) {
        // The microphone volume is handed directly to the report service rather than going through
        // MusicManager.
        this.services.getReportService().setMicrophoneVolume(volume);
    }

    @Override
    public void clearEventOutput() {
        musicManager.clearListeners();
    }

    @Override
    public void stop() {
        // stop only fades the volume to zero over 300 ms; it neither clears the list nor resets
        // the mixer.
        musicManager.fadeOutVolume();
    }

    @Override
    public void switchToAccompany() {
        musicManager.switchToAccompany();
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
        MusicCgiHelper cgiHelper = new MusicCgiHelper(services.getHttp(), services
                .getLoginService(),
                services.getLogger(),
                services.getAppGeneralInfoService());
        MusicDownloader downloader = new MusicDownloader(
                services.getStatisticsService(), services.getLogger());
        // Downloaded files are placed under the app's private files directory.
        downloader.setBasePath(context.getFilesDir()
                .getAbsolutePath());
        // Collaborators are wired by constructor position: the cgi helper fills the
        // MusicInfoFetcher slot, the report service the AudioMixer slot, and the downloader the
        // MusicEventDispatcher slot.
        this.musicManager = new MusicManager(this.context, services.getToast(),
                services.getLogger(), cgiHelper, services.getReportService(), downloader);
    }

    @Override
    public void onDestroy() {
        // Clears the mixer's paths and stops playback, while the manager instance stays in place.
        musicManager.reset();
    }

    @Override
    public void playList(List<MusicItem> musicList, int startIndex) {
        musicManager.playMusicList(musicList, startIndex);
    }

    @Override
    public void setAccompanyStatus(AccompanyStatus accompanyStatus) {
        musicManager.setAccompanyStatus(accompanyStatus);
    }

    @Override
    public void addMusicChangeListener(MusicChangeListener dubListener) {
        musicManager.setCallback(dubListener);
    }

    @Override
    public void addMusicStatusListener(MusicStatusListener statusListener) {
        musicManager.setStatusListener(statusListener);
    }

    @Override
    public void query(String songId) {
        // Removes the song with this id from the playing list; deleteMusic does the index
        // bookkeeping for the current song.
        musicManager.deleteMusic(songId);
    }

    @Override
    public void setMusicVolume(float volume) {
        // Like setMicVolume, this bypasses MusicManager and sets the volume on the report service directly.
        this.services.getReportService().setMusicDubVolume(volume);
    }
}
