/*
 * A sink for stats events: an event name followed by alternating key and value strings.
 */
package app.base.modules.adaptive.ui;

public interface StatReporter {

    void reportEvent(String eventName, String... params);
}
