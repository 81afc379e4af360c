/*
 * Immutable protobuf message for a creator, with strings at tags 1, 3, 4 and 5 and a CreatorStatus
 * enum at tag 2, plus unrecognized wire fields kept as raw bytes. The Builder gathers values and
 * build() freezes them, while newBuilder() copies an instance back into a Builder for edits.
 * ADAPTER converts to and from the wire: decode fills a Builder tag by tag, and encodedSize and
 * encode visit the fields in tag order, skip nulls and append unknown bytes last. A status number
 * that CreatorStatus does not define is kept as an unknown field rather than dropped, so it is
 * written back out unchanged.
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

public final class CreatorInfo extends Message<CreatorInfo, CreatorInfo.Builder> {
    public static final ProtoAdapter<CreatorInfo> ADAPTER = new ProtoAdapter_CreatorInfo();

    public static final long serialVersionUID = 0L;

    public static final String DEFAULT_VCUID = "";

    /**
     * Proto default for status, the zero value. build() does not apply it, so an absent status
     * stays null rather than becoming CREATOR_STATUS_UNSPECIFIED.
     */
    public static final CreatorStatus DEFAULT_STATUS = CreatorStatus.CREATOR_STATUS_UNSPECIFIED;

    public static final String DEFAULT_AVATAR_IMAGE_URL = "";

    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_INTRODUCTION = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String vcuid;

    @WireField(
            tag = 2,
            adapter = "com.tencent.qqlive.protocol.pb.CreatorStatus#ADAPTER"
    )
    public final CreatorStatus status;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String avatar_image_url;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String name;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String introduction;

    public CreatorInfo(String vcuid, CreatorStatus status, String avatar_image_url, String name, String introduction) {
        this(vcuid, status, avatar_image_url, name, introduction, ByteString.EMPTY);
    }

    /**
     * Fields are stored exactly as given, with no null checks or defaults applied.
     */
    public CreatorInfo(String vcuid, CreatorStatus status, String avatar_image_url, String name, String introduction, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.vcuid = vcuid;
        this.status = status;
        this.avatar_image_url = avatar_image_url;
        this.name = name;
        this.introduction = introduction;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.vcuid = vcuid;
        builder.status = status;
        builder.avatar_image_url = avatar_image_url;
        builder.name = name;
        builder.introduction = introduction;
        // Because unknown fields are copied too, calling build() on the returned builder
        // reproduces an equal message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreatorInfo)) return false;
        CreatorInfo o = (CreatorInfo) other;
        // Unknown bytes count toward equality, so an undefined status kept as an unknown field
        // makes two otherwise equal messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(vcuid, o.vcuid)
                && Internal.equals(status, o.status)
                && Internal.equals(avatar_image_url, o.avatar_image_url)
                && Internal.equals(name, o.name)
                && Internal.equals(introduction, o.introduction);
    }

    @Override
    public int hashCode() {
        // Cached in the Message base field, where 0 means not yet computed, so a hash that really
        // is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null, so field
            // order changes the result.
            result = result * 37 + (vcuid != null ? vcuid.hashCode() : 0);
            result = result * 37 + (status != null ? status.hashCode() : 0);
            result = result * 37 + (avatar_image_url != null ? avatar_image_url.hashCode() : 0);
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (introduction != null ? introduction.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (vcuid != null) builder.append(", vcuid=").append(vcuid);
        if (status != null) builder.append(", status=").append(status);
        if (avatar_image_url != null) builder.append(", avatar_image_url=").append(avatar_image_url);
        if (name != null) builder.append(", name=").append(name);
        if (introduction != null) builder.append(", introduction=").append(introduction);
        // Strips the leading ", " of the first present field. For example, only name "A" gives ",
        // name=A" and then "CreatorInfo{name=A}".
        return builder.replace(0, 2, "CreatorInfo{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<CreatorInfo, Builder> {
        public String vcuid;

        public CreatorStatus status;

        public String avatar_image_url;

        public String name;

        public String introduction;

        public Builder() {
        }

        public Builder vcuid(String vcuid) {
            this.vcuid = vcuid;
            return this;
        }

        public Builder status(CreatorStatus status) {
            this.status = status;
            return this;
        }

        public Builder avatar_image_url(String avatar_image_url) {
            this.avatar_image_url = avatar_image_url;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder introduction(String introduction) {
            this.introduction = introduction;
            return this;
        }

        @Override
        public CreatorInfo build() {
            // Unset builder fields become null in the message. buildUnknownFields supplies bytes
            // added by decode, by newBuilder, or by an undefined status.
            return new CreatorInfo(vcuid, status, avatar_image_url, name, introduction, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CreatorInfo extends ProtoAdapter<CreatorInfo> {
        public ProtoAdapter_CreatorInfo() {
            super(FieldEncoding.LENGTH_DELIMITED, CreatorInfo.class);
        }

        @Override
        public int encodedSize(CreatorInfo value) {
            // Must match what encode writes. For example, status CREATOR_STATUS_PASSED is a 1-byte
            // key plus a 1-byte varint 2, so 2 bytes, and vcuid "ab" is 1 + 1 + 2 = 4.
            return (value.vcuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.vcuid) : 0)
                    + (value.status != null ? CreatorStatus.ADAPTER.encodedSizeWithTag(2, value.status) : 0)
                    + (value.avatar_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.avatar_image_url) : 0)
                    + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.name) : 0)
                    + (value.introduction != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.introduction) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreatorInfo value) throws IOException {
            if (value.vcuid != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vcuid);
            // The enum goes on the wire as its numeric value from getValue, e.g.
            // CREATOR_STATUS_PENDING as 4.
            if (value.status != null) CreatorStatus.ADAPTER.encodeWithTag(writer, 2, value.status);
            if (value.avatar_image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.avatar_image_url);
            if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name);
            if (value.introduction != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.introduction);
            // Written last, so an undefined status stored as unknown tag 2 comes out after tag 5
            // rather than in its tag position.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public CreatorInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A repeated tag overwrites the earlier
            // value in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.vcuid(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: {
                        // An undefined number, say 9, makes the enum adapter throw. The catch
                        // stores 9 as a varint unknown field at tag 2 and leaves status as it was,
                        // so encode later writes it back through the unknown bytes.
                        try {
                            builder.status(CreatorStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    }
                    case 3: builder.avatar_image_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.name(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.introduction(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags outside 1 to 5 are read with the raw adapter for their wire type
                        // and kept for re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage, using its token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public CreatorInfo redact(CreatorInfo value) {
            Builder builder = value.newBuilder();
            // No field is marked redacted, so only the unknown fields, including any kept
            // undefined status, are removed.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
