package net.jalvovia.jce.codec;

import android.util.Log;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.lang.reflect.Field;

/**
 * Turns Jce structs into bytes and back for the Jce network layer.
 */
public class ByteArrayDecoder {

    public static final String TAG = "ByteArrayDecoder";

    /**
     * Null for a null struct or when writing fails.
     */
    public static byte[] toByteArray(JceStruct struct) {
        if (struct == null) {
            return null;
        }
        try {
            JceOutputStream os = new JceOutputStream();
            struct.writeTo(os);
            return os.toByteArray();
        } catch (Exception e) {
            Log.e(TAG, "encode " + struct.getClass().getName() + " failed", e);
            return null;
        }
    }

    public static byte[] toBytes(JceStruct struct) {
        return toByteArray(struct);
    }

    /**
     * A fresh instance of the class read from the bytes; null for empty data or when reading fails.
     */
    public static <T extends JceStruct> T parse(byte[] data, Class<T> cls) {
        if (data == null || data.length == 0 || cls == null) {
            return null;
        }
        try {
            T struct = cls.newInstance();
            struct.readFrom(new JceInputStream(data));
            return struct;
        } catch (Exception e) {
            Log.e(TAG, "decode " + cls.getName() + " failed", e);
            return null;
        }
    }

    public static <T extends JceStruct> T decode(byte[] data, Class<T> cls) {
        return parse(data, cls);
    }

    /**
     * Reads the struct whose class is named; a null loader means this class's loader. Null when
     * the class is unknown or is no Jce struct.
     */
    @SuppressWarnings("unchecked")
    public static JceStruct parseByName(String className, byte[] data, ClassLoader loader) {
        try {
            Class<?> cls = Class.forName(className, true,
                    loader != null ? loader : ByteArrayDecoder.class.getClassLoader());
            if (!JceStruct.class.isAssignableFrom(cls)) {
                return null;
            }
            return parse(data, (Class<? extends JceStruct>) cls);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "no struct class " + className, e);
            return null;
        }
    }

    /**
     * The struct's int field errCode, 0 when it has none.
     */
    public static int getErrCode(JceStruct struct) {
        if (struct == null) {
            return 0;
        }
        try {
            Field field = struct.getClass().getField("errCode");
            if (field.getType() == int.class) {
                return field.getInt(struct);
            }
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
        return 0;
    }
}
