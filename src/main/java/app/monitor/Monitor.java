package app.monitor;

/**
 * Monitoring of the app's background work. A Callback hears of it; every hook is optional, so a
 * callback overrides only what it needs.
 */
public class Monitor {
    public interface Callback {
    }
}
