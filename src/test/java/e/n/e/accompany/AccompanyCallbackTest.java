package e.n.e.accompany;

import static org.junit.Assert.assertEquals;

import com.tencent.falco.base.libapi.music.MusicItem;
import com.tencent.ilive.accompanycomponent.AccompanyComponentImpl;
import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.ilivesdk.musicmanagerservice_interface.MusicManagerServiceInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.lyric.config.LyricConfig;
import app.player.lyrics.LyricManager;
import testutil.Fakes;

/**
 * J1 (pick songs): "jump to room" on the song page plays the page's list (blank and repeated
 * songs dropped) from the chosen song, which is appended when the list lacks it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccompanyCallbackTest {

    // Later tests of the same run use the live SDK that the app booted.
    private final LyricConfig savedConfig = LyricManager.getInstance().config;

    @After
    public void tearDown() {
        LyricManager.getInstance().config = savedConfig;
    }

    @Test
    public void chosenSongIsPlayedWithThePageList() {
        LyricManager.getInstance().config = new LyricConfig(RuntimeEnvironment.getApplication());
        List<Object[]> music = new ArrayList<>();
        ServiceManager room = new ServiceManager();
        room.registerService(MusicManagerServiceInterface.class, Fakes.of(MusicManagerServiceInterface.class, music));
        AccompanyFactory factory = new AccompanyFactory();
        factory.setServices(room, room, room, room);
        AccompanyComponentImpl component = (AccompanyComponentImpl) factory.build();

        component.helper.putValue("{\"song_id\":\"3\",\"song_name\":\"C\"}",
                "[{\"song_id\":\"1\"},{\"song_id\":\"\"},{\"song_id\":\"2\"},{\"song_id\":\"1\"}]");

        Object[] play = Fakes.args(music, "playList");
        List<String> ids = new ArrayList<>();
        for (Object item : (List<?>) play[0]) {
            ids.add(((MusicItem) item).songId);
        }
        assertEquals(List.of("1", "2", "3"), ids);
        assertEquals(2, play[1]);
    }
}
