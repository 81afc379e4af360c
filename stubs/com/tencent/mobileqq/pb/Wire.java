// Stand-in for the outside QQ protobuf-micro runtime (com.tencent.mobileqq.pb), written from its callers:
// messages encode and decode in the protobuf wire format, driven by each message's __fieldMap__.
package com.tencent.mobileqq.pb;

import java.io.ByteArrayOutputStream;

/** Protobuf wire format: varints and length-delimited runs. */
final class Wire {
    static final int VARINT = 0;
    static final int FIXED64 = 1;
    static final int LENGTH_DELIMITED = 2;
    static final int FIXED32 = 5;

    private Wire() {
    }

    static final class Out {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        void varint(long v) {
            while ((v & ~0x7FL) != 0) {
                bytes.write((int) ((v & 0x7F) | 0x80));
                v >>>= 7;
            }
            bytes.write((int) v);
        }

        void tag(int fieldNumber, int wireType) {
            varint(((long) fieldNumber << 3) | wireType);
        }

        void lengthDelimited(byte[] b) {
            varint(b.length);
            bytes.write(b, 0, b.length);
        }
    }

    static final class In {
        final byte[] buf;
        int pos;
        final int limit;

        In(byte[] buf, int offset, int length) {
            this.buf = buf;
            this.pos = offset;
            this.limit = offset + length;
        }

        boolean atEnd() {
            return pos >= limit;
        }

        long varint() throws InvalidProtocolBufferMicroException {
            long v = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= limit) {
                    throw new InvalidProtocolBufferMicroException("truncated varint");
                }
                int b = buf[pos++] & 0xFF;
                v |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return v;
                }
            }
            throw new InvalidProtocolBufferMicroException("malformed varint");
        }

        byte[] lengthDelimited() throws InvalidProtocolBufferMicroException {
            long n = varint();
            if (n < 0 || n > limit - pos) {
                throw new InvalidProtocolBufferMicroException("truncated message");
            }
            byte[] r = new byte[(int) n];
            System.arraycopy(buf, pos, r, 0, (int) n);
            pos += (int) n;
            return r;
        }

        void skip(int wireType) throws InvalidProtocolBufferMicroException {
            switch (wireType) {
                case VARINT:
                    varint();
                    return;
                case FIXED64:
                    advance(8);
                    return;
                case LENGTH_DELIMITED:
                    lengthDelimited();
                    return;
                case FIXED32:
                    advance(4);
                    return;
                // Wire types 3 and 4 (group start and group end) reach this default case and throw
                // in this stub, whereas protobuf's own readers skip a whole group when they meet
                // type 3.
                default:
                    throw new InvalidProtocolBufferMicroException("invalid wire type " + wireType);
            }
        }

        private void advance(int n) throws InvalidProtocolBufferMicroException {
            if (pos + n > limit) {
                throw new InvalidProtocolBufferMicroException("truncated message");
            }
            pos += n;
        }
    }
}
