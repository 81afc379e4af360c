package app.bootstrap;

import app.monitor.Monitor;

/**
 * Adds no behavior to Monitor.Callback.
 */
public final class NoopCallback implements Monitor.Callback {
    // Do nothing here
}
