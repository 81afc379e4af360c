/*
 * Runnable that tells a given listener the push is connecting, sending the connecting status with
 * a fixed message and an empty Bundle.
 */
package app.live.event;

import android.os.Bundle;

import com.tencent.live2.V2TXLiveDef.V2TXLivePushStatus;

import app.live.ExtendedListener;

public class ConnectingTask implements Runnable {

    public final LiveEngine engine;
    public final ExtendedListener listener;

    public ConnectingTask(LiveEngine engine, ExtendedListener listener) {
        this.engine = engine;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Uses the listener passed to the constructor, not the engine's current one, and does not
        // check it, so it must be non-null when run.
        listener.onPushStatus(V2TXLivePushStatus.V2TXLivePushStatusConnecting, "connecting to the server.", new Bundle());
    }
}
