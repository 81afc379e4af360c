package app.codec;

import com.google.gson.Gson;

import app.common.json.JsonCodec;

/**
 * Plain Gson, used until the application registers its own codec.
 */
public class DefaultJsonCodec implements JsonCodec {
    public final Gson gson = new Gson();

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    @Override
    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
