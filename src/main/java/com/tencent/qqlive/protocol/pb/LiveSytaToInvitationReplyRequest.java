/*
 * An immutable protobuf message of six optional fields: two nested LiveSytaToAnchorInfo values, a
 * string and three enums. It also declares three PB_ string constants naming a package, a service
 * and a method. Callers set fields on a Builder and call build(), or call newBuilder() to copy a
 * message and change some of its fields. ADAPTER writes each present field under its own tag, then
 * the retained unknown bytes. When decoding, it refills a Builder, turning unmapped enum numbers
 * and unrecognised tags into unknown fields so they survive a round trip. equals and hashCode
 * cover every field plus those unknown bytes.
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
 * Immutable request with inviter_info (tag 1), invitee_info (2), session_id (3), result (4),
 * link_type (5) and optic_type (6). These tags differ from LiveSytaToInvitationReply, where
 * session_id is 1, result 3 and link_type 4, so neither message can be decoded with the other's
 * adapter.
 */
public final class LiveSytaToInvitationReplyRequest extends Message<LiveSytaToInvitationReplyRequest, LiveSytaToInvitationReplyRequest.Builder> {
    /**
     * PB_PACKAGE_NAME equals the package this class is declared in. The service and method names
     * below are separate strings that do not match this class's name.
     */
    public static final String PB_PACKAGE_NAME = "com.tencent.qqlive.protocol.pb";

    public static final String PB_SERVICE_NAME = "LiveSytaToInviteeReplyService";

    public static final String PB_METHOD_NAME = "LiveSytaToInviteeReply";

    /**
     * Single shared codec. Every instance passes it to Message in the constructor, and
     * encodedSize, encode, decode and redact all go through it.
     */
    public static final ProtoAdapter<LiveSytaToInvitationReplyRequest> ADAPTER = new ProtoAdapter_LiveSytaToInvitationReplyRequest();

    public static final long serialVersionUID = 0L;

    public static final String DEFAULT_SESSION_ID = "";

    public static final LiveSytaToInviteeAnchorActionType DEFAULT_RESULT = LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN;

    public static final SytaToType DEFAULT_LINK_TYPE = SytaToType.LINK_TYPE_DEFAULT;

    public static final LiveMicOptiType DEFAULT_OPTIC_TYPE = LiveMicOptiType.LIVE_MIC_OPTI_TYPE_DEFAULT;

    /**
     * 邀请人信息
     */
    @WireField(
            tag = 1,
            adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER"
    )
    public final LiveSytaToAnchorInfo inviter_info;

    /**
     * 被邀请人信息
     */
    @WireField(
            tag = 2,
            adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER"
    )
    public final LiveSytaToAnchorInfo invitee_info;

    /**
     * session_id
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String session_id;

    /**
     * 回复操作
     */
    @WireField(
            tag = 4,
            adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType#ADAPTER"
    )
    public final LiveSytaToInviteeAnchorActionType result;

    /**
     * 连麦类型
     */
    @WireField(
            tag = 5,
            adapter = "com.tencent.qqlive.protocol.pb.SytaToType#ADAPTER"
    )
    public final SytaToType link_type;

    /**
     * Unlike the other fields it has no description. Like the other enum fields, a null value is
     * omitted on encode, and decode keeps a number it cannot map as an unknown VARINT field under
     * tag 6 instead of failing.
     */
    @WireField(
            tag = 6,
            adapter = "com.tencent.qqlive.protocol.pb.LiveMicOptiType#ADAPTER"
    )
    public final LiveMicOptiType optic_type;

    /**
     * Convenience constructor for a request with no unknown fields. Every argument may be null,
     * meaning that field is left out of the encoded bytes.
     */
    public LiveSytaToInvitationReplyRequest(LiveSytaToAnchorInfo inviter_info, LiveSytaToAnchorInfo invitee_info, String session_id, LiveSytaToInviteeAnchorActionType result, SytaToType link_type, LiveMicOptiType optic_type) {
        this(inviter_info, invitee_info, session_id, result, link_type, optic_type, ByteString.EMPTY);
    }

