/*
 * Fills AnchorInfoComponentImpl's header after inflating it into a ViewStub in a real activity,
 * then checks which views are visible. The name shows the header container, and an empty extra
 * line is hidden. The follow state switches between the follow button and the followed mark in
 * both directions.
 */
package com.tencent.ilive.uicomponent.anchorinfocomponent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * G7 (anchor header): the header shows the anchor's name, hides an empty extra line, and swaps the
 * follow button for the followed mark when the anchor is followed (and back).
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorInfoComponentImplTest {

    @Test
    public void headerShowsNameAndFollowState() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        ViewStub stub = new ViewStub(activity);
        root.addView(stub);
        activity.setContentView(root);

        AnchorInfoComponentImpl component = new AnchorInfoComponentImpl();
        // onCreate inflates the header into the stub; the fill and update calls below rely on the
        // views it creates.
        component.onCreate(stub);

        component.fillAnchorName("主播");
        assertEquals(View.VISIBLE, component.anchorInfoContainer.getVisibility());
        assertEquals("主播", component.nickNameView.getText().toString());
        // An empty string hides the extra info line instead of showing an empty line.
        component.fillAnchorExtInfo("");
        assertEquals(View.GONE, component.extInfoView.getVisibility());

        // true hides the follow button and shows the followed mark; false below swaps them back,
        // so the two views are never visible together.
        component.updateFollowState(true);
        assertEquals(View.GONE, component.followButton.getVisibility());
        assertEquals(View.VISIBLE, component.followedImage.getVisibility());

        component.updateFollowState(false);
        assertEquals(View.VISIBLE, component.followButton.getVisibility());
        assertEquals(View.GONE, component.followedImage.getVisibility());
    }
}
