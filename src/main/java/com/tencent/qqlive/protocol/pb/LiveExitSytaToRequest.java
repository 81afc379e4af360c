/*
 * Defines an immutable protobuf request with six optional fields, a Builder that assembles it, and
 * a Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Callers fill a Builder, or copy
 * an existing message with newBuilder, then call build, which fixes the values together with any
 * unknown fields. ADAPTER writes the non-null fields in tag order 1 to 6, followed by the
 * preserved unknown bytes. Decoding runs the reverse path, reading tags into a fresh Builder until
 * the message ends. Nested LiveSytaToAnchorInfo values and the three enum fields go through their
 * own ADAPTER instances.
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
 * 退出连麦
 */
public final class LiveExitSytaToRequest extends Message<LiveExitSytaToRequest, LiveExitSytaToRequest.Builder> {
    /**
     * Every constructor passes this adapter to the Message superclass, so each instance encodes
     * and decodes through it.
     */
    public static final ProtoAdapter<LiveExitSytaToRequest> ADAPTER = new ProtoAdapter_LiveExitSytaToRequest();

    /**
     * The DEFAULT_ constants record each field's default, but build, decode and encode never
     * substitute them: an unset field stays null and is left out of the wire bytes.
     */
    public static final LiveExitSytaToType DEFAULT_EXIT_TYPE = LiveExitSytaToType.LIVE_LINK_MIC_UNKNOWN;

    public static final SytaToExitStatusType DEFAULT_EXIT_STATUS = SytaToExitStatusType.LIVE_LINK_MIC_EXIT_STATUS_UNKNOWN;

    public static final SytaToType DEFAULT_LINK_TYPE = SytaToType.LINK_TYPE_DEFAULT;

    public static final String PB_SERVICE_NAME = "LiveExitSytaToService";
    public static final String PB_METHOD_NAME = "LiveExitSytaTo";
    public static final String PB_PACKAGE_NAME = "com.tencent.qqlive.protocol.pb";

    public static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSION_ID = "";

    /**
     * Each field is nullable, and null means absent. The tag in the annotation must match the tag
     * used in encodedSize, encode and decode below, or the field would be written under one number
     * and read under another.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1)
    public final String session_id;

    /**
     * sponsor and receiver share one adapter type and differ only by tag, 2 versus 3, so swapping
     * those tags would swap the two parties on the wire.
     */
    @WireField(adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER",
            tag = 2)
    public final LiveSytaToAnchorInfo sponsor;

    @WireField(adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER",
            tag = 3)
    public final LiveSytaToAnchorInfo receiver;

    @WireField(adapter = "com.tencent.qqlive.protocol.pb.LiveExitSytaToType#ADAPTER",
            tag = 4)
    public final LiveExitSytaToType exit_type;

    @WireField(adapter = "com.tencent.qqlive.protocol.pb.SytaToExitStatusType#ADAPTER",
            tag = 5)
    public final SytaToExitStatusType exit_status;

    @WireField(adapter = "com.tencent.qqlive.protocol.pb.SytaToType#ADAPTER",
            tag = 6)
    public final SytaToType link_type;

    public LiveExitSytaToRequest(String session_id, LiveSytaToAnchorInfo sponsor, LiveSytaToAnchorInfo receiver, LiveExitSytaToType exit_type, SytaToExitStatusType exit_status, SytaToType link_type) {
        // Use this form when there are no unknown fields to carry; ByteString.EMPTY means encode
        // appends nothing after the known fields.
        this(session_id, sponsor, receiver, exit_type, exit_status, link_type, ByteString.EMPTY);
    }

