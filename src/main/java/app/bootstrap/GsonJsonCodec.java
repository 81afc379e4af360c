/*
 * Implements JsonCodec by building a new Gson for every call, so no Gson instance is shared
 * between calls.
 */
package app.bootstrap;

import app.common.json.JsonCodec;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * 基于 Gson 的 JSON 编解码实现，封装 JsonCodec 接口，
 * 本地提供 char sequence 适配器，隐藏库层细节。
 */
public final class GsonJsonCodec implements JsonCodec {

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        builder.registerTypeAdapter((Type) CharSequence.class, new GsonCharSequenceAdapter(this));

        return builder.create().fromJson(json, type);
    }

    @Override
    public String toJson(Object object) {
        // The CharSequence adapter is not registered here; it only applies when decoding.
        GsonBuilder builder = new GsonBuilder();
        builder.disableHtmlEscaping();
        return builder.create().toJson(object);
    }
}
