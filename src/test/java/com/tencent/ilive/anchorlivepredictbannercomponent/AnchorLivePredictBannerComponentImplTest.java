/*
 * Builds AnchorLivePredictBannerComponentImpl on a ViewStub in a real activity. It then checks the
 * enter button's text after show and after hide, with the title set beforehand.
 */
package com.tencent.ilive.anchorlivepredictbannercomponent;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.tencent.videolivekaibo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * E13: the predict banner's button reads "enter" when the module shows it and "wait" when it hides
 * it, with the default background unless one was given.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorLivePredictBannerComponentImplTest {

    /**
     * The ViewStub is put into a parent because inflating a stub needs one; the parent itself is
     * never attached to the activity.
     */
    private AnchorLivePredictBannerComponentImpl create() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        ViewStub stub = new ViewStub(activity);
        parent.addView(stub);
        AnchorLivePredictBannerComponentImpl banner = new AnchorLivePredictBannerComponentImpl();
        banner.onCreate(stub);
        return banner;
    }

    @Test
    public void showAndHideSwitchTheButtonState() {
        AnchorLivePredictBannerComponentImpl banner = create();
        // The title is set before show and read back after it.
        banner.setTitle("title");

        banner.show();
        // Expected strings come from the banner's own context, so the check follows the resources
        // rather than fixed text.
        assertEquals(banner.context.getString(R.string.predict_btn_text), banner.enterButton.getText().toString());
        assertEquals("title", banner.titleText.getText().toString());

        banner.hide();
        assertEquals(banner.context.getString(R.string.predict_btn_text_wait), banner.enterButton.getText().toString());
    }
}
