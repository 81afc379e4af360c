package com.tencent.ilive.pages.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.tencent.videolite.android.application.VideoLiteApplication;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.live.component.sticker.StickerIds;
import app.live.component.sticker.panel.view.StickerEditView;
import app.live.room.Finger;
import app.live.room.GoLive;
import app.live.room.QqSignIn;
import app.live.room.ScreenText;
import app.live.ui.commonpages.room.RoomBaseFragment;
import app.player.lyrics.LyricManager;
import effect.api.EffectProcessor;

/**
 * F6 from the start: in the room, 更多 → 公告板 → a sticker, whose ✓ puts it on the live (the effect renderer) and lists it
 * under 我的, whose 编辑 and 删除 edit it and take it off the live; the layer that holds it veils no band of the live,
 * and the panel hides the room under it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = VideoLiteApplication.class)
public class AnchorRoomStickerJobTest {

    @After
    public void signOut() throws InterruptedException {
        QqSignIn.signOut();
    }

    @Test
    public void aTappedStickerReachesTheRendererAndMineEditsAndRemovesIt() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        AnchorRoomActivity room = GoLive.room(false).get();
        GoLive.await(() -> ((RoomBaseFragment) room.pageFragment).viewModel.isReady());
        View root = room.getWindow().getDecorView();
        openNoticeBoard(room);
        // the panel draws its own plain colours, dark under its white tabs and white under its pages
        View tabs = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(StickerIds.tab_sticker);
        assertEquals(PixelFormat.OPAQUE, tabs.getBackground().getOpacity());
        assertEquals(PixelFormat.OPAQUE, ((View) tabs.getParent()).getBackground().getOpacity());
        Finger.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "贴纸");
        // the sticker layer draws no band of its own over the live
        assertNull(((View) shownSticker(root).getParent().getParent()).getBackground());
        finish(root);
        EffectProcessor effects = LyricManager.getInstance().getSource().getService(EffectProcessor.class);
        assertEquals(1, effects.getProcessor().getRenderer().getStickers().size());
        // 我的 → 编辑 takes it off the live and back into its box to be edited, whose ✓ puts it back
        Finger.tap(mine(room), "编辑");
        assertEquals(0, effects.getProcessor().getRenderer().getStickers().size());
        finish(root);
        assertEquals(1, effects.getProcessor().getRenderer().getStickers().size());
        // 我的 → 删除 takes it off the live, and the panel opened again lists it no more
        Finger.tap(mine(room), "删除");
        assertEquals(0, effects.getProcessor().getRenderer().getStickers().size());
        ShadowDialog.getLatestDialog().onBackPressed();
        View emptied = mine(room);
        assertNull(ScreenText.find(emptied, "删除"));
        assertTrue(ScreenText.find(emptied, "暂无数据").isShown());
    }

    /** 公告板 opened on its 我的 tab. */
    private static View mine(AnchorRoomActivity room) {
        openNoticeBoard(room);
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        frames(panel);
        Finger.tap(panel, "我的");
        frames(panel);
        return panel;
    }

    /**
     * A second of the screen's frames of the window: the host draws none, and the panel's tabs and
     * pager end their scrolls only as they are drawn.
     */
    private static void frames(View window) {
        Canvas screen = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.draw(screen);
        }
    }

    /** The finger on the ✓ drawn at the top right corner of the sticker's box on the live. */
    private static void finish(View root) {
        StickerEditView sticker = shownSticker(root);
        int[] at = new int[2];
        sticker.getLocationInWindow(at);
        float x = at[0] + sticker.centerX + sticker.getHalfSize();
        float y = at[1] + sticker.centerY - sticker.getHalfSize();
        long down = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** 更多, then 公告板 in its sheet. */
    private static void openNoticeBoard(AnchorRoomActivity room) {
        Finger.tap(room.getWindow().getDecorView(), "更多");
        room.getSupportFragmentManager().executePendingTransactions();
        DialogFragment more = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("operate_more_dialog");
        Finger.tap(more.requireDialog().getWindow().getDecorView(), "公告板");
        // a grid's item click waits out the pressed state after the finger lifts
        ShadowLooper.idleMainLooper(ViewConfiguration.getPressedStateDuration(), TimeUnit.MILLISECONDS);
        room.getSupportFragmentManager().executePendingTransactions();
    }

    static StickerEditView shownSticker(View view) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            StickerEditView found = shownSticker(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof StickerEditView && view.isShown() ? (StickerEditView) view : null;
    }
}
