/*
 * Defines the response message, which carries an optional int32 error_code and a string error_msg,
 * plus a Builder and a Wire ProtoAdapter that follow the same path as the request: build fixes the
 * Builder's values plus unknown fields, encode writes tag 1, then tag 2, then the unknown bytes,
 * and decode reads tags into a new Builder until the message ends. Both fields stay null when
 * absent.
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

/**
 * 退出连麦回包
 */
public final class LiveExitSytaToResponse extends Message<LiveExitSytaToResponse, LiveExitSytaToResponse.Builder> {
    public static final ProtoAdapter<LiveExitSytaToResponse> ADAPTER = new ProtoAdapter_LiveExitSytaToResponse();

    /**
     * Neither default is applied by build or decode, so code reading error_code must handle null
     * for an absent field rather than assume 0.
     */
    public static final Integer DEFAULT_ERROR_CODE = 0;

    public static final long serialVersionUID = 0L;

    public static final String DEFAULT_ERROR_MSG = "";

    /**
     * INT32 encodes as a varint, so a negative code is sign-extended to the full 64-bit form on
     * the wire.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 1)
    public final Integer error_code;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2)
    public final String error_msg;

    public LiveExitSytaToResponse(Integer error_code, String error_msg) {
        this(error_code, error_msg, ByteString.EMPTY);
    }

    public LiveExitSytaToResponse(Integer error_code, String error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.error_code = error_code;
        builder.error_msg = error_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveExitSytaToResponse)) return false;
        LiveExitSytaToResponse o = (LiveExitSytaToResponse) other;
        // Differing unknown bytes alone make two responses unequal; two null error_msg values
        // count as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(error_code, o.error_code)
                && Internal.equals(error_msg, o.error_msg);
    }

    @Override
    public int hashCode() {
        // The cached value in the inherited hashCode field is reused unless it is 0, in which case
        // the hash is computed again.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
            result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (error_code != null) builder.append(", error_code=").append(error_code);
        if (error_msg != null) builder.append(", error_msg=").append(error_msg);
        // With neither field set, this yields "LiveExitSytaToResponse{}".
        return builder.replace(0, 2, "LiveExitSytaToResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LiveExitSytaToResponse, Builder> {
        public Integer error_code;

        public String error_msg;

        public Builder() {
        }

        public Builder error_code(Integer error_code) {
            this.error_code = error_code;
            return this;
        }

        public Builder error_msg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        @Override
        public LiveExitSytaToResponse build() {
            return new LiveExitSytaToResponse(error_code, error_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveExitSytaToResponse extends ProtoAdapter<LiveExitSytaToResponse> {
        public ProtoAdapter_LiveExitSytaToResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveExitSytaToResponse.class);
        }

        @Override
        public int encodedSize(LiveExitSytaToResponse value) {
            // A negative error_code costs 11 bytes (1 key byte plus a 10-byte varint), while 0
            // costs 2 bytes. error_msg "ok" costs 1 + 1 + 2 = 4.
            return (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.error_code) : 0)
                    + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveExitSytaToResponse value) throws IOException {
            if (value.error_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.error_code);
            if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveExitSytaToResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // A repeated tag overwrites the earlier value, so the last occurrence wins; tags other
            // than 1 and 2 are kept as unknown fields and written back by encode.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.error_code(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 2:
                        builder.error_msg(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LiveExitSytaToResponse redact(LiveExitSytaToResponse value) {
            // With no nested messages, redaction only removes the unknown bytes; error_code and
            // error_msg pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
