package app.task;

import app.common.json.JsonCodec;
import com.google.gson.Gson;

/**
 * Adapts Gson to JsonCodec; a new Gson is made for every conversion.
 */
public final class JsonConverter implements JsonCodec {

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    @Override
    public String toJson(Object msg) {
        return new Gson().toJson(msg);
    }
}
