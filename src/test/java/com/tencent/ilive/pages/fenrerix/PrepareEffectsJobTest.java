package com.tencent.ilive.pages.fenrerix;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.ilivesdk.beautyfilterservice_interface.model.BeautyConfig;
import com.tencent.videolite.android.application.VideoLiteApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;

import app.core.live.beauty.light.filter.model.EffectBundle;
import app.effect.light.EffectController;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.player.lyrics.LyricManager;
import effect.api.EffectProcessor;

/**
 * Prepare-page jobs from the start on a phone with a front camera, whose previewed frames carry
 * the effects picked in the panels to the effect renderer: the beauty strength (E7), a magic
 * effect (E9); and the screen live's orientation choice (E14).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class PrepareEffectsJobTest {

    @After
    public void signOut() throws InterruptedException {
        QqSignIn.signOut();
    }

    static FenreRixActivity page() throws InterruptedException {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        return GoLive.preparePage();
    }

    static View panel(FenreRixActivity page, String tag) {
        return ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag(tag)).requireDialog().getWindow().getDecorView();
    }

    /** What the renderer was last told (null until the first frame has drawn an effect). */
    static EffectBundle drawn() {
        EffectController effects = (EffectController) LyricManager.getInstance().getSource().getService(EffectProcessor.class).getProcessor();
        return effects.renderer == null ? null : effects.renderer.filterRenderer.bundle;
    }

    /** The list on the screen (the pager's current page). */
    public static ViewGroup shownList(View view) {
        if (view instanceof RecyclerView && view.getGlobalVisibleRect(new Rect())) {
            return (ViewGroup) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewGroup found = shownList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** E7: 美颜, an item, then a tap on its strength slider: the new strength is drawn. */
    @Test
    public void beautyStrengthReachesTheRenderer() throws Exception {
        FenreRixActivity page = page();
        Finger.tap(page.getWindow().getDecorView(), "美颜");
        View panel = panel(page, "show_portrait_effect_dialog");
        Finger.tap(panel, page.getString(com.tencent.videolivekaibo.R.string.camera_cosmetics_smooth));
        Finger.tap(panel.findViewById(app.live.sdk.res.R.id.sb_effect_progress));
        int smooth = BeautyConfig.TYPE.BEAUTY.value;
        GoLive.await(() -> drawn() != null && Integer.valueOf(50).equals(drawn().getBeautyValues().getValues().get(smooth)));
        assertEquals(Integer.valueOf(50), drawn().getBeautyValues().getValues().get(smooth));
    }

    /** E9: 魔法, then an effect of the first category: the effect is drawn. */
    @Test
    public void magicEffectReachesTheRenderer() throws Exception {
        FenreRixActivity page = page();
        Finger.tap(page.getWindow().getDecorView(), "魔法");
        Finger.tap(shownList(panel(page, "MagicPortraitDialogFragment")).getChildAt(1));
        GoLive.await(() -> drawn() != null && "video_tuzi".equals(drawn().getMagicEffect().getName()));
        assertEquals("video_tuzi", drawn().getMagicEffect().getName());
    }

    /** E14: for a screen live the page offers 横屏 and 竖屏; the one tapped is kept for the start. */
    @Test
    public void screenLiveKeepsTheOrientationTapped() throws Exception {
        FenreRixActivity page = page();
        View root = page.getWindow().getDecorView();
        Finger.tap(root, "录屏开播");
        Finger.tap(root, "横屏");
        assertEquals(OrientationType.SCREEN_LANDSCAPE, PrepareToLiveTest.config(page).orientation);
        Finger.tap(root, "竖屏");
        assertEquals(OrientationType.SCREEN_PORTRAIT, PrepareToLiveTest.config(page).orientation);
    }
}
