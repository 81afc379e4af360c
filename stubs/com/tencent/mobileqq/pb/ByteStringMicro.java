// Stand-in for the outside QQ protobuf-micro runtime (com.tencent.mobileqq.pb), written from its callers:
// messages encode and decode in the protobuf wire format, driven by each message's __fieldMap__.
package com.tencent.mobileqq.pb;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable run of bytes. */
public final class ByteStringMicro {
    public static final ByteStringMicro EMPTY = new ByteStringMicro(new byte[0]);

    private final byte[] bytes;

    private ByteStringMicro(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteStringMicro copyFrom(byte[] bytes) {
        return new ByteStringMicro(bytes == null ? new byte[0] : bytes.clone());
    }

    public static ByteStringMicro copyFromUtf8(String s) {
        return new ByteStringMicro(s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public int size() {
        return bytes.length;
    }

    byte[] raw() {
        return bytes;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ByteStringMicro && Arrays.equals(bytes, ((ByteStringMicro) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
