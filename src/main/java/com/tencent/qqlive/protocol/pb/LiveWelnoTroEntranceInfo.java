/*
 * Defines an immutable protobuf message holding four optional strings under tags 1 to 4, along
 * with the Wire adapter that measures, writes, reads and redacts it. A decode pass fills a
 * Builder, and build() freezes the four strings with any unknown-field bytes. Absent strings stay
 * null and are skipped when writing. equals and hashCode include the unknown bytes, and the hash
 * is cached on the instance after the first call.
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

public final class LiveWelnoTroEntranceInfo extends Message<LiveWelnoTroEntranceInfo, LiveWelnoTroEntranceInfo.Builder> {
    /**
     * The adapter is a single shared instance with no state of its own, so the same object serves
     * every encode and decode.
     */
    public static final ProtoAdapter<LiveWelnoTroEntranceInfo> ADAPTER = new RankEntranceInfoAdapter();
    /**
     * The constructor and decoder never apply these DEFAULT_ constants, so an unset field stays
     * null.
     */
    public static final String DEFAULT_BACKGROUND_COLOR = "";
    public static final String DEFAULT_CORNER_ICON = "";
    public static final String DEFAULT_JUMP_URL = "";
    public static final String DEFAULT_TEXT = "";
    public static final long serialVersionUID = 0;
    /**
     * The fields are declared in the reverse of tag order. The adapter, the constructor and the
     * builder all go by tag, from text (1) to background_color (4).
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String background_color;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String corner_icon;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String jump_url;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String text;

    public static final class Builder extends com.squareup.wire.Message.Builder<LiveWelnoTroEntranceInfo, Builder> {
        public String background_color;
        public String corner_icon;
        public String jump_url;
        public String text;

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder jump_url(String jump_url) {
            this.jump_url = jump_url;
            return this;
        }

        public Builder corner_icon(String corner_icon) {
            this.corner_icon = corner_icon;
            return this;
        }

        public Builder background_color(String background_color) {
            this.background_color = background_color;
            return this;
        }

        public LiveWelnoTroEntranceInfo build() {
            // Arguments follow tag order 1 to 4. Swapping two of them would silently put a string
            // under the wrong tag, since all four have the same type.
            return new LiveWelnoTroEntranceInfo(this.text, this.jump_url, this.corner_icon, this.background_color, super.buildUnknownFields());
        }
    }

    private static final class RankEntranceInfoAdapter extends ProtoAdapter<LiveWelnoTroEntranceInfo> {
        public RankEntranceInfoAdapter() {
            // LENGTH_DELIMITED makes the message appear as a length prefix followed by its bytes
            // when it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, LiveWelnoTroEntranceInfo.class);
        }

        /**
         * Each present string costs one key byte, a varint length and its UTF-8 bytes. Example:
         * text "xyz" with the other three null gives 1 + 1 + 3 = 5, plus the unknown bytes. A
         * two-byte character such as "é" counts as 2, not 1.
         */
        public int encodedSize(LiveWelnoTroEntranceInfo value) {
            int i;
            int i2 = 0;
            if (value.text != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(1, value.text);
            } else {
                i = 0;
            }
            if (value.jump_url != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(2, value.jump_url);
            } else {
                i += 0;
            }
            if (value.corner_icon != null) {
                i += ProtoAdapter.STRING.encodedSizeWithTag(3, value.corner_icon);
            } else {
                i += 0;
            }
            if (value.background_color != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(4, value.background_color);
            }
            return (i + i2) + value.unknownFields().size();
        }

        /**
         * This must write exactly what encodedSize counted, in tag order, with the unknown bytes
         * appended last.
         */
        public void encode(ProtoWriter writer, LiveWelnoTroEntranceInfo value) throws IOException {
            if (value.text != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text);
            }
            if (value.jump_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.jump_url);
            }
            if (value.corner_icon != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.corner_icon);
            }
            if (value.background_color != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.background_color);
            }
            writer.writeBytes(value.unknownFields());
        }

        public LiveWelnoTroEntranceInfo decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // -1 marks the end of this message. endMessage checks the reader consumed the
                // length recorded by beginMessage.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }
                // A repeated tag overwrites the earlier value in the builder, so the last
                // occurrence of a string wins.
                switch (tag) {
                    case 1:
                        builder.text(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.jump_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.corner_icon(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.background_color(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Unrecognised tags are read in their own encoding and stored with the
                        // builder's unknown fields, so re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                }
            }
        }

        /**
         * Keeps all four strings and drops only the unknown-field bytes.
         */
        public LiveWelnoTroEntranceInfo redact(LiveWelnoTroEntranceInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Builds an instance with no unknown fields.
     */
    public LiveWelnoTroEntranceInfo(String text, String jump_url, String corner_icon, String background_color) {
        this(text, jump_url, corner_icon, background_color, ByteString.EMPTY);
    }

    public LiveWelnoTroEntranceInfo(String text, String jump_url, String corner_icon, String background_color, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.text = text;
        this.jump_url = jump_url;
        this.corner_icon = corner_icon;
        this.background_color = background_color;
    }

    /**
     * Copies all four strings and the unknown bytes into a new Builder. Changing the builder
     * leaves this instance untouched.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.text = this.text;
        builder.jump_url = this.jump_url;
        builder.corner_icon = this.corner_icon;
        builder.background_color = this.background_color;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LiveWelnoTroEntranceInfo)) {
            return false;
        }
        LiveWelnoTroEntranceInfo o = (LiveWelnoTroEntranceInfo) other;
        // Unknown bytes take part in equality. Internal.equals treats a pair of nulls as equal and
        // a null against a string as unequal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.text, o.text) && Internal.equals(this.jump_url, o.jump_url) && Internal.equals(this.corner_icon, o.corner_icon) && Internal.equals(this.background_color, o.background_color)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int i = 0;
        // 0 means the cached hash is not yet computed, so a true hash of 0 is recomputed on each
        // call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i2;
        // Computes (((unknown*37 + text)*37 + jump_url)*37 + corner_icon)*37 + background_color,
        // with null as 0. The local hashCode is reused to hold each middle field's hash in turn.
        int hashCode = unknownFields().hashCode() * 37;
        if (this.text != null) {
            i2 = this.text.hashCode();
        } else {
            i2 = 0;
        }
        i2 = (hashCode + i2) * 37;
        if (this.jump_url != null) {
            hashCode = this.jump_url.hashCode();
        } else {
            hashCode = 0;
        }
        i2 = (i2 + hashCode) * 37;
        if (this.corner_icon != null) {
            hashCode = this.corner_icon.hashCode();
        } else {
            hashCode = 0;
        }
        i2 = (i2 + hashCode) * 37;
        if (this.background_color != null) {
            i = this.background_color.hashCode();
        }
        result = i2 + i;
        // Caching holds because all four fields are final.
        this.hashCode = result;
        return result;
    }

    public String toString() {
        // Values are appended raw, without quotes or escaping, so a string that contains ", "
        // cannot be told apart from a field separator in the output.
        StringBuilder builder = new StringBuilder();
        if (this.text != null) {
            builder.append(", text=").append(this.text);
        }
        if (this.jump_url != null) {
            builder.append(", jump_url=").append(this.jump_url);
        }
        if (this.corner_icon != null) {
            builder.append(", corner_icon=").append(this.corner_icon);
        }
        if (this.background_color != null) {
            builder.append(", background_color=").append(this.background_color);
        }
        // Replaces the leading ", " of the first present field. If all four are null the result is
        // "LiveWelnoTroEntranceInfo{}".
        return builder.replace(0, 2, "LiveWelnoTroEntranceInfo{").append('}').toString();
    }
}
