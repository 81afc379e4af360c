// Stand-in for the outside JCE/WUP SDK's attribute map (the named-value payload that WNS packets carry
// in their Extra field), written from its callers in app/request (BaseRequest/UpstreamPacker encode
// the request's extras with getEncoded(); HeartBeatRequest, ResponseManager and RequestManager
// decode the answer's Extra and read values by name). Each value is kept JCE-encoded at tag 0 under
// its type name ("int32", "string", "list<char>", ... or the struct's class name), and the whole map
// is written as one JCE map at tag 0.
package common.codec;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;

/** Named values, JCE-encoded, as one payload. */
public class PayloadCodec {
    private HashMap<String, HashMap<String, byte[]>> data = new HashMap<>();
    private final HashMap<String, Object> cache = new HashMap<>();
    private String charset = "UTF-8";

    public PayloadCodec() {
    }

    /** Names the charset of the strings in the payload; UTF-8 unless set. */
    public void setCharset(String charset) {
        this.charset = charset;
    }

    /** Stores value under name, replacing what was there. */
    public void put(String name, Object value) {
        if (name == null) {
            throw new IllegalArgumentException("put key can not be null");
        }
        if (value == null) {
            throw new IllegalArgumentException("put value can not be null");
        }
        String type = typeName(value);
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding(charset);
        out.write(value, 0);
        HashMap<String, byte[]> entry = new HashMap<>();
        entry.put(type, out.toByteArray());
        data.put(name, entry);
        cache.remove(name);
    }

    /** The value stored under name (a boxed number, String, byte[] or struct), or null when absent. */
    public Object get(String name) {
        if (cache.containsKey(name)) {
            return cache.get(name);
        }
        HashMap<String, byte[]> entry = data.get(name);
        if (entry == null || entry.isEmpty()) {
            return null;
        }
        String type = entry.keySet().iterator().next();
        JceInputStream in = new JceInputStream(entry.get(type));
        in.setServerEncoding(charset);
        Object value = in.read(prototype(type), 0, true);
        cache.put(name, value);
        return value;
    }

    public boolean containsKey(String name) {
        return data.containsKey(name);
    }

    public boolean isEmpty() {
        return data.isEmpty();
    }

    /** The whole payload as bytes, as decode reads it. */
    public byte[] getEncoded() {
        JceOutputStream out = new JceOutputStream();
        out.setServerEncoding(charset);
        out.write(data, 0);
        return out.toByteArray();
    }

    /** Replaces the contents with the payload in buffer (empty when buffer is null or empty). */
    @SuppressWarnings("unchecked")
    public void decode(byte[] buffer) {
        cache.clear();
        if (buffer == null || buffer.length == 0) {
            data = new HashMap<>();
            return;
        }
        JceInputStream in = new JceInputStream(buffer);
        in.setServerEncoding(charset);
        HashMap<String, byte[]> entryProto = new HashMap<>();
        entryProto.put("", new byte[0]);
        HashMap<String, HashMap<String, byte[]>> proto = new HashMap<>();
        proto.put("", entryProto);
        Object read = in.read(proto, 0, false);
        HashMap<String, HashMap<String, byte[]>> decoded = new HashMap<>();
        if (read != null) {
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) read).entrySet()) {
                decoded.put((String) e.getKey(), new HashMap<>((java.util.Map<String, byte[]>) e.getValue()));
            }
        }
        data = decoded;
    }

    private static String typeName(Object value) {
        if (value instanceof Boolean) {
            return "bool";
        } else if (value instanceof Byte) {
            return "char";
        } else if (value instanceof Short) {
            return "short";
        } else if (value instanceof Integer) {
            return "int32";
        } else if (value instanceof Long) {
            return "int64";
        } else if (value instanceof Float) {
            return "float";
        } else if (value instanceof Double) {
            return "double";
        } else if (value instanceof String) {
            return "string";
        } else if (value instanceof byte[]) {
            return "list<char>";
        } else if (value instanceof JceStruct) {
            return value.getClass().getName();
        }
        throw new IllegalArgumentException("unsupported payload value type " + value.getClass().getName());
    }

    private static Object prototype(String type) {
        switch (type) {
            case "bool":
                return Boolean.FALSE;
            case "char":
                return (byte) 0;
            case "short":
                return (short) 0;
            case "int32":
                return 0;
            case "int64":
                return 0L;
            case "float":
                return 0f;
            case "double":
                return 0d;
            case "string":
                return "";
            case "list<char>":
                return new byte[0];
            default:
                try {
                    return Class.forName(type).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("unknown payload value type " + type, e);
                }
        }
    }
}
