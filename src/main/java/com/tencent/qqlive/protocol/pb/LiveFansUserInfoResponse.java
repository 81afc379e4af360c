/*
 * Models an immutable protobuf message on the Wire runtime with an int64 polling interval (tag 1),
 * a repeated list of LiveFansUserInfo entries (tag 2) and a string URL (tag 3). Instances come
 * from Builder.build() or from ADAPTER.decode, which feeds each tag it reads into a fresh Builder.
 * newBuilder() copies a message back into a Builder for edits and for redaction. encodedSize and
 * encode must skip the same null fields and use the same tags, or the length prefix an enclosing
 * message writes will not match the bytes that follow it.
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

public final class LiveFansUserInfoResponse extends Message<LiveFansUserInfoResponse, LiveFansUserInfoResponse.Builder> {
    public static final ProtoAdapter<LiveFansUserInfoResponse> ADAPTER = new LiveFansUserInfoResponseAdapter();

    public static final Long DEFAULT_POLLING_INTERVAL = 0L;

    public static final String DEFAULT_FANS_PANEL_URL = "";

    public static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
    public final Long polling_interval;

    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.LiveFansUserInfo#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<LiveFansUserInfo> fans_rank_list;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String fans_panel_url;

    public LiveFansUserInfoResponse(Long polling_interval, List<LiveFansUserInfo> fans_rank_list, String fans_panel_url) {
        this(polling_interval, fans_rank_list, fans_panel_url, ByteString.EMPTY);
    }

    public LiveFansUserInfoResponse(Long polling_interval, List<LiveFansUserInfo> fans_rank_list, String fans_panel_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.polling_interval = polling_interval;
        // The list is stored as an immutable copy, so later changes to the caller's list or the
        // builder's list do not reach this message.
        this.fans_rank_list = Internal.immutableCopyOf("fans_rank_list", fans_rank_list);
        this.fans_panel_url = fans_panel_url;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.polling_interval = polling_interval;
        // A mutable copy is needed because redact rewrites the builder's list elements in place.
        builder.fans_rank_list = Internal.copyOf("fans_rank_list", fans_rank_list);
        builder.fans_panel_url = fans_panel_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveFansUserInfoResponse)) return false;
        LiveFansUserInfoResponse o = (LiveFansUserInfoResponse) other;
        // Unknown fields take part, so two messages that differ only in unrecognised tags are not
        // equal; the list is compared without a null check because the builder starts it as an
        // empty list.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(polling_interval, o.polling_interval)
                && fans_rank_list.equals(o.fans_rank_list)
                && Internal.equals(fans_panel_url, o.fans_panel_url);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a
        // result that is really 0 is recomputed on every call. With an unknownFields hash h,
        // polling_interval 5, an empty list (hash 1) and a null URL the result is ((h*37 + 5)*37 +
        // 1)*37 + 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (polling_interval != null ? polling_interval.hashCode() : 0);
            result = result * 37 + fans_rank_list.hashCode();
            result = result * 37 + (fans_panel_url != null ? fans_panel_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (polling_interval != null) builder.append(", polling_interval=").append(polling_interval);
        if (!fans_rank_list.isEmpty()) builder.append(", fans_rank_list=").append(fans_rank_list);
        if (fans_panel_url != null) builder.append(", fans_panel_url=").append(fans_panel_url);
        // Each part starts with ", " and replace swaps those first two characters for the class
        // name; with nothing set the output is LiveFansUserInfoResponse{}.
        return builder.replace(0, 2, "LiveFansUserInfoResponse{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<LiveFansUserInfoResponse, Builder> {
        public Long polling_interval;

        public List<LiveFansUserInfo> fans_rank_list;

        public String fans_panel_url;

        public Builder() {
            // Starts non-null and mutable so decode can append each tag-2 element directly.
            fans_rank_list = Internal.newMutableList();
        }

        public Builder polling_interval(Long polling_interval) {
            this.polling_interval = polling_interval;
            return this;
        }

        public Builder fans_rank_list(List<LiveFansUserInfo> fans_rank_list) {
            // Null elements are rejected here, but the list itself is kept without copying until
            // build() copies it.
            Internal.checkElementsNotNull(fans_rank_list);
            this.fans_rank_list = fans_rank_list;
            return this;
        }

        public Builder fans_panel_url(String fans_panel_url) {
            this.fans_panel_url = fans_panel_url;
            return this;
        }

        @Override
        public LiveFansUserInfoResponse build() {
            return new LiveFansUserInfoResponse(polling_interval, fans_rank_list, fans_panel_url, super.buildUnknownFields());
        }
    }

    private static final class LiveFansUserInfoResponseAdapter extends ProtoAdapter<LiveFansUserInfoResponse> {
        public LiveFansUserInfoResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveFansUserInfoResponse.class);
        }

        @Override
        public int encodedSize(LiveFansUserInfoResponse value) {
            // For example, polling_interval 30 with an empty list and a null URL gives 2 bytes
            // (one key byte and one varint byte) plus the unknown-field bytes; a negative interval
            // takes 10 value bytes as an int64 varint.
            return (value.polling_interval != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.polling_interval) : 0)
                    + LiveFansUserInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.fans_rank_list)
                    + (value.fans_panel_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.fans_panel_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public LiveFansUserInfoResponse redact(LiveFansUserInfoResponse value) {
            Builder builder = value.newBuilder();
            // Redacts each list element in place and drops unknown fields, while the interval and
            // the URL are kept unchanged.
            Internal.redactElements(builder.fans_rank_list, LiveFansUserInfo.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public LiveFansUserInfoResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    // A repeated scalar tag overwrites the earlier value, so the last tag 1 or tag
                    // 3 wins, while each tag 2 appends one element in wire order.
                    case 1: builder.polling_interval(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.fans_rank_list.add(LiveFansUserInfo.ADAPTER.decode(reader)); break;
                    case 3: builder.fans_panel_url(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Tags not known here are read raw with their wire encoding and kept so
                        // that encode can write them back.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, LiveFansUserInfoResponse value) throws IOException {
            if (value.polling_interval != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.polling_interval);
            LiveFansUserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.fans_rank_list);
            if (value.fans_panel_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fans_panel_url);
            // Unknown fields are written last, so on re-encode they move after all known fields
            // whatever their original position.
            writer.writeBytes(value.unknownFields());
        }
    }
}
