/*
 * Defines the protobuf message a client sends to subscribe to or unsubscribe from an account,
 * built on the Wire runtime. It carries the subscribed account id, the action and the account
 * kind. A Builder gathers the values, and build() freezes them into an immutable message. The
 * nested adapter turns the message into protobuf bytes and back. Fields with tag numbers this
 * class does not know are kept as raw unknown fields, so a decode followed by an encode does not
 * lose them.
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
 * Instances are immutable: every field is final. Any field may be null, which means it was never
 * set or never arrived on the wire.
 */
public final class SubscribeRequest extends Message<SubscribeRequest, SubscribeRequest.Builder> {
    /**
     * One shared adapter serves every instance. The constructor passes it to the Message base
     * class, and callers use it to encode and decode.
     */
    public static final ProtoAdapter<SubscribeRequest> ADAPTER = new ProtoAdapter_SubscribeRequest();

    public static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants are only offered to callers. Neither build() nor decode() puts them
     * in place of null fields.
     */
    public static final SubscribeActionType DEFAULT_ACTION_TYPE = SubscribeActionType.SUBSCRIBE_ACTION_TYPE_UNSPECIFIED;

    public static final SubscribedAccountType DEFAULT_ACCOUNT_TYPE = SubscribedAccountType.SUBSCRIBE_ACCOUNT_TYPE_UNSPECIFIED;

    public static final String DEFAULT_SUBSCRIBED_ID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String subscribed_id;

    /**
     * 操作类型
     */
    @WireField(
            tag = 2,
            adapter = "com.tencent.qqlive.protocol.pb.SubscribeActionType#ADAPTER"
    )
    public final SubscribeActionType action_type;

    @WireField(
            tag = 3,
            adapter = "com.tencent.qqlive.protocol.pb.SubscribedAccountType#ADAPTER"
    )
    public final SubscribedAccountType account_type;

    /**
     * Same as the full constructor, but starts the message with no unknown fields.
     */
    public SubscribeRequest(String subscribed_id, SubscribeActionType action_type, SubscribedAccountType account_type) {
        this(subscribed_id, action_type, account_type, ByteString.EMPTY);
    }

    public SubscribeRequest(String subscribed_id, SubscribeActionType action_type, SubscribedAccountType account_type, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown-field bytes, which unknownFields()
        // later returns.
        super(ADAPTER, unknownFields);
        this.subscribed_id = subscribed_id;
        this.action_type = action_type;
        this.account_type = account_type;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown bytes into a fresh builder. Changes to the builder
        // never touch this message, so it can serve as a template.
        Builder builder = new Builder();
        builder.subscribed_id = subscribed_id;
        builder.action_type = action_type;
        builder.account_type = account_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SubscribeRequest)) return false;
        SubscribeRequest o = (SubscribeRequest) other;
        // Unknown fields are compared first, so two messages with equal known fields but different
        // unknown bytes are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(subscribed_id, o.subscribed_id)
                && Internal.equals(action_type, o.action_type)
                && Internal.equals(account_type, o.account_type);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
        // result that really is 0 is recomputed on each call, which gives the same value.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each null field adds 0, and 37 is the multiplier used for every field.
            result = result * 37 + (subscribed_id != null ? subscribed_id.hashCode() : 0);
            result = result * 37 + (action_type != null ? action_type.hashCode() : 0);
            result = result * 37 + (account_type != null ? account_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (subscribed_id != null) builder.append(", subscribed_id=").append(subscribed_id);
        if (action_type != null) builder.append(", action_type=").append(action_type);
        if (account_type != null) builder.append(", account_type=").append(account_type);
        // Each part begins with ", ", so the first two characters are swapped for the class name.
        // With every field null the text is "SubscribeRequest{}", because replace clamps the end
        // to the empty length.
        return builder.replace(0, 2, "SubscribeRequest{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SubscribeRequest, Builder> {
        public String subscribed_id;

        public SubscribeActionType action_type;

        public SubscribedAccountType account_type;

        public Builder() {
        }

        public Builder subscribed_id(String subscribed_id) {
            this.subscribed_id = subscribed_id;
            return this;
        }

        /**
         * 操作类型
         */
        public Builder action_type(SubscribeActionType action_type) {
            this.action_type = action_type;
            return this;
        }

        public Builder account_type(SubscribedAccountType account_type) {
            this.account_type = account_type;
            return this;
        }

        @Override
        public SubscribeRequest build() {
            // buildUnknownFields() hands over whatever addUnknownField calls collected, for
            // example during decode().
            return new SubscribeRequest(subscribed_id, action_type, account_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SubscribeRequest extends ProtoAdapter<SubscribeRequest> {
        public ProtoAdapter_SubscribeRequest() {
            // LENGTH_DELIMITED means that, when nested in another message, this one is written as
            // a length prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SubscribeRequest.class);
        }

        @Override
        public int encodedSize(SubscribeRequest value) {
            // This must add up to exactly the bytes that encode() writes. Both skip null fields
            // and count the unknown bytes, so a field added to one must be added to the other.
            return (value.subscribed_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.subscribed_id) : 0)
                    + (value.action_type != null ? SubscribeActionType.ADAPTER.encodedSizeWithTag(2, value.action_type) : 0)
                    + (value.account_type != null ? SubscribedAccountType.ADAPTER.encodedSizeWithTag(3, value.account_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SubscribeRequest value) throws IOException {
            if (value.subscribed_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.subscribed_id);
            if (value.action_type != null) SubscribeActionType.ADAPTER.encodeWithTag(writer, 2, value.action_type);
            if (value.account_type != null) SubscribedAccountType.ADAPTER.encodeWithTag(writer, 3, value.account_type);
            // Unknown fields are appended verbatim after the known ones.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SubscribeRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go back to endMessage, so that nested reads stop at
            // this message's length limit.
            final long token = reader.beginMessage();
            // nextTag() returns -1 at the end of the message. When a tag repeats, the setter is
            // called again and the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.subscribed_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        try {
                            builder.action_type(SubscribeActionType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number the adapter cannot map is kept as an unknown varint
                            // under the same tag, and action_type stays null. Re-encoding writes
                            // that number back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: {
                        try {
                            // For example, a tag 3 value of 5 matches no SubscribedAccountType
                            // constant. It is stored as unknown varint field 3 with value 5, and
                            // account_type remains null.
                            builder.account_type(SubscribedAccountType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // For any other tag, the wire encoding decides which raw adapter reads the
                        // value, so the value is skipped correctly and stored for re-encoding.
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
        public SubscribeRequest redact(SubscribeRequest value) {
            Builder builder = value.newBuilder();
            // No field here is marked for redaction, so redacting only drops the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
