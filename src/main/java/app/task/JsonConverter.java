package app.task;

import app.common.json.JsonCodec;
import e.f.b.k_2;

/**
 * Adapts k_2 to JsonCodec; a new k_2 is made for every conversion.
 */
public final class JsonConverter implements JsonCodec {

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        return new k_2().a(json, type);
    }

    @Override
    public String toJson(Object msg) {
        return new k_2().a(msg);
    }
}
