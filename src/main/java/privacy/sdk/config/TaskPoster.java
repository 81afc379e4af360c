/*
 * Optional scheduler hook; postTask prefers it over the built-in handler thread.
 */
package privacy.sdk.config;

public interface TaskPoster {

    void postDelayed(Runnable task, long delayMillis);
}
