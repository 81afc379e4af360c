/*
 * Defines the protobuf message returned for a subscribe request, built on the Wire runtime. It
 * holds a result code, the current and maximum subscription counts, a follower count, and tip and
 * error text. A Builder collects the values, build() makes the immutable message, and the nested
 * adapter converts it to protobuf bytes and back. Unknown tags, and result codes that no
 * SubscribeRetCodeType constant matches, are kept as raw unknown fields so that re-encoding
 * preserves them.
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
 * All fields are final, and any of them may be null when it was not set or not present on the
 * wire.
 */
public final class SubscribeResponse extends Message<SubscribeResponse, SubscribeResponse.Builder> {
    /**
     * This single adapter is passed to the base class by every constructor call and is used by
     * callers to encode and decode.
     */
    public static final ProtoAdapter<SubscribeResponse> ADAPTER = new ProtoAdapter_SubscribeResponse();

    public static final long serialVersionUID = 0L;

    /**
     * Not applied anywhere in this class. A response decoded without tag 1 has a null ret_code,
     * not SUCCESS.
     */
    public static final SubscribeRetCodeType DEFAULT_RET_CODE = SubscribeRetCodeType.SUBSCRIBE_RET_CODE_TYPE_SUCCESS;

    /**
     * The count defaults are boxed zeros that callers may use in place of null. The class itself
     * never substitutes them.
     */
    public static final Integer DEFAULT_SUBSCRIBING_COUNT = 0;

    public static final Integer DEFAULT_MAX_COUNT = 0;

    public static final Long DEFAULT_SUBSCRIBED_FANS_COUNT = 0L;

    public static final String DEFAULT_TIPS_MSG = "";

    public static final String DEFAULT_ERR_MSG = "";

    @WireField(
            tag = 1,
            adapter = "com.tencent.qqlive.protocol.pb.SubscribeRetCodeType#ADAPTER"
    )
    public final SubscribeRetCodeType ret_code;

    /**
     * 订阅数量
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer subscribing_count;

    /**
     * 可以订阅的最大数量
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer max_count;

    /**
     * 被订阅数
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long subscribed_fans_count;

    /**
     * 提示信息
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tips_msg;

    /**
     * 错误信息
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String err_msg;

    public SubscribeResponse(SubscribeRetCodeType ret_code, Integer subscribing_count, Integer max_count, Long subscribed_fans_count, String tips_msg, String err_msg) {
        // Starts the message with no unknown fields.
        this(ret_code, subscribing_count, max_count, subscribed_fans_count, tips_msg, err_msg, ByteString.EMPTY);
    }

    public SubscribeResponse(SubscribeRetCodeType ret_code, Integer subscribing_count, Integer max_count, Long subscribed_fans_count, String tips_msg, String err_msg, ByteString unknownFields) {
        // The base class keeps the adapter and the unknown bytes that unknownFields() returns.
        super(ADAPTER, unknownFields);
        this.ret_code = ret_code;
        this.subscribing_count = subscribing_count;
        this.max_count = max_count;
        this.subscribed_fans_count = subscribed_fans_count;
        this.tips_msg = tips_msg;
        this.err_msg = err_msg;
    }

    @Override
    public Builder newBuilder() {
        // Copies all six fields plus the unknown bytes, so a builder changed from here leaves this
        // message untouched.
        Builder builder = new Builder();
        builder.ret_code = ret_code;
        builder.subscribing_count = subscribing_count;
        builder.max_count = max_count;
        builder.subscribed_fans_count = subscribed_fans_count;
        builder.tips_msg = tips_msg;
        builder.err_msg = err_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SubscribeResponse)) return false;
        SubscribeResponse o = (SubscribeResponse) other;
        // Unknown bytes take part in equality, so two responses with matching known fields but
        // different unknown fields are unequal. Internal.equals lets two nulls match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(ret_code, o.ret_code)
                && Internal.equals(subscribing_count, o.subscribing_count)
                && Internal.equals(max_count, o.max_count)
                && Internal.equals(subscribed_fans_count, o.subscribed_fans_count)
                && Internal.equals(tips_msg, o.tips_msg)
                && Internal.equals(err_msg, o.err_msg);
    }

    @Override
    public int hashCode() {
        // The value is cached in the inherited hashCode field, and 0 marks it as not yet computed.
        // The fields are final, so the cached value never goes stale.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields are folded in declaration order with multiplier 37, and each null field adds
            // 0. Changing the order changes every hash.
            result = result * 37 + (ret_code != null ? ret_code.hashCode() : 0);
            result = result * 37 + (subscribing_count != null ? subscribing_count.hashCode() : 0);
            result = result * 37 + (max_count != null ? max_count.hashCode() : 0);
            result = result * 37 + (subscribed_fans_count != null ? subscribed_fans_count.hashCode() : 0);
            result = result * 37 + (tips_msg != null ? tips_msg.hashCode() : 0);
            result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (ret_code != null) builder.append(", ret_code=").append(ret_code);
        if (subscribing_count != null) builder.append(", subscribing_count=").append(subscribing_count);
        if (max_count != null) builder.append(", max_count=").append(max_count);
        if (subscribed_fans_count != null) builder.append(", subscribed_fans_count=").append(subscribed_fans_count);
        if (tips_msg != null) builder.append(", tips_msg=").append(tips_msg);
        if (err_msg != null) builder.append(", err_msg=").append(err_msg);
        // The ", " that starts the first present field is replaced by the class name. With no
        // fields set the result is "SubscribeResponse{}".
        return builder.replace(0, 2, "SubscribeResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SubscribeResponse, Builder> {
        public SubscribeRetCodeType ret_code;

        public Integer subscribing_count;

        public Integer max_count;

        public Long subscribed_fans_count;

        public String tips_msg;

        public String err_msg;

        public Builder() {
        }

        public Builder ret_code(SubscribeRetCodeType ret_code) {
            this.ret_code = ret_code;
            return this;
        }

        /**
         * 订阅数量
         */
        public Builder subscribing_count(Integer subscribing_count) {
            this.subscribing_count = subscribing_count;
            return this;
        }

