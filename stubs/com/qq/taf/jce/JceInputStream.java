// Stand-in for the outside JCE (TAF) serialization SDK, package com.qq.taf.jce: the decoder that the
// generated structs' readFrom methods call as read(default, tag, isRequired) and
// readString(tag, isRequired). Reads what JceOutputStream writes. Written from those callers.
package com.qq.taf.jce;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads tagged fields in the format described in {@link JceOutputStream}. A read looks for its tag
 * from the current position on, skipping fields of smaller tags (fields this reader does not know)
 * and stopping at a larger tag or at the end of the enclosing struct. A missing optional field gives
 * the caller's default (primitives) or null (objects); a missing required field throws
 * {@link JceDecodeException}.
 */
public class JceInputStream {

    private byte[] buf;
    private int pos;
    private int limit;
    /**
     * Strings decode as UTF-8 unless setServerEncoding names another charset. The JCE library's
     * reader starts from GBK instead, so non-ASCII text that was written without setting the
     * encoding can read back differently.
     */
    private Charset charset = StandardCharsets.UTF_8;

    public JceInputStream() {
        this(new byte[0]);
    }

    public JceInputStream(byte[] data) {
        wrap(data);
    }

    public JceInputStream(byte[] data, int offset) {
        wrap(data);
        pos = offset;
    }

    public JceInputStream(ByteBuffer buffer) {
        byte[] b = new byte[buffer.remaining()];
        buffer.duplicate().get(b);
        wrap(b);
    }

    public void wrap(byte[] data) {
        buf = data == null ? new byte[0] : data;
        pos = 0;
        limit = buf.length;
    }

    /** Names the charset of strings, as the server sends them; UTF-8 unless set. */
    public int setServerEncoding(String encoding) {
        charset = Charset.forName(encoding);
        return 0;
    }

    // ---- heads ----

