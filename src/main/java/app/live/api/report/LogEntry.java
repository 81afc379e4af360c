/*
 * A log record with key-value fields, an event name and a timestamp, plus a runnable that sends
 * it.
 */
package app.live.api.report;

public interface LogEntry {
    Runnable getSendTask();

    LogEntry addKeyValue(String key, int value);

    LogEntry addKeyValue(String key, long value);

    LogEntry addKeyValue(String key, String value);

    String getEvent();
    void setEvent(String event);

    long getTimestamp();
}
