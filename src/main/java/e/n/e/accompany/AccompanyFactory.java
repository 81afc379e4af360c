/*
 * Builds the accompaniment component for a live room. It keeps one AccompanyStatus object that the
 * view, the room's music manager and the saved preferences all share. build opens the preference
 * store, creates the view and the status, registers the status and two listeners with the music
 * manager, then pushes the status to the view. Each toggle flips a mode in that shared status,
 * saves the choice under an accompany_ key, reposts the status and sets a short title on the view.
 * loadSong turns bridge JSON into a play list, and buildAccompanyUrl assembles the page address
 * with room and song query parameters.
 */
package e.n.e.accompany;

import android.content.Context;
import android.media.AudioManager;
import android.text.TextUtils;

import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.falco.base.libapi.music.MusicItem;
import com.tencent.ilive.accompanycomponent.AccompanyComponentImpl;
import com.tencent.ilivesdk.musicmanagerservice_interface.MusicManagerServiceInterface;

import app.session.AppSession;
import app.common.PreferenceHelper;
import app.common.TaskScheduler;
import app.ui.accompany.AccompanyView;
import app.builder.ComponentBuilder;
import app.player.lyrics.LyricManager;
import e.n.f.host.SettingsStore;
import app.live.room.api.GiftResService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 应用伴奏管理Figure
 */
