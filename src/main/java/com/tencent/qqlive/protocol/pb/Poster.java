/*
 * Holds an immutable poster message with three text lines, an image address and an image ratio,
 * encoded with the Wire protocol buffer runtime. Values are put together through Builder, whose
 * build() passes its fields and collected unknown fields to the full constructor; newBuilder()
 * goes the other way for edits. ProtoAdapter_Poster encodes only non-null fields under tags 1 to
 * 5. It decodes by filling a Builder tag by tag, keeping unrecognised tags as unknown fields so
 * they survive re-encoding. equals and hashCode both take those unknown fields into account.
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

public final class Poster extends Message<Poster, Poster.Builder> {
    /**
     * Passed to the Message superclass by the constructor, so every instance carries the adapter
     * that encodes it.
     */
    public static final ProtoAdapter<Poster> ADAPTER = new ProtoAdapter_Poster();

    public static final long serialVersionUID = 0L;

    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_SUB_TITLE = "";

    public static final String DEFAULT_THIRD_TITLE = "";

    public static final String DEFAULT_IMAGE_URL = "";

    public static final Float DEFAULT_PICTURE_RATIO = 0f;

    /**
     * 海报上的主要文本
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String title;

    /**
     * 海报上的次要文本
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String sub_title;

    /**
     * 海报上的第三行文本
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String third_title;

    /**
     * 海报图片地址
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String image_url;

    /**
     * 海报图片比例
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
            tag = 5
    )
    public final Float picture_ratio;

    /**
     * Builds a poster with no unknown fields.
     */
    public Poster(String title, String sub_title, String third_title, String image_url, Float picture_ratio) {
        this(title, sub_title, third_title, image_url, picture_ratio, ByteString.EMPTY);
    }

    /**
     * Every construction path ends here. Any field may be null, which means absent on the wire.
     * unknownFields holds the bytes of tags this class does not recognise.
     */
    public Poster(String title, String sub_title, String third_title, String image_url, Float picture_ratio, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.title = title;
        this.sub_title = sub_title;
        this.third_title = third_title;
        this.image_url = image_url;
        this.picture_ratio = picture_ratio;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.title = title;
        builder.sub_title = sub_title;
        builder.third_title = third_title;
        builder.image_url = image_url;
        builder.picture_ratio = picture_ratio;
        // Copying the unknown fields keeps them when an edited poster is rebuilt, so build() on an
        // untouched builder gives an equal poster.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Poster)) return false;
        Poster o = (Poster) other;
        // Unknown fields are compared first, so two posters with identical known fields but
        // different unrecognised bytes are not equal. Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(title, o.title)
                && Internal.equals(sub_title, o.sub_title)
                && Internal.equals(third_title, o.third_title)
                && Internal.equals(image_url, o.image_url)
                && Internal.equals(picture_ratio, o.picture_ratio);
    }

    @Override
    public int hashCode() {
        // hashCode is a cache field inherited from Message, where 0 means not yet computed. A hash
        // that happens to be 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, using 0 for null, in the
            // same field order as equals.
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (sub_title != null ? sub_title.hashCode() : 0);
            result = result * 37 + (third_title != null ? third_title.hashCode() : 0);
            result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
            result = result * 37 + (picture_ratio != null ? picture_ratio.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (title != null) builder.append(", title=").append(title);
        if (sub_title != null) builder.append(", sub_title=").append(sub_title);
        if (third_title != null) builder.append(", third_title=").append(third_title);
        if (image_url != null) builder.append(", image_url=").append(image_url);
        if (picture_ratio != null) builder.append(", picture_ratio=").append(picture_ratio);
        // Each present field adds a leading ", ", and replace swaps the first two characters for
        // the prefix. Title A with ratio 1.5 gives Poster{title=A, picture_ratio=1.5}, and with
        // every field null the empty buffer becomes Poster{}.
        return builder.replace(0, 2, "Poster{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Poster, Builder> {
        public String title;

        public String sub_title;

        public String third_title;

        public String image_url;

        public Float picture_ratio;

        public Builder() {
        }

        /**
         * 海报上的主要文本
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * 海报上的次要文本
         */
        public Builder sub_title(String sub_title) {
            this.sub_title = sub_title;
            return this;
        }

        /**
         * 海报上的第三行文本
         */
        public Builder third_title(String third_title) {
            this.third_title = third_title;
            return this;
        }

        /**
         * 海报图片地址
         */
        public Builder image_url(String image_url) {
            this.image_url = image_url;
            return this;
        }

        /**
         * 海报图片比例
         */
        public Builder picture_ratio(Float picture_ratio) {
            this.picture_ratio = picture_ratio;
            return this;
        }

        @Override
        public Poster build() {
            // super.buildUnknownFields() supplies the bytes gathered by addUnknownField during
            // decoding or copied in by newBuilder.
            return new Poster(title, sub_title, third_title, image_url, picture_ratio, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Poster extends ProtoAdapter<Poster> {
        public ProtoAdapter_Poster() {
            // LENGTH_DELIMITED because an embedded message is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, Poster.class);
        }

        @Override
        public int encodedSize(Poster value) {
            // Must agree byte for byte with encode. Each present field counts its key plus its
            // payload: title "ab" costs 1 key byte, 1 length byte and 2 bytes of text, 4 in all,
            // and picture_ratio costs 1 key byte and 4 fixed bytes. Unknown fields add their raw
            // size.
            return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
                    + (value.sub_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sub_title) : 0)
                    + (value.third_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.third_title) : 0)
                    + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.image_url) : 0)
                    + (value.picture_ratio != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.picture_ratio) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Poster value) throws IOException {
            if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
            if (value.sub_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sub_title);
            if (value.third_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.third_title);
            if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.image_url);
            if (value.picture_ratio != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.picture_ratio);
            // Unknown fields go last as their original bytes, so tags this class does not
            // recognise pass through unchanged.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Poster decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. A tag that repeats overwrites the
            // earlier value through the builder setter, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.sub_title(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.third_title(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.picture_ratio(ProtoAdapter.FLOAT.decode(reader)); break;
                    default: {
                        // For an unrecognised tag, the wire encoding picks the raw adapter, which
                        // consumes the value so reading stays in step, and the value is kept for
                        // re-encoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage closes the scope opened by beginMessage and must get the same token.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Poster redact(Poster value) {
            // No field here is marked for redaction, so redact keeps all five fields and drops
            // only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
