/*
 * Fluent builder for one reported event: setters return the builder for chaining, setCallback
 * attaches the ReportService and returns nothing, and send finishes the event.
 */
package app.live.api.report;

public interface EventBuilder {
    void send();

    EventBuilder setName(String name);

    void setCallback(ReportService report);

    EventBuilder setSync(boolean isSync);

    EventBuilder setKey(String sKey1);

    EventBuilder setValue(String sValue1);

    EventBuilder setTag(String sKey2);

    EventBuilder setCategory(String category);

    EventBuilder setSubCategory(String category);

    EventBuilder setMessage(String msg);

    EventBuilder addKeyValue(String key, int value);

    EventBuilder addKeyValue(String key, long value);

    EventBuilder addKeyValue(String key, String value);

}