    /**
     * unknownFields carries wire bytes for tags or enum numbers this class could not map. encode
     * appends them after the known fields, so they are passed on unchanged.
     */
    public LiveSytaToInvitationReplyRequest(LiveSytaToAnchorInfo inviter_info, LiveSytaToAnchorInfo invitee_info, String session_id, LiveSytaToInviteeAnchorActionType result, SytaToType link_type, LiveMicOptiType optic_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.inviter_info = inviter_info;
        this.invitee_info = invitee_info;
        this.session_id = session_id;
        this.result = result;
        this.link_type = link_type;
        this.optic_type = optic_type;
    }

    /**
     * Copies all six fields and the unknown bytes into a fresh Builder, so a caller can change,
     * say, only result and build a new request while this one stays unchanged.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.inviter_info = inviter_info;
        builder.invitee_info = invitee_info;
        builder.session_id = session_id;
        builder.result = result;
        builder.link_type = link_type;
        builder.optic_type = optic_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal only when all six fields and the unknown bytes match. Internal.equals counts two nulls
     * as equal, so requests that leave the same fields unset can still be equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveSytaToInvitationReplyRequest)) return false;
        LiveSytaToInvitationReplyRequest o = (LiveSytaToInvitationReplyRequest) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(inviter_info, o.inviter_info)
                && Internal.equals(invitee_info, o.invitee_info)
                && Internal.equals(session_id, o.session_id)
                && Internal.equals(result, o.result)
                && Internal.equals(link_type, o.link_type)
                && Internal.equals(optic_type, o.optic_type);
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
     * hash that truly equals 0 is recomputed on each call. The fields are folded in declaration
     * order as result * 37 + fieldHash, with null adding 0. For example, with unknown-field hash
     * h0 and only session_id "a" (hash 97) set, the third step gives (h0 * 37 * 37) * 37 + 97, and
     * the last three steps each multiply by 37.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (inviter_info != null ? inviter_info.hashCode() : 0);
            result = result * 37 + (invitee_info != null ? invitee_info.hashCode() : 0);
            result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
            // this.result is needed because the local variable result shadows the field inside
            // this method.
            result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
            result = result * 37 + (link_type != null ? link_type.hashCode() : 0);
            result = result * 37 + (optic_type != null ? optic_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (inviter_info != null) builder.append(", inviter_info=").append(inviter_info);
        if (invitee_info != null) builder.append(", invitee_info=").append(invitee_info);
        if (session_id != null) builder.append(", session_id=").append(session_id);
        if (result != null) builder.append(", result=").append(result);
        if (link_type != null) builder.append(", link_type=").append(link_type);
        if (optic_type != null) builder.append(", optic_type=").append(optic_type);
        // Every present field begins with ", ", and replace turns the first of these into the
        // class name. With nothing set the output is "LiveSytaToInvitationReplyRequest{}".
        return builder.replace(0, 2, "LiveSytaToInvitationReplyRequest{").append('}').toString();
    }

    /**
     * Mutable holder whose setters accept null, which clears the field, and return this for
     * chaining. newBuilder and redact write the public fields directly instead of calling the
     * setters.
     */
    public static final class Builder extends Message.Builder<LiveSytaToInvitationReplyRequest, Builder> {
        public LiveSytaToAnchorInfo inviter_info;

        public LiveSytaToAnchorInfo invitee_info;

        public LiveSytaToInviteeAnchorActionType result;

        public SytaToType link_type;

        public String session_id;

        public LiveMicOptiType optic_type;

        public Builder() {
        }

        /**
         * 邀请人信息
         */
        public Builder inviter_info(LiveSytaToAnchorInfo inviter_info) {
            this.inviter_info = inviter_info;
            return this;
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
         * Like the other setters, it stores the value as given, null included, and returns this.
         */
        public Builder optic_type(LiveMicOptiType optic_type) {
            this.optic_type = optic_type;
            return this;
        }

        /**
         * No field is checked or required, so an empty Builder yields a request whose fields are
         * all null. buildUnknownFields adds the bytes gathered through addUnknownField and
         * addUnknownFields.
         */
        @Override
        public LiveSytaToInvitationReplyRequest build() {
            return new LiveSytaToInvitationReplyRequest(inviter_info, invitee_info, session_id, result, link_type, optic_type, super.buildUnknownFields());
        }
    }

