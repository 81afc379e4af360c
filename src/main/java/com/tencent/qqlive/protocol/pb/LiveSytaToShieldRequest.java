/*
 * An immutable protobuf message for a shield request. It holds one anchor info (tag 1), a repeated
 * list of shielded anchor infos (tag 2), four enum fields (tags 3, 6, 7 and 8) and any wire data
 * this class does not recognise. Callers fill a Builder, and its build() passes every field and
 * the collected unknown bytes to the full constructor; newBuilder() copies a message back into a
 * Builder for edits. ADAPTER turns a message into bytes and back, and its decode fills a Builder
 * the same way. hashCode stores its result in the inherited hashCode field, which relies on every
 * field being final.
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
import java.util.List;

import okio.ByteString;

public final class LiveSytaToShieldRequest extends Message<LiveSytaToShieldRequest, LiveSytaToShieldRequest.Builder> {
    /**
     * This codec is handed to the superclass in the constructor, and callers use it to encode or
     * decode this type.
     */
    public static final ProtoAdapter<LiveSytaToShieldRequest> ADAPTER = new RequestAdapter();
    /**
     * Nothing in this class applies these defaults. An unset field stays null in the Builder and
     * in the built message, and encode leaves null fields out.
     */
    public static final LiveMicOptiType DEFAULT_OPTIC_TYPE = LiveMicOptiType.LIVE_MIC_OPTI_TYPE_DEFAULT;
    public static final LiveMicShieldRequestType DEFAULT_REQUEST_TYPE = LiveMicShieldRequestType.LIVE_MIC_SHIELD_REQUEST_TYPE_DEFAULT;
    public static final LiveMicShieldType DEFAULT_SHIELD_TYPE = LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_DEFAULT;
    public static final LiveSytaToShieldType DEFAULT_TYPE = LiveSytaToShieldType.LIVE_LINK_MIC_SHIELD_PARTIAL;
    /**
     * These name the service and method this request belongs to; encoding and decoding in this
     * file never read them.
     */
    public static final String PB_METHOD_NAME = "LiveSytaToShield";
    public static final String PB_PACKAGE_NAME = "com.tencent.qqlive.protocol.pb";
    public static final String PB_SERVICE_NAME = "LiveSytaToShieldService";
    public static final long serialVersionUID = 0;
    @WireField(adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER", tag = 1)
    public final LiveSytaToAnchorInfo anchor_info;
    /**
     * Tags jump from 3 to 6. Numbers 4 and 5 have no field here, so values under those tags are
     * kept as unknown fields when decoded.
     */
    @WireField(adapter = "com.tencent.qqlive.protocol.pb.LiveMicOptiType#ADAPTER", tag = 6)
    public final LiveMicOptiType optic_type;
    @WireField(adapter = "com.tencent.qqlive.protocol.pb.LiveMicShieldRequestType#ADAPTER", tag = 7)
    public final LiveMicShieldRequestType request_type;
    @WireField(adapter = "com.tencent.qqlive.protocol.pb.LiveMicShieldType#ADAPTER", tag = 8)
    public final LiveMicShieldType shield_type;
    /**
     * A repeated field: equals, hashCode and toString call methods on it without a null check, so
     * it is expected to be non-null.
     */
    @WireField(adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER", label = WireField.Label.REPEATED, tag = 2)
    public final List<LiveSytaToAnchorInfo> shielded_infos;
    @WireField(adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToShieldType#ADAPTER", tag = 3)
    public final LiveSytaToShieldType type;

    /**
     * This full constructor takes the unknown fields as raw bytes, and both build() and decode
     * reach it. Single fields are stored as given, with null meaning absent.
     */
    public LiveSytaToShieldRequest(LiveSytaToAnchorInfo liveSytaToAnchorInfo, List<LiveSytaToAnchorInfo> list, LiveSytaToShieldType liveSytaToShieldType, LiveMicOptiType liveMicOptiType, LiveMicShieldRequestType liveMicShieldRequestType, LiveMicShieldType liveMicShieldType, ByteString byteString) {
        super(ADAPTER, byteString);
        this.anchor_info = liveSytaToAnchorInfo;
        // Internal.immutableCopyOf gives the message its own unmodifiable list, so later edits to
        // the builder's list do not reach it. The name is used in its error messages.
        this.shielded_infos = Internal.immutableCopyOf("shielded_infos", list);
        this.type = liveSytaToShieldType;
        this.optic_type = liveMicOptiType;
        this.request_type = liveMicShieldRequestType;
        this.shield_type = liveMicShieldType;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LiveSytaToShieldRequest)) {
            return false;
        }
        LiveSytaToShieldRequest liveSytaToShieldRequest = (LiveSytaToShieldRequest) obj;
        // The unknown-field bytes take part in the comparison, so two messages that differ only in
        // data this class cannot interpret are unequal. Internal.equals treats two nulls as equal,
        // and the list is compared element by element in order.
        if (!unknownFields().equals(liveSytaToShieldRequest.unknownFields()) || !Internal.equals(this.anchor_info, liveSytaToShieldRequest.anchor_info) || !this.shielded_infos.equals(liveSytaToShieldRequest.shielded_infos) || !Internal.equals(this.type, liveSytaToShieldRequest.type) || !Internal.equals(this.optic_type, liveSytaToShieldRequest.optic_type) || !Internal.equals(this.request_type, liveSytaToShieldRequest.request_type) || !Internal.equals(this.shield_type, liveSytaToShieldRequest.shield_type)) {
            return false;
        }
        return true;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.anchor_info = this.anchor_info;
        // The list is copied so that adding to the builder does not touch this immutable message.
        // anchor_info is assigned by reference and so is shared.
        builder.shielded_infos = Internal.copyOf("shielded_infos", this.shielded_infos);
        builder.type = this.type;
        builder.optic_type = this.optic_type;
        builder.request_type = this.request_type;
        builder.shield_type = this.shield_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public int hashCode() {
        // A cached 0 means the hash has not been computed yet, so a message whose real hash is 0
        // recomputes it on every call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // Each step multiplies the running total by 37 and adds the next field's hash, with null
        // adding 0, and int overflow simply wraps. It covers the same fields as equals, so equal
        // messages hash alike.
        int hashCode = unknownFields().hashCode() * 37;
        LiveSytaToAnchorInfo liveSytaToAnchorInfo = this.anchor_info;
        int i2 = 0;
        int hashCode2 = (((hashCode + (liveSytaToAnchorInfo != null ? liveSytaToAnchorInfo.hashCode() : 0)) * 37) + this.shielded_infos.hashCode()) * 37;
        LiveSytaToShieldType liveSytaToShieldType = this.type;
        int hashCode3 = (hashCode2 + (liveSytaToShieldType != null ? liveSytaToShieldType.hashCode() : 0)) * 37;
        LiveMicOptiType liveMicOptiType = this.optic_type;
        int hashCode4 = (hashCode3 + (liveMicOptiType != null ? liveMicOptiType.hashCode() : 0)) * 37;
        LiveMicShieldRequestType liveMicShieldRequestType = this.request_type;
        int hashCode5 = (hashCode4 + (liveMicShieldRequestType != null ? liveMicShieldRequestType.hashCode() : 0)) * 37;
        LiveMicShieldType liveMicShieldType = this.shield_type;
        if (liveMicShieldType != null) {
            i2 = liveMicShieldType.hashCode();
        }
        int i3 = hashCode5 + i2;
        this.hashCode = i3;
        return i3;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.anchor_info != null) {
            sb.append(", anchor_info=");
            sb.append(this.anchor_info);
        }
        // The list is printed only when non-empty, so an empty list and one never set print the
        // same.
        if (!this.shielded_infos.isEmpty()) {
            sb.append(", shielded_infos=");
            sb.append(this.shielded_infos);
        }
        if (this.type != null) {
            sb.append(", type=");
            sb.append(this.type);
        }
        if (this.optic_type != null) {
            sb.append(", optic_type=");
            sb.append(this.optic_type);
        }
        if (this.request_type != null) {
            sb.append(", request_type=");
            sb.append(this.request_type);
        }
        if (this.shield_type != null) {
            sb.append(", shield_type=");
            sb.append(this.shield_type);
        }
        // Every appended field starts with ", ", so replacing the first two characters turns that
        // separator into the class prefix. With only anchor_info set this gives
        // "LiveSytaToShieldRequest{anchor_info=...}". With nothing set the buffer is empty, the
        // replace only inserts the prefix, and the result is "LiveSytaToShieldRequest{}".
        StringBuilder replace = sb.replace(0, 2, "LiveSytaToShieldRequest{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * This convenience constructor is for messages with no unknown fields.
     */
    public LiveSytaToShieldRequest(LiveSytaToAnchorInfo liveSytaToAnchorInfo, List<LiveSytaToAnchorInfo> list, LiveSytaToShieldType liveSytaToShieldType, LiveMicOptiType liveMicOptiType, LiveMicShieldRequestType liveMicShieldRequestType, LiveMicShieldType liveMicShieldType) {
        this(liveSytaToAnchorInfo, list, liveSytaToShieldType, liveMicOptiType, liveMicShieldRequestType, liveMicShieldType, ByteString.EMPTY);
    }

    private static final class RequestAdapter extends ProtoAdapter<LiveSytaToShieldRequest> {
        public RequestAdapter() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToShieldRequest.class);
        }

        /**
         * The sum must equal the bytes encode writes. Null fields and an empty list add 0. For
         * example, type set to LIVE_LINK_MIC_SHIELD_ALL alone costs 2 bytes: one key byte (tag 3
         * with varint wire type, 3<<3 = 24) and one byte for the value 1. The unknown bytes add
         * their exact length.
         */
        public int encodedSize(LiveSytaToShieldRequest request) {
            int i;
            LiveSytaToAnchorInfo liveSytaToAnchorInfo = request.anchor_info;
            int i2 = 0;
            int encodedSizeWithTag = (liveSytaToAnchorInfo != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(1, liveSytaToAnchorInfo) : 0) + LiveSytaToAnchorInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, request.shielded_infos);
            LiveSytaToShieldType liveSytaToShieldType = request.type;
            if (liveSytaToShieldType != null) {
                i = LiveSytaToShieldType.ADAPTER.encodedSizeWithTag(3, liveSytaToShieldType);
            } else {
                i = 0;
            }
            int i3 = encodedSizeWithTag + i;
            LiveMicOptiType liveMicOptiType = request.optic_type;
            if (liveMicOptiType != null) {
                i3 += LiveMicOptiType.ADAPTER.encodedSizeWithTag(6, liveMicOptiType);
            }
            LiveMicShieldRequestType liveMicShieldRequestType = request.request_type;
            if (liveMicShieldRequestType != null) {
                i3 += LiveMicShieldRequestType.ADAPTER.encodedSizeWithTag(7, liveMicShieldRequestType);
            }
            LiveMicShieldType liveMicShieldType = request.shield_type;
            if (liveMicShieldType != null) {
                i2 = LiveMicShieldType.ADAPTER.encodedSizeWithTag(8, liveMicShieldType);
            }
            return i3 + i2 + request.unknownFields().size();
        }

        /**
         * Non-null fields are written in tag order 1, 2, 3, 6, 7, 8. The unknown bytes are then
         * appended unchanged, so values this class could not interpret survive a decode and
         * re-encode.
         */
        public void encode(ProtoWriter protoWriter, LiveSytaToShieldRequest request) throws IOException {
            LiveSytaToAnchorInfo liveSytaToAnchorInfo = request.anchor_info;
            if (liveSytaToAnchorInfo != null) {
                LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(protoWriter, 1, liveSytaToAnchorInfo);
            }
            // No null check is needed here: the repeated adapter writes one tag-2 record per
            // element and nothing for an empty list.
            LiveSytaToAnchorInfo.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, request.shielded_infos);
            LiveSytaToShieldType liveSytaToShieldType = request.type;
            if (liveSytaToShieldType != null) {
                LiveSytaToShieldType.ADAPTER.encodeWithTag(protoWriter, 3, liveSytaToShieldType);
            }
            LiveMicOptiType liveMicOptiType = request.optic_type;
            if (liveMicOptiType != null) {
                LiveMicOptiType.ADAPTER.encodeWithTag(protoWriter, 6, liveMicOptiType);
            }
            LiveMicShieldRequestType liveMicShieldRequestType = request.request_type;
            if (liveMicShieldRequestType != null) {
                LiveMicShieldRequestType.ADAPTER.encodeWithTag(protoWriter, 7, liveMicShieldRequestType);
            }
            LiveMicShieldType liveMicShieldType = request.shield_type;
            if (liveMicShieldType != null) {
                LiveMicShieldType.ADAPTER.encodeWithTag(protoWriter, 8, liveMicShieldType);
            }
            protoWriter.writeBytes(request.unknownFields());
        }

        public LiveSytaToShieldRequest decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The loop reads tags until nextTag returns -1 at the end of this message, then
            // endMessage closes the nested scope and build() makes the result. If a single field
            // appears twice, the last value wins, while each tag-2 record appends to
            // shielded_infos in wire order.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    switch (nextTag) {
                        case 1:
                            builder.anchor_info(LiveSytaToAnchorInfo.ADAPTER.decode(protoReader));
                            break;
                        case 2:
                            builder.shielded_infos.add(LiveSytaToAnchorInfo.ADAPTER.decode(protoReader));
                            break;
                        case 3:
                            try {
                                builder.type(LiveSytaToShieldType.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        default:
                            // Tags 6, 7 and 8 and every other number reach this inner switch; the
                            // nesting only splits the cases and changes no outcome.
                            switch (nextTag) {
                                case 6:
                                    try {
                                        builder.optic_type(LiveMicOptiType.ADAPTER.decode(protoReader));
                                        break;
                                    } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e2.value);
                                        break;
                                    }
                                case 7:
                                    try {
                                        builder.request_type(LiveMicShieldRequestType.ADAPTER.decode(protoReader));
                                        break;
                                    } catch (ProtoAdapter.EnumConstantNotFoundException e3) {
                                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e3.value);
                                        break;
                                    }
                                case 8:
                                    try {
                                        builder.shield_type(LiveMicShieldType.ADAPTER.decode(protoReader));
                                        break;
                                    } catch (ProtoAdapter.EnumConstantNotFoundException e4) {
                                        builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e4.value);
                                        break;
                                    }
                                default:
                                    // Any other tag, including 4 and 5, is read with the raw
                                    // adapter for its wire type and kept as unknown bytes.
                                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                                    break;
                            }
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        /**
         * The copy has the nested anchor infos redacted by their own adapter and all unknown
         * fields dropped. The enum fields are copied unchanged.
         */
        public LiveSytaToShieldRequest redact(LiveSytaToShieldRequest request) {
            Builder builder = request.newBuilder();
            LiveSytaToAnchorInfo liveSytaToAnchorInfo = builder.anchor_info;
            if (liveSytaToAnchorInfo != null) {
                builder.anchor_info = LiveSytaToAnchorInfo.ADAPTER.redact(liveSytaToAnchorInfo);
            }
            // This redacts each element in place. The list is the builder's copy from newBuilder,
            // so the original message is unaffected.
            Internal.redactElements(builder.shielded_infos, LiveSytaToAnchorInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * A mutable collector whose public fields can also be set directly. shielded_infos starts as
     * an empty mutable list so decode can add to it.
     */
    public static final class Builder extends Message.Builder<LiveSytaToShieldRequest, Builder> {
        public LiveSytaToAnchorInfo anchor_info;
        public LiveMicOptiType optic_type;
        public LiveMicShieldRequestType request_type;
        public LiveMicShieldType shield_type;
        public List<LiveSytaToAnchorInfo> shielded_infos = Internal.newMutableList();
        public LiveSytaToShieldType type;

        public Builder anchor_info(LiveSytaToAnchorInfo liveSytaToAnchorInfo) {
            this.anchor_info = liveSytaToAnchorInfo;
            return this;
        }

        public Builder optic_type(LiveMicOptiType liveMicOptiType) {
            this.optic_type = liveMicOptiType;
            return this;
        }

        public Builder request_type(LiveMicShieldRequestType liveMicShieldRequestType) {
            this.request_type = liveMicShieldRequestType;
            return this;
        }

        public Builder shield_type(LiveMicShieldType liveMicShieldType) {
            this.shield_type = liveMicShieldType;
            return this;
        }

        public Builder shielded_infos(List<LiveSytaToAnchorInfo> list) {
            // A list containing a null element is rejected. The list itself is stored without
            // copying, so caller changes to it still show up until build() takes its copy.
            Internal.checkElementsNotNull(list);
            this.shielded_infos = list;
            return this;
        }

        public Builder type(LiveSytaToShieldType liveSytaToShieldType) {
            this.type = liveSytaToShieldType;
            return this;
        }

        public LiveSytaToShieldRequest build() {
            // The base Builder's collected unknown-field bytes are passed along with every field.
            return new LiveSytaToShieldRequest(this.anchor_info, this.shielded_infos, this.type, this.optic_type, this.request_type, this.shield_type, super.buildUnknownFields());
        }
    }
}
