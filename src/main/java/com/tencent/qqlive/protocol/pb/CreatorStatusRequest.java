/*
 * Immutable protobuf request message with a single optional 64-bit integer at tag 1, plus any
 * unrecognized wire fields kept as raw bytes. The Builder gathers the value and build() makes the
 * instance, and newBuilder() copies it back for edits. ADAPTER encodes and decodes the message,
 * skipping a null value and appending unknown bytes after the known tag. The package, service and
 * method name strings are static constants and are not part of the encoded bytes.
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

import okio.ByteString;

public final class CreatorStatusRequest extends Message<CreatorStatusRequest, CreatorStatusRequest.Builder> {
    public static final ProtoAdapter<CreatorStatusRequest> ADAPTER = new ProtoAdapter_CreatorStatusRequest();

    public static final long serialVersionUID = 0L;

    public static final String PB_PACKAGE_NAME = "trpc.creator_center.entrance";

    public static final String PB_SERVICE_NAME = "CreatorStatusService";

    public static final String PB_METHOD_NAME = "GetCreatorStatus";

    /**
     * Boxed default of 0. build() does not apply it, so an unset vuid stays null and is left out
     * of the encoding rather than written as 0.
     */
    public static final Long DEFAULT_VUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long vuid;

    public CreatorStatusRequest(Long vuid) {
        this(vuid, ByteString.EMPTY);
    }

    public CreatorStatusRequest(Long vuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.vuid = vuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.vuid = vuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreatorStatusRequest)) return false;
        CreatorStatusRequest o = (CreatorStatusRequest) other;
        // Unknown bytes count toward equality, so equal vuids with different extra wire fields
        // compare unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(vuid, o.vuid);
    }

    @Override
    public int hashCode() {
        // Cached in the Message base field, where 0 means not yet computed.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Long.hashCode folds the high and low 32 bits together, and that result is added to
            // the unknown-bytes hash times 37.
            result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (vuid != null) builder.append(", vuid=").append(vuid);
        // For example, vuid 150 gives "CreatorStatusRequest{vuid=150}", and with vuid null the
        // empty builder becomes "CreatorStatusRequest{}".
        return builder.replace(0, 2, "CreatorStatusRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CreatorStatusRequest, Builder> {
        public Long vuid;

        public Builder() {
        }

        public Builder vuid(Long vuid) {
            this.vuid = vuid;
            return this;
        }

        @Override
        public CreatorStatusRequest build() {
            // A null vuid passes through unchanged. buildUnknownFields supplies whatever decode or
            // newBuilder added.
            return new CreatorStatusRequest(vuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CreatorStatusRequest extends ProtoAdapter<CreatorStatusRequest> {
        public ProtoAdapter_CreatorStatusRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, CreatorStatusRequest.class);
        }

        @Override
        public int encodedSize(CreatorStatusRequest value) {
            // INT64 uses a plain varint. For example, vuid 150 costs 1 key byte + 2 varint bytes =
            // 3, while any negative vuid takes a 10-byte varint.
            return (value.vuid != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.vuid) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreatorStatusRequest value) throws IOException {
            if (value.vuid != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.vuid);
            // Unknown bytes go after tag 1, so a decode and re-encode keeps them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreatorStatusRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag 1 leaves the last
            // value read.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.vuid(ProtoAdapter.INT64.decode(reader)); break;
                    default: {
                        // Tags other than 1 are read with the raw adapter for their wire type and
                        // kept for re-encoding.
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
        public CreatorStatusRequest redact(CreatorStatusRequest value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so redaction only drops the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
