package com.tencent.falco.base.barrage;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.danmu.host.DanMuHost;
import app.danmu.model.DanMuItem;
import app.danmu.view.DanMuController;

/**
 * The barrage view: it hands the items it is given to its DanMuController and draws the
 * controller's frame. While the barrage runs it redraws on every animation frame.
 */
public class DanMuView extends View implements DanMuHost {

    /**
     * Channel width the controllers build their channels with (the longer window side).
     */
    public static int channelWidth;

    public DanMuController controller;
    public boolean running;

    public DanMuView(Context context) {
        super(context);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setsDanmuChennelWidth(int width) {
        channelWidth = width;
    }

    public void prepare() {
        if (controller == null) {
            controller = new DanMuController(this);
        }
    }

    public void resume() {
        if (controller != null) {
            controller.resume();
            running = true;
            postInvalidateOnAnimation();
        }
    }

    public void pause() {
        running = false;
        if (controller != null) {
            controller.pause();
        }
    }

    public void release() {
        running = false;
        if (controller != null) {
            controller.release();
            controller = null;
        }
    }

    @Override
    public void addItem(DanMuItem item) {
        if (controller != null) {
            controller.addDanMu(item.type, item);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (controller == null || controller.engine == null) {
            return;
        }
        controller.prepare(canvas);
        controller.render(canvas);
        if (running) {
            postInvalidateOnAnimation();
        }
    }
}
