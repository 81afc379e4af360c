/*
 * Holds one immutable protobuf request message with four optional fields: two nested
 * LiveSytaToAnchorInfo messages under tags 1 and 2, two enums under tags 3 and 4, and any
 * unrecognized bytes. The private adapter converts instances to bytes and back. encodedSize and
 * encode walk the non-null fields in tag order and then append the kept unknown bytes, while
 * decode fills a Builder tag by tag and calls build at the end. newBuilder and Builder.build form
 * the copy path that redact uses. A null field means absent: it is skipped on the wire and decodes
 * back to null.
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

public final class LiveSytaToInviteRequest extends Message<LiveSytaToInviteRequest, LiveSytaToInviteRequest.Builder> {
    public static final String PB_METHOD_NAME = "LiveSytaToInvite";

    public static final String PB_PACKAGE_NAME = "com.tencent.qqlive.protocol.pb";

    public static final String PB_SERVICE_NAME = "LiveSytaToInviteService";

    /**
     * Assigned in the static block, and every constructor passes it to the Message superclass, so
     * it has to be set before any instance exists; class initialization runs that block first.
     */
    public static final ProtoAdapter<LiveSytaToInviteRequest> ADAPTER;

    /**
     * Neither this nor DEFAULT_OPTIC_TYPE is applied by the Builder or the adapter, so an unset or
     * absent link_type stays null rather than taking this value.
     */
    public static final SytaToType DEFAULT_LINK_TYPE;

    public static final LiveMicOptiType DEFAULT_OPTIC_TYPE;

    public static final long serialVersionUID = 0L;

    /**
     * Declared before inviter_info but carries tag 2, so it is written second; encoding order
     * follows the tag numbers, not the field order.
     */
    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER",
            tag = 2
    )
    public final LiveSytaToAnchorInfo invitee_info;

    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER",
            tag = 1
    )
    public final LiveSytaToAnchorInfo inviter_info;

    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.SytaToType#ADAPTER",
            tag = 3
    )
    public final SytaToType link_type;

    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.LiveMicOptiType#ADAPTER",
            tag = 4
    )
    public final LiveMicOptiType optic_type;

    static {
        ADAPTER = new LiveSytaToInviteRequestAdapter();
        DEFAULT_LINK_TYPE = SytaToType.LINK_TYPE_DEFAULT;
        DEFAULT_OPTIC_TYPE = LiveMicOptiType.LIVE_MIC_OPTI_TYPE_DEFAULT;
    }

    /**
     * Builds a new message with no unknown fields; the four arguments go in tag order 1 to 4.
     */
    public LiveSytaToInviteRequest(LiveSytaToAnchorInfo inviter_info, LiveSytaToAnchorInfo invitee_info, SytaToType sytaToType, LiveMicOptiType liveMicOptiType) {
        this(inviter_info, invitee_info, sytaToType, liveMicOptiType, ByteString.EMPTY);
    }

    public LiveSytaToInviteRequest(LiveSytaToAnchorInfo inviter_info, LiveSytaToAnchorInfo invitee_info, SytaToType sytaToType, LiveMicOptiType liveMicOptiType, ByteString byteString) {
        // byteString holds the unknown fields collected by decode, so re-encoding writes them back
        // unchanged.
        super(ADAPTER, byteString);
        this.inviter_info = inviter_info;
        this.invitee_info = invitee_info;
        this.link_type = sytaToType;
        this.optic_type = liveMicOptiType;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        // Copies field references only, so the nested LiveSytaToAnchorInfo objects are shared with
        // the builder. Carrying the unknown fields over makes newBuilder().build() equal to this
        // message.
        Builder builder = new Builder();
        builder.inviter_info = this.inviter_info;
        builder.invitee_info = this.invitee_info;
        builder.link_type = this.link_type;
        builder.optic_type = this.optic_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LiveSytaToInviteRequest)) {
            return false;
        }
        LiveSytaToInviteRequest liveSytaToInviteRequest = (LiveSytaToInviteRequest) obj;
        // Unknown fields take part, so two requests with the same four fields but different
        // unrecognized bytes compare unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(liveSytaToInviteRequest.unknownFields()) && Internal.equals(this.inviter_info, liveSytaToInviteRequest.inviter_info) && Internal.equals(this.invitee_info, liveSytaToInviteRequest.invitee_info) && Internal.equals(this.link_type, liveSytaToInviteRequest.link_type) && Internal.equals(this.optic_type, liveSytaToInviteRequest.optic_type);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The cache lives in the inherited hashCode field, with 0 meaning not computed yet, so a
        // message whose hash really is 0 is recomputed on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // At each step the running value is multiplied by 37 and the next field's hash is added,
        // in tag order, and a null field adds 0.
        int hashCode = (((((((unknownFields().hashCode() * 37) + (this.inviter_info != null ? this.inviter_info.hashCode() : 0)) * 37) + (this.invitee_info != null ? this.invitee_info.hashCode() : 0)) * 37) + (this.link_type != null ? this.link_type.hashCode() : 0)) * 37) + (this.optic_type != null ? this.optic_type.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.inviter_info != null) {
            sb.append(", inviter_info=");
            sb.append(this.inviter_info);
        }
        if (this.invitee_info != null) {
            sb.append(", invitee_info=");
            sb.append(this.invitee_info);
        }
        if (this.link_type != null) {
            sb.append(", link_type=");
            sb.append(this.link_type);
        }
        if (this.optic_type != null) {
            sb.append(", optic_type=");
            sb.append(this.optic_type);
        }
        // This drops the leading ", " of the first field written. If every field is null the
        // builder is empty, replace clamps to length 0, and the result is
        // "LiveSytaToInviteRequest{}".
        StringBuilder replace = sb.replace(0, 2, "LiveSytaToInviteRequest{");
        replace.append('}');
        return replace.toString();
    }

    private static final class LiveSytaToInviteRequestAdapter extends ProtoAdapter<LiveSytaToInviteRequest> {
        public LiveSytaToInviteRequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToInviteRequest.class);
        }

        @Override
        public int encodedSize(LiveSytaToInviteRequest liveSytaToInviteRequest) {
            // Sums the tagged size of each non-null field plus the raw length of the unknown
            // bytes. It must match exactly what encode writes, because this size becomes the
            // length prefix when the message is nested in another.
            int i;
            int i2 = 0;
            if (liveSytaToInviteRequest.inviter_info != null) {
                i = LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(1, liveSytaToInviteRequest.inviter_info);
            } else {
                i = 0;
            }
            if (liveSytaToInviteRequest.invitee_info != null) {
                i2 = LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(2, liveSytaToInviteRequest.invitee_info);
            }
            return i + i2 + (liveSytaToInviteRequest.link_type != null ? SytaToType.ADAPTER.encodedSizeWithTag(3, liveSytaToInviteRequest.link_type) : 0) + (liveSytaToInviteRequest.optic_type != null ? LiveMicOptiType.ADAPTER.encodedSizeWithTag(4, liveSytaToInviteRequest.optic_type) : 0) + liveSytaToInviteRequest.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, LiveSytaToInviteRequest liveSytaToInviteRequest) throws IOException {
            if (liveSytaToInviteRequest.inviter_info != null) {
                LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(protoWriter, 1, liveSytaToInviteRequest.inviter_info);
            }
            if (liveSytaToInviteRequest.invitee_info != null) {
                LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(protoWriter, 2, liveSytaToInviteRequest.invitee_info);
            }
            if (liveSytaToInviteRequest.link_type != null) {
                SytaToType.ADAPTER.encodeWithTag(protoWriter, 3, liveSytaToInviteRequest.link_type);
            }
            if (liveSytaToInviteRequest.optic_type != null) {
                LiveMicOptiType.ADAPTER.encodeWithTag(protoWriter, 4, liveSytaToInviteRequest.optic_type);
            }
            // Unknown fields are appended after every known field as raw bytes that already carry
            // their own tags.
            protoWriter.writeBytes(liveSytaToInviteRequest.unknownFields());
        }

        @Override
        public LiveSytaToInviteRequest decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage, which closes this
            // message's bounds so that nested and outer reads stay aligned.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // nextTag returns -1 once this message's bytes are used up, and that is the only
                // way out of the loop.
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                // Any tag other than 1 to 4 is read with the adapter for its wire
                                // type and stored under that tag, so fields this class does not
                                // know survive a decode-encode round trip.
                                builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            } else {
                                try {
                                    builder.optic_type(LiveMicOptiType.ADAPTER.decode(protoReader));
                                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                    // An enum number that LiveMicOptiType does not define is kept
                                    // as a varint unknown field instead of failing the decode;
                                    // optic_type keeps any earlier value, or null.
                                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                }
                            }
                        } else {
                            try {
                                builder.link_type(SytaToType.ADAPTER.decode(protoReader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // Same as tag 4: an unknown SytaToType number is kept as a varint
                                // unknown field, and link_type stays null.
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            }
                        }
                    } else {
                        // A repeated tag 2 replaces the earlier invitee_info instead of merging
                        // into it, and the same holds for tag 1 below.
                        builder.invitee_info = LiveSytaToAnchorInfo.ADAPTER.decode(protoReader);
                    }
                } else {
                    builder.inviter_info = LiveSytaToAnchorInfo.ADAPTER.decode(protoReader);
                }
            }
        }

        @Override
        public LiveSytaToInviteRequest redact(LiveSytaToInviteRequest liveSytaToInviteRequest) {
            // Works on a builder copy, so the original message is left unchanged.
            Builder newBuilder = liveSytaToInviteRequest.newBuilder();
            if (newBuilder.inviter_info != null) {
                // Nested messages go through their own adapter's redact, while link_type and
                // optic_type are copied unchanged.
                newBuilder.inviter_info = LiveSytaToAnchorInfo.ADAPTER.redact(newBuilder.inviter_info);
            }
            if (newBuilder.invitee_info != null) {
                newBuilder.invitee_info = LiveSytaToAnchorInfo.ADAPTER.redact(newBuilder.invitee_info);
            }
            // Unknown fields are always dropped, so a redacted copy never equals an original that
            // had any.
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable builder whose public fields are set directly by decode and newBuilder, with setters
     * that return this for chaining. No field is required, so build succeeds even when every field
     * is null.
     */
    public static final class Builder extends Message.Builder<LiveSytaToInviteRequest, Builder> {
        public LiveSytaToAnchorInfo inviter_info = null;
        public LiveSytaToAnchorInfo invitee_info = null;
        public LiveMicOptiType optic_type = null;
        public SytaToType link_type = null;

        public Builder inviter_info(LiveSytaToAnchorInfo liveSytaToAnchorInfo) {
            this.inviter_info = liveSytaToAnchorInfo;
            return this;
        }

        public Builder invitee_info(LiveSytaToAnchorInfo liveSytaToAnchorInfo) {
            this.invitee_info = liveSytaToAnchorInfo;
            return this;
        }

        public Builder link_type(SytaToType sytaToType) {
            this.link_type = sytaToType;
            return this;
        }

        public Builder optic_type(LiveMicOptiType liveMicOptiType) {
            this.optic_type = liveMicOptiType;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public LiveSytaToInviteRequest build() {
            // The argument order must match the constructor (inviter, invitee, link type, optic
            // type); both infos share one type, so a swap would still compile.
            return new LiveSytaToInviteRequest(this.inviter_info, this.invitee_info, this.link_type, this.optic_type, super.buildUnknownFields());
        }
    }
}
