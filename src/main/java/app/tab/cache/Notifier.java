package app.tab.cache;

/**
 * Declares no methods. It only types listener holders such as EventNotifier and KeyedEventHub.
 */
public interface Notifier<EventListener> {
}