    public LiveExitSytaToRequest(String session_id, LiveSytaToAnchorInfo sponsor, LiveSytaToAnchorInfo receiver, LiveExitSytaToType exit_type, SytaToExitStatusType exit_status, SytaToType link_type, ByteString unknownFields) {
        // The superclass keeps the adapter and the unknown bytes, which unknownFields(), equals,
        // hashCode and encode all read back.
        super(ADAPTER, unknownFields);
        this.session_id = session_id;
        this.sponsor = sponsor;
        this.receiver = receiver;
        this.exit_type = exit_type;
        this.exit_status = exit_status;
        this.link_type = link_type;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown bytes. Editing the Builder and rebuilding leaves
        // this final instance untouched and still keeps tags this class doesn't model.
        Builder builder = new Builder();
        builder.session_id = session_id;
        builder.sponsor = sponsor;
        builder.receiver = receiver;
        builder.exit_type = exit_type;
        builder.exit_status = exit_status;
        builder.link_type = link_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveExitSytaToRequest)) return false;
        LiveExitSytaToRequest o = (LiveExitSytaToRequest) other;
        // Unknown fields are compared first, so two messages with identical known fields still
        // differ if one carried extra tags from the wire. Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(session_id, o.session_id)
                && Internal.equals(sponsor, o.sponsor)
                && Internal.equals(receiver, o.receiver)
                && Internal.equals(exit_type, o.exit_type)
                && Internal.equals(exit_status, o.exit_status)
                && Internal.equals(link_type, o.link_type);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed, so a
        // hash that really is 0 is recomputed on every call. Because fields are mixed by 37 in a
        // fixed order, swapping sponsor and receiver normally changes the result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
            result = result * 37 + (sponsor != null ? sponsor.hashCode() : 0);
            result = result * 37 + (receiver != null ? receiver.hashCode() : 0);
            result = result * 37 + (exit_type != null ? exit_type.hashCode() : 0);
            result = result * 37 + (exit_status != null ? exit_status.hashCode() : 0);
            result = result * 37 + (link_type != null ? link_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (session_id != null) builder.append(", session_id=").append(session_id);
        if (sponsor != null) builder.append(", sponsor=").append(sponsor);
        if (receiver != null) builder.append(", receiver=").append(receiver);
        if (exit_type != null) builder.append(", exit_type=").append(exit_type);
        if (exit_status != null) builder.append(", exit_status=").append(exit_status);
        if (link_type != null) builder.append(", link_type=").append(link_type);
        // Each present field is prefixed with ", ", and replacing the first two characters turns
        // the leading separator into the class name. With no field set the builder is empty,
        // replace clamps to its length, and the result is "LiveExitSytaToRequest{}".
        return builder.replace(0, 2, "LiveExitSytaToRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LiveExitSytaToRequest, Builder> {
        /**
         * The Builder fields are public and may be set directly, as newBuilder and redact do.
         * build reads them when called, so later changes to the Builder don't alter a message
         * already built.
         */
        public String session_id;

        public LiveSytaToAnchorInfo sponsor;

        public LiveSytaToAnchorInfo receiver;

        public LiveExitSytaToType exit_type;

        public SytaToExitStatusType exit_status;

        public SytaToType link_type;

        public Builder() {
        }

        public Builder session_id(String session_id) {
            this.session_id = session_id;
            return this;
        }

        public Builder sponsor(LiveSytaToAnchorInfo sponsor) {
            this.sponsor = sponsor;
            return this;
        }

        public Builder receiver(LiveSytaToAnchorInfo receiver) {
            this.receiver = receiver;
            return this;
        }

        public Builder exit_type(LiveExitSytaToType exit_type) {
            this.exit_type = exit_type;
            return this;
        }

        public Builder exit_status(SytaToExitStatusType exit_status) {
            this.exit_status = exit_status;
            return this;
        }

        public Builder link_type(SytaToType link_type) {
            this.link_type = link_type;
            return this;
        }

        @Override
        public LiveExitSytaToRequest build() {
            // buildUnknownFields gathers everything added through addUnknownField or
            // addUnknownFields, including enum numbers that decode couldn't map.
            return new LiveExitSytaToRequest(session_id, sponsor, receiver, exit_type, exit_status, link_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_LiveExitSytaToRequest extends ProtoAdapter<LiveExitSytaToRequest> {
        public ProtoAdapter_LiveExitSytaToRequest() {
            // LENGTH_DELIMITED because an embedded message travels as a length prefix followed by
            // its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LiveExitSytaToRequest.class);
        }

        @Override
        public int encodedSize(LiveExitSytaToRequest value) {
            // The sum must equal exactly what encode writes, because a writer of an enclosing
            // message uses it as the length prefix. Each term is key plus payload: session_id "ab"
            // costs 1 key byte, 1 length byte and 2 UTF-8 bytes, so 4; a null field costs 0.
            return (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id) : 0)
                    + (value.sponsor != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(2, value.sponsor) : 0)
                    + (value.receiver != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(3, value.receiver) : 0)
                    + (value.exit_type != null ? LiveExitSytaToType.ADAPTER.encodedSizeWithTag(4, value.exit_type) : 0)
                    + (value.exit_status != null ? SytaToExitStatusType.ADAPTER.encodedSizeWithTag(5, value.exit_status) : 0)
                    + (value.link_type != null ? SytaToType.ADAPTER.encodedSizeWithTag(6, value.link_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveExitSytaToRequest value) throws IOException {
            // Fields go out in ascending tag order and the unknown bytes follow verbatim. A
            // decoder accepts any order, so this order only matters for byte-for-byte comparison
            // of outputs.
            if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id);
            if (value.sponsor != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 2, value.sponsor);
            if (value.receiver != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 3, value.receiver);
            if (value.exit_type != null) LiveExitSytaToType.ADAPTER.encodeWithTag(writer, 4, value.exit_type);
            if (value.exit_status != null) SytaToExitStatusType.ADAPTER.encodeWithTag(writer, 5, value.exit_status);
            if (value.link_type != null) SytaToType.ADAPTER.encodeWithTag(writer, 6, value.link_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveExitSytaToRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage returns a token for the current nesting limit. endMessage must get that
            // token back after nextTag returns -1, which happens at the end of this message's
            // bytes.
            long token = reader.beginMessage();
            // A tag that appears twice goes through the setter again and overwrites the earlier
            // value, so the last occurrence wins, even for the nested sponsor and receiver.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.session_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.sponsor(LiveSytaToAnchorInfo.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.receiver(LiveSytaToAnchorInfo.ADAPTER.decode(reader));
                        break;
                    case 4:
                        // An enum number outside LiveExitSytaToType leaves exit_type unset. The
                        // number is kept as a VARINT unknown field so it survives re-encoding.
                        try {
                            builder.exit_type(LiveExitSytaToType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        try {
                            builder.exit_status(SytaToExitStatusType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 6:
                        try {
                            builder.link_type(SytaToType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Any tag not listed above is read with the raw adapter for its wire type
                        // and kept on the builder, so encode writes it back out unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public LiveExitSytaToRequest redact(LiveExitSytaToRequest value) {
            Builder builder = value.newBuilder();
            // Redaction recurses into both nested messages so their own redacted fields are
            // cleared. The string and enum fields here are copied through, and clearUnknownFields
            // drops the unknown bytes.
            if (builder.sponsor != null) builder.sponsor = LiveSytaToAnchorInfo.ADAPTER.redact(builder.sponsor);
            if (builder.receiver != null) builder.receiver = LiveSytaToAnchorInfo.ADAPTER.redact(builder.receiver);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
