/*
 * Defines an immutable protobuf message holding an action-type result, an integer error code and
 * an error message, with a Builder to assemble it and a nested ProtoAdapter that reads and writes
 * it through the Wire runtime. Encoding writes only the non-null fields, under tags 1 to 3, and
 * then appends any retained unknown-field bytes unchanged. Decoding reads tags in any order into a
 * Builder. Unrecognised tags and unrecognised enum numbers are kept as unknown fields, so they are
 * written back out on re-encoding. Equality and the cached hash cover all three fields plus the
 * unknown bytes.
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

public final class LiveSytaToGetInvitationStateResponse extends Message<LiveSytaToGetInvitationStateResponse, LiveSytaToGetInvitationStateResponse.Builder> {
  /**
   * This single adapter handles encoding, sizing, decoding and redaction for the class, and the
   * constructor hands it to Message so that instance-level serialization goes through it.
   */
  public static final ProtoAdapter<LiveSytaToGetInvitationStateResponse> ADAPTER = new ProtoAdapter_LiveSytaToGetInvitationStateResponse();

  public static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor the decoder applies these defaults: an absent field stays null, so
   * callers must fall back to these constants themselves.
   */
  public static final LiveSytaToInviteeAnchorActionType DEFAULT_RESULT = LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN;

  public static final Integer DEFAULT_ERROR_CODE = 0;

  public static final String DEFAULT_ERROR_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType#ADAPTER"
  )
  public final LiveSytaToInviteeAnchorActionType result;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer error_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_msg;

  public LiveSytaToGetInvitationStateResponse(LiveSytaToInviteeAnchorActionType result, Integer error_code, String error_msg) {
    this(result, error_code, error_msg, ByteString.EMPTY);
  }

  /**
   * Values are stored without null checks. A null field means "not present" and is skipped when
   * encoding.
   */
  public LiveSytaToGetInvitationStateResponse(LiveSytaToInviteeAnchorActionType result, Integer error_code, String error_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.result = result;
    this.error_code = error_code;
    this.error_msg = error_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.result = result;
    builder.error_code = error_code;
    builder.error_msg = error_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveSytaToGetInvitationStateResponse)) return false;
    LiveSytaToGetInvitationStateResponse o = (LiveSytaToGetInvitationStateResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(error_code, o.error_code)
        && Internal.equals(error_msg, o.error_msg);
  }

  @Override
  public int hashCode() {
    // A zero in super.hashCode means "not yet computed". Each step multiplies by 37 and adds the
    // next field's hash, using 0 for a null field. A hash that happens to be 0 is simply
    // recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
      result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (result != null) builder.append(", result=").append(result);
    if (error_code != null) builder.append(", error_code=").append(error_code);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    // Each field appends with a leading ", ", and replacing the first two characters swaps that
    // separator for the class name. With all fields null the buffer is empty, so the prefix is
    // simply inserted and the output is "LiveSytaToGetInvitationStateResponse{}".
    return builder.replace(0, 2, "LiveSytaToGetInvitationStateResponse{").append('}').toString();
  }

  /**
   * The builder is mutable and does no validation: fields may be set directly or through the
   * fluent setters, and build() accepts every field being null.
   */
  public static final class Builder extends Message.Builder<LiveSytaToGetInvitationStateResponse, Builder> {
    public LiveSytaToInviteeAnchorActionType result;

    public Integer error_code;

    public String error_msg;

    public Builder() {
    }

    public Builder result(LiveSytaToInviteeAnchorActionType result) {
      this.result = result;
      return this;
    }

    public Builder error_code(Integer error_code) {
      this.error_code = error_code;
      return this;
    }

    public Builder error_msg(String error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    @Override
    public LiveSytaToGetInvitationStateResponse build() {
      // buildUnknownFields returns the bytes gathered by addUnknownField or addUnknownFields
      // during decoding or newBuilder.
      return new LiveSytaToGetInvitationStateResponse(result, error_code, error_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LiveSytaToGetInvitationStateResponse extends ProtoAdapter<LiveSytaToGetInvitationStateResponse> {
    public ProtoAdapter_LiveSytaToGetInvitationStateResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToGetInvitationStateResponse.class);
    }

    @Override
    public int encodedSize(LiveSytaToGetInvitationStateResponse value) {
      // This must mirror encode exactly, with the same null checks, the same tags and the same
      // unknown bytes. When the message is nested, this size becomes its length prefix, so a
      // mismatch would corrupt the stream.
      return (value.result != null ? LiveSytaToInviteeAnchorActionType.ADAPTER.encodedSizeWithTag(1, value.result) : 0)
          + (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.error_code) : 0)
          + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveSytaToGetInvitationStateResponse value) throws IOException {
      // Known fields are written in tag order and the unknown bytes after them. Any unknown field
      // therefore ends up after the known ones once the message is re-encoded.
      if (value.result != null) LiveSytaToInviteeAnchorActionType.ADAPTER.encodeWithTag(writer, 1, value.result);
      if (value.error_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.error_code);
      if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveSytaToGetInvitationStateResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage scopes the loop, so nextTag returns -1 at the end of this
      // message rather than at the end of the input. endMessage must receive the same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // If the wire number has no matching constant, the enum adapter throws. The number
              // is then saved as a varint unknown field under tag 1 and result stays null.
              builder.result(LiveSytaToInviteeAnchorActionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If a tag repeats, the later value overwrites the earlier one.
          case 2: builder.error_code(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored, so it
            // survives a decode-then-encode round trip.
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
    public LiveSytaToGetInvitationStateResponse redact(LiveSytaToGetInvitationStateResponse value) {
      // Redaction only drops unknown fields here, because none of the three fields is annotated as
      // redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
