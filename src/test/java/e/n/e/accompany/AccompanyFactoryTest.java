/*
 * Wires an AccompanyComponentImpl to two view stubs in a bare layout. An AccompanyFactory gets a
 * preference store, the component and a status set to HAS_LYRIC, and then toggleLyricMode is
 * called. The test checks three effects of one toggle: the status flips, the choice is saved under
 * accompany_show_lyric, and the lyric panel shows its empty tip with the no-lyric text.
 */
package e.n.e.accompany;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.ilive.accompanycomponent.AccompanyComponentImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.accompany.impl.ResourceIds;
import app.common.PreferenceHelper;

/**
 * The anchor's lyric switch of the accompaniment flips the mode, keeps it for the next start and
 * tells the new mode in the lyric panel.
 */
@RunWith(RobolectricTestRunner.class)
public class AccompanyFactoryTest {

    @Test
    public void lyricSwitchFlipsSavesAndTellsTheMode() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(app);
        ViewStub buttonSlot = new ViewStub(app);
        ViewStub lyricSlot = new ViewStub(app);
        // The stubs are given a parent before use, because a ViewStub can only be inflated while
        // it has one.
        root.addView(buttonSlot);
        root.addView(lyricSlot);
        AccompanyComponentImpl component = new AccompanyComponentImpl();
        // The button stub goes to onCreate and the lyric stub to setAnchorView; the lyric panel
        // read below exists only after setAnchorView.
        component.onCreate(buttonSlot);
        component.setAnchorView(lyricSlot);

        AccompanyFactory factory = new AccompanyFactory();
        // Preferences are opened under the name accompany, the store the saved mode is read from
        // below.
        factory.prefs = PreferenceHelper.open(app, "accompany");
        factory.component = component;
        factory.status = new AccompanyStatus();
        // Starting from HAS_LYRIC means one toggle must land on NO_LYRIC.
        factory.status.lyricStatus = AccompanyStatus.LyricStatus.HAS_LYRIC;

        factory.toggleLyricMode();

        assertEquals(AccompanyStatus.LyricStatus.NO_LYRIC, factory.status.lyricStatus);
        // The default true makes the assertion fail if nothing was written; after lyrics are
        // turned off, the stored value is false.
        assertFalse(factory.prefs.getBoolean("accompany_show_lyric", true));
        TextView tip = component.lyricsPanel.findViewById(ResourceIds.lyrics_empty);
        assertEquals(View.VISIBLE, tip.getVisibility());
        // The tip shows the text for the no-lyric mode.
        assertEquals("无词模式", tip.getText().toString());
    }
}
