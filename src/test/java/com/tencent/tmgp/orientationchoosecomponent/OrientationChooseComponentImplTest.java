/*
 * Registers a recording OrientationListener on OrientationChooseComponentImpl and passes view ids
 * to onOrientationSelected. It checks that the two layout ids become listener calls, in the order
 * they were given, while another id, the landscape text, adds nothing to the list.
 */
package com.tencent.tmgp.orientationchoosecomponent;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.live.screencap.orientation.OrientationListener;
import app.resource.ids.ViewIds;

/** Screen-capture prepare page (E14): the picked orientation reaches the module's listener. */
@RunWith(RobolectricTestRunner.class)
public class OrientationChooseComponentImplTest {

    @Test
    public void pickedOrientationIsToldToTheListenerAndOtherIdsAreIgnored() {
        // Declared final so that the anonymous listener below can append to it.
        final List<String> picks = new ArrayList<>();
        OrientationChooseComponentImpl chooser = new OrientationChooseComponentImpl();
        chooser.setOrientationListener(new OrientationListener() {
            @Override
            public void onPortraitSelected() {
                picks.add("portrait");
            }

            @Override
            public void onLandscapeSelected() {
                picks.add("landscape");
            }
        });

        chooser.onOrientationSelected(ViewIds.orientation_landscape_layout);
        chooser.onOrientationSelected(ViewIds.orientation_portrait_layout);
        // This is a text id, not a layout id; it is expected to be ignored, so the count stays at
        // 2.
        chooser.onOrientationSelected(ViewIds.orientation_landscape_text);

        assertEquals(2, picks.size());
        assertEquals("landscape", picks.get(0));
        assertEquals("portrait", picks.get(1));
    }
}
