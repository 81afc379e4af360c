/*
 * Holds an optional nested LiveSytaToAnchorInfo under tag 1 and an optional 64-bit timestamp under
 * tag 2 as an immutable Wire message. Builder gathers values and build creates the message.
 * RealTimeInfoAdapter turns messages into protobuf bytes and back, using the nested type's own
 * ADAPTER for tag 1. Unset fields stay null and are skipped on encode. Unrecognised tags read
 * during decode are kept as unknown fields and written out again on encode.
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

public final class LiveMicAnchorRealTimeInfo extends Message<LiveMicAnchorRealTimeInfo, LiveMicAnchorRealTimeInfo.Builder> {
    public static final ProtoAdapter<LiveMicAnchorRealTimeInfo> ADAPTER = new RealTimeInfoAdapter();
    /**
     * Not applied by build or decode here: a timestamp absent from the input stays null.
     */
    public static final Long DEFAULT_TIMESTAMP = Long.valueOf(0);
    public static final long serialVersionUID = 0;
    @WireField(adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER", tag = 1)
    public final LiveSytaToAnchorInfo anchor_info;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long timestamp;

    public static final class Builder extends com.squareup.wire.Message.Builder<LiveMicAnchorRealTimeInfo, Builder> {
        public LiveSytaToAnchorInfo anchor_info;
        public Long timestamp;

        public Builder anchor_info(LiveSytaToAnchorInfo anchor_info2) {
            this.anchor_info = anchor_info2;
            return this;
        }

        public Builder timestamp(Long timestamp2) {
            this.timestamp = timestamp2;
            return this;
        }

        @Override
        public LiveMicAnchorRealTimeInfo build() {
            return new LiveMicAnchorRealTimeInfo(this.anchor_info, this.timestamp, super.buildUnknownFields());
        }
    }

    private static final class RealTimeInfoAdapter extends ProtoAdapter<LiveMicAnchorRealTimeInfo> {
        RealTimeInfoAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveMicAnchorRealTimeInfo.class);
        }

        @Override
        public int encodedSize(LiveMicAnchorRealTimeInfo value) {
            int i;
            if (value.anchor_info != null) {
                i = LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(1, value.anchor_info);
            } else {
                i = 0;
            }
            int i3 = i + (value.timestamp != null ? ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp) : 0);
            return i3 + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, LiveMicAnchorRealTimeInfo value) throws IOException {
            if (value.anchor_info != null) {
                LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 1, value.anchor_info);
            }
            if (value.timestamp != null) {
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public LiveMicAnchorRealTimeInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message's bytes end. The same token must go to endMessage
            // once nextTag returns -1, which closes the message.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                if (nextTag != -1) {
                    switch (tag) {
                        // A repeated tag just calls the setter again, so the last occurrence in
                        // the input wins.
                        case 1:
                            builder.anchor_info(LiveSytaToAnchorInfo.ADAPTER.decode(reader));
                            break;
                        case 2:
                            builder.timestamp(ProtoAdapter.INT64.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        @Override
        public LiveMicAnchorRealTimeInfo redact(LiveMicAnchorRealTimeInfo value) {
            Builder builder = value.newBuilder();
            if (builder.anchor_info != null) {
                builder.anchor_info = LiveSytaToAnchorInfo.ADAPTER.redact(builder.anchor_info);
            }
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public LiveMicAnchorRealTimeInfo(LiveSytaToAnchorInfo anchor_info2, Long timestamp2) {
        this(anchor_info2, timestamp2, ByteString.EMPTY);
    }

    public LiveMicAnchorRealTimeInfo(LiveSytaToAnchorInfo anchor_info2, Long timestamp2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.anchor_info = anchor_info2;
        this.timestamp = timestamp2;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.anchor_info = this.anchor_info;
        builder.timestamp = this.timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        // Unknown fields count too, so messages with equal anchor_info and timestamp but different
        // unrecognised bytes are not equal.
        if (!(other instanceof LiveMicAnchorRealTimeInfo)) {
            return false;
        }
        LiveMicAnchorRealTimeInfo o = (LiveMicAnchorRealTimeInfo) other;
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.anchor_info, o.anchor_info) && Internal.equals(this.timestamp, o.timestamp))) {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
        // hash that really is 0 gets recomputed on every call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds fields in tag order with multiplier 37 and uses 0 for null: (U*37 + a)*37 + t,
        // where U, a and t are the hashes of the unknown fields, anchor_info and timestamp.
        int hashCode2 = (unknownFields().hashCode() * 37 + (this.anchor_info != null ? this.anchor_info.hashCode() : 0)) * 37 + (this.timestamp != null ? this.timestamp.hashCode() : 0);
        this.hashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.anchor_info != null) {
            builder.append(", anchor_info=").append(this.anchor_info);
        }
        if (this.timestamp != null) {
            builder.append(", timestamp=").append(this.timestamp);
        }
        // Each present field was appended with a leading ", ", and replace swaps those two
        // characters for the name and brace. With nothing set the builder is empty, replace clamps
        // its end, and the result is LiveMicAnchorRealTimeInfo{}.
        return builder.replace(0, 2, "LiveMicAnchorRealTimeInfo{").append('}').toString();
    }
}
