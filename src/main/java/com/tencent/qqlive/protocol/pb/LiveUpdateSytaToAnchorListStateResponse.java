/*
 * Defines an immutable Wire protobuf message holding three fields: a string-keyed map of
 * LiveAnchorSytaToStateEntity values (tag 1), an optional int32 error_code (tag 2) and an optional
 * string error_msg (tag 3). On decode, the nested adapter reads bytes into a Builder and then
 * builds the message. On encode, it writes the same fields in tag order, and encodedSize mirrors
 * encode so the two always agree on length. newBuilder copies a message back into a mutable
 * Builder, and redact relies on that copy to strip unknown fields and redact the map values.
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
import java.util.Map;

import okio.ByteString;

public final class LiveUpdateSytaToAnchorListStateResponse extends Message<LiveUpdateSytaToAnchorListStateResponse, LiveUpdateSytaToAnchorListStateResponse.Builder> {
    /**
     * Shared codec for this type: it is passed to the superclass in the constructor and is the
     * target that other messages' WireField annotations point to.
     */
    public static final ProtoAdapter<LiveUpdateSytaToAnchorListStateResponse> ADAPTER = new LiveUpdateSytaToAnchorListStateResponseAdapter();

    public static final Integer DEFAULT_ERROR_CODE = 0;

    public static final String DEFAULT_ERROR_MSG = "";

    public static final long serialVersionUID = 0L;

    /**
     * Never null: both constructors end in an immutable copy, so an absent map reads as empty,
     * while error_code and error_msg stay null when absent.
     */
    @WireField(
            tag = 1,
            adapter = "com.tencent.qqlive.protocol.pb.LiveAnchorSytaToStateEntity#ADAPTER",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, LiveAnchorSytaToStateEntity> anchor_state;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer error_code;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String error_msg;

    public LiveUpdateSytaToAnchorListStateResponse(Map<String, LiveAnchorSytaToStateEntity> anchor_state, Integer error_code, String error_msg) {
        this(anchor_state, error_code, error_msg, ByteString.EMPTY);
    }

    /**
     * unknownFields keeps the raw bytes of tags this class does not know; they take part in equals
     * and hashCode and are written back out by encode.
     */
    public LiveUpdateSytaToAnchorListStateResponse(Map<String, LiveAnchorSytaToStateEntity> anchor_state, Integer error_code, String error_msg, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.anchor_state = Internal.immutableCopyOf("anchor_state", anchor_state);
        this.error_code = error_code;
        this.error_msg = error_msg;
    }

    public boolean equals(Object other) {
        boolean result = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof LiveUpdateSytaToAnchorListStateResponse)) {
            return false;
        }
        LiveUpdateSytaToAnchorListStateResponse o = (LiveUpdateSytaToAnchorListStateResponse) other;
        if (unknownFields().equals(o.unknownFields()) && this.anchor_state.equals(o.anchor_state) && Internal.equals(this.error_code, o.error_code) && Internal.equals(this.error_msg, o.error_msg)) {
            return result;
        }
        result = false;
        return result;
    }

    public int hashCode() {
        // Reuses the hash cached in the inherited hashCode field, where 0 means not yet computed,
        // so a message whose hash really is 0 recomputes it on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds unknown fields, then the map, then each nullable field, multiplying by 37 between
        // steps and counting null as 0.
        int hashCode = ((unknownFields().hashCode() * 37) + this.anchor_state.hashCode()) * 37;
        int hashCode2 = ((hashCode + (this.error_code != null ? this.error_code.hashCode() : 0)) * 37) + (this.error_msg != null ? this.error_msg.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.anchor_state.isEmpty()) {
            builder.append(", anchor_state=");
            builder.append(this.anchor_state);
        }
        if (this.error_code != null) {
            builder.append(", error_code=");
            builder.append(this.error_code);
        }
        if (this.error_msg != null) {
            builder.append(", error_msg=");
            builder.append(this.error_msg);
        }
        // Drops the leading ", " of the first field written. With nothing set the builder is
        // empty, and the result is just "LiveUpdateSytaToAnchorListStateResponse{}".
        StringBuilder replace = builder.replace(0, 2, "LiveUpdateSytaToAnchorListStateResponse{");
        replace.append('}');
        return replace.toString();
    }

    private static final class LiveUpdateSytaToAnchorListStateResponseAdapter extends ProtoAdapter<LiveUpdateSytaToAnchorListStateResponse> {
        /**
         * Handles the tag-1 map with string keys and entity values; decode merges what it returns
         * with putAll, so map entries spread across the input all end up in one map.
         */
        public final ProtoAdapter<Map<String, LiveAnchorSytaToStateEntity>> anchorStateMapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, LiveAnchorSytaToStateEntity.ADAPTER);

        public LiveUpdateSytaToAnchorListStateResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveUpdateSytaToAnchorListStateResponse.class);
        }

        public int encodedSize(LiveUpdateSytaToAnchorListStateResponse value) {
            // Must count exactly the bytes encode writes: a null scalar adds nothing, and an empty
            // map adds nothing because it has no entries to write.
            int i = this.anchorStateMapAdapter.encodedSizeWithTag(1, value.anchor_state);
            int i2 = 0;
            int encodedSizeWithTag = i + (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.error_code) : 0);
            if (value.error_msg != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_msg);
            }
            // Unknown fields are re-emitted verbatim, so their byte length is added unchanged.
            return encodedSizeWithTag + i2 + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LiveUpdateSytaToAnchorListStateResponse value) throws IOException {
            this.anchorStateMapAdapter.encodeWithTag(writer, 1, value.anchor_state);
            if (value.error_code != null) {
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.error_code);
            }
            if (value.error_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_msg);
            }
            writer.writeBytes(value.unknownFields());
        }

        public LiveUpdateSytaToAnchorListStateResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's length-delimited region, and
            // nextTag returns -1 once that region is used up.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag == -1) {
                    break;
                } else if (tag == 1) {
                    // Map entries accumulate across repeated tag-1 fields, and a repeated key
                    // overwrites the earlier value.
                    builder.anchor_state.putAll(this.anchorStateMapAdapter.decode(reader));
                } else if (tag == 2) {
                    // For the scalar tags, a later occurrence replaces an earlier one.
                    builder.error_code(ProtoAdapter.INT32.decode(reader));
                } else if (tag != 3) {
                    // Any other tag is stored as an unknown field together with its wire encoding,
                    // so encode can write it back unchanged.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    builder.error_msg(ProtoAdapter.STRING.decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        public LiveUpdateSytaToAnchorListStateResponse redact(LiveUpdateSytaToAnchorListStateResponse value) {
            Builder builder = value.newBuilder();
            // Redacts each map value in place in the builder's mutable map, then drops unknown
            // fields; error_code and error_msg are kept as they are.
            Internal.redactElements(builder.anchor_state, LiveAnchorSytaToStateEntity.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        // A mutable copy, so edits through the builder, including redact's in-place changes, leave
        // this message's map untouched.
        builder.anchor_state = Internal.copyOf("anchor_state", this.anchor_state);
        builder.error_code = this.error_code;
        builder.error_msg = this.error_msg;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public static final class Builder extends Message.Builder<LiveUpdateSytaToAnchorListStateResponse, Builder> {
        /**
         * Starts as an empty mutable map so decode can putAll into it without a setter call.
         */
        public Map<String, LiveAnchorSytaToStateEntity> anchor_state = Internal.newMutableMap();
        public Integer error_code;
        public String error_msg;

        public Builder anchor_state(Map<String, LiveAnchorSytaToStateEntity> anchor_state2) {
            // Rejects null keys or values at once; the caller's map itself is kept, not copied,
            // until build makes the immutable copy.
            Internal.checkElementsNotNull(anchor_state2);
            this.anchor_state = anchor_state2;
            return this;
        }

        public Builder error_code(Integer error_code2) {
            this.error_code = error_code2;
            return this;
        }

        public Builder error_msg(String error_msg2) {
            this.error_msg = error_msg2;
            return this;
        }

        public LiveUpdateSytaToAnchorListStateResponse build() {
            return new LiveUpdateSytaToAnchorListStateResponse(this.anchor_state, this.error_code, this.error_msg, super.buildUnknownFields());
        }
    }
}
