/*
 * Converts Wire protobuf messages into and out of Any containers, and supplies null-safe unboxing
 * helpers. Each conversion looks up the generated class's public static ADAPTER field by
 * reflection, then encodes to or decodes from the bytes in Any.value. Any failure, such as a
 * missing field, a wrong type, a null Any or bad bytes, is logged and returned as null instead of
 * thrown. parseExtraStringValue builds on parseAnyData to read a StringValue out of an ExtraData
 * map, and the read overloads replace null with a default.
 */
package com.tencent.videolite.android.datamodel.model;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.tencent.qqlive.protocol.pb.Any;
import com.tencent.qqlive.protocol.pb.ExtraData;
import com.tencent.qqlive.protocol.pb.StringValue;

import app.log.api.Logger2;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okio.ByteString;

/*
** pb 解析有关的类
* */
public class PBParseUtils {
    public static final String TAG = "PBParseUtils";

    /**
     * Encodes the message with cls's ADAPTER and stores the bytes as Any.value; no other builder
     * field is set. Returns null on any Throwable, so callers must check for null.
     */
    public static <T extends Message> Any makeAny(Class<T> cls, T message) {
        try {
            Field field = cls.getField("ADAPTER");
            // ADAPTER is static, so the argument passed to get is ignored. The unchecked cast
            // relies on the field really being a ProtoAdapter of T.
            ProtoAdapter<T> protoAdapter = (ProtoAdapter<T>) field.get(cls);
            byte[] bs = protoAdapter.encode(message);
            return new Any.Builder().value(ByteString.of(bs)).build();
        } catch (Throwable e) {
            Logger2.logInfo(TAG, "parseAnyData exception cls:" + cls.getName() + "\n" + e);
            return null;
        }
    }

    /**
     * Reverse of makeAny: decodes any.value with cls's ADAPTER and returns null on any failure,
     * including a null any.
     */
    public static <T extends Message> T parseAnyData(Class<T> cls, Any any) {
        try {
            Field field = cls.getField("ADAPTER");
            ProtoAdapter<T> protoAdapter = (ProtoAdapter<T>) field.get(cls);
            return protoAdapter.decode(any.value);
        } catch (Throwable e) {
            Logger2.logInfo(TAG, "parseAnyData exception cls:" + cls.getName() + "\n" + e);
            return null;
        }
    }

    /**
     * Same as parseAnyData without the Message bound on T, so it accepts any class exposing a
     * static ADAPTER field.
     */
    public static <T> T parseData(Class<T> cls, Any any) {
        try {
            Field field = cls.getField("ADAPTER");
            ProtoAdapter<T> protoAdapter = (ProtoAdapter<T>) field.get(cls);
            return protoAdapter.decode(any.value);
        } catch (Throwable e) {
            Logger2.logInfo(TAG, "parseAnyData exception cls:" + cls.getName() + "\n" + e);
            return null;
        }
    }

    /**
     * Decodes the Any stored under key as a StringValue and returns its value. When extraData, its
     * map or the key is missing, or decoding fails, the result is "".
     */
    public static String parseExtraStringValue(ExtraData extraData, Integer key) {
        if (extraData != null && extraData.data != null && extraData.data.containsKey(key)) {
            StringValue sv = parseAnyData(StringValue.class, extraData.data.get(key));
            if (sv != null) {
                return sv.value;
            }
        }
        return "";
    }

    /**
     * Each overload unboxes a nullable wrapper with a default: 0, 0L, 0.0, false, "" or an empty
     * HashMap. The map default is a new instance on each call, so writes to it do not reach the
     * message it came from.
     */
    public static int read(Integer value) {
        return value != null ? value : 0;
    }

    public static long read(Long value) {
        return value != null ? value : 0;
    }

    public static float read(Float value) {
        return value != null ? value : 0.0f;
    }

    public static double read(Double value) {
        return value != null ? value : 0.0f;
    }

    public static boolean read(Boolean value) {
        return value != null ? value : false;
    }

    public static Map<String, String> read(Map<String, String> value) {
        return value != null ? value : new HashMap<String, String>();
    }

    public static String read(String value) {
        return value != null ? value : "";
    }
}
