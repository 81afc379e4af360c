/*
 * Holds an immutable protobuf message that pairs an OperationType with a payload wrapped in Any,
 * plus a string-to-string report map and a report id, and converts it to and from the wire format
 * through the Wire library. The Builder collects fields, including decoded ones, and build()
 * passes them to the full constructor, which keeps an immutable copy of the map. newBuilder()
 * hands back a mutable copy, so a message can be edited without touching the original.
 * OperationAdapter, exposed as ADAPTER, encodes fields by tag and decodes them back, keeping
 * unrecognised tags and unknown enum numbers as unknown fields; it also redacts the nested Any.
 * NumberTagText embeds this message under its tag 3.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

public final class Operation extends Message<Operation, Operation.Builder> {
    public static final ProtoAdapter<Operation> ADAPTER = new OperationAdapter();

    /**
     * Not applied by the constructor or the adapter: a null operation_type stays null and is not
     * encoded.
     */
    public static final OperationType DEFAULT_OPERATION_TYPE = OperationType.OPERATION_TYPE_ACTION;

    public static final String DEFAULT_REPORT_ID = "";

    public static final long serialVersionUID = 0L;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String report_id;

    @WireField(
            tag = 1,
            adapter = "com.tencent.qqlive.protocol.pb.OperationType#ADAPTER"
    )
    public final OperationType operation_type;

    /**
     * Map field: on the wire each entry is its own tag-3 record holding a string key and a string
     * value.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> report_dict;

    @WireField(
            tag = 2,
            adapter = "com.tencent.qqlive.protocol.pb.Any#ADAPTER"
    )
    public final Any operation;

    public Operation(OperationType operation_type, Any operation, Map<String, String> report_dict,
                     String report_id) {
        this(operation_type, operation, report_dict, report_id, ByteString.EMPTY);
    }

    public Operation(OperationType operation_type, Any operation, Map<String, String> report_dict,
                     String report_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.operation_type = operation_type;
        this.operation = operation;
        // The stored map is an immutable copy, so later changes to the caller's or the builder's
        // map do not reach this message. equals, hashCode and toString read it with no null check.
        this.report_dict = Internal.immutableCopyOf("report_dict", report_dict);
        this.report_id = report_id;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.operation_type = operation_type;
        builder.operation = operation;
        // Mutable copy, so edits made through the builder leave this message's map untouched.
        builder.report_dict = Internal.copyOf("report_dict", report_dict);
        builder.report_id = report_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Operation)) {
            return false;
        }
        Operation o = (Operation) other;
        // The map is compared by content through Map.equals, so entry order does not matter.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(operation_type, o.operation_type)
                && Internal.equals(operation, o.operation)
                && report_dict.equals(o.report_dict)
                && Internal.equals(report_id, o.report_id);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (operation_type != null ? operation_type.hashCode() : 0);
            result = result * 37 + (operation != null ? operation.hashCode() : 0);
            result = result * 37 + report_dict.hashCode();
            result = result * 37 + (report_id != null ? report_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (operation_type != null) {
            builder.append(", operation_type=");
            builder.append(operation_type);
        }
        if (operation != null) {
            builder.append(", operation=");
            builder.append(operation);
        }
        // An empty map is left out of the string, just as it adds no bytes when encoded.
        if (!report_dict.isEmpty()) {
            builder.append(", report_dict=");
            builder.append(report_dict);
        }
        if (report_id != null) {
            builder.append(", report_id=");
            builder.append(report_id);
        }
        return builder.replace(0, 2, "Operation{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Operation, Builder> {
        public String report_id;

        public OperationType operation_type;

        public Map<String, String> report_dict;

        public Any operation;

        public Builder() {
            // Starts with an empty mutable map, so decode can putAll into it without a null check.
            report_dict = Internal.newMutableMap();
        }

        public Builder operation(Any operation) {
            this.operation = operation;
            return this;
        }

        public Builder operation_type(OperationType operation_type) {
            this.operation_type = operation_type;
            return this;
        }

        public Builder report_dict(Map<String, String> report_dict) {
            // Rejects a map holding null keys or values right away; the map itself is kept by
            // reference until build copies it.
            Internal.checkElementsNotNull(report_dict);
            this.report_dict = report_dict;
            return this;
        }

        public Builder report_id(String report_id) {
            this.report_id = report_id;
            return this;
        }

        @Override
        public Operation build() {
            return new Operation(operation_type, operation, report_dict, report_id, super.buildUnknownFields());
        }
    }

    private static final class OperationAdapter extends ProtoAdapter<Operation> {
        /**
         * Map adapter built once per OperationAdapter; it encodes and decodes each key/value entry
         * of tag 3.
         */
        public final ProtoAdapter<Map<String, String>> reportDictAdapter = newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        OperationAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, Operation.class);
        }

        @Override
        public int encodedSize(Operation value) {
            return (value.operation_type != null ? OperationType.ADAPTER.encodedSizeWithTag(1, value.operation_type) : 0)
                    + (value.operation != null ? Any.ADAPTER.encodedSizeWithTag(2, value.operation) : 0)
                    + reportDictAdapter.encodedSizeWithTag(3, value.report_dict)
                    + (value.report_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.report_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Operation value) throws IOException {
            if (value.operation_type != null) {
                OperationType.ADAPTER.encodeWithTag(writer, 1, value.operation_type);
            }
            if (value.operation != null) {
                Any.ADAPTER.encodeWithTag(writer, 2, value.operation);
            }
            // Writes one tag-3 record per entry, and nothing for an empty map.
            reportDictAdapter.encodeWithTag(writer, 3, value.report_dict);
            if (value.report_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.report_id);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Operation decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // An enum number with no OperationType constant does not fail the decode.
                        // It is kept as an unknown varint field under tag 1 and operation_type
                        // stays null, so re-encoding still emits it, though after the known
                        // fields.
                        try {
                            builder.operation_type(OperationType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 2:
                        builder.operation(Any.ADAPTER.decode(reader));
                        break;
                    case 3:
                        // Each tag-3 record decodes to one entry, so entries are merged into the
                        // builder's map; a repeated key keeps the later value.
                        builder.report_dict.putAll(reportDictAdapter.decode(reader));
                        break;
                    case 4:
                        builder.report_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Operation redact(Operation value) {
            // Only the Any payload is redacted; operation_type, report_dict and report_id are
            // kept, and unknown fields are dropped.
            Builder builder = value.newBuilder();
            if (builder.operation != null) {
                builder.operation = Any.ADAPTER.redact(builder.operation);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
