package app.tab.cache;

import androidx.annotation.NonNull;

/**
 * EventNotifier calls accept once per live listener and swallows anything it throws.
 */
public interface ListenerCallback<EventListener> {

    void accept(@NonNull EventListener eventListener);
}
