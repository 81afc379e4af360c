/*
 * JSON helpers built on Gson with Wire's type adapter factory, so Wire protocol messages can be
 * converted. Both conversions swallow exceptions and return an empty string or null instead of
 * throwing.
 */
package util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.squareup.wire.WireTypeAdapterFactory

object GsonUtil {
    /**
     * A new Gson instance is built on every call; nothing is cached.
     */
    fun gson(): Gson {
        return GsonBuilder().apply {
            registerTypeAdapterFactory(WireTypeAdapterFactory())
        }.create()
    }

    fun <T> toJson2(typeToken: TypeToken<T>, value: T): String {
        var json = ""
        try {
            json = gson().getAdapter(typeToken).toJson(value)
        } catch (throwable: Exception) {

        }
        return json
    }

    /**
     * Malformed JSON or a type mismatch returns null, so callers cannot tell a failure from a JSON
     * null.
     */
    fun <T> fromJson2(jsonString: String, typeToken: TypeToken<T>): T? {
        return try {
            gson().getAdapter(typeToken).fromJson(jsonString)
        } catch (e: Exception) {
            null
        }
    }
}
