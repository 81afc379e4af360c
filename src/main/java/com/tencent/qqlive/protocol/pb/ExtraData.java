/*
 * Wire protobuf message carrying a map from int32 keys to Any values at field tag 1, plus any
 * unrecognized fields kept as raw bytes. Instances are immutable. The nested Builder collects a
 * mutable map and unknown fields, and build() turns them into a message. The adapter encodes the
 * map and then appends the unknown bytes. It decodes by merging each tag-1 record into a builder,
 * and it redacts by redacting every value and dropping unknown fields. equals and hashCode both
 * take unknown fields into account alongside the map.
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

public final class ExtraData extends Message<ExtraData, ExtraData.Builder> {
    public static final ProtoAdapter<ExtraData> ADAPTER = new ProtoAdapter_ExtraData();

    public static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.Any#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1
    )
    public final Map<Integer, Any> data;

    public ExtraData(Map<Integer, Any> data) {
        this(data, ByteString.EMPTY);
    }

    public ExtraData(Map<Integer, Any> data, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Stored as an immutable copy, so later edits to the map passed in, such as a builder's
        // map, cannot change this message.
        this.data = Internal.immutableCopyOf("data", data);
    }

    @Override
    public ExtraData.Builder newBuilder() {
        ExtraData.Builder builder = new ExtraData.Builder();
        // The builder gets its own mutable copy, so editing through it leaves this instance
        // untouched.
        builder.data = Internal.copyOf("data", this.data);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ExtraData)) {
            return false;
        } else {
            ExtraData o = (ExtraData)other;
            return !this.unknownFields().equals(o.unknownFields()) ? false : this.data.equals(o.data);
        }
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed. A message
        // whose hash really is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.data.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.data.isEmpty()) {
            builder.append(", data=").append(this.data);
        }

        // The first two characters, the leading ", ", are replaced by the class prefix. An empty
        // map gives "ExtraData{}", and {1=x} gives "ExtraData{data={1=x}}".
        return builder.replace(0, 2, "ExtraData{").append('}').toString();
    }

    private static final class ProtoAdapter_ExtraData extends ProtoAdapter<ExtraData> {
        public final ProtoAdapter<Map<Integer, Any>> dataAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.INT32, Any.ADAPTER);

        public ProtoAdapter_ExtraData() {
            super(FieldEncoding.LENGTH_DELIMITED, ExtraData.class);
        }

        @Override
        public int encodedSize(ExtraData value) {
            // The size covers every map entry written under tag 1 plus the raw unknown bytes, so
            // it matches exactly what encode writes.
            return this.dataAdapter.encodedSizeWithTag(1, value.data) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ExtraData value) throws IOException {
            this.dataAdapter.encodeWithTag(writer, 1, value.data);
            // Unknown fields are written back verbatim after the known field, so a decode–encode
            // round trip keeps them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ExtraData decode(ProtoReader reader) throws IOException {
            ExtraData.Builder builder = new ExtraData.Builder();
            // The token must be passed back to endMessage to close this nested message scope.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        // Each map entry arrives as its own tag-1 record, so this decodes a
                        // one-entry map and merges it. For a repeated key, the later entry wins.
                        builder.data.putAll(this.dataAdapter.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // An unrecognized tag is read with the raw adapter for its wire type and
                        // kept, so it is not lost.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        @Override
        public ExtraData redact(ExtraData value) {
            ExtraData.Builder builder = value.newBuilder();
            // Each Any value in the builder's copied map is replaced by its redacted form, and the
            // keys are kept.
            Internal.redactElements(builder.data, Any.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<ExtraData, ExtraData.Builder> {
        public Map<Integer, Any> data = Internal.newMutableMap();

        public Builder() {
        }

        public ExtraData.Builder data(Map<Integer, Any> data) {
            // Null elements are rejected here, but the given map is held by reference until
            // build() copies it.
            Internal.checkElementsNotNull(data);
            this.data = data;
            return this;
        }

        @Override
        public ExtraData build() {
            return new ExtraData(this.data, super.buildUnknownFields());
        }
    }
}
