/*
 * Wires a producer, queue, renderer and scheduler into one engine and forwards the controller's
 * calls to them. Each constructor builds the producer first, because initComponents passes it to
 * the scheduler together with the new queue. Channels come from the producer and are handed to the
 * queue. The started flag keeps start from launching the renderer and scheduler twice.
 */
package app.danmu.model.channel;

import android.content.Context;
import android.graphics.Canvas;

import app.danmu.host.DanMuHost;
import app.danmu.model.DanMuItem;
import app.danmu.model.pipeline.DanMuProducer;
import app.danmu.model.pipeline.DanMuQueue;
import app.danmu.model.pipeline.DanMuRenderer;
import app.danmu.model.pipeline.DanMuScheduler;
import app.danmu.view.dispatch.DispatchStrategy;
import app.danmu.view.speed.SpeedListener;

public class DanMuEngine implements DanMuChannelHost {

    public DanMuRenderer renderer;
    public DanMuScheduler scheduler;
    public DanMuQueue queue;
    public boolean started;
    public DanMuProducer producer;

    public DanMuEngine(Context context, DanMuHost host) {
        producer = new DanMuProducer(context);
        initComponents(context, host);
    }

    public DanMuEngine(Context context, DanMuHost host, int num) {
        producer = new DanMuProducer(context, num);
        initComponents(context, host);
    }

    public final void initComponents(Context context, DanMuHost host) {
        queue = new DanMuQueue(context);
        renderer = new DanMuRenderer(queue, host);
        scheduler = new DanMuScheduler(producer, queue);
    }

    public void setDispatcher(DispatchStrategy dispatcher) {
        producer.setDispatcher(dispatcher);
    }

    public void setSpeedListener(SpeedListener listener) {
        queue.setSpeedListener(listener);
    }

    public void fillItems(int frameId, int height) {
        DanMuChannel[] channels = producer.createChannels(frameId, height);
        queue.setChannels(channels);
    }

    public void fillItemsWithMode(int frameId, int height, int modePlay) {
        DanMuChannel[] channels = producer.createChannels(frameId, height, modePlay);
        queue.setChannels(channels);
    }

    public void addItem(int danMuType, DanMuItem danMuItem) {
        scheduler.addItem(danMuType, danMuItem);
    }

    public void clearDisplay() {
        renderer.clear();
    }

    /**
     * Only a call made while started is false reaches the renderer and scheduler. Repeated starts
     * are ignored until pause or stop clears the flag.
     */
    public void start() {
        if (!started) {
            started = true;
            renderer.start();
            scheduler.start();
        }
    }

    /**
     * The queue is dropped after the renderer and scheduler shut down. DanMuController discards
     * the engine right after this call.
     */
    public void stop() {
        started = false;
        renderer.shutdown();
        scheduler.stop();
        queue = null;
    }

    public void pause() {
        // A paused engine counts as stopped, so the next start resumes the renderer.
        started = false;
        renderer.pause();
    }

    public void render(Canvas canvas) {
        renderer.draw(canvas);
    }

    /**
     * Releases the producer and empties the queue but leaves the renderer and scheduler untouched.
     */
    public void release() {
        producer.release();
        queue.clear();
    }
}
