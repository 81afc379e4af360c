/*
 * An immutable protobuf reply to the shield request, carrying an int32 error code (tag 1), a
 * string message (tag 2), a shield type enum (tag 3) and any unrecognised wire data. It uses the
 * same pattern as the request: Builder collects values, build() calls the four-argument
 * constructor, ADAPTER encodes and decodes, and hashCode is cached in the inherited field.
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

public final class LiveSytaToShieldResponse extends Message<LiveSytaToShieldResponse, LiveSytaToShieldResponse.Builder> {
    public static final ProtoAdapter<LiveSytaToShieldResponse> ADAPTER = new ResponseAdapter();
    /**
     * Nothing here applies these defaults, so a field missing on the wire stays null. Callers must
     * check error_code for null before unboxing it.
     */
    public static final Integer DEFAULT_ERROR_CODE = Integer.valueOf(0);
    public static final String DEFAULT_ERROR_MSG = "";
    public static final LiveMicShieldType DEFAULT_SHIELD_TYPE = LiveMicShieldType.LIVE_MIC_SHIELD_TYPE_DEFAULT;
    public static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 1)
    public final Integer error_code;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String error_msg;
    @WireField(adapter = "com.tencent.qqlive.protocol.pb.LiveMicShieldType#ADAPTER", tag = 3)
    public final LiveMicShieldType shield_type;

    /**
     * This constructor is for replies with no unknown fields.
     */
    public LiveSytaToShieldResponse(Integer num, String str, LiveMicShieldType liveMicShieldType) {
        this(num, str, liveMicShieldType, ByteString.EMPTY);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LiveSytaToShieldResponse)) {
            return false;
        }
        LiveSytaToShieldResponse liveSytaToShieldResponse = (LiveSytaToShieldResponse) obj;
        // The unknown-field bytes are compared too, and Internal.equals treats two nulls as equal.
        if (!unknownFields().equals(liveSytaToShieldResponse.unknownFields()) || !Internal.equals(this.error_code, liveSytaToShieldResponse.error_code) || !Internal.equals(this.error_msg, liveSytaToShieldResponse.error_msg) || !Internal.equals(this.shield_type, liveSytaToShieldResponse.shield_type)) {
            return false;
        }
        return true;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.error_code = this.error_code;
        builder.error_msg = this.error_msg;
        builder.shield_type = this.shield_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public int hashCode() {
        // A cached 0 means the hash has not been computed yet, so a reply whose real hash is 0
        // recomputes it on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int i2 = 0;
        // The same chain as the request: multiply by 37 and add the next field's hash, over
        // error_code, error_msg and shield_type, with null adding 0.
        int hashCode = (unknownFields().hashCode() * 37) + (this.error_code != null ? this.error_code.hashCode() : 0);
        int i3 = hashCode * 37;
        String str = this.error_msg;
        int hashCode2 = (i3 + (str != null ? str.hashCode() : 0)) * 37;
        LiveMicShieldType liveMicShieldType = this.shield_type;
        if (liveMicShieldType != null) {
            i2 = liveMicShieldType.hashCode();
        }
        int i4 = hashCode2 + i2;
        this.hashCode = i4;
        return i4;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.error_code != null) {
            sb.append(", error_code=");
            sb.append(this.error_code);
        }
        if (this.error_msg != null) {
            sb.append(", error_msg=");
            sb.append(this.error_msg);
        }
        if (this.shield_type != null) {
            sb.append(", shield_type=");
            sb.append(this.shield_type);
        }
        // Each present field starts with ", ", and the replace turns the first one into the
        // prefix. When nothing is set the result is "LiveSytaToShieldResponse{}".
        StringBuilder replace = sb.replace(0, 2, "LiveSytaToShieldResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * build() and decode reach this full constructor with the collected unknown bytes; null means
     * a field is absent.
     */
    public LiveSytaToShieldResponse(Integer num, String str, LiveMicShieldType liveMicShieldType, ByteString byteString) {
        super(ADAPTER, byteString);
        this.error_code = num;
        this.error_msg = str;
        this.shield_type = liveMicShieldType;
    }

    private static final class ResponseAdapter extends ProtoAdapter<LiveSytaToShieldResponse> {
        public ResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToShieldResponse.class);
        }

        /**
         * Non-null values are counted even when they equal the defaults. error_code 0 costs 2
         * bytes (key 8 plus varint 0), and an empty error_msg costs 2 bytes (key 18 plus length
         * 0). A negative error_code costs 11 bytes, because int32 negatives are sign-extended to a
         * 10-byte varint.
         */
        public int encodedSize(LiveSytaToShieldResponse liveSytaToShieldResponse) {
            Integer num = liveSytaToShieldResponse.error_code;
            int i2 = 0;
            int encodedSizeWithTag = (num != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, num) : 0) + (liveSytaToShieldResponse.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, liveSytaToShieldResponse.error_msg) : 0);
            LiveMicShieldType liveMicShieldType = liveSytaToShieldResponse.shield_type;
            if (liveMicShieldType != null) {
                i2 = LiveMicShieldType.ADAPTER.encodedSizeWithTag(3, liveMicShieldType);
            }
            return encodedSizeWithTag + i2 + liveSytaToShieldResponse.unknownFields().size();
        }

        /**
         * Only non-null fields are written, in tag order, followed by the unknown bytes unchanged.
         */
        public void encode(ProtoWriter protoWriter, LiveSytaToShieldResponse liveSytaToShieldResponse) throws IOException {
            Integer num = liveSytaToShieldResponse.error_code;
            if (num != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, num);
            }
            String str = liveSytaToShieldResponse.error_msg;
            if (str != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, str);
            }
            LiveMicShieldType liveMicShieldType = liveSytaToShieldResponse.shield_type;
            if (liveMicShieldType != null) {
                LiveMicShieldType.ADAPTER.encodeWithTag(protoWriter, 3, liveMicShieldType);
            }
            protoWriter.writeBytes(liveSytaToShieldResponse.unknownFields());
        }

        public LiveSytaToShieldResponse decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag != -1) {
                    // Cases 1 and 2 use continue while case 3 uses break; either way the loop goes
                    // on to the next tag.
                    switch (nextTag) {
                        case 1:
                            builder.error_code(ProtoAdapter.INT32.decode(protoReader));
                            continue;
                        case 2:
                            builder.error_msg(ProtoAdapter.STRING.decode(protoReader));
                            continue;
                        case 3:
                            try {
                                builder.shield_type(LiveMicShieldType.ADAPTER.decode(protoReader));
                                break;
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                                break;
                            }
                        default:
                            // Any other tag is read with the raw adapter for its wire type and
                            // kept as unknown bytes.
                            FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                            builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                            continue;
                    }
                } else {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                }
            }
        }

        /**
         * None of the WireField annotations marks a field as redacted, so only the unknown fields
         * are dropped and error_msg stays.
         */
        public LiveSytaToShieldResponse redact(LiveSytaToShieldResponse liveSytaToShieldResponse) {
            Builder builder = liveSytaToShieldResponse.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Each setter stores its argument as given, so passing null clears a field.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<LiveSytaToShieldResponse, Builder> {
        public Integer error_code;
        public String error_msg;
        public LiveMicShieldType shield_type;

        public Builder error_code(Integer num) {
            this.error_code = num;
            return this;
        }

        public Builder error_msg(String str) {
            this.error_msg = str;
            return this;
        }

        public Builder shield_type(LiveMicShieldType liveMicShieldType) {
            this.shield_type = liveMicShieldType;
            return this;
        }

        public LiveSytaToShieldResponse build() {
            LiveSytaToShieldResponse liveSytaToShieldResponse = new LiveSytaToShieldResponse(this.error_code, this.error_msg, this.shield_type, super.buildUnknownFields());
            return liveSytaToShieldResponse;
        }
    }
}
