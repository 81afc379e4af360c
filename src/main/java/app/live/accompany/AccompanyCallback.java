/*
 * Declares a single no-argument callback method, onTrigger, for implementers to receive a trigger
 * event.
 */
package app.live.accompany;

public interface AccompanyCallback {
    void onTrigger();
}
