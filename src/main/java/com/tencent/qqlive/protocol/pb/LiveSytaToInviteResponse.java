/*
 * Holds one immutable protobuf response message with five optional scalar fields: strings under
 * tags 1, 2, 4 and 5, an int32 under tag 3, and any unrecognized bytes. The private adapter sizes
 * and writes the non-null fields in tag order followed by the unknown bytes. Its decode fills a
 * Builder tag by tag and calls build once the bytes run out. newBuilder copies every field and the
 * unknown bytes into a Builder, and redact uses that copy to return a message without unknown
 * fields. Absent fields decode to null, never to the DEFAULT values.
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

public final class LiveSytaToInviteResponse extends Message<LiveSytaToInviteResponse, LiveSytaToInviteResponse.Builder> {
    /**
     * None of the DEFAULT constants is applied by the Builder or the adapter, so a response
     * without error_msg decodes with error_msg null rather than this default, and readers must
     * handle null.
     */
    public static final String DEFAULT_ERROR_MSG = "";

    public static final String DEFAULT_PK_ID = "";

    public static final String DEFAULT_PK_URL = "";

    public static final String DEFAULT_SESSION_ID = "";

    public static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String session_id;

    /**
     * Passed to the Message superclass by every constructor and shared by all instances; it is the
     * adapter that encode, decode and redact calls go through.
     */
    public static final ProtoAdapter<LiveSytaToInviteResponse> ADAPTER = new LiveSytaToInviteResponseAdapter();

    /**
     * Like the string defaults, build never substitutes this for a missing error_code, which stays
     * null.
     */
    public static final Integer DEFAULT_ERROR_CODE = 0;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String pk_url;

    /**
     * Worked sizes: error_code 5 takes 2 bytes with its tag (key byte 24 plus one value byte),
     * while a negative int32 is sign-extended to a 10-byte varint, giving 1 + 10 = 11 bytes.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT32",
            tag = 3
    )
    public final Integer error_code;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String error_msg;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String pk_id;

    /**
     * Builds a new response with no unknown fields; the arguments go in tag order 1 to 5.
     */
    public LiveSytaToInviteResponse(String session_id, String pk_url, Integer error_code, String error_msg, String pk_id) {
        this(session_id, pk_url, error_code, error_msg, pk_id, ByteString.EMPTY);
    }

    /**
     * byteString keeps the unknown fields collected by decode, so re-encoding writes them back
     * unchanged.
     */
    public LiveSytaToInviteResponse(String session_id, String pk_url, Integer error_code, String error_msg, String pk_id, ByteString byteString) {
        super(ADAPTER, byteString);
        this.session_id = session_id;
        this.pk_url = pk_url;
        this.error_code = error_code;
        this.error_msg = error_msg;
        this.pk_id = pk_id;
    }

    @Override // com.squareup.wire.Message
    public Builder newBuilder() {
        // Copies String and Integer references, both immutable, and carries the unknown fields
        // over, so building an unchanged builder gives an equal message.
        Builder builder = new Builder();
        builder.session_id = this.session_id;
        builder.pk_url = this.pk_url;
        builder.error_code = this.error_code;
        builder.error_msg = this.error_msg;
        builder.pk_id = this.pk_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LiveSytaToInviteResponse)) {
            return false;
        }
        LiveSytaToInviteResponse liveSytaToInviteResponse = (LiveSytaToInviteResponse) obj;
        // Unknown bytes count toward equality, and error_code is compared through equals rather
        // than identity, so two separately boxed 5s match.
        return unknownFields().equals(liveSytaToInviteResponse.unknownFields()) && Internal.equals(this.session_id, liveSytaToInviteResponse.session_id) && Internal.equals(this.pk_url, liveSytaToInviteResponse.pk_url) && Internal.equals(this.error_code, liveSytaToInviteResponse.error_code) && Internal.equals(this.error_msg, liveSytaToInviteResponse.error_msg) && Internal.equals(this.pk_id, liveSytaToInviteResponse.pk_id);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not computed yet, so a hash that
        // truly is 0 is recomputed on each call.
        int i = this.hashCode;
        if (i != 0) {
            return i;
        }
        // The running value is multiplied by 37 before each next field's hash is added, in tag
        // order, and null fields add 0.
        int hashCode = (((((((((unknownFields().hashCode() * 37) + (this.session_id != null ? this.session_id.hashCode() : 0)) * 37) + (this.pk_url != null ? this.pk_url.hashCode() : 0)) * 37) + (this.error_code != null ? this.error_code.hashCode() : 0)) * 37) + (this.error_msg != null ? this.error_msg.hashCode() : 0)) * 37) + (this.pk_id != null ? this.pk_id.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.session_id != null) {
            sb.append(", session_id=");
            sb.append(this.session_id);
        }
        if (this.pk_url != null) {
            sb.append(", pk_url=");
            sb.append(this.pk_url);
        }
        if (this.error_code != null) {
            sb.append(", error_code=");
            sb.append(this.error_code);
        }
        if (this.error_msg != null) {
            sb.append(", error_msg=");
            sb.append(this.error_msg);
        }
        if (this.pk_id != null) {
            sb.append(", pk_id=");
            sb.append(this.pk_id);
        }
        // This removes the ", " in front of the first field. For example, with only error_code=5
        // set the result is "LiveSytaToInviteResponse{error_code=5}". With every field null it is
        // "LiveSytaToInviteResponse{}".
        StringBuilder replace = sb.replace(0, 2, "LiveSytaToInviteResponse{");
        replace.append('}');
        return replace.toString();
    }

    private static final class LiveSytaToInviteResponseAdapter extends ProtoAdapter<LiveSytaToInviteResponse> {
        public LiveSytaToInviteResponseAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToInviteResponse.class);
        }

        @Override
        public int encodedSize(LiveSytaToInviteResponse liveSytaToInviteResponse) {
            // Sums the tagged sizes of the non-null fields plus the unknown bytes, and must agree
            // with encode. For example, session_id "abc" alone with no unknown bytes gives one key
            // byte, one length byte and three UTF-8 bytes, 5 in total.
            int i;
            int i2 = 0;
            if (liveSytaToInviteResponse.session_id != null) {
                i = ProtoAdapter.STRING.encodedSizeWithTag(1, liveSytaToInviteResponse.session_id);
            } else {
                i = 0;
            }
            if (liveSytaToInviteResponse.pk_url != null) {
                i2 = ProtoAdapter.STRING.encodedSizeWithTag(2, liveSytaToInviteResponse.pk_url);
            }
            return i + i2 + (liveSytaToInviteResponse.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, liveSytaToInviteResponse.error_code) : 0) + (liveSytaToInviteResponse.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, liveSytaToInviteResponse.error_msg) : 0) + (liveSytaToInviteResponse.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, liveSytaToInviteResponse.pk_id) : 0) + liveSytaToInviteResponse.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter protoWriter, LiveSytaToInviteResponse liveSytaToInviteResponse) throws IOException {
            if (liveSytaToInviteResponse.session_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, liveSytaToInviteResponse.session_id);
            }
            if (liveSytaToInviteResponse.pk_url != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, liveSytaToInviteResponse.pk_url);
            }
            if (liveSytaToInviteResponse.error_code != null) {
                ProtoAdapter.INT32.encodeWithTag(protoWriter, 3, liveSytaToInviteResponse.error_code);
            }
            if (liveSytaToInviteResponse.error_msg != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, liveSytaToInviteResponse.error_msg);
            }
            if (liveSytaToInviteResponse.pk_id != null) {
                ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, liveSytaToInviteResponse.pk_id);
            }
            // Unknown bytes go last, after all five known fields.
            protoWriter.writeBytes(liveSytaToInviteResponse.unknownFields());
        }

        @Override
        public LiveSytaToInviteResponse decode(ProtoReader protoReader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage goes back to endMessage when nextTag reports -1, closing
            // this message's bounds.
            long beginMessage = protoReader.beginMessage();
            while (true) {
                int nextTag = protoReader.nextTag();
                if (nextTag == -1) {
                    protoReader.endMessage(beginMessage);
                    return builder.build();
                } else if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            if (nextTag != 4) {
                                if (nextTag != 5) {
                                    FieldEncoding peekFieldEncoding = protoReader.peekFieldEncoding();
                                    // A tag other than 1 to 5 is decoded by the adapter for its
                                    // wire type and kept under that tag, so unrecognized fields
                                    // survive a round trip.
                                    builder.addUnknownField(nextTag, peekFieldEncoding, peekFieldEncoding.rawProtoAdapter().decode(protoReader));
                                } else {
                                    // No field here is an enum, so there is no
                                    // EnumConstantNotFoundException to catch; when a tag repeats,
                                    // the last value read wins.
                                    builder.pk_id(ProtoAdapter.STRING.decode(protoReader));
                                }
                            } else {
                                builder.error_msg(ProtoAdapter.STRING.decode(protoReader));
                            }
                        } else {
                            builder.error_code(ProtoAdapter.INT32.decode(protoReader));
                        }
                    } else {
                        builder.pk_url(ProtoAdapter.STRING.decode(protoReader));
                    }
                } else {
                    builder.session_id(ProtoAdapter.STRING.decode(protoReader));
                }
            }
        }

        @Override
        public LiveSytaToInviteResponse redact(LiveSytaToInviteResponse liveSytaToInviteResponse) {
            // There are no nested messages to redact, so all five values are kept and only the
            // unknown bytes are removed.
            Builder newBuilder = liveSytaToInviteResponse.newBuilder();
            newBuilder.clearUnknownFields();
            return newBuilder.build();
        }
    }

    /**
     * Mutable builder whose public fields decode and newBuilder set directly, with chaining
     * setters. Every field may stay null, so build never fails for a missing value.
     */
    public static final class Builder extends Message.Builder<LiveSytaToInviteResponse, Builder> {
        public Integer error_code = null;
        public String error_msg = null;
        public String pk_id = null;
        public String pk_url = null;
        public String session_id = null;

        public Builder error_code(Integer error_code) {
            this.error_code = error_code;
            return this;
        }

        public Builder error_msg(String error_msg) {
            this.error_msg = error_msg;
            return this;
        }

        public Builder pk_id(String pk_id) {
            this.pk_id = pk_id;
            return this;
        }

        public Builder pk_url(String pk_url) {
            this.pk_url = pk_url;
            return this;
        }

        public Builder session_id(String session_id) {
            this.session_id = session_id;
            return this;
        }

        @Override // com.squareup.wire.Message.Builder
        public LiveSytaToInviteResponse build() {
            // The argument order must follow the constructor (session_id, pk_url, error_code,
            // error_msg, pk_id), since four of them are Strings and a swap would still compile.
            return new LiveSytaToInviteResponse(this.session_id, this.pk_url, this.error_code, this.error_msg, this.pk_id, super.buildUnknownFields());
        }
    }
}
