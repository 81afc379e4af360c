/*
 * Gives a View that implements DanMuHost one entry point to the engine. Construction builds the
 * engine with a default dispatcher and speed tracker. The first prepare or draw call sizes the
 * lanes from the canvas, and later calls add items, render, pause, resume or release. The drawn
 * flag limits lane building to one time, so the canvas size from the first frame is the one used
 * afterwards.
 */
package app.danmu.view;

import android.graphics.Canvas;
import android.view.View;

import com.tencent.falco.base.barrage.DanMuView;

import app.danmu.host.DanMuHost;
import app.danmu.model.DanMuItem;
import app.danmu.model.channel.DanMuEngine;
import app.danmu.view.dispatch.DanMuDispatcher;
import app.danmu.view.speed.SpeedListener;
import app.danmu.view.speed.SpeedTracker;

public final class DanMuController {

    public DanMuEngine engine;
    public boolean drawn = false;
    public DanMuDispatcher dispatcher;
    public SpeedListener speedListener;

    /**
     * A null argument is ignored. A listener set after the first prepare or draw never reaches the
     * engine, because the engine receives the listener only on that first frame.
     */
    public void setSpeedListener(SpeedListener speedListener) {
        if (speedListener != null) {
            this.speedListener = speedListener;
        }
    }

    /**
     * The view is cast to DanMuHost, so a view that does not implement it fails here with a
     * ClassCastException.
     */
    public DanMuController(View view) {
        if (engine == null) {
            engine = new DanMuEngine(view.getContext(), (DanMuHost) view);
        }
        setup(view);
    }

    public DanMuController(View view, int amount) {
        if (engine == null) {
            engine = new DanMuEngine(view.getContext(), (DanMuHost) view, amount);
        }
        setup(view);
    }

    /**
     * 弹幕元素初始化设置
     */
    public final void setup(View view) {
        // Keeps any existing listener or dispatcher and fills in only the missing ones before
        // handing the dispatcher to the engine's producer.
        if (speedListener == null) {
            speedListener = new SpeedTracker();
        }

        if (dispatcher == null) {
            dispatcher = new DanMuDispatcher(view.getContext());
        }
        engine.setDispatcher(dispatcher);
    }

    public void addDanMu(int danMuType, DanMuItem danMuItem) {
        engine.addItem(danMuType, danMuItem);
    }

    public void reset() {
        engine.release();
    }

    public void hide() {
        engine.clearDisplay();
    }

    /**
     * 弹幕停止
     */
    public void pause() {
        if (engine != null) {
            engine.pause();
        }
    }

    public boolean isDrawn() {
        return drawn;
    }

    /**
     * 弹幕开始
     */
    public void resume() {
        engine.start();
    }

    /**
     * 弹幕结束
     */
    public void release() {
        // Only pause tolerates a null engine, and the other methods dereference it, so the
        // controller is not to be used after this call.
        if (engine != null) {
            engine.stop();
            engine = null;
        }
        if (dispatcher != null) {
            dispatcher.release();
        }
    }

    /**
     * 在绘制前作弹幕的初始化，绘制速度和弹幕元素的计算
     */
    public void prepare(Canvas canvas) {
        // Example: on a first frame with a 1080 by 600 canvas, the tracker's speed becomes 1080
        // and lanes are built for height 600 with DanMuView.channelWidth as the frame id. Later
        // frames skip this block.
        if (!drawn) {
            speedListener.setSpeed(canvas.getWidth());
            engine.setSpeedListener(speedListener);
            engine.fillItems(DanMuView.channelWidth, canvas.getHeight());
            drawn = true;
        }
    }

    public void draw(Canvas canvas, int modePlay) {
        // Performs the same one-time setup as prepare, except that the lanes are built with the
        // given modePlay.
        if (!drawn) {
            speedListener.setSpeed(canvas.getWidth());
            engine.setSpeedListener(speedListener);
            engine.fillItemsWithMode(DanMuView.channelWidth, canvas.getHeight(), modePlay);
            drawn = true;
        }
    }

    public void render(Canvas canvas) {
        engine.render(canvas);
    }
}
