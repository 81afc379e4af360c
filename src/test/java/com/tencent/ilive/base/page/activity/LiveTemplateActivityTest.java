/*
 * Checks that LiveTemplateActivity, on setup, asks its subclass for a page fragment with the
 * current orientation. It then adds that fragment to the live_page_container view. The landscape
 * test repeats setup under the "land" resource qualifier.
 */
package com.tencent.ilive.base.page.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The prepare page shows its page fragment, made for the current orientation, full screen. */
@RunWith(RobolectricTestRunner.class)
public class LiveTemplateActivityTest {

    public static class Page extends LiveTemplateActivity {
        /**
         * Boxed so that if createPageFragment never ran, the assertions fail on unboxing null
         * instead of reading a default false.
         */
        Boolean madeForLandscape;

        @Override
        public Fragment createPageFragment(boolean isLand) {
            madeForLandscape = isLand;
            return new Fragment();
        }
    }

    @Test
    public void showsThePortraitPageFragment() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        assertFalse(page.madeForLandscape);
        assertTrue(page.pageFragment.isAdded());
        // The fragment the activity keeps must be the one the fragment manager holds in the
        // container view.
        assertSame(page.pageFragment, page.getSupportFragmentManager().findFragmentById(com.tencent.videolivekaibo.R.id.live_page_container));
    }

    @Test
    @Config(qualifiers = "land")
    public void makesTheLandscapePageInLandscape() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        assertTrue(page.madeForLandscape);
    }
}
