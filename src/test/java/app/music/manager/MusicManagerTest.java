/*
 * Tests build a MusicManager with a song-info fetcher that records each request, and an AudioMixer
 * proxy that captures the DubListener passed to setVolumeCallback. Feeding values to that captured
 * listener imitates mixer events. Each fetch appends the song's name, so the list `fetched` shows
 * which songs were started and in what order. The loop mode is set through an AccompanyStatus
 * before any list is played.
 */
package app.music.manager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.live.api.log.Logger3;
import app.live.api.toast.ToastHelper;
import app.live.base.api.interfaces.audio.DubListener;
import app.live.core.base.api.audio.AudioMixer;
import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.falco.base.libapi.music.MusicItem;
import live.music.api.MusicEventDispatcher;
import live.music.api.MusicInfoFetcher;

/**
 * Job J2 (play the chosen songs): the song list is played in turn; each finished song (mixer
 * event 0) moves on, and deleting songs keeps the order in loop and single mode.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicManagerTest {

    /**
     * Song names passed to the fetcher, in call order. JUnit makes a fresh test instance per test,
     * so the list starts empty each time.
     */
    private final List<String> fetched = new ArrayList<>();
    /**
     * Set only when the manager calls setVolumeCallback on the mixer. If it never does, the tests
     * fail with a NullPointerException when they use it.
     */
    private DubListener mixerCallback;

    /**
     * Every method returns null; used for collaborators whose effects these tests ignore.
     */
    @SuppressWarnings("unchecked")
    private static <T> T quiet(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> null);
    }

    private MusicManager newManager(AccompanyStatus.LoopMode mode) {
        // The callback cb is never invoked, so a fetch only records the song name.
        MusicInfoFetcher songInfo = (item, cb) -> fetched.add(item.songName);
        AudioMixer mixer = (AudioMixer) Proxy.newProxyInstance(AudioMixer.class.getClassLoader(),
                new Class<?>[]{AudioMixer.class}, (p, m, a) -> {
                    // Only this mixer method is intercepted; a[0] is the listener the manager
                    // notifies with mixer events. Every other call returns null.
                    if (m.getName().equals("setVolumeCallback")) {
                        mixerCallback = (DubListener) a[0];
                    }
                    return null;
                });
        MusicManager manager = new MusicManager(RuntimeEnvironment.getApplication(), quiet(ToastHelper.class),
                quiet(Logger3.class), songInfo, mixer, quiet(MusicEventDispatcher.class));
        AccompanyStatus status = new AccompanyStatus();
        status.loopMode = mode;
        manager.setAccompanyStatus(status);
        return manager;
    }

    private static List<MusicItem> songs(String... names) {
        List<MusicItem> list = new ArrayList<>();
        for (String name : names) {
            MusicItem item = new MusicItem();
            item.songId = name;
            item.songName = name;
            list.add(item);
        }
        return list;
    }

    @Test
    public void eachFinishedSongMovesToTheNextAndWrapsInLoopMode() {
        MusicManager manager = newManager(AccompanyStatus.LoopMode.LOOP);
        // Index 1 starts "B". setVolume(0) finishes it and LOOP mode wraps to "A". setVolume(5)
        // fetches nothing, so the expected list is [B, A].
        manager.playMusicList(songs("A", "B"), 1);
        mixerCallback.setVolume(0);
        mixerCallback.setVolume(5);
        assertEquals(Arrays.asList("B", "A"), fetched);
    }

    @Test
    public void deletingTheCurrentSongInLoopModeLandsOnItsSuccessor() {
        MusicManager manager = newManager(AccompanyStatus.LoopMode.LOOP);
        // Starts "C"? No: index 1 starts "B". Deleting "A", then the current "B", followed by a
        // finish event, leaves "C" as the only further fetch: [B, C].
        manager.playMusicList(songs("A", "B", "C"), 1);
        manager.deleteMusic("A");
        manager.deleteMusic("B");
        mixerCallback.setVolume(0);
        assertEquals(Arrays.asList("B", "C"), fetched);
    }

    @Test
    public void singleModeReplaysTheSameSongAfterEarlierOnesAreDeleted() {
        MusicManager manager = newManager(AccompanyStatus.LoopMode.SINGLE);
        // Index 2 starts "C". Deleting an earlier song and an unknown id leaves it current, so
        // SINGLE mode fetches "C" again on the finish event.
        manager.playMusicList(songs("A", "B", "C"), 2);
        manager.deleteMusic("A");
        manager.deleteMusic("unknown");
        mixerCallback.setVolume(0);
        assertEquals(Arrays.asList("C", "C"), fetched);
    }
}
