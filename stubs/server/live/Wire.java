// Part of the live servers' stand-in (see LiveServer): reads and writes protobuf fields by number,
// for the app's protobuf-lite messages whose classes hold only the members the app itself calls
// (a request with no getters, a reply with no setters). Field numbers are those of each class's
// message info.
package server.live;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class Wire {

    private Wire() {
    }

    /** The last value of each field: a Long for a varint, a ByteString for a length-delimited one. */
    static Map<Integer, Object> read(byte[] data) throws IOException {
        Map<Integer, Object> fields = new HashMap<>();
        CodedInputStream in = CodedInputStream.newInstance(data);
        int tag;
        while ((tag = in.readTag()) != 0) {
            int number = WireFormat.getTagFieldNumber(tag);
            switch (WireFormat.getTagWireType(tag)) {
                case WireFormat.WIRETYPE_VARINT:
                    fields.put(number, in.readInt64());
                    break;
                case WireFormat.WIRETYPE_LENGTH_DELIMITED:
                    fields.put(number, in.readBytes());
                    break;
                default:
                    in.skipField(tag);
            }
        }
        return fields;
    }

    static long number(Map<Integer, Object> fields, int field) {
        Object value = fields.get(field);
        return value instanceof Long ? (Long) value : 0L;
    }

    static String string(Map<Integer, Object> fields, int field) {
        Object value = fields.get(field);
        return value instanceof ByteString ? ((ByteString) value).toStringUtf8() : "";
    }

    /** Writes fields in the order given. */
    static final class Out {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        Out number(int field, long value) throws IOException {
            out.writeInt64(field, value);
            return this;
        }

        Out bytes(int field, ByteString value) throws IOException {
            out.writeBytes(field, value);
            return this;
        }

        Out string(int field, String value) throws IOException {
            out.writeString(field, value);
            return this;
        }

        byte[] toByteArray() throws IOException {
            out.flush();
            return bytes.toByteArray();
        }
    }
}
