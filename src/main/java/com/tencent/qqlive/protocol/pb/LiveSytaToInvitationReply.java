/*
 * An immutable protobuf message with four optional fields: session_id (tag 1), invitee_info (2),
 * result (3) and link_type (4), where invitee_info is a nested message and the last two are enums.
 * Callers fill a Builder and call build(), or call newBuilder() to copy an existing message and
 * change it. The shared ADAPTER turns the message into bytes and back. When it encodes, it writes
 * only non-null fields, then any unknown bytes that were kept. When it decodes, it fills a Builder
 * and keeps unrecognised tags and unknown enum numbers as unknown fields, so a decode followed by
 * an encode does not lose them.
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

public final class LiveSytaToInvitationReply extends Message<LiveSytaToInvitationReply, LiveSytaToInvitationReply.Builder> {
    /**
     * Single shared codec for this message. Every instance passes it to Message in the
     * constructor, and encodedSize, encode, decode and redact below all run through it.
     */
    public static final ProtoAdapter<LiveSytaToInvitationReply> ADAPTER = new ProtoAdapter_LiveSytaToInvitationReply();

    public static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSION_ID = "";

    public static final LiveSytaToInviteeAnchorActionType DEFAULT_RESULT = LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN;

    public static final SytaToType DEFAULT_LINK_TYPE = SytaToType.LINK_TYPE_DEFAULT;

    /**
     * 被邀请人信息
     */
    @WireField(
            tag = 2,
            adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER"
    )
    public final LiveSytaToAnchorInfo invitee_info;

    /**
     * 回复操作
     */
    @WireField(
            tag = 3,
            adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType#ADAPTER"
    )
    public final LiveSytaToInviteeAnchorActionType result;

    /**
     * 连麦类型
     */
    @WireField(
            tag = 4,
            adapter = "com.tencent.qqlive.protocol.pb.SytaToType#ADAPTER"
    )
    public final SytaToType link_type;

    /**
     * session_id
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String session_id;

    /**
     * Convenience constructor for messages with no unknown fields. Any of the four arguments may
     * be null, and a null field is simply left out when the message is encoded.
     */
    public LiveSytaToInvitationReply(String session_id, LiveSytaToAnchorInfo invitee_info, LiveSytaToInviteeAnchorActionType result, SytaToType link_type) {
        this(session_id, invitee_info, result, link_type, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw wire bytes for tags this class does not model, and for enum
     * numbers it could not map. encode writes them back unchanged.
     */
    public LiveSytaToInvitationReply(String session_id, LiveSytaToAnchorInfo invitee_info, LiveSytaToInviteeAnchorActionType result, SytaToType link_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.session_id = session_id;
        this.invitee_info = invitee_info;
        this.result = result;
        this.link_type = link_type;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder. A caller can change one field
     * and build a new message while this instance stays as it is.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.session_id = session_id;
        builder.invitee_info = invitee_info;
        builder.result = result;
        builder.link_type = link_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two replies are equal only when all four fields and the retained unknown bytes match.
     * Internal.equals treats two nulls as equal, so an unset field matches an unset field.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveSytaToInvitationReply)) return false;
        LiveSytaToInvitationReply o = (LiveSytaToInvitationReply) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(session_id, o.session_id)
                && Internal.equals(invitee_info, o.invitee_info)
                && Internal.equals(result, o.result)
                && Internal.equals(link_type, o.link_type);
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * hash that really comes out as 0 is recomputed on every call. Each field folds in as result *
     * 37 + fieldHash, with null counting as 0. For example, with unknown-field hash h0 and only
     * session_id "a" set (hash 97), the value becomes h0 * 37 + 97, then is multiplied by 37 three
     * more times for the null fields.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
            result = result * 37 + (invitee_info != null ? invitee_info.hashCode() : 0);
            // this.result is needed here because the local variable result shadows the field.
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (link_type != null ? link_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (session_id != null) builder.append(", session_id=").append(session_id);
        if (invitee_info != null) builder.append(", invitee_info=").append(invitee_info);
        if (result != null) builder.append(", result=").append(result);
        if (link_type != null) builder.append(", link_type=").append(link_type);
        // Each present field adds a leading ", ", and replace swaps the first two characters for
        // the class name. With all fields null the builder is empty and the result is
        // "LiveSytaToInvitationReply{}".
        return builder.replace(0, 2, "LiveSytaToInvitationReply{").append('}').toString();
    }

    /**
     * Mutable holder for building a message. Each setter accepts null, which clears the field, and
     * returns this for chaining. newBuilder and redact assign the public fields directly.
     */
    public static final class Builder extends Message.Builder<LiveSytaToInvitationReply, Builder> {
        public LiveSytaToAnchorInfo invitee_info;

        public LiveSytaToInviteeAnchorActionType result;

        public SytaToType link_type;

        public String session_id;

        public Builder() {
        }

        /**
         * 被邀请人信息
         */
        public Builder invitee_info(LiveSytaToAnchorInfo invitee_info) {
            this.invitee_info = invitee_info;
            return this;
        }

        /**
         * 回复操作
         */
        public Builder result(LiveSytaToInviteeAnchorActionType result) {
            this.result = result;
            return this;
        }

        /**
         * 连麦类型
         */
        public Builder link_type(SytaToType link_type) {
            this.link_type = link_type;
            return this;
        }

        /**
         * session_id
         */
        public Builder session_id(String session_id) {
            this.session_id = session_id;
            return this;
        }

        /**
         * No field is required: any unset field stays null in the message. buildUnknownFields
         * supplies the bytes collected through addUnknownField and addUnknownFields.
         */
        @Override
        public LiveSytaToInvitationReply build() {
            return new LiveSytaToInvitationReply(session_id, invitee_info, result, link_type, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED because, when this message is embedded in another, it is written as a
     * length-prefixed block of bytes.
     */
    private static final class ProtoAdapter_LiveSytaToInvitationReply extends ProtoAdapter<LiveSytaToInvitationReply> {
        public ProtoAdapter_LiveSytaToInvitationReply() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToInvitationReply.class);
        }

        /**
         * Must agree byte for byte with encode. Each present field counts its key plus its
         * payload, and absent fields count 0. For example, session_id "abc" under tag 1 costs 1
         * key byte, 1 length byte and 3 data bytes, which is 5 in total.
         */
        @Override
        public int encodedSize(LiveSytaToInvitationReply value) {
            return (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id) : 0)
                    + (value.invitee_info != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(2, value.invitee_info) : 0)
                    + (value.result != null ? LiveSytaToInviteeAnchorActionType.ADAPTER.encodedSizeWithTag(3, value.result) : 0)
                    + (value.link_type != null ? SytaToType.ADAPTER.encodedSizeWithTag(4, value.link_type) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Writes present fields in ascending tag order, then appends the retained unknown bytes. A
         * null field produces no bytes, so a decoder sees it as absent.
         */
        @Override
        public void encode(ProtoWriter writer, LiveSytaToInvitationReply value) throws IOException {
            if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id);
            if (value.invitee_info != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 2, value.invitee_info);
            if (value.result != null) LiveSytaToInviteeAnchorActionType.ADAPTER.encodeWithTag(writer, 3, value.result);
            if (value.link_type != null) SytaToType.ADAPTER.encodeWithTag(writer, 4, value.link_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveSytaToInvitationReply decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage mark the bounds of this message's bytes, so nextTag
            // returns -1 at the end of this message rather than at the end of the whole input.
            long token = reader.beginMessage();
            // If a tag appears twice, the later value replaces the earlier one, because each case
            // just calls the setter. This holds for invitee_info too: the two values are not
            // merged.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.invitee_info(LiveSytaToAnchorInfo.ADAPTER.decode(reader)); break;
                    // An enum number this side cannot map raises EnumConstantNotFoundException.
                    // The raw number is then stored as a VARINT unknown field under tag 3, so
                    // re-encoding emits it again, while result keeps whatever it held before.
                    case 3: {
                        try {
                            builder.result(LiveSytaToInviteeAnchorActionType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 4: {
                        try {
                            builder.link_type(SytaToType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Any tag not modelled here is read with the raw adapter for its wire type and
                    // kept as an unknown field, so encode writes it out again.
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

        /**
         * Returns a copy in which the nested invitee_info is redacted by its own adapter and all
         * unknown fields are dropped. session_id, result and link_type are copied unchanged.
         */
        @Override
        public LiveSytaToInvitationReply redact(LiveSytaToInvitationReply value) {
            Builder builder = value.newBuilder();
            if (builder.invitee_info != null) builder.invitee_info = LiveSytaToAnchorInfo.ADAPTER.redact(builder.invitee_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
