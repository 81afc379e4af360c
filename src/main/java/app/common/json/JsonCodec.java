package app.common.json;

/**
 * Turns objects into JSON text and back.
 */
public interface JsonCodec {
    <T> T fromJson(String json, Class<T> type);

    String toJson(Object object);
}