public class AccompanyFactory extends ComponentBuilder
        implements TaskScheduler.LifecycleListener {
    /**
     * Preference store named accompany, opened in build; createInitialStatus and every toggle
     * depend on it being set first.
     */
    public PreferenceHelper prefs;
    public AccompanyView component;
    /**
     * The single status object handed to the music manager in build; toggles change it in place
     * and postStatusUpdate shows it on the view.
     */
    public AccompanyStatus status;

    /**
     * The static accessors below let the listener and task classes in this package reach this
     * factory's view, status, helpers and music manager.
     */
    public static AccompanyView getComponent(AccompanyFactory accompany) {
        return accompany.component;
    }

    public static void handleMusicStart(AccompanyFactory accompany) {
        accompany.restoreVolumes();
    }

    public static String getAccompanyUrl(AccompanyFactory accompany) {
        return accompany.buildAccompanyUrl();
    }

    public static void handleStatusChange(AccompanyFactory accompany) {
        accompany.postStatusUpdate();
    }

    public static void handleLyricToggle(AccompanyFactory accompany) {
        accompany.toggleLyricMode();
    }

    public static void handleVocalToggle(AccompanyFactory accompany) {
        accompany.toggleVocalMode();
    }

    public static void handleLoopToggle(AccompanyFactory accompany) {
        accompany.toggleLoopMode();
    }

    public static PreferenceHelper prefsOf(AccompanyFactory factory) {
        return factory.prefs;
    }

    public static AccompanyStatus statusOf(AccompanyFactory accompany) {
        return accompany.status;
    }

    public static MusicManagerServiceInterface musicManagerOf(AccompanyFactory factory) {
        return factory.getMusicManager();
    }

    @Override
    public Object build() {
        LyricManager lyricManager = LyricManager.getInstance();
        // Must run before createInitialStatus, which reads the saved modes and volumes from prefs.
        prefs = PreferenceHelper.open(lyricManager.getConfig().getSource(), "accompany");
        component = createComponent();
        // The view is created before the status, so the first posted update has a component to
        // receive it.
        status = createInitialStatus();

        // 监听伴奏状态
        getRoomServices().getService(MusicManagerServiceInterface.class).setAccompanyStatus(status);
        // Track changes are reported to the view; status changes reapply the volumes on start and
        // repost the status.
        getMusicManager().addMusicChangeListener(new MusicItemListener(this));
        getMusicManager().addMusicStatusListener(new AccompanyStatusListener(this));
        // Initial push so the view shows the restored modes before any playback.
        postStatusUpdate();
        component.setResourceIds(new AccompanyCallback(this));
        return component;
    }

    /**
     * Defers showing the current status on the view by posting a task through TaskScheduler with
     * this factory as its owner.
     */
    public final void postStatusUpdate() {
        TaskScheduler.post(this, new StatusUpdateTask(this));
    }

    /**
     * Returns the system music stream level as an integer percent of its maximum; with level 7 of
     * 15, 700 / 15 gives 46.
     */
    public final int currentVolumePercent() {
        AudioManager am = (AudioManager)
                LyricManager.getInstance().getConfig().getSource().getSystemService(Context.AUDIO_SERVICE);
        int volume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return volume * 100 / max;
    }

    /**
     * Defers applying the status volumes to the music manager by posting a task through
     * TaskScheduler.
     */
    public final void restoreVolumes() {
        TaskScheduler.post(this, new VolumeRestoreTask(this));
    }

    public AccompanyView createComponent() {
        return new AccompanyComponentImpl();
    }

    public final AccompanyStatus createInitialStatus() {
        AccompanyStatus status = new AccompanyStatus();
        status.isPlaying = false;
        status.musicItem = null;
        // With nothing saved, the defaults are the accompaniment track, list loop, lyrics shown,
        // and both volumes at the current system music percent.
        status.musicStatus = prefs.getBoolean("accompany_origin_music", false)
                    ? AccompanyStatus.MusicStatus.ORIGIN : AccompanyStatus.MusicStatus.ACCOMPANY;
        status.loopMode = prefs.getBoolean("accompany_loop_single", false) ? AccompanyStatus.LoopMode.SINGLE : AccompanyStatus.LoopMode.LOOP;
        status.lyricStatus = prefs.getBoolean("accompany_show_lyric", true) ? AccompanyStatus.LyricStatus.HAS_LYRIC
                : AccompanyStatus.LyricStatus.NO_LYRIC;
        status.musicVolume = prefs.getInt("accompany_music_volume", currentVolumePercent());
        AudioManager am = (AudioManager)
                LyricManager.getInstance().getConfig().getSource().getSystemService(Context.AUDIO_SERVICE);
        // Without wired headphones the starting music volume is cut to 30 percent of the stored
        // value, so 80 becomes 24; the reduced value is not written back to prefs.
        if (!am.isWiredHeadsetOn()) {
            // 没有插耳机——对降音
            status.musicVolume *= 0.3;
        }
        status.micVolume = prefs.getInt("accompany_mic_volume", currentVolumePercent());
        return status;
    }

    public static float scaleVolume(AccompanyFactory accompany, float volume) {
        return accompany.percentToFraction(volume);
    }

    /**
     * Maps a 0 to 100 percent to the fraction passed to the music manager's volume setters, so 46
     * becomes 0.46.
     */
    public final float percentToFraction(float percent) {
        return percent / 100f;
    }

    /**
     * Flips between list loop and single loop and saves accompany_loop_single; any other mode
     * leaves the status unchanged and sets an empty title, but an update is still posted.
     */
    public final void toggleLoopMode() {
        String message = "";
        if (status.loopMode == AccompanyStatus.LoopMode.LOOP) {
            status.loopMode = AccompanyStatus.LoopMode.SINGLE;
            prefs.putBoolean("accompany_loop_single", true);
            message = "单曲循环";
        } else if (status.loopMode == AccompanyStatus.LoopMode.SINGLE) {
            status.loopMode = AccompanyStatus.LoopMode.LOOP;
            prefs.putBoolean("accompany_loop_single", false);
            message = "列表循环";
        }
        postStatusUpdate();
        component.setTitle(message);
    }

    public final void toggleLyricMode() {
        String message = "";
        if (status.lyricStatus == AccompanyStatus.LyricStatus.HAS_LYRIC) {
            status.lyricStatus = AccompanyStatus.LyricStatus.NO_LYRIC;
            prefs.putBoolean("accompany_show_lyric", false);
            message = "无词模式";
        } else if (status.lyricStatus == AccompanyStatus.LyricStatus.NO_LYRIC) {
            status.lyricStatus = AccompanyStatus.LyricStatus.HAS_LYRIC;
            prefs.putBoolean("accompany_show_lyric", true);
            message = "有词模式";
        }
        postStatusUpdate();
        component.setTitle(message);
    }

    /**
     * Switching between original vocal and accompaniment happens only when the track has both
     * versions; a single-version track just shows a title naming the only version, without
     * touching status or prefs.
     */
    public final void toggleVocalMode() {
        String message = "";
        if (status.musicResStatus == AccompanyStatus.MusicResStatus.BOTH) {
            if (status.musicStatus == AccompanyStatus.MusicStatus.ACCOMPANY) {
                // 切到原唱
                getMusicManager().switchToOrigin();
                status.musicStatus = AccompanyStatus.MusicStatus.ORIGIN;
                prefs.putBoolean("accompany_origin_music", true);
                message = "原唱模式";
            } else if (status.musicStatus == AccompanyStatus.MusicStatus.ORIGIN) {
                // 切到伴奏
                getMusicManager().switchToAccompany();
                status.musicStatus = AccompanyStatus.MusicStatus.ACCOMPANY;
                prefs.putBoolean("accompany_origin_music", false);
                message = "伴奏模式";
            }
            postStatusUpdate();
        } else if (status.musicResStatus == AccompanyStatus.MusicResStatus.ORIGIN_ONLY) {
            message = "仅有原唱";
        } else if (status.musicResStatus == AccompanyStatus.MusicResStatus.ACCOMPANY_ONLY) {
            message = "仅有伴奏";
        }
        component.setTitle(message);
    }

    public static void loadSongFromBridge(AccompanyFactory factory, String songJson, String musicListJson) {
        factory.loadSong(songJson, musicListJson);
    }
    /**
     * Plays the given list starting at the requested song; any exception, such as malformed
     * songJson, is printed and nothing is played.
     */
    public final void loadSong(String songJson, String musicListJson) {
        try {
            List<MusicItem> musicItemList = parseMusicList(musicListJson);
            String songId = null;
            JSONObject songObject = new JSONObject(songJson);
            if (songObject.has("song_id")) {
                songId = songObject.getString("song_id");
            }
            int index = indexOfSong(songId, musicItemList);
            // Example: with a list of two songs and a song_id absent from it, the index is -1, so
            // the song is parsed from songJson, appended, and played at index 2.
            if (index == -1 && !TextUtils.isEmpty(songId)) {
                // 列表中没有该歌曲时追加到末尾
                MusicItem item = MusicItem.parse(songJson);
                musicItemList.add(item);
                index = musicItemList.size() - 1;
            }
            // If song_id is empty and the list is empty, the index stays -1 and is passed to
            // playList as is.
            getMusicManager().playList(musicItemList, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps items in array order, skipping empty ones and any equal to an item already added; on a
     * JSON error it returns the items parsed so far, or an empty list if the text is not an array.
     */
    public final List<MusicItem> parseMusicList(String musicListJson) {
        List<MusicItem> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(musicListJson);
            for (int i = 0; i < array.length(); i++) {
                JSONObject songObject = array.getJSONObject(i);
                MusicItem item = MusicItem.parse(songObject);
                if (!item.isEmpty() && !list.contains(item)) {
                    list.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the first item whose songId matches; with no id it falls back to the first item, and
     * -1 means no match or an empty list.
     */
    public final int indexOfSong(String songId, List<MusicItem> list) {
        if (!TextUtils.isEmpty(songId)) {
            for (int i = 0; i < list.size(); i++) {
                if (songId.equals(list.get(i).songId)) {
                    return i;
                }
            }
        } else if (list.size() > 0) {
            return 0;
        }
        return -1;
    }

    /**
     * Picks the base address from legacy mode or the accompany_url setting, and falls back to the
     * built-in page in both cases.
     */
    public final String buildAccompanyUrl() {
        String URL_DEV = "https://app.example/base/h5/accompaniment.html";
        String url;
        if (getAppServices().getService(AppSession.class).isLegacyMode()) {
            url = URL_DEV;
        } else {
            SettingsStore settingsStore = getAppServices().getService(SettingsStore.class);
            url = settingsStore.getString("accompany_url", URL_DEV);
        }
        String params;
        GiftResService giftResService = getRoomServices().getService(GiftResService.class);
        // Without live room info the query part is empty, so the URL ends in ? or in ?songid=...&.
        if (giftResService.getLiveInfo() != null && giftResService.getLiveInfo().roomInfo != null) {
            params = "roomid=" + giftResService.getLiveInfo().roomInfo.roomId;
            params += "&program_id=" + giftResService.getLiveInfo().roomInfo.programId;
            params += "&room_mode=" + 0;
            params += "&room_type=" + 0;
        } else {
            params = "";
        }
        // Example: playing song s1 in room 100 with program p yields
        // base?songid=s1&roomid=100&program_id=p&room_mode=0&room_type=0.
        if (status.isPlaying && status.musicItem != null) {
            url += "?songid=" + status.musicItem.songId + "&" + params;
        } else {
            url += "?" + params;
        }
        return url;
    }

    /**
     * Looked up from room services on each call rather than cached.
     */
    public final MusicManagerServiceInterface getMusicManager() {
        return getRoomServices().getService(MusicManagerServiceInterface.class);
    }
}
