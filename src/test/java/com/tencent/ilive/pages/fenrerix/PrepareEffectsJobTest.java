package com.tencent.ilive.pages.fenrerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.core.live.beauty.light.filter.model.EffectBundle;
import app.effect.light.EffectController;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import app.player.lyrics.LyricManager;
import effect.api.EffectProcessor;

/**
 * Prepare-page jobs from the start on a phone with a front camera, whose previewed frames carry
 * the effects picked in the panels to the effect renderer: the beauty strength and its reset (E7), a magic
 * effect (E9), each panel at the screen's bottom over a clear preview; and the screen live's orientation choice (E14).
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

    /** The panel holding this control lies in the screen's lower part; nothing above it veils the preview. */
    static void liesAtTheBottom(View control) {
        View panel = (View) control.getParent();
        while (panel.getBackground() == null) {
            panel = (View) panel.getParent();
        }
        int[] at = new int[2];
        panel.getLocationInWindow(at);
        int screen = panel.getRootView().getHeight();
        assertTrue("panel at " + at[1] + " of " + screen, at[1] > screen / 3 && at[1] + panel.getHeight() == screen);
        for (View v = (View) panel.getParent(); v.getId() != android.R.id.content; v = (View) v.getParent()) {
            assertNull(v.getBackground());
        }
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

    /** E7: 美颜, an item, then a tap on its strength slider's word (强度): the new strength is drawn. */
    @Test
    public void beautyStrengthReachesTheRenderer() throws Exception {
        FenreRixActivity page = page();
        Finger.tap(page.getWindow().getDecorView(), "美颜");
        View panel = panel(page, "show_portrait_effect_dialog");
        Finger.tap(panel, "磨皮");
        Finger.tap(panel, "强度");
        liesAtTheBottom(panel.findViewById(app.live.sdk.res.R.id.sb_effect_progress));
        int smooth = BeautyConfig.TYPE.BEAUTY.value;
        GoLive.await(() -> drawn() != null && Integer.valueOf(50).equals(drawn().getBeautyValues().getValues().get(smooth)));
        assertEquals(Integer.valueOf(50), drawn().getBeautyValues().getValues().get(smooth));
    }

    /** A finger's tap on the slider at this share of its track. */
    static void slide(View bar, float share) {
        assertTrue("not shown: " + bar, bar.isShown() && bar.getWidth() > 0);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float x = at[0] + bar.getPaddingLeft() + share * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = at[1] + bar.getHeight() / 2f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    /** The strength drawn for a beauty type (null until drawn). */
    static Integer strength(int type) {
        return drawn() == null ? null : drawn().getBeautyValues().getValues().get(type);
    }

    /**
     * E7: smoothing at 70 and the next item at 25, then the reset item: 否 keeps smoothing drawn (the
     * next item's slider, moved after it, shows the reset's turn has passed); the reset item and 确定
     * draw each item's starting strength.
     */
    @Test
    public void beautyResetAsksFirst() throws Exception {
        FenreRixActivity page = page();
        Finger.tap(page.getWindow().getDecorView(), "美颜");
        View panel = panel(page, "show_portrait_effect_dialog");
        View bar = panel.findViewById(app.live.sdk.res.R.id.sb_effect_progress);
        Finger.tap(panel, "磨皮");
        slide(bar, 0.7f);
        Finger.tap(panel, "自然");
        slide(bar, 0.25f);
        GoLive.await(() -> Integer.valueOf(25).equals(strength(2)));
        assertEquals(Integer.valueOf(70), strength(1));
        Finger.tap(panel, "重置");
        assertNotNull(ScreenText.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定将美颜恢复为默认效果吗？"));
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "否");
        slide(bar, 0.4f);
        GoLive.await(() -> Integer.valueOf(40).equals(strength(2)));
        assertEquals(Integer.valueOf(70), strength(1));
        Finger.tap(panel, "重置");
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        GoLive.await(() -> Integer.valueOf(30).equals(strength(2)));
        assertEquals(Integer.valueOf(5), strength(1));
    }

    /** E9: 魔法, then an effect of the first category: the effect is drawn. */
    @Test
    public void magicEffectReachesTheRenderer() throws Exception {
        FenreRixActivity page = page();
        Finger.tap(page.getWindow().getDecorView(), "魔法");
        View magic = panel(page, "MagicPortraitDialogFragment");
        assertNotNull("无 shows no picture", ((ImageView) magic.findViewById(com.tencent.videolivekaibo.R.id.iv_magic_none)).getDrawable());
        liesAtTheBottom(magic.findViewById(app.live.sdk.res.R.id.tb_magic));
        Finger.tap(shownList(magic).getChildAt(1));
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
