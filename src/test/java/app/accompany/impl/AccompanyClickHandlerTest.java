/*
 * Drives the accompaniment's volume flow under Robolectric. A component is built by the factory
 * over one room of fake services, inflated into a view stub, and then asked through the click
 * handler to open the volume sheet. Moving the music bar and ending the drag is checked two ways:
 * against the fake music service's recorded calls and against the factory's saved preference. For
 * the test's length, the lyric manager's config is swapped for one bound to the test activity.
 */
package app.accompany.impl;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.accompanycomponent.AccompanyComponentImpl;
import com.tencent.ilive.base.service.ServiceManager;
import com.tencent.ilivesdk.musicmanagerservice_interface.MusicManagerServiceInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.accompany.dialog.VolumeSettingDialog;
import app.live.api.report.ReportService;
import app.lyric.config.LyricConfig;
import app.player.lyrics.LyricManager;
import e.n.e.accompany.AccompanyFactory;
import testutil.Fakes;

/**
 * J4 (music volume): the accompaniment's volume menu opens the volume sheet; dragging the music bar
 * sets the mix's music volume (percent to fraction) and the level is kept once the drag ends.
 */
@RunWith(RobolectricTestRunner.class)
public class AccompanyClickHandlerTest {

    // Later tests of the same run use the live SDK that the app booted.
    private final LyricConfig savedConfig = LyricManager.getInstance().config;

    @After
    public void tearDown() {
        // Puts back the config captured when the test object was made, so the swap below does not
        // reach later tests.
        LyricManager.getInstance().config = savedConfig;
    }

    @Test
    public void musicBarSetsTheMixVolumeAndKeepsIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LyricManager.getInstance().config = new LyricConfig(activity);
        // The fake music service fills this list with its calls; Fakes.args later picks out the
        // arguments of setMusicVolume.
        List<Object[]> music = new ArrayList<>();
        ServiceManager room = new ServiceManager();
        room.registerService(MusicManagerServiceInterface.class,
                Fakes.of(MusicManagerServiceInterface.class, music));
        room.registerService(ReportService.class, Fakes.of(ReportService.class));
        AccompanyFactory factory = new AccompanyFactory();
        // The one room of fakes is passed for all four service slots of the factory.
        factory.setServices(room, room, room, room);
        AccompanyComponentImpl component = (AccompanyComponentImpl) factory.build();
        FrameLayout root = new FrameLayout(activity);
        ViewStub slot = new ViewStub(activity);
        root.addView(slot);
        component.onCreate(slot);
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // the factory posts the saved status to the view

        new AccompanyClickHandler(component).onVolumeClick();
        // Commits the sheet's fragment transaction and runs what it posted, so that the sheet can
        // be found by its tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        VolumeSettingDialog sheet = (VolumeSettingDialog) activity.getSupportFragmentManager().findFragmentByTag("music_volume");
        SeekBar musicBar = VolumeSettingDialog.getMusicSeekBar(sheet);
        // Drops calls made while the component and sheet were set up, so the volume read below
        // comes only from the drag.
        music.clear();
        // Progress 600 is checked below as a mix volume of 0.6 and as a stored level of 60, that
        // is 600 divided by 1000 and by 10.
        musicBar.setProgress(600);
        sheet.onStopTrackingTouch(musicBar);

        assertEquals(0.6f, (Float) Fakes.args(music, "setMusicVolume")[0], 0.001f);
        assertEquals(60, factory.prefs.getInt("accompany_music_volume", 0));
    }
}
