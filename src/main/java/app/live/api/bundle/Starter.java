/*
 * Lifecycle component that takes its arguments as a BundleWrapper and has a start call.
 */
package app.live.api.bundle;

import app.live.api.LiveComponent;

public interface Starter extends LiveComponent {
    void start();

    void setArgs(BundleWrapper args);
}
