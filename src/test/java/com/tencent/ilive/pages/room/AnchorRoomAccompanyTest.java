package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.ilive.accompanycomponent.AccompanyComponentImpl;
import com.tencent.ilive.accompanycomponent.dialog.MusicWebViewDialog;
import com.tencent.ilive.pages.room.bizmodule.AccompanyModule;
import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.accompany.dialog.MusicSettingDialog;
import app.accompany.impl.ResourceIds;
import app.live.room.Finger;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.music.manager.MusicManagerService;
import app.room.adapter.AccompanyClickListener;
import e.n.e.accompany.AccompanyCallback;
import server.http.AppServerState;
import server.http.HttpServerStandIn;

/**
 * The music sheet's rules under J3 and J5: in the live room, while a song of the song page plays, the
 * accompany button opens the music sheet, whose menus change the playback and the floating lyric.
 * No finger reaches that button (it is created hidden and nothing in the tree shows it, README), so
 * the test clicks it; the sheet's menus take a finger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomAccompanyTest {

    private final AnchorRoomServicesTest live = new AnchorRoomServicesTest();
    private AccompanyComponentImpl music;
    private View button;

    @After
    public void tearDown() {
        live.leaveTheRoom();
    }

    /** The accompany button in the started live opens the song page. */
    private MusicWebViewDialog songPage() throws Exception {
        AppServerState server = HttpServerStandIn.startAndUse().app.state;
        server.publishSong("1001", "m1", "晴天", "歌手", "[00:00.00]故事的小黄花", new byte[64], new byte[64]);
        server.publishSong("1002", "m2", "七里香", "歌手", "[00:00.00]窗外的麻雀", new byte[64], new byte[64]);
        RoomBaseFragment page = live.startLive();
        AnchorRoomServicesTest.await(() -> page.viewModel.isReady());
        music = (AccompanyComponentImpl) page.bootModules.findModule(AccompanyModule.class).accompanyComponent;
        lasts("1001", "180000");
        lasts("1002", "180000");
        FragmentActivity room = live.room.get();
        button = AnchorRoomWatchTogetherTest.withClick(room.getWindow().getDecorView(), AccompanyClickListener.class);
        button.performClick();
        return (MusicWebViewDialog) shown(room, "music_selected");
    }

    /**
     * The song's downloaded tracks last this long, as the device's media reader finds them; they
     * are kept in the files of the song service's context, the one the live SDK started with (for
     * a later test in the JVM, the first test's).
     */
    private void lasts(String song, String millis) {
        MusicManagerService songs = (MusicManagerService) ((AccompanyCallback) music.helper).accompany.getMusicManager();
        String files = songs.context.getFilesDir().getAbsolutePath() + "/" + song + "_";
        for (String track : new String[]{"accompany.tkm", "origin"}) {
            ShadowMediaMetadataRetriever.addMetadata(files + track, MediaMetadataRetriever.METADATA_KEY_DURATION, millis);
        }
    }

    /** The song page's "jump to room" plays its song (on the music CGI); the button opens the sheet. */
    private MusicSettingDialog sheetWhilePlaying() throws Exception {
        MusicWebViewDialog songPage = songPage();
        Map<String, String> pick = new HashMap<>();
        pick.put("currentMusic", "{\"song_id\":\"1001\",\"song_name\":\"晴天\"}");
        pick.put("musicList", "[{\"song_id\":\"1001\",\"song_name\":\"晴天\"}]");
        songPage.webComponent.getLoader().callFunction("music", "jump2Room", pick);
        AnchorRoomServicesTest.await(() -> music.status.isPlaying);
        button.performClick();
        return (MusicSettingDialog) shown(live.room.get(), "music_setting");
    }

    private static Object shown(FragmentActivity room, String tag) {
        room.getSupportFragmentManager().executePendingTransactions();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return room.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void tap(View menu) {
        Finger.tap(menu);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** J3: loop mode, original singing and quit. */
    @Test
    public void theSheetSwitchesLoopAndTrackAndQuits() throws Exception {
        MusicSettingDialog sheet = sheetWhilePlaying();
        tap(sheet.loopModeMenu);
        assertEquals(AccompanyStatus.LoopMode.SINGLE, music.status.loopMode);
        tap(sheet.songSwitchMenu);
        assertEquals(AccompanyStatus.MusicStatus.ORIGIN, music.status.musicStatus);
        tap(sheet.quitMenu);
        assertFalse(music.status.isPlaying);
        assertEquals(View.INVISIBLE, music.lyricsPanel.getVisibility());
    }

    /** J5: the lyric menu hides the floating lyric and shows it again. */
    @Test
    public void theLyricMenuTogglesTheFloatingLyric() throws Exception {
        MusicSettingDialog sheet = sheetWhilePlaying();
        View lyric = music.lyricsPanel.findViewById(ResourceIds.lyrics_view);
        AnchorRoomServicesTest.await(() -> lyric.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, lyric.getVisibility());
        tap(sheet.lyricMenu);
        assertEquals(View.GONE, lyric.getVisibility());
        tap(sheet.lyricMenu);
        assertEquals(View.VISIBLE, lyric.getVisibility());
    }

    /**
     * J2/J5: a one-second song without a lyric ends and the next song of the list, with a lyric,
     * plays; its lyric is still shown 3 s later.
     */
    @Test
    public void theNextSongsLyricStaysAfterASongWithoutOne() throws Exception {
        MusicWebViewDialog songPage = songPage();
        HttpServerStandIn.startAndUse().app.state.publishSong("1003", "m3", "稻香", "歌手", "", new byte[64], new byte[64]);
        lasts("1003", "1000");
        Map<String, String> pick = new HashMap<>();
        pick.put("currentMusic", "{\"song_id\":\"1003\",\"song_name\":\"稻香\"}");
        pick.put("musicList", "[{\"song_id\":\"1003\",\"song_name\":\"稻香\"},{\"song_id\":\"1002\",\"song_name\":\"七里香\"}]");
        songPage.webComponent.getLoader().callFunction("music", "jump2Room", pick);
        AnchorRoomServicesTest.await(() -> music.status.isPlaying);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AnchorRoomServicesTest.await(() -> "1002".equals(music.status.musicItem.songId) && music.status.isPlaying);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, music.lyricsPanel.findViewById(ResourceIds.lyrics_view).getVisibility());
    }

    /**
     * J1/J2: in loop mode the anchor picks the first of three songs and, while it still loads,
     * deletes it on the song page; it still starts, and when it ends the next song plays.
     */
    @Test
    public void deletingTheLoadingFirstSongInLoopModePlaysTheNext() throws Exception {
        MusicWebViewDialog songPage = songPage();
        assertEquals(AccompanyStatus.LoopMode.LOOP, music.status.loopMode);
        Map<String, String> pick = new HashMap<>();
        pick.put("currentMusic", "{\"song_id\":\"1001\",\"song_name\":\"晴天\"}");
        pick.put("musicList", "[{\"song_id\":\"1001\",\"song_name\":\"晴天\"},{\"song_id\":\"1002\",\"song_name\":\"七里香\"},"
                + "{\"song_id\":\"1003\",\"song_name\":\"稻香\"}]");
        songPage.webComponent.getLoader().callFunction("music", "jump2Room", pick);
        // the song still loads (its start waits for the main thread) when the page opens again
        live.room.get().getSupportFragmentManager().executePendingTransactions();
        button.performClick();
        live.room.get().getSupportFragmentManager().executePendingTransactions();
        songPage.webComponent.getLoader().callFunction("music", "deleteMusic", Collections.singletonMap("songId", "1001"));
        AnchorRoomServicesTest.await(() -> music.status.isPlaying);
        ShadowLooper.idleMainLooper(180, TimeUnit.SECONDS);
        AnchorRoomServicesTest.await(() -> "1002".equals(music.status.musicItem.songId));
        assertEquals("1002", music.status.musicItem.songId);
    }
}
