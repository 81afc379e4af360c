/*
 * Drives the sticker panel component in a bare FragmentActivity with hand-made room services.
 * These are a RoomStatusImpl whose live mode the tests switch, a toast helper that records texts,
 * and a BeautyRenderer returned as the stat reporter, whose stickers the tests read. A picked
 * sticker shows as an edit view on the sticker layer. A tap at its centre opens the text editor,
 * whose input must pass a content check. A tap at its top-right corner finishes the sticker, and
 * the renderer receives it only in normal mode.
 */
package com.tencent.ilive.livestickercomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.tencent.falco.base.libapi.roomstatus.RoomStatusInterface;
import com.tencent.ilive.livestickercomponentinterface.StickerItem;
import com.tencent.minisdk.tavsticker.model.TAVSticker;
import com.tencent.minisdk.tavsticker.model.TAVStickerTextItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contentcheck.result.ContentCheckResult;
import app.core.live.beauty.light.filter.render.BeautyRenderer;
import app.live.api.toast.ToastHelper;
import app.live.component.sticker.panel.view.StickerEditView;
import app.live.room.Finger;
import app.roomservice.RoomStatusImpl;
import app.sticker.StickerManager;
import app.sticker.manager.StickerContainerView;
import app.sticker.text.editor.StickerTextEditorPage;
import app.startup2.AppInitializer;
import io.reactivex.Observable;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import room.service.RoomServices;
import room.service.StickerDataComponent;

import static org.robolectric.Shadows.shadowOf;

/** F6: a sticker picked in the panel shows on the sticker layer; tapping it edits its text (content-checked). */
@RunWith(RobolectricTestRunner.class)
public class BrataNixPanelComponentImplTest {

