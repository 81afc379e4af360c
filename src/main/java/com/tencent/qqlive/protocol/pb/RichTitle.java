/*
 * Defines an immutable protobuf message, serialized with the Wire library, that holds an optional
 * nested Title at tag 1 and two optional strings at tags 2 and 3. Instances come from the Builder
 * or from ADAPTER.decode, and newBuilder copies an instance back into a Builder for edits. Tags
 * the adapter does not recognise are kept as unknown fields, so decoding and re-encoding carries
 * them through. equals, hashCode and toString all treat a null field as absent.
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

public final class RichTitle extends Message<RichTitle, RichTitle.Builder> {
    /**
     * Passed to the Message superclass by every constructor, so serialization of any instance goes
     * through this adapter.
     */
    public static final ProtoAdapter<RichTitle> ADAPTER = new RichTitleAdapter();

    public static final String DEFAULT_LEFT_IMAGE = "";

    public static final String DEFAULT_RIGHT_IMAGE = "";

    public static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.tencent.qqlive.protocol.pb.Title#ADAPTER"
    )
    public final Title title;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String left_image;

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String right_image;

    public RichTitle(Title title, String left_image, String right_image) {
        this(title, left_image, right_image, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags other than 1 to 3 so that they can be re-encoded
     * later.
     */
    public RichTitle(Title title, String left_image, String right_image, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.title = title;
        this.left_image = left_image;
        this.right_image = right_image;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.title = title;
        builder.left_image = left_image;
        builder.right_image = right_image;
        // Copying the unknown fields means toBuilder-then-build preserves unrecognised data.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RichTitle)) return false;
        RichTitle o = (RichTitle) other;
        // Unknown fields are part of equality, so two messages with equal known fields but
        // different unrecognised tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(title, o.title)
                && Internal.equals(left_image, o.left_image)
                && Internal.equals(right_image, o.right_image);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed. A hash
        // that really is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (left_image != null ? left_image.hashCode() : 0);
            result = result * 37 + (right_image != null ? right_image.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (title != null) builder.append(", title=").append(title);
        if (left_image != null) builder.append(", left_image=").append(left_image);
        if (right_image != null) builder.append(", right_image=").append(right_image);
        // Each present field is prefixed with ", ", and replacing the first two characters turns
        // that into the opening. With only title set, ", title=T" becomes "RichTitle{title=T}".
        // With nothing set, the empty buffer becomes "RichTitle{}".
        return builder.replace(0, 2, "RichTitle{").append('}').toString();
    }

    private static final class RichTitleAdapter extends ProtoAdapter<RichTitle> {
        public RichTitleAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RichTitle.class);
        }

        @Override
        public int encodedSize(RichTitle value) {
            // Must count exactly the bytes encode writes: null fields add nothing and unknown
            // fields add their raw length.
            return (value.title != null ? Title.ADAPTER.encodedSizeWithTag(1, value.title) : 0)
                    + (value.left_image != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.left_image) : 0)
                    + (value.right_image != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.right_image) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RichTitle value) throws IOException {
            if (value.title != null) Title.ADAPTER.encodeWithTag(writer, 1, value.title);
            if (value.left_image != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.left_image);
            if (value.right_image != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.right_image);
            // Unknown fields are written after the known tags, in the form they were read.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RichTitle decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage to close this
            // length-delimited body.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the body. A repeated tag calls the setter again, so
            // the last value wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.title(Title.ADAPTER.decode(reader)); break;
                    case 2: builder.left_image(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.right_image(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read raw according to its wire encoding and
                        // stored, rather than skipped.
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
        public RichTitle redact(RichTitle value) {
            Builder builder = value.newBuilder();
            // Only the nested Title is redacted recursively. The two strings are kept, and unknown
            // fields are dropped entirely.
            if (builder.title != null) builder.title = Title.ADAPTER.redact(builder.title);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RichTitle, Builder> {
        public Title title;

        public String left_image;

        public String right_image;

        public Builder title(Title title) {
            this.title = title;
            return this;
        }

        public Builder left_image(String left_image) {
            this.left_image = left_image;
            return this;
        }

        public Builder right_image(String right_image) {
            this.right_image = right_image;
            return this;
        }

        @Override
        public RichTitle build() {
            // Attaches whatever unknown fields were added through addUnknownField or newBuilder.
            return new RichTitle(title, left_image, right_image, super.buildUnknownFields());
        }
    }
}
