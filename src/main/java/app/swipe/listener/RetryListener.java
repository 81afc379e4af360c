/*
 * Declares one no-argument retry callback; LoadMoreTriggerHandler calls it on footer views.
 */
package app.swipe.listener;

public interface RetryListener {
    void onRetry();
}
