/*
 * Exercises ScreenCapBackgroundComponentImpl, which builds its views from a ViewStub in onCreate
 * and keeps a modeStack whose top entry decides the instruction text. show and showNotice each
 * push a mode, and hide and hideNotice each remove one. Once both are removed, the default text
 * shows and descText is gone. The second test fills the stack directly to check that
 * removeModeFromStack drops only the last occurrence of a mode.
 */
package com.tencent.tmgp.screencapbackgroundcomponent;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import e.n.A.strings.StringResources;

@RunWith(RobolectricTestRunner.class)
public class ScreenCapBackgroundComponentImplTest {

    @Test
    public void showsTopModeAndFallsBackToDefault() {
        Application app = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(app);
        ViewStub stub = new ViewStub(app);
        // The stub needs a parent before onCreate, because a ViewStub inflates by replacing itself
        // inside its parent.
        parent.addView(stub);
        ScreenCapBackgroundComponentImpl component = new ScreenCapBackgroundComponentImpl();
        component.onCreate(stub);

        component.show();
        component.showNotice();
        // With both modes pushed, the text of the later push, showNotice, is the one shown.
        assertEquals(app.getString(StringResources.notification_mode_instruction_text), component.liveText.getText().toString());
        assertEquals(View.VISIBLE, component.descText.getVisibility());

        // Leaving mute mode keeps the notification mode that is still on.
        component.hide();
        assertEquals(Arrays.asList(3), component.modeStack);
        assertEquals(app.getString(StringResources.notification_mode_instruction_text), component.liveText.getText().toString());

        component.hideNotice();
        assertEquals(app.getString(StringResources.default_mode_instruction_text), component.liveText.getText().toString());
        assertEquals(View.GONE, component.descText.getVisibility());
    }

    @Test
    public void removesOnlyTheTopmostOccurrence() {
        ScreenCapBackgroundComponentImpl component = new ScreenCapBackgroundComponentImpl();
        // The stack is listed bottom to top, so 1 sits at both index 0 and index 2.
        component.modeStack.addAll(Arrays.asList(1, 3, 1));
        // Only the top 1, at index 2, is removed; the 1 at index 0 stays, which leaves [1, 3].
        component.removeModeFromStack(1);
        assertEquals(Arrays.asList(1, 3), component.modeStack);
        // 2 is not in the stack, so nothing changes and no exception is thrown.
        component.removeModeFromStack(2);
        assertEquals(Arrays.asList(1, 3), component.modeStack);
    }
}
