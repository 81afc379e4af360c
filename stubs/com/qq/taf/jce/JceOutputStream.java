// Stand-in for the outside JCE (TAF) serialization SDK, package com.qq.taf.jce: the encoder that the
// generated structs' writeTo methods call as write(value, tag). Written from those callers.
package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Writes tagged fields. Each field starts with a head, the unsigned varint of (tag << 4 | type),
 * followed by its payload:
 * <ul>
 * <li>ZERO: no payload, the number 0 (any integral or floating type, or false);</li>
 * <li>VARINT: a zigzag varint (boolean, byte, short, int, long);</li>
 * <li>FLOAT / DOUBLE: 4 or 8 bytes, big-endian IEEE 754;</li>
 * <li>STRING / BYTES: varint length then the bytes (strings in the server encoding, UTF-8 by default);</li>
 * <li>LIST: varint count then each element as a field of tag 0;</li>
 * <li>MAP: varint count then each entry as key (tag 0) and value (tag 1);</li>
 * <li>STRUCT_BEGIN: the struct's own fields, closed by a STRUCT_END head (tag 0).</li>
 * </ul>
 * A null value is left out, so the reader finds the tag absent.
 */
public class JceOutputStream {

    static final byte TYPE_ZERO = 0;
    static final byte TYPE_VARINT = 1;
    static final byte TYPE_FLOAT = 2;
    static final byte TYPE_DOUBLE = 3;
    static final byte TYPE_STRING = 4;
    static final byte TYPE_BYTES = 5;
    static final byte TYPE_LIST = 6;
    static final byte TYPE_MAP = 7;
    static final byte TYPE_STRUCT_BEGIN = 8;
    static final byte TYPE_STRUCT_END = 9;

    private final ByteArrayOutputStream out;
    private Charset charset = StandardCharsets.UTF_8;

    public JceOutputStream() {
        this(128);
    }

    public JceOutputStream(int capacity) {
        out = new ByteArrayOutputStream(Math.max(capacity, 16));
    }

    /** Names the charset of strings, as the server expects them; UTF-8 unless set. */
    public int setServerEncoding(String encoding) {
        charset = Charset.forName(encoding);
        return 0;
    }

    Charset charset() {
        return charset;
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    public ByteBuffer getByteBuffer() {
        return ByteBuffer.wrap(out.toByteArray());
    }

    // ---- heads and raw values ----

    private void writeHead(int type, int tag) {
        if (tag < 0) {
            throw new JceEncodeException("negative tag " + tag);
        }
        writeVarint(((long) tag << 4) | type);
    }

    private void writeVarint(long v) {
        while ((v & ~0x7FL) != 0) {
            out.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        out.write((int) v);
    }

    private void writeRaw(byte[] b) {
        out.write(b, 0, b.length);
    }

    // ---- numbers ----

    public void write(boolean b, int tag) {
        write(b ? 1L : 0L, tag);
    }

    public void write(byte b, int tag) {
        write((long) b, tag);
    }

    public void write(short s, int tag) {
        write((long) s, tag);
    }

    public void write(char c, int tag) {
        write((long) c, tag);
    }

    public void write(int i, int tag) {
        write((long) i, tag);
    }

    public void write(long l, int tag) {
        if (l == 0) {
            writeHead(TYPE_ZERO, tag);
            return;
        }
        writeHead(TYPE_VARINT, tag);
        writeVarint((l << 1) ^ (l >> 63));
    }

    public void write(float f, int tag) {
        if (Float.floatToIntBits(f) == 0) {
            writeHead(TYPE_ZERO, tag);
            return;
        }
        writeHead(TYPE_FLOAT, tag);
        writeRaw(ByteBuffer.allocate(4).putFloat(f).array());
    }

    public void write(double d, int tag) {
        if (Double.doubleToLongBits(d) == 0) {
            writeHead(TYPE_ZERO, tag);
            return;
        }
        writeHead(TYPE_DOUBLE, tag);
        writeRaw(ByteBuffer.allocate(8).putDouble(d).array());
    }

    // ---- objects ----

    public void write(String s, int tag) {
        if (s == null) {
            return;
        }
        byte[] b = s.getBytes(charset);
        writeHead(TYPE_STRING, tag);
        writeVarint(b.length);
        writeRaw(b);
    }

    public void write(byte[] b, int tag) {
        if (b == null) {
            return;
        }
        writeHead(TYPE_BYTES, tag);
        writeVarint(b.length);
        writeRaw(b);
    }

    public <T> void write(Collection<T> list, int tag) {
        if (list == null) {
            return;
        }
        writeHead(TYPE_LIST, tag);
        writeVarint(list.size());
        for (T e : list) {
            writeElement(e);
        }
    }

    public <K, V> void write(Map<K, V> map, int tag) {
        if (map == null) {
            return;
        }
        writeHead(TYPE_MAP, tag);
        writeVarint(map.size());
        for (Map.Entry<K, V> e : map.entrySet()) {
            writeElement(e.getKey());
            writeEntryValue(e.getValue());
        }
    }

    public void write(JceStruct struct, int tag) {
        if (struct == null) {
            return;
        }
        writeHead(TYPE_STRUCT_BEGIN, tag);
        struct.writeTo(this);
        writeHead(TYPE_STRUCT_END, 0);
    }

    /** Writes any supported value by its runtime type. */
    public void write(Object o, int tag) {
        if (o == null) {
            return;
        }
        if (o instanceof Boolean) {
            write(((Boolean) o).booleanValue(), tag);
        } else if (o instanceof Float) {
            write(((Float) o).floatValue(), tag);
        } else if (o instanceof Double) {
            write(((Double) o).doubleValue(), tag);
        } else if (o instanceof Number) {
            write(((Number) o).longValue(), tag);
        } else if (o instanceof Character) {
            write(((Character) o).charValue(), tag);
        } else if (o instanceof String) {
            write((String) o, tag);
        } else if (o instanceof byte[]) {
            write((byte[]) o, tag);
        } else if (o instanceof JceStruct) {
            write((JceStruct) o, tag);
        } else if (o instanceof Collection) {
            write((Collection<?>) o, tag);
        } else if (o instanceof Map) {
            write((Map<?, ?>) o, tag);
        } else if (o.getClass().isArray()) {
            int n = Array.getLength(o);
            writeHead(TYPE_LIST, tag);
            writeVarint(n);
            for (int i = 0; i < n; i++) {
                writeElement(Array.get(o, i));
            }
        } else {
            throw new JceEncodeException("cannot encode " + o.getClass().getName());
        }
    }

    /** A list element or map key: a field of tag 0 that is present even when null. */
    private void writeElement(Object e) {
        if (e == null) {
            throw new JceEncodeException("null element");
        }
        write(e, 0);
    }

    private void writeEntryValue(Object v) {
        if (v == null) {
            throw new JceEncodeException("null map value");
        }
        write(v, 1);
    }
}
