/*
 * Callback contract notified when a page starts and finishes loading.
 */
package app.web.callback2;

public interface LifecycleCallback {
    void onPageStarted();

    void onPageFinished();
}
