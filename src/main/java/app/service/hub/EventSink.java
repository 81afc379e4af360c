/*
 * Receives one event as three strings: name, params and value.
 */
package app.service.hub;

public interface EventSink {
    void onEvent(String event, String params, String value);
}
