/*
 * Lifecycle component with a settable interval and a start call.
 */
package app.live.api.timer;

import app.live.api.LiveComponent;

public interface DelayTask extends LiveComponent {
    void setInterval(long interval);

    void start();

    interface Listener {
    }
}
