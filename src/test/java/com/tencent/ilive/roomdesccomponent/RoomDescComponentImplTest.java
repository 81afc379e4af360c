/*
 * Checks that text typed into RoomDescComponentImpl's title box reaches the callback set with
 * setCallback. It also checks that a title longer than 40 characters is cut to 40 both in the box
 * and in what the callback gets.
 */
package com.tencent.ilive.roomdesccomponent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewStub;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * E5 (room title on the prepare page): what the anchor types in the title box reaches the page's
 * callback, cut to 40 characters.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomDescComponentImplTest {

    @Test
    public void typedTitleReachesTheCallbackCutTo40Chars() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        ViewStub stub = new ViewStub(activity);
        root.addView(stub);
        activity.setContentView(root);

        RoomDescComponentImpl component = new RoomDescComponentImpl();
        final List<String> titles = new ArrayList<>();
        // The callback is set before onCreate so that text changes are reported from the first
        // edit on.
        component.setCallback(titles::add);
        component.onCreate(stub);

        component.descEdit.setText("我的直播");
        // Only the last value is read, because a single setText can report more than once.
        assertEquals("我的直播", titles.get(titles.size() - 1));

        StringBuilder longTitle = new StringBuilder();
        for (int i = 0; i < 45; i++) {
            longTitle.append('a');
        }
        // Setting 45 characters leaves 40 in the box, and the last value the callback received is
        // also 40 long.
        component.descEdit.setText(longTitle);
        assertEquals(40, component.descEdit.getText().length());
        assertEquals(40, titles.get(titles.size() - 1).length());
    }
}
