/*
 * Immutable protobuf message with two optional string fields, at tag 1 and tag 2, plus any
 * unrecognized wire fields kept as raw bytes. The nested Builder collects values and build()
 * freezes them into an instance. newBuilder() goes the other way, so a copy-and-modify is
 * newBuilder(), the setters, then build(). ADAPTER does the wire conversion: decode fills a
 * Builder tag by tag, while encodedSize and encode walk the same fields in tag order, skip nulls
 * and append the unknown bytes last.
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

public final class Button extends Message<Button, Button.Builder> {
    public static final ProtoAdapter<Button> ADAPTER = new ProtoAdapter_Button();

    public static final long serialVersionUID = 0L;

    /**
     * Proto default for title. Neither the constructor nor build() substitutes it, so an absent
     * field stays null.
     */
    public static final String DEFAULT_TITLE = "";

    public static final String DEFAULT_IMAGE_URL = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String title;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String image_url;

    public Button(String title, String image_url) {
        this(title, image_url, ByteString.EMPTY);
    }

    /**
     * Unknown fields are the raw bytes of tags this class does not model. The two-argument form
     * passes ByteString.EMPTY, meaning there are none.
     */
    public Button(String title, String image_url, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.title = title;
        this.image_url = image_url;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.title = title;
        builder.image_url = image_url;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Button)) return false;
        Button o = (Button) other;
        // Unknown bytes take part in equality, so two buttons with equal titles and URLs still
        // differ if one carried extra fields from the wire.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(title, o.title)
                && Internal.equals(image_url, o.image_url);
    }

    @Override
    public int hashCode() {
        // hashCode is the cache kept by the Message base, and 0 means not yet computed. A message
        // whose hash really is 0 is therefore recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each present field is prefixed with ", ", and the replace below turns the first two
        // characters into the class prefix. For example, title "OK" alone gives ", title=OK" and
        // then "Button{title=OK}", while no fields gives "Button{}".
        if (title != null) builder.append(", title=").append(title);
        if (image_url != null) builder.append(", image_url=").append(image_url);
        return builder.replace(0, 2, "Button{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Button, Builder> {
        public String title;

        public String image_url;

        public Builder() {
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder image_url(String image_url) {
            this.image_url = image_url;
            return this;
        }

        @Override
        public Button build() {
            // Unset builder fields pass through as null. buildUnknownFields gathers whatever
            // decode or newBuilder added.
            return new Button(title, image_url, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_Button extends ProtoAdapter<Button> {
        public ProtoAdapter_Button() {
            super(FieldEncoding.LENGTH_DELIMITED, Button.class);
        }

        @Override
        public int encodedSize(Button value) {
            // The size must equal exactly what encode writes. For example, title "OK" is 1 key
            // byte + 1 length byte + 2 bytes = 4, a null field adds 0, and unknown bytes add their
            // raw size.
            return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
                    + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.image_url) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, Button value) throws IOException {
            if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
            if (value.image_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url);
            // Unknown fields are written after the known tags, so decoding and then re-encoding
            // keeps them.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public Button decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message. If a tag repeats, the later value
            // overwrites the earlier one in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.image_url(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // Tags other than 1 and 2 are read with the raw adapter for their wire
                        // type and kept, so they survive a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message opened by beginMessage, using the token from that call.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public Button redact(Button value) {
            Builder builder = value.newBuilder();
            // No field here is marked redacted, so redaction only drops the unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
