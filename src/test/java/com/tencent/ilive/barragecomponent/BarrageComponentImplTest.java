/*
 * Drives BarrageComponentImpl end to end under Robolectric. It inflates the component on two
 * ViewStubs, feeds it a DanmuMessage, then reads the danmu view's controller, engine queue and
 * scheduler to see what was queued and how it moves. Drawing onto an offscreen bitmap produces
 * frames. The main looper is drained or advanced between steps because message handling and frame
 * work are posted there.
 */
package com.tencent.ilive.barragecomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.tencent.ilive.base.log.LogInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.danmu.model.DanMuItem;
import app.image2.ImageLoader;
import app.live.api.log.Logger3;
import sdk.live.component.barrage.DanmuAdapter;
import sdk.live.component.barrage.DanmuMessage;

/**
 * G2 landscape barrage: a chat message given to the component reaches the danmu view's queue and
 * scrolls to the left on each frame drawn, also after the barrage was hidden and shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class BarrageComponentImplTest {

    /**
     * The host adapter for setSdkContext returns no danmu config and no image loader, only a
     * working logger.
     */
    private static final DanmuAdapter HOST = new DanmuAdapter() {
        @Override
        public JSONObject getDanmuConfig() {
            return null;
        }

        @Override
        public ImageLoader getImageLoader() {
            return null;
        }

        @Override
        public Logger3 getLogger() {
            return new LogInterface();
        }
    };

    /**
     * Builds an activity whose content is a root holding the two stubs, so the decor view passed
     * to initViews contains them. It then creates the component on that root and shows the
     * barrage.
     */
    private static BarrageComponentImpl shownComponent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        ViewStub switchStub = new ViewStub(activity);
        ViewStub barrageStub = new ViewStub(activity);
        root.addView(switchStub);
        root.addView(barrageStub);
        activity.setContentView(root);

        BarrageComponentImpl component = new BarrageComponentImpl();
        component.onCreate(root);
        component.setSdkContext(HOST);
        component.initViews(activity.getWindow().getDecorView(), switchStub, barrageStub);
        component.setDanMuVisible(true);
        return component;
    }

    @Test
    public void textBarrageReachesTheDanMuViewAndScrolls() {
        BarrageComponentImpl component = shownComponent();
        // hidden and shown again (screen lock): the barrage must scroll on
        component.setDanMuVisible(false);
        component.setDanMuVisible(true);

        DanmuMessage message = new DanmuMessage();
        // DanmuContent, DanmuItem and DanmuText are inner classes, so each needs the enclosing
        // message to be created.
        message.content = message.new DanmuContent();
        message.content.items = new ArrayList<>();
        DanmuMessage.DanmuItem item = message.new DanmuItem();
        // Each item gets type 1 and a text, the shape both tests use for a text barrage.
        item.type = 1;
        item.text = message.new DanmuText();
        item.text.text = "hello";
        message.content.items.add(item);
        component.setBarrageMsgListener(message);
        // Drains the tasks the component posted while handling the message.
        shadowOf(Looper.getMainLooper()).idle();

        // A 1080 by 400 bitmap gives the view something to draw onto without a window.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888));
        component.danMuView.draw(canvas);
        // Moving the clock 200 ms lets timed frame work run before the queue is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        List<DanMuItem> shown = component.danMuView.controller.engine.queue.items;
        assertEquals(1, shown.size());
        DanMuItem danMu = shown.get(0);
        assertEquals("hello", danMu.text.toString());
        // A second draw must move the item left: its x position shrinks while it stays visible.
        float before = danMu.getPositionX();
        component.danMuView.draw(canvas);
        assertTrue(danMu.getPositionX() < before);
        assertTrue(danMu.isVisible());
    }

    @Test
    public void eachItemOfATextBarrageKeepsItsOwnText() {
        BarrageComponentImpl component = shownComponent();

        DanmuMessage message = new DanmuMessage();
        message.content = message.new DanmuContent();
        message.content.items = new ArrayList<>();
        for (String text : new String[] {"hello", "world"}) {
            DanmuMessage.DanmuItem item = message.new DanmuItem();
            item.type = 1;
            item.text = message.new DanmuText();
            item.text.text = text;
            message.content.items.add(item);
        }
        component.setBarrageMsgListener(message);
        shadowOf(Looper.getMainLooper()).idle();
        component.danMuView.draw(new Canvas(Bitmap.createBitmap(1080, 400, Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        // on screen, or waiting for room in its channel
        List<DanMuItem> added = new ArrayList<>(component.danMuView.controller.engine.queue.items);
        // Items on screen come first, then those still pending, so the assert expects hello to be
        // placed no later than world.
        added.addAll(component.danMuView.controller.engine.scheduler.pending);
        List<String> texts = new ArrayList<>();
        for (DanMuItem danMu : added) {
            texts.add(danMu.text.toString());
        }
        // Two separate texts in order, so no item took another item's text.
        assertEquals(Arrays.asList("hello", "world"), texts);
    }
}
