/*
 * Feeds screen-off and user-present broadcasts to Component and checks the static flags on
 * CommonLifeCycle after each.
 */
package com.tencent.videolite.android.component.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import base.common.framework.component.app.lifecycle.Component;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Locking the screen sends the app to the background at once; unlocking brings it back only
 * while one of its activities is still resumed.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonLifeCycleTest {

    @Test
    public void screenLockMovesAppToBackgroundAndUnlockBackWhenResumed() {
        Component receiver = new Component();
        // The flags are static and shared across the process, so this test sets every one it reads
        // before sending anything.
        CommonLifeCycle.isForeground = true;
        CommonLifeCycle.isBackground = false;

        // With nothing resumed, unlocking must leave the app in the background.
        CommonLifeCycle.isResumed = false;
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_SCREEN_OFF));
        assertTrue(CommonLifeCycle.isBackground);
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_USER_PRESENT));
        assertFalse(CommonLifeCycle.isForeground);

        // Once an activity counts as resumed, the same unlock brings the app back to the
        // foreground.
        CommonLifeCycle.isResumed = true;
        receiver.onReceive(RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_USER_PRESENT));
        assertTrue(CommonLifeCycle.isForeground);
        assertFalse(CommonLifeCycle.isBackground);
    }
}