    @Before
    public void setUp() {
        AppInitializer.appContext = RuntimeEnvironment.getApplication();
        // Trampoline schedulers run RxJava work meant for io and main inline on the calling
        // thread, so the content check completes before the next assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // Resets the global scheduler hooks so later test classes get the normal schedulers again.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Texts of every toast the component shows, in order, from either showToast overload.
     */
    private final List<String> toasts = new ArrayList<>();
    /**
     * A field so the tests can change the live mode after the component already holds this object.
     */
    private final RoomStatusImpl roomStatus = new RoomStatusImpl();
    private FragmentActivity activity;
    private BeautyRenderer renderer;
    private BrataNixPanelComponentImpl component;

    /** Opens the panel in a room page and picks a network sticker; returns its edit view on the sticker layer. */
    private StickerEditView pickSticker() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        ViewStub stub = new ViewStub(activity);
        // The stub is what onCreate receives; -1 is MATCH_PARENT for both width and height.
        root.addView(stub, new FrameLayout.LayoutParams(-1, -1));
        activity.setContentView(root);

        // Kept in a field so the tests can read which stickers finishing handed to it.
        renderer = new BeautyRenderer(activity, null);
        component = new BrataNixPanelComponentImpl();
        component.setHost(new RoomServices() {
            @Override
            public RoomStatusInterface getRoomStatus() {
                return roomStatus;
            }

            @Override
            public ToastHelper getToast() {
                return new ToastHelper() {
                    @Override
                    public void showToast(CharSequence text, int type) {
                        toasts.add(text.toString());
                    }

                    @Override
                    public void showToast(int resId, int type) {
                        toasts.add(activity.getString(resId));
                    }

                    @Override
                    public void onCreate(Context context) {
                    }

                    @Override
                    public void onDestroy() {
                    }
                };
            }

            @Override
            public StickerManager getStatReporter() {
                return renderer;
            }
        });
        component.bindDataSource(new StickerDataComponent.StickerDataSource() {
            @Override
            public Observable<ContentCheckResult> fetchStickers(List<String> groups) {
                ContentCheckResult result = new ContentCheckResult();
                // Only a group list containing "bad" fails the check, so typing "bad" is refused
                // and any other text is accepted.
                result.valid = !groups.contains("bad");
                return Observable.just(result);
            }

            @Override
            public Map<String, List<StickerItem>> getStickerMap() {
                return new HashMap<>();
            }
        });
        component.onCreate(stub);
        component.onShow();
        // Drains work posted by onCreate and onShow before the pick, so the panel is in place.
        shadowOf(Looper.getMainLooper()).idle();

        // Calls the panel's item listener directly, as a pick in the panel would, with the
        // sticker's file path.
        component.dialogListener.onItemAction(new StickerItem(1, "/sdcard/sticker/board.pag"), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The new edit view is expected as the layer's first child.
        return (StickerEditView) layer().getChildAt(0);
    }

    private StickerContainerView layer() {
        // The sticker layer is the first child of the controller's container.
        return (StickerContainerView) component.controller.container.getChildAt(0);
    }

    @Test
    public void addStickerFromPanelAndEditItsText() {
        StickerEditView editView = pickSticker();
        TAVSticker sticker = editView.sticker;
        assertEquals("/sdcard/sticker/board.pag", sticker.f());
        assertTrue(editView.isActive());
        // A positive width shows the view has been laid out, which the tap coordinates depend on.
        assertTrue(editView.getWidth() > 0);

        TAVStickerTextItem textItem = new TAVStickerTextItem(0, "公告", Color.WHITE, "");
        // Adds a text item to the list that sticker.y() returns, before the tap, so the editor has
        // an item to open.
        sticker.y().add(textItem);
        tap(layer(), editView.centerX, editView.centerY);
        shadowOf(Looper.getMainLooper()).idle();

        StickerTextEditorPage page = (StickerTextEditorPage) activity.getSupportFragmentManager()
                .findFragmentByTag("StickerTextEditorPage");
        assertNotNull(page);
        assertSame(textItem, page.getTextItem());
        // sticker.e() reads "isEdit" while the editor is open; the last assertion expects "" once
        // editing finishes.
        assertEquals("isEdit", sticker.e());

        EditText input = page.requireView().findViewById(app.live.feature.sticker.R.id.et_input);
        input.setText("bad");
        Finger.tap(page.requireView().findViewById(app.live.feature.sticker.R.id.tv_finish));
        // The refused text leaves the item's text unchanged and the editor still usable for the
        // next attempt.
        assertEquals("公告", textItem.u());

        input.setText("今晚八点开播");
        Finger.tap(page.requireView().findViewById(app.live.feature.sticker.R.id.tv_finish));
        // Drains the work the accepted finish posted before reading the item and the sticker's
        // state.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("今晚八点开播", textItem.u());
        assertEquals("", sticker.e());
    }

    /** Finishing a sticker hands it to the video renderer, but not while the anchor is in a link-mic mode. */
    @Test
    public void finishedStickerGoesToRendererOnlyInNormalMode() {
        StickerEditView editView = pickSticker();
        float half = editView.getHalfSize();
        // Switches the room to multi link-mic mode through roomStatus.a before the finish tap.
        roomStatus.a(RoomStatusInterface.AnchorLiveMode.MULTI_LINK_MIC);
        // The top-right corner lies half the view's size from the centre: right by half in x and
        // up by half in y, so centre (cx, cy) gives (cx + half, cy - half).
        tap(layer(), editView.centerX + half, editView.centerY - half);
        // In link-mic mode the finish shows one toast, the renderer stays empty and the edit view
        // stays on the layer.
        assertEquals(1, toasts.size());
        assertTrue(renderer.getStickers().isEmpty());
        assertSame(editView, layer().getChildAt(0));

        roomStatus.a(RoomStatusInterface.AnchorLiveMode.NORMAL);
        tap(layer(), editView.centerX + half, editView.centerY - half);
        // The count stays at 1, so a normal-mode finish shows no toast; the sticker moves from the
        // layer to the renderer.
        assertEquals(1, toasts.size());
        assertEquals(Collections.singletonList(editView.sticker), renderer.getStickers());
        assertEquals(0, layer().getChildCount());
    }

    /**
     * Sends a down and an up at one point, 50 ms apart, straight to the layer rather than through
     * the activity.
     */
    private static void tap(StickerContainerView layer, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The trailing 0 is the meta state, meaning no modifier keys.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        layer.dispatchTouchEvent(down);
        layer.dispatchTouchEvent(up);
    }
}
