/*
 * Models an immutable protobuf message on the Wire runtime with nine optional fields: two uint64
 * ids, four strings, two nested messages (LiveAnchorSytaToStateEntity and UserInfo) and a bool. A
 * Builder collects the values and build() freezes them together with any unknown fields.
 * ADAPTER.decode fills a fresh Builder tag by tag, and newBuilder() goes the other way for edits
 * and redaction. Each field's tag appears in its WireField annotation and again in encodedSize,
 * decode and encode, and all four must agree when a field is added or renumbered. A null field
 * counts as absent and is not written.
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

public final class LiveSytaToAnchorInfo extends Message<LiveSytaToAnchorInfo, LiveSytaToAnchorInfo.Builder> {
    public static final ProtoAdapter<LiveSytaToAnchorInfo> ADAPTER = new LiveSytaToAnchorInfoAdapter();

    /**
     * None of the DEFAULT_ constants is applied by decode or build(); an absent tag leaves its
     * field null.
     */
    public static final Long DEFAULT_UID = 0L;

    public static final String DEFAULT_VUID = "";

    public static final Long DEFAULT_ROOM_ID = 0L;

    public static final String DEFAULT_HEAD_URL = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_PROGRAM_ID = "";

    public static final Boolean DEFAULT_IS_SHIELD = false;

    public static final long serialVersionUID = 0L;

    /**
     * UINT64 values are held in a signed Long, so an unsigned id above Long.MAX_VALUE shows up
     * here as a negative number, though it still round-trips unchanged through decode and encode.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String vuid;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 3)
    public final Long room_id;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String head_url;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String name;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 6)
    public final String program_id;

    /**
     * Nested message field: encode writes it length-delimited under tag 7, and redact replaces it
     * with its own adapter's redacted copy.
     */
    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.LiveAnchorSytaToStateEntity#ADAPTER",
            tag = 7
    )
    public final LiveAnchorSytaToStateEntity link_state;

    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.UserInfo#ADAPTER",
            tag = 8
    )
    public final UserInfo userInfo;

    /**
     * Has three states: null is absent and not written, while false is written explicitly as two
     * bytes, a key byte and a value byte.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
    public final Boolean is_shield;

    public LiveSytaToAnchorInfo(Long uid, String vuid, Long room_id, String head_url, String name, String program_id, LiveAnchorSytaToStateEntity link_state, UserInfo userInfo, Boolean is_shield) {
        this(uid, vuid, room_id, head_url, name, program_id, link_state, userInfo, is_shield, ByteString.EMPTY);
    }

    public LiveSytaToAnchorInfo(Long uid, String vuid, Long room_id, String head_url, String name, String program_id, LiveAnchorSytaToStateEntity link_state, UserInfo userInfo, Boolean is_shield, ByteString unknownFields) {
        // Fields are stored as given, with no copying or validation, so any combination of nulls
        // is allowed.
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.vuid = vuid;
        this.room_id = room_id;
        this.head_url = head_url;
        this.name = name;
        this.program_id = program_id;
        this.link_state = link_state;
        this.userInfo = userInfo;
        this.is_shield = is_shield;
    }

    @Override
    public Builder newBuilder() {
        // The builder receives the same nested message references, not copies, plus the unknown
        // fields, so calling build() on an unchanged builder yields an equal message.
        Builder builder = new Builder();
        builder.uid = uid;
        builder.vuid = vuid;
        builder.room_id = room_id;
        builder.head_url = head_url;
        builder.name = name;
        builder.program_id = program_id;
        builder.link_state = link_state;
        builder.userInfo = userInfo;
        builder.is_shield = is_shield;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LiveSytaToAnchorInfo)) return false;
        LiveSytaToAnchorInfo o = (LiveSytaToAnchorInfo) other;
        // Unknown fields are compared first, so messages that differ only in unrecognised tags are
        // unequal; nested messages are compared through their own equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(vuid, o.vuid)
                && Internal.equals(room_id, o.room_id)
                && Internal.equals(head_url, o.head_url)
                && Internal.equals(name, o.name)
                && Internal.equals(program_id, o.program_id)
                && Internal.equals(link_state, o.link_state)
                && Internal.equals(userInfo, o.userInfo)
                && Internal.equals(is_shield, o.is_shield);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result once it is non-zero, and a computed 0 is
        // recomputed on each call. A null field adds 0, and so does uid 0L, because a Long of 0
        // hashes to 0, so those two hash alike even though equals tells them apart.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            result = result * 37 + (head_url != null ? head_url.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (program_id != null ? program_id.hashCode() : 0);
            result = result * 37 + (link_state != null ? link_state.hashCode() : 0);
            result = result * 37 + (userInfo != null ? userInfo.hashCode() : 0);
            result = result * 37 + (is_shield != null ? is_shield.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Null fields are skipped, and nested messages are printed through their own toString.
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (vuid != null) builder.append(", vuid=").append(vuid);
        if (room_id != null) builder.append(", room_id=").append(room_id);
        if (head_url != null) builder.append(", head_url=").append(head_url);
        if (name != null) builder.append(", name=").append(name);
        if (program_id != null) builder.append(", program_id=").append(program_id);
        if (link_state != null) builder.append(", link_state=").append(link_state);
        if (userInfo != null) builder.append(", userInfo=").append(userInfo);
        if (is_shield != null) builder.append(", is_shield=").append(is_shield);
        // The leading ", " of the first entry is replaced by the class name. With nothing set the
        // output is LiveSytaToAnchorInfo{}.
        return builder.replace(0, 2, "LiveSytaToAnchorInfo{").append('}').toString();
    }

    /**
     * Mutable counterpart of the message: every field starts null, the setters return this for
     * chaining, and none of them checks its argument.
     */
    public static final class Builder extends Message.Builder<LiveSytaToAnchorInfo, Builder> {
        public Long uid;

        public String vuid;

        public Long room_id;

        public String head_url;

        public String name;

        public String program_id;

        public LiveAnchorSytaToStateEntity link_state;

        public UserInfo userInfo;

        public Boolean is_shield;

        public Builder() {
        }

        public Builder uid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder vuid(String vuid) {
            this.vuid = vuid;
            return this;
        }

        public Builder room_id(Long room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder head_url(String head_url) {
            this.head_url = head_url;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder program_id(String program_id) {
            this.program_id = program_id;
            return this;
        }

        public Builder link_state(LiveAnchorSytaToStateEntity link_state) {
            this.link_state = link_state;
            return this;
        }

        public Builder userInfo(UserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder is_shield(Boolean is_shield) {
            this.is_shield = is_shield;
            return this;
        }

        @Override
        public LiveSytaToAnchorInfo build() {
            // Each call creates a new message from the current field values, so the builder can be
            // changed and built again; super.buildUnknownFields() carries over unknown fields
            // added by decode or newBuilder().
            return new LiveSytaToAnchorInfo(uid, vuid, room_id, head_url, name, program_id, link_state, userInfo, is_shield, super.buildUnknownFields());
        }
    }

    private static final class LiveSytaToAnchorInfoAdapter extends ProtoAdapter<LiveSytaToAnchorInfo> {
        public LiveSytaToAnchorInfoAdapter() {
            // LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed
            // field, which is why encodedSize must be exact.
            super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToAnchorInfo.class);
        }

        @Override
        public int encodedSize(LiveSytaToAnchorInfo value) {
            // For example, uid 300 and is_shield false with everything else null give 3 bytes for
            // uid (one key byte and two varint bytes) plus 2 for is_shield, 5 in total before
            // unknown fields.
            return (value.uid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid) : 0)
                    + (value.vuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.vuid) : 0)
                    + (value.room_id != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.room_id) : 0)
                    + (value.head_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.head_url) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.name) : 0)
                    + (value.program_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.program_id) : 0)
                    + (value.link_state != null ? LiveAnchorSytaToStateEntity.ADAPTER.encodedSizeWithTag(7, value.link_state) : 0)
                    + (value.userInfo != null ? UserInfo.ADAPTER.encodedSizeWithTag(8, value.userInfo) : 0)
                    + (value.is_shield != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_shield) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public LiveSytaToAnchorInfo redact(LiveSytaToAnchorInfo value) {
            // Only the two nested messages are redacted, each through its own adapter; the ids,
            // strings and flag pass through unchanged, and unknown fields are dropped.
            Builder builder = value.newBuilder();
            if (builder.link_state != null) builder.link_state = LiveAnchorSytaToStateEntity.ADAPTER.redact(builder.link_state);
            if (builder.userInfo != null) builder.userInfo = UserInfo.ADAPTER.redact(builder.userInfo);
            builder.clearUnknownFields();
            return builder.build();
        }

        @Override
        public LiveSytaToAnchorInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks this message's bounds: nextTag returns -1 at its end, and the same
            // token must then go to endMessage.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.uid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.vuid(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.room_id(ProtoAdapter.UINT64.decode(reader)); break;
                    case 4: builder.head_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 6: builder.program_id(ProtoAdapter.STRING.decode(reader)); break;
                    // A repeated tag replaces the earlier value, nested messages included, so the
                    // last tag 7 or tag 8 in the input wins and is not merged with earlier ones.
                    case 7: builder.link_state(LiveAnchorSytaToStateEntity.ADAPTER.decode(reader)); break;
                    case 8: builder.userInfo(UserInfo.ADAPTER.decode(reader)); break;
                    case 9: builder.is_shield(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Unrecognised tags are read raw by their wire encoding and stored so that
                        // encode can write them back.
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
        public void encode(ProtoWriter writer, LiveSytaToAnchorInfo value) throws IOException {
            // Known fields are written in tag order, each only when non-null, which matches the
            // checks in encodedSize.
            if (value.uid != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            if (value.vuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vuid);
            if (value.room_id != null) ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.room_id);
            if (value.head_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.head_url);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.name);
            if (value.program_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.program_id);
            if (value.link_state != null) LiveAnchorSytaToStateEntity.ADAPTER.encodeWithTag(writer, 7, value.link_state);
            if (value.userInfo != null) UserInfo.ADAPTER.encodeWithTag(writer, 8, value.userInfo);
            if (value.is_shield != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_shield);
            // Unknown fields go last, so on re-encode they follow all known fields whatever their
            // place in the input.
            writer.writeBytes(value.unknownFields());
        }
    }
}
