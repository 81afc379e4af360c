/*
 * Defines an immutable protobuf message with two optional fields: a LiveAnchorSytaToState at tag 1
 * and a Boolean at tag 2. Its Wire adapter measures, writes, reads and redacts the message. The
 * decoder fills a Builder field by field, and build() freezes those values together with any kept
 * unknown-field bytes. A null field means absent and is skipped when writing. equals and hashCode
 * cover the unknown bytes, and the hash is cached after its first computation.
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

public final class LiveAnchorSytaToStateEntity extends Message<LiveAnchorSytaToStateEntity, LiveAnchorSytaToStateEntity.Builder> {
    public static final ProtoAdapter<LiveAnchorSytaToStateEntity> ADAPTER = new SytaToStateEntityAdapter();
    /**
     * The constructor and decoder never apply these DEFAULT_ constants, so an absent field stays
     * null.
     */
    public static final LiveAnchorSytaToState DEFAULT_LINK_STATE = LiveAnchorSytaToState.LIVE_LINK_MIC_ANCHOR_STATE_UNKNOWN;
    public static final Boolean DEFAULT_IS_BAN = Boolean.valueOf(false);
    public static final long serialVersionUID = 0;
    @WireField(adapter = "com.tencent.qqlive.protocol.pb.LiveAnchorSytaToState#ADAPTER", tag = 1)
    public final LiveAnchorSytaToState link_state;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean is_ban;

    public static final class Builder extends com.squareup.wire.Message.Builder<LiveAnchorSytaToStateEntity, Builder> {
        public Boolean is_ban;
        public LiveAnchorSytaToState link_state;

        public Builder link_state(LiveAnchorSytaToState link_state) {
            this.link_state = link_state;
            return this;
        }

        public Builder is_ban(Boolean is_ban) {
            this.is_ban = is_ban;
            return this;
        }

        public LiveAnchorSytaToStateEntity build() {
            // buildUnknownFields() hands over the bytes collected from unrecognised tags, so they
            // survive a decode-then-encode round trip.
            return new LiveAnchorSytaToStateEntity(this.link_state, this.is_ban, super.buildUnknownFields());
        }
    }

    private static final class SytaToStateEntityAdapter extends ProtoAdapter<LiveAnchorSytaToStateEntity> {
        public SytaToStateEntityAdapter() {
            // LENGTH_DELIMITED makes Wire write this message as a length prefix followed by its
            // bytes when it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, LiveAnchorSytaToStateEntity.class);
        }

        /**
         * The result must equal the exact byte count encode() writes, because an enclosing message
         * uses it as the length prefix. Example: link_state IDLE (1) with is_ban true costs one
         * key byte plus one value byte per field, 4 bytes in total, plus the stored unknown bytes.
         */
        public int encodedSize(LiveAnchorSytaToStateEntity value) {
            int i;
            int i2 = 0;
            if (value.link_state != null) {
                i = LiveAnchorSytaToState.ADAPTER.encodedSizeWithTag(1, value.link_state);
            } else {
                i = 0;
            }
            if (value.is_ban != null) {
                i2 = ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_ban);
            }
            return (i + i2) + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order, followed by the raw unknown-field bytes, which already
         * carry their own keys.
         */
        public void encode(ProtoWriter writer, LiveAnchorSytaToStateEntity value) throws IOException {
            if (value.link_state != null) {
                LiveAnchorSytaToState.ADAPTER.encodeWithTag(writer, 1, value.link_state);
            }
            if (value.is_ban != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_ban);
            }
            writer.writeBytes(value.unknownFields());
        }

        public LiveAnchorSytaToStateEntity decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message's bytes are used up. endMessage must
                // receive the token from beginMessage before the result is returned.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                switch (tag) {
                    case 1:
                        // A number with no constant, such as 7, is not dropped. It is kept as a
                        // VARINT unknown field under tag 1, so re-encoding writes it back
                        // unchanged.
                        try {
                            builder.link_state(LiveAnchorSytaToState.ADAPTER.decode(reader));
                            break;
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                            break;
                        }
                    case 2:
                        // If a tag appears more than once, the later value overwrites the earlier
                        // one in the builder.
                        builder.is_ban(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Any other tag is read in its own wire encoding and stored as an unknown
                        // field rather than discarded, so fields this class does not declare still
                        // pass through.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Keeps both declared fields and drops only the unknown-field bytes.
         */
        public LiveAnchorSytaToStateEntity redact(LiveAnchorSytaToStateEntity value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Builds an instance with no unknown fields.
     */
    public LiveAnchorSytaToStateEntity(LiveAnchorSytaToState link_state, Boolean is_ban) {
        this(link_state, is_ban, ByteString.EMPTY);
    }

    public LiveAnchorSytaToStateEntity(LiveAnchorSytaToState link_state, Boolean is_ban, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.link_state = link_state;
        this.is_ban = is_ban;
    }

    /**
     * Copies both fields and the unknown bytes, so a changed copy can be built without touching
     * this immutable instance.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.link_state = this.link_state;
        builder.is_ban = this.is_ban;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LiveAnchorSytaToStateEntity)) {
            return false;
        }
        LiveAnchorSytaToStateEntity o = (LiveAnchorSytaToStateEntity) other;
        // Unknown bytes count toward equality, so two instances with equal fields but different
        // unknown data are not equal. Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.link_state, o.link_state) && Internal.equals(this.is_ban, o.is_ban)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        // this.hashCode is the inherited cache, where 0 means not yet computed. A message whose
        // real hash is 0 is therefore recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i2;
        // Computes (unknown*37 + link_state)*37 + is_ban, counting a null field as 0.
        int hashCode = unknownFields().hashCode() * 37;
        if (this.link_state != null) {
            i2 = this.link_state.hashCode();
        } else {
            i2 = 0;
        }
        result = (hashCode + i2) * 37;
        if (this.is_ban != null) {
            i = this.is_ban.hashCode();
        }
        result += i;
        // Caching holds because every field is final and never changes after construction.
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.link_state != null) {
            builder.append(", link_state=").append(this.link_state);
        }
        if (this.is_ban != null) {
            builder.append(", is_ban=").append(this.is_ban);
        }
        // Replaces the leading ", " of the first present field. With both fields null the buffer
        // is empty and the result is "LiveAnchorSytaToStateEntity{}".
        return builder.replace(0, 2, "LiveAnchorSytaToStateEntity{").append('}').toString();
    }
}