        /**
         * 可以订阅的最大数量
         */
        public Builder max_count(Integer max_count) {
            this.max_count = max_count;
            return this;
        }

        /**
         * 被订阅数
         */
        public Builder subscribed_fans_count(Long subscribed_fans_count) {
            this.subscribed_fans_count = subscribed_fans_count;
            return this;
        }

        /**
         * 提示信息
         */
        public Builder tips_msg(String tips_msg) {
            this.tips_msg = tips_msg;
            return this;
        }

        /**
         * 错误信息
         */
        public Builder err_msg(String err_msg) {
            this.err_msg = err_msg;
            return this;
        }

        @Override
        public SubscribeResponse build() {
            // Unknown fields collected through addUnknownField, mainly by decode(), go into the
            // new message.
            return new SubscribeResponse(ret_code, subscribing_count, max_count, subscribed_fans_count, tips_msg, err_msg, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SubscribeResponse extends ProtoAdapter<SubscribeResponse> {
        public ProtoAdapter_SubscribeResponse() {
            // LENGTH_DELIMITED means that, when nested, this message is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SubscribeResponse.class);
        }

        @Override
        public int encodedSize(SubscribeResponse value) {
            // The total must match exactly what encode() writes. Both skip nulls and add the raw
            // unknown bytes. As an example, subscribing_count 3 alone takes 2 bytes: one for the
            // tag and one for the varint.
            return (value.ret_code != null ? SubscribeRetCodeType.ADAPTER.encodedSizeWithTag(1, value.ret_code) : 0)
                    + (value.subscribing_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.subscribing_count) : 0)
                    + (value.max_count != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.max_count) : 0)
                    + (value.subscribed_fans_count != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.subscribed_fans_count) : 0)
                    + (value.tips_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.tips_msg) : 0)
                    + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.err_msg) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SubscribeResponse value) throws IOException {
            if (value.ret_code != null) SubscribeRetCodeType.ADAPTER.encodeWithTag(writer, 1, value.ret_code);
            // INT32 is a plain varint, so a negative count takes 10 bytes on the wire. INT64 at
            // tag 4 handles values beyond the int range.
            if (value.subscribing_count != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.subscribing_count);
            if (value.max_count != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.max_count);
            if (value.subscribed_fans_count != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.subscribed_fans_count);
            if (value.tips_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.tips_msg);
            if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.err_msg);
            // Unknown bytes are written last and unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SubscribeResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be passed to endMessage, so that nested reading stops at this
            // message's end.
            final long token = reader.beginMessage();
            // The loop ends when nextTag() returns -1. A repeated tag overwrites the earlier value
            // through its setter.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.ret_code(SubscribeRetCodeType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A result code number with no matching constant, such as 2, is kept
                            // as unknown varint field 1. ret_code stays null, so callers must
                            // handle a null code even when the server sent one.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: builder.subscribing_count(ProtoAdapter.INT32.decode(reader)); break;
                    case 3: builder.max_count(ProtoAdapter.INT32.decode(reader)); break;
                    case 4: builder.subscribed_fans_count(ProtoAdapter.INT64.decode(reader)); break;
                    case 5: builder.tips_msg(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // The wire encoding of an unrecognized tag chooses the raw adapter that
                        // reads it, and the value is kept for re-encoding.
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
        public SubscribeResponse redact(SubscribeResponse value) {
            Builder builder = value.newBuilder();
            // Nothing is marked redacted, so only the unknown fields are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