    private long readVarint() {
        long v = 0;
        int shift = 0;
        while (true) {
            if (pos >= limit) {
                throw new JceDecodeException("data ends inside a varint");
            }
            int b = buf[pos++] & 0xFF;
            v |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return v;
            }
            shift += 7;
            if (shift > 63) {
                throw new JceDecodeException("varint too long");
            }
        }
    }

    private int readLength() {
        long n = readVarint();
        if (n < 0 || n > limit - pos) {
            throw new JceDecodeException("bad length " + n);
        }
        return (int) n;
    }

    /**
     * Moves to the field of the given tag and returns its type, with the position after its head;
     * or returns -1, with the position unchanged past the skipped fields, when the field is absent.
     */
    private int seek(int tag) {
        while (pos < limit) {
            int start = pos;
            // Each head in this stub is one varint with the type in its low 4 bits and the tag
            // above them. For example, tag 20 with type 1 is the varint 321. The JCE library
            // writes a head byte with the tag in its high 4 bits, and adds a second byte for tags
            // of 15 and above, so bytes from the library's writer do not decode with this reader.
            long head = readVarint();
            int type = (int) (head & 0xF);
            long t = head >>> 4;
            if (type == JceOutputStream.TYPE_STRUCT_END || t > tag) {
                pos = start;
                return -1;
            }
            if (t == tag) {
                return type;
            }
            skipPayload(type);
        }
        return -1;
    }

    private int require(int tag, boolean isRequire) {
        int type = seek(tag);
        if (type < 0 && isRequire) {
            throw new JceDecodeException("require field not exist, tag: " + tag);
        }
        return type;
    }

    private void skipPayload(int type) {
        switch (type) {
            case JceOutputStream.TYPE_ZERO:
            case JceOutputStream.TYPE_STRUCT_END:
                return;
            case JceOutputStream.TYPE_VARINT:
                readVarint();
                return;
            case JceOutputStream.TYPE_FLOAT:
                advance(4);
                return;
            case JceOutputStream.TYPE_DOUBLE:
                advance(8);
                return;
            case JceOutputStream.TYPE_STRING:
            case JceOutputStream.TYPE_BYTES:
                advance(readLength());
                return;
            case JceOutputStream.TYPE_LIST: {
                int n = readLength();
                for (int i = 0; i < n; i++) {
                    skipField();
                }
                return;
            }
            case JceOutputStream.TYPE_MAP: {
                int n = readLength();
                for (int i = 0; i < 2 * n; i++) {
                    skipField();
                }
                return;
            }
            case JceOutputStream.TYPE_STRUCT_BEGIN:
                skipToStructEnd();
                return;
            default:
                throw new JceDecodeException("unknown type " + type);
        }
    }

    private void skipField() {
        long head = readVarint();
        skipPayload((int) (head & 0xF));
    }

    /** Skips the rest of a struct's fields and its closing marker. */
    private void skipToStructEnd() {
        while (true) {
            if (pos >= limit) {
                throw new JceDecodeException("data ends inside a struct");
            }
            long head = readVarint();
            int type = (int) (head & 0xF);
            if (type == JceOutputStream.TYPE_STRUCT_END) {
                return;
            }
            skipPayload(type);
        }
    }

    private void advance(int n) {
        if (n < 0 || pos + n > limit) {
            throw new JceDecodeException("data ends early");
        }
        pos += n;
    }

    // ---- numbers ----

    private long readIntegral(int type, int tag) {
        switch (type) {
            case JceOutputStream.TYPE_ZERO:
                return 0;
            case JceOutputStream.TYPE_VARINT: {
                // Whole numbers arrive here as a zigzag varint: z = 5 gives 2 ^ -1 = -3, and z = 4
                // gives 2 ^ 0 = 2. The JCE library instead stores whole numbers big-endian in 1,
                // 2, 4 or 8 bytes, typed by size, and gives only zero a type with no payload.
                long z = readVarint();
                return (z >>> 1) ^ -(z & 1);
            }
            default:
                throw new JceDecodeException("type mismatch at tag " + tag + ": " + type + " is not a whole number");
        }
    }

    private double readFloating(int type, int tag) {
        switch (type) {
            case JceOutputStream.TYPE_FLOAT: {
                advance(4);
                return ByteBuffer.wrap(buf, pos - 4, 4).getFloat();
            }
            case JceOutputStream.TYPE_DOUBLE: {
                advance(8);
                return ByteBuffer.wrap(buf, pos - 8, 8).getDouble();
            }
            default:
                return readIntegral(type, tag);
        }
    }

    public boolean read(boolean b, int tag, boolean isRequire) {
        int type = require(tag, isRequire);
        return type < 0 ? b : readIntegral(type, tag) != 0;
    }

    public byte read(byte b, int tag, boolean isRequire) {
        int type = require(tag, isRequire);
        return type < 0 ? b : (byte) readIntegral(type, tag);
    }

    public short read(short s, int tag, boolean isRequire) {
        int type = require(tag, isRequire);
        return type < 0 ? s : (short) readIntegral(type, tag);
    }

    public char read(char c, int tag, boolean isRequire) {
        int type = require(tag, isRequire);
        return type < 0 ? c : (char) readIntegral(type, tag);
    }

    public int read(int i, int tag, boolean isRequire) {
        int type = require(tag, isRequire);
        return type < 0 ? i : (int) readIntegral(type, tag);
    }

    public long read(long l, int tag, boolean isRequire) {
        int type = require(tag, isRequire);
        return type < 0 ? l : readIntegral(type, tag);
    }

    public float read(float f, int tag, boolean isRequire) {
        int type = require(tag, isRequire);
        return type < 0 ? f : (float) readFloating(type, tag);
    }

    public double read(double d, int tag, boolean isRequire) {
        int type = require(tag, isRequire);
        return type < 0 ? d : readFloating(type, tag);
    }

    // ---- objects ----

    public String readString(int tag, boolean isRequire) {
        int type = require(tag, isRequire);
        if (type < 0) {
            return null;
        }
        if (type != JceOutputStream.TYPE_STRING) {
            throw new JceDecodeException("type mismatch at tag " + tag + ": " + type + " is not a string");
        }
        int n = readLength();
        advance(n);
        return new String(buf, pos - n, n, charset);
    }

    public String read(String s, int tag, boolean isRequire) {
        String v = readString(tag, isRequire);
        return v == null ? s : v;
    }

    public byte[] read(byte[] b, int tag, boolean isRequire) {
        int type = require(tag, isRequire);
        if (type < 0) {
            return null;
        }
        if (type == JceOutputStream.TYPE_LIST) {
            int n = readLength();
            byte[] r = new byte[n];
            for (int i = 0; i < n; i++) {
                r[i] = read((byte) 0, 0, true);
            }
            return r;
        }
        if (type != JceOutputStream.TYPE_BYTES) {
            throw new JceDecodeException("type mismatch at tag " + tag + ": " + type + " is not bytes");
        }
        int n = readLength();
        advance(n);
        byte[] r = new byte[n];
        System.arraycopy(buf, pos - n, r, 0, n);
        return r;
    }

    /** Reads a struct of the prototype's class into a fresh instance. */
    public JceStruct directRead(JceStruct proto, int tag, boolean isRequire) {
        int type = require(tag, isRequire);
        if (type < 0) {
            return null;
        }
        return readStructBody(proto, type, tag);
    }

    private JceStruct readStructBody(JceStruct proto, int type, int tag) {
        if (type != JceOutputStream.TYPE_STRUCT_BEGIN) {
            throw new JceDecodeException("type mismatch at tag " + tag + ": " + type + " is not a struct");
        }
        JceStruct s = proto.newInit();
        s.readFrom(this);
        skipToStructEnd();
        return s;
    }

    /**
     * Reads a value shaped like the prototype: a struct (of the prototype's class), a list whose
     * first element tells the element type, a map whose first entry tells the key and value types,
     * an array, a string, bytes or a boxed number. Returns null (or, for a boxed number or string,
     * the prototype itself) when an optional field is absent.
     */
    @SuppressWarnings("unchecked")
    public <T> T read(T proto, int tag, boolean isRequire) {
        int type = require(tag, isRequire);
        if (type < 0) {
            boolean plain = proto instanceof Number || proto instanceof Boolean
                    || proto instanceof Character || proto instanceof String;
            return plain ? proto : null;
        }
        return (T) readValue(proto, type, tag);
    }

    private Object readValue(Object proto, int type, int tag) {
        if (proto == null) {
            return readUntyped(type, tag);
        }
        if (proto instanceof JceStruct) {
            return readStructBody((JceStruct) proto, type, tag);
        }
        if (proto instanceof Boolean) {
            return readIntegral(type, tag) != 0;
        }
        if (proto instanceof Byte) {
            return (byte) readIntegral(type, tag);
        }
        if (proto instanceof Short) {
            return (short) readIntegral(type, tag);
        }
        if (proto instanceof Integer) {
            return (int) readIntegral(type, tag);
        }
        if (proto instanceof Long) {
            return readIntegral(type, tag);
        }
        if (proto instanceof Character) {
            return (char) readIntegral(type, tag);
        }
        if (proto instanceof Float) {
            return (float) readFloating(type, tag);
        }
        if (proto instanceof Double) {
            return readFloating(type, tag);
        }
        if (proto instanceof String) {
            return readStringPayload(type, tag);
        }
        if (proto instanceof byte[]) {
            return readBytesPayload(type, tag);
        }
        if (proto instanceof Map) {
            return readMap((Map<?, ?>) proto, type, tag);
        }
        if (proto instanceof Collection) {
            return readList((Collection<?>) proto, type, tag);
        }
        if (proto.getClass().isArray()) {
            return readArray(proto, type, tag);
        }
        throw new JceDecodeException("cannot decode into " + proto.getClass().getName());
    }

    private String readStringPayload(int type, int tag) {
        if (type != JceOutputStream.TYPE_STRING) {
            throw new JceDecodeException("type mismatch at tag " + tag + ": " + type + " is not a string");
        }
        int n = readLength();
        advance(n);
        return new String(buf, pos - n, n, charset);
    }

    private byte[] readBytesPayload(int type, int tag) {
        if (type != JceOutputStream.TYPE_BYTES) {
            throw new JceDecodeException("type mismatch at tag " + tag + ": " + type + " is not bytes");
        }
        int n = readLength();
        advance(n);
        byte[] r = new byte[n];
        System.arraycopy(buf, pos - n, r, 0, n);
        return r;
    }

    private Object readElement(Object proto) {
        long head = readVarint();
        return readValue(proto, (int) (head & 0xF), (int) (head >>> 4));
    }

    private List<Object> readList(Collection<?> proto, int type, int tag) {
        if (type != JceOutputStream.TYPE_LIST) {
            throw new JceDecodeException("type mismatch at tag " + tag + ": " + type + " is not a list");
        }
        Iterator<?> it = proto.iterator();
        Object elementProto = it.hasNext() ? it.next() : null;
        int n = readLength();
        ArrayList<Object> r = new ArrayList<>(Math.min(n, 1024));
        for (int i = 0; i < n; i++) {
            r.add(readElement(elementProto));
        }
        return r;
    }

    private Map<Object, Object> readMap(Map<?, ?> proto, int type, int tag) {
        if (type != JceOutputStream.TYPE_MAP) {
            throw new JceDecodeException("type mismatch at tag " + tag + ": " + type + " is not a map");
        }
        // With an empty prototype map, both key and value prototypes stay null, so every entry is
        // still read untyped through readUntyped. The JCE library returns an empty HashMap when
        // the prototype map is empty.
        Object keyProto = null;
        Object valueProto = null;
        Iterator<? extends Map.Entry<?, ?>> it = proto.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry<?, ?> e = it.next();
            keyProto = e.getKey();
            valueProto = e.getValue();
        }
        int n = readLength();
        HashMap<Object, Object> r = new HashMap<>();
        for (int i = 0; i < n; i++) {
            Object k = readElement(keyProto);
            Object v = readElement(valueProto);
            r.put(k, v);
        }
        return r;
    }

    private Object readArray(Object proto, int type, int tag) {
        if (type != JceOutputStream.TYPE_LIST) {
            throw new JceDecodeException("type mismatch at tag " + tag + ": " + type + " is not a list");
        }
        Class<?> component = proto.getClass().getComponentType();
        Object elementProto = Array.getLength(proto) > 0 ? Array.get(proto, 0) : null;
        int n = readLength();
        Object r = Array.newInstance(component, n);
        for (int i = 0; i < n; i++) {
            Array.set(r, i, readElement(elementProto));
        }
        return r;
    }

    /** A value with no prototype: numbers, strings, bytes, lists and maps by their wire type. */
    private Object readUntyped(int type, int tag) {
        switch (type) {
            case JceOutputStream.TYPE_ZERO:
            case JceOutputStream.TYPE_VARINT: {
                long v = readIntegral(type, tag);
                return v == (int) v ? Integer.valueOf((int) v) : Long.valueOf(v);
            }
            case JceOutputStream.TYPE_FLOAT:
            case JceOutputStream.TYPE_DOUBLE:
                return readFloating(type, tag);
            case JceOutputStream.TYPE_STRING:
                return readStringPayload(type, tag);
            case JceOutputStream.TYPE_BYTES:
                return readBytesPayload(type, tag);
            case JceOutputStream.TYPE_LIST:
                return readList(new ArrayList<>(), type, tag);
            case JceOutputStream.TYPE_MAP:
                return readMap(new HashMap<>(), type, tag);
            default:
                throw new JceDecodeException("a struct at tag " + tag + " needs a prototype");
        }
    }
}