    /**
     * LENGTH_DELIMITED because, when this request is nested in another message, it is written as a
     * length-prefixed block.
     */
    private static final class ProtoAdapter_LiveSytaToInvitationReplyRequest extends ProtoAdapter<LiveSytaToInvitationReplyRequest> {
        public ProtoAdapter_LiveSytaToInvitationReplyRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToInvitationReplyRequest.class);
        }

        /**
         * Must match exactly what encode writes, or a length prefix written from this size would
         * be wrong. Each present field adds its key and payload. For example, session_id "ab"
         * under tag 3 is 1 key byte, 1 length byte and 2 data bytes, which is 4, and absent fields
         * add 0.
         */
        @Override
        public int encodedSize(LiveSytaToInvitationReplyRequest value) {
            return (value.inviter_info != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(1, value.inviter_info) : 0)
                    + (value.invitee_info != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(2, value.invitee_info) : 0)
                    + (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.session_id) : 0)
                    + (value.result != null ? LiveSytaToInviteeAnchorActionType.ADAPTER.encodedSizeWithTag(4, value.result) : 0)
                    + (value.link_type != null ? SytaToType.ADAPTER.encodedSizeWithTag(5, value.link_type) : 0)
                    + (value.optic_type != null ? LiveMicOptiType.ADAPTER.encodedSizeWithTag(6, value.optic_type) : 0)
                    + value.unknownFields().size();
        }

        /**
         * Fields are written in ascending tag order from 1 to 6, and only when non-null, followed
         * by the retained unknown bytes exactly as stored.
         */
        @Override
        public void encode(ProtoWriter writer, LiveSytaToInvitationReplyRequest value) throws IOException {
            if (value.inviter_info != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 1, value.inviter_info);
            if (value.invitee_info != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 2, value.invitee_info);
            if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.session_id);
            if (value.result != null) LiveSytaToInviteeAnchorActionType.ADAPTER.encodeWithTag(writer, 4, value.result);
            if (value.link_type != null) SytaToType.ADAPTER.encodeWithTag(writer, 5, value.link_type);
            if (value.optic_type != null) LiveMicOptiType.ADAPTER.encodeWithTag(writer, 6, value.optic_type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveSytaToInvitationReplyRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs beginMessage with endMessage, so nextTag stops with -1 at the end of
            // this request's bytes even when it is nested inside a larger message.
            long token = reader.beginMessage();
            // A repeated tag overwrites the earlier value through the setter. Two inviter_info or
            // invitee_info entries are not merged; the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.inviter_info(LiveSytaToAnchorInfo.ADAPTER.decode(reader)); break;
                    case 2: builder.invitee_info(LiveSytaToAnchorInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
                    // An unmapped action number raises EnumConstantNotFoundException. Its raw
                    // value is saved as a VARINT unknown field under tag 4, so it is re-emitted on
                    // encode, and result keeps its earlier value, which is null if none.
                    case 4: {
                        try {
                            builder.result(LiveSytaToInviteeAnchorActionType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 5: {
                        try {
                            builder.link_type(SytaToType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Tags 5 and 6 follow the same rule as tag 4, saving unmapped numbers under
                    // their own tag.
                    case 6: {
                        try {
                            builder.optic_type(LiveMicOptiType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    // Any other tag is read with the raw adapter for the wire type found by
                    // peekFieldEncoding and stored as an unknown field, so encode writes it back.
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
         * Returns a copy with both nested anchor-info values redacted by their own adapter and
         * every unknown field dropped. session_id and the three enums are copied as they are.
         */
        @Override
        public LiveSytaToInvitationReplyRequest redact(LiveSytaToInvitationReplyRequest value) {
            Builder builder = value.newBuilder();
            if (builder.inviter_info != null) builder.inviter_info = LiveSytaToAnchorInfo.ADAPTER.redact(builder.inviter_info);
            if (builder.invitee_info != null) builder.invitee_info = LiveSytaToAnchorInfo.ADAPTER.redact(builder.invitee_info);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
