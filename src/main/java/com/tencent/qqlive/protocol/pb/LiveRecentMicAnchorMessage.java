/*
 * Immutable protobuf message pairing two optional nested LiveMicAnchorRealTimeInfo values, the
 * inviter at tag 1 and the invitee at tag 2; either may be null. Its adapter delegates each nested
 * step (sizing, writing, reading and redacting) to LiveMicAnchorRealTimeInfo.ADAPTER, wraps the
 * result with its own tags and keeps unrecognized fields. Builder, newBuilder and the constructors
 * move the two values and the unknown bytes between mutable and immutable form.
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

public final class LiveRecentMicAnchorMessage extends Message<LiveRecentMicAnchorMessage, LiveRecentMicAnchorMessage.Builder> {
    public static final ProtoAdapter<LiveRecentMicAnchorMessage> ADAPTER = new LiveRecentMicAnchorMessageAdapter();
    public static final long serialVersionUID = 0;
    /**
     * The invitee is declared before the inviter, but the tags and the constructor put the inviter
     * first. Swapping the arguments would silently exchange the two roles.
     */
    @WireField(adapter = "com.tencent.qqlive.protocol.pb.LiveMicAnchorRealTimeInfo#ADAPTER", tag = 2)
    public final LiveMicAnchorRealTimeInfo recent_invitee_info;
    @WireField(adapter = "com.tencent.qqlive.protocol.pb.LiveMicAnchorRealTimeInfo#ADAPTER", tag = 1)
    public final LiveMicAnchorRealTimeInfo recent_inviter_info;

    /**
     * Setters overwrite the previous value and return this. Leaving a field null omits it from the
     * encoding.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<LiveRecentMicAnchorMessage, Builder> {
        public LiveMicAnchorRealTimeInfo recent_invitee_info;
        public LiveMicAnchorRealTimeInfo recent_inviter_info;

        public Builder recent_inviter_info(LiveMicAnchorRealTimeInfo liveMicAnchorRealTimeInfo) {
            this.recent_inviter_info = liveMicAnchorRealTimeInfo;
            return this;
        }

        public Builder recent_invitee_info(LiveMicAnchorRealTimeInfo liveMicAnchorRealTimeInfo) {
            this.recent_invitee_info = liveMicAnchorRealTimeInfo;
            return this;
        }

        public LiveRecentMicAnchorMessage build() {
            // The inviter is passed first to match the constructor's parameter order.
            LiveRecentMicAnchorMessage liveRecentMicAnchorMessage = new LiveRecentMicAnchorMessage(this.recent_inviter_info, this.recent_invitee_info, super.buildUnknownFields());
            return liveRecentMicAnchorMessage;
        }
    }

    private static final class LiveRecentMicAnchorMessageAdapter extends ProtoAdapter<LiveRecentMicAnchorMessage> {
        public LiveRecentMicAnchorMessageAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveRecentMicAnchorMessage.class);
        }

        /**
         * Each present nested value costs a one-byte key, a varint length and the nested encoded
         * size. For example, a 10-byte nested body adds 1 + 1 + 10 = 12. An absent field adds
         * nothing.
         */
        public int encodedSize(LiveRecentMicAnchorMessage liveRecentMicAnchorMessage) {
            int i;
            int i2 = 0;
            if (liveRecentMicAnchorMessage.recent_inviter_info != null) {
                i = LiveMicAnchorRealTimeInfo.ADAPTER.encodedSizeWithTag(1, liveRecentMicAnchorMessage.recent_inviter_info);
            } else {
                i = 0;
            }
            if (liveRecentMicAnchorMessage.recent_invitee_info != null) {
                i2 = LiveMicAnchorRealTimeInfo.ADAPTER.encodedSizeWithTag(2, liveRecentMicAnchorMessage.recent_invitee_info);
            }
            return (i + i2) + liveRecentMicAnchorMessage.unknownFields().size();
        }

        /**
         * Writes the inviter, then the invitee, then the unknown bytes, in the same order that
         * encodedSize measured.
         */
        public void encode(ProtoWriter protoWriter, LiveRecentMicAnchorMessage liveRecentMicAnchorMessage) throws IOException {
            if (liveRecentMicAnchorMessage.recent_inviter_info != null) {
                LiveMicAnchorRealTimeInfo.ADAPTER.encodeWithTag(protoWriter, 1, liveRecentMicAnchorMessage.recent_inviter_info);
            }
            if (liveRecentMicAnchorMessage.recent_invitee_info != null) {
                LiveMicAnchorRealTimeInfo.ADAPTER.encodeWithTag(protoWriter, 2, liveRecentMicAnchorMessage.recent_invitee_info);
            }
            protoWriter.writeBytes(liveRecentMicAnchorMessage.unknownFields());
        }

        public LiveRecentMicAnchorMessage decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                // The if chain handles the end of the message (-1), then tag 1, then any tag other
                // than 2 as unknown, and finally tag 2.
                if (nextTag == -1) {
                    break;
                } else if (nextTag == 1) {
                    // The nested adapter reads the length-prefixed body itself. A repeated tag
                    // replaces the earlier value rather than combining with it.
                    builder.recent_inviter_info(LiveMicAnchorRealTimeInfo.ADAPTER.decode(protoReader));
                } else if (nextTag != 2) {
                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                } else {
                    builder.recent_invitee_info(LiveMicAnchorRealTimeInfo.ADAPTER.decode(protoReader));
                }
            }
            protoReader.endMessage(beginMessage);
            return builder.build();
        }

        /**
         * Redaction recurses into each present nested value, so the nested adapter's redaction
         * rules apply to it as well. It then drops this message's own unknown fields.
         */
        public LiveRecentMicAnchorMessage redact(LiveRecentMicAnchorMessage liveRecentMicAnchorMessage) {
            Builder newBuilder = liveRecentMicAnchorMessage.newBuilder();
            if (newBuilder.recent_inviter_info != null) {
                newBuilder.recent_inviter_info = LiveMicAnchorRealTimeInfo.ADAPTER.redact(newBuilder.recent_inviter_info);
            }
            if (newBuilder.recent_invitee_info != null) {
                newBuilder.recent_invitee_info = LiveMicAnchorRealTimeInfo.ADAPTER.redact(newBuilder.recent_invitee_info);
            }
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    public LiveRecentMicAnchorMessage(LiveMicAnchorRealTimeInfo liveMicAnchorRealTimeInfo, LiveMicAnchorRealTimeInfo liveMicAnchorRealTimeInfo2) {
        this(liveMicAnchorRealTimeInfo, liveMicAnchorRealTimeInfo2, ByteString.EMPTY);
    }

    /**
     * The unknown bytes are handed to Message together with ADAPTER; they are what encode appends
     * and what equals compares.
     */
    public LiveRecentMicAnchorMessage(LiveMicAnchorRealTimeInfo liveMicAnchorRealTimeInfo, LiveMicAnchorRealTimeInfo liveMicAnchorRealTimeInfo2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.recent_inviter_info = liveMicAnchorRealTimeInfo;
        this.recent_invitee_info = liveMicAnchorRealTimeInfo2;
    }

    /**
     * The new builder holds the same nested instances plus the unknown bytes, so building from it
     * leaves this message unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.recent_inviter_info = this.recent_inviter_info;
        builder.recent_invitee_info = this.recent_invitee_info;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LiveRecentMicAnchorMessage)) {
            return false;
        }
        LiveRecentMicAnchorMessage liveRecentMicAnchorMessage = (LiveRecentMicAnchorMessage) obj;
        // Nested values are compared with their own equals through Internal.equals, which treats
        // two nulls as equal. The unknown bytes must also match.
        if (unknownFields().equals(liveRecentMicAnchorMessage.unknownFields()) && Internal.equals(this.recent_inviter_info, liveRecentMicAnchorMessage.recent_inviter_info) && Internal.equals(this.recent_invitee_info, liveRecentMicAnchorMessage.recent_invitee_info)) {
            return true;
        }
        return false;
    }

    /**
     * The hash is cached in the inherited field, where 0 means not yet computed, so a real hash of
     * 0 is recomputed each time. The formula is (unknown*37 + inviterHash)*37 + inviteeHash, using
     * 0 for a null field.
     */
    public int hashCode() {
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        int i2 = 0;
        int hashCode = ((unknownFields().hashCode() * 37) + (this.recent_inviter_info != null ? this.recent_inviter_info.hashCode() : 0)) * 37;
        if (this.recent_invitee_info != null) {
            i2 = this.recent_invitee_info.hashCode();
        }
        i = hashCode + i2;
        this.hashCode = i;
        return i;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.recent_inviter_info != null) {
            stringBuilder.append(", recent_inviter_info=");
            stringBuilder.append(this.recent_inviter_info);
        }
        if (this.recent_invitee_info != null) {
            stringBuilder.append(", recent_invitee_info=");
            stringBuilder.append(this.recent_invitee_info);
        }
        // Replaces the leading ", " of the first entry with the class name and brace. When both
        // fields are null the result is "LiveRecentMicAnchorMessage{}".
        StringBuilder replace = stringBuilder.replace(0, 2, "LiveRecentMicAnchorMessage{");
        replace.append('}');
        return replace.toString();
    }
}
