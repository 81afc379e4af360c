/*
 * Fluent stat builder: key-value, event, key, tag, value and sync setters chain; priority and
 * callback setters return nothing; send finishes it.
 */
package app.live.api.report;

public interface StatBuilder {
    StatBuilder addKeyValue(String key, int value);

    StatBuilder addKeyValue(String key, long value);

    StatBuilder addKeyValue(String key, String value);

    void send();

    void setCallback(ReportService report);

    StatBuilder setEvent(String sid);

    void setPriority(int level);

    StatBuilder setKey(String sKey1);

    StatBuilder setSync(boolean sync);

    StatBuilder setTag(String sKey2);

    StatBuilder setValue(String sValue1);
}
