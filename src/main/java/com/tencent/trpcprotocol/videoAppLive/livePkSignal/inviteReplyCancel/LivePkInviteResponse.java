/*
 * Defines a Wire protobuf message with an optional int32 error_code (tag 1) and an optional string
 * error_msg (tag 2), together with a Builder to construct it and a nested adapter that sizes,
 * writes, reads and redacts it. decode fills a Builder from the wire and calls build. encode and
 * encodedSize skip null fields in the same order and add the kept unknown-field bytes at the end.
 * Equality and hashing cover both fields as well as those unknown bytes.
 */
package com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LivePkInviteResponse extends Message<LivePkInviteResponse, LivePkInviteResponse.Builder> {
  public static final ProtoAdapter<LivePkInviteResponse> ADAPTER = new ProtoAdapter_LivePkInviteResponse();

  public static final long serialVersionUID = 0L;

  /**
   * build() does not apply this default. An error_code absent from the wire stays null rather than
   * 0, so unboxing it directly would throw.
   */
  public static final Integer DEFAULT_ERROR_CODE = 0;

  public static final String DEFAULT_ERROR_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer error_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_msg;

  /**
   * This form starts with no unknown fields; decode uses the other constructor through build().
   */
  public LivePkInviteResponse(Integer error_code, String error_msg) {
    this(error_code, error_msg, ByteString.EMPTY);
  }

  public LivePkInviteResponse(Integer error_code, String error_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.error_code = error_code;
    this.error_msg = error_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.error_code = error_code;
    builder.error_msg = error_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LivePkInviteResponse)) return false;
    LivePkInviteResponse o = (LivePkInviteResponse) other;
    // The unknown-field bytes take part in equality, so responses that differ only in unrecognised
    // data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(error_code, o.error_code)
        && Internal.equals(error_msg, o.error_msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Integer's hash is its own value. A null error_code and an error_code of 0 both add 0 here,
      // so they hash alike, although equals tells them apart.
      result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (error_code != null) builder.append(", error_code=").append(error_code);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    // For example, error_code 3 with error_msg null gives "LivePkInviteResponse{error_code=3}".
    // With both fields null, the result is "LivePkInviteResponse{}".
    return builder.replace(0, 2, "LivePkInviteResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LivePkInviteResponse, Builder> {
    public Integer error_code;

    public String error_msg;

    public Builder() {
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
    public LivePkInviteResponse build() {
      return new LivePkInviteResponse(error_code, error_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LivePkInviteResponse extends ProtoAdapter<LivePkInviteResponse> {
    public ProtoAdapter_LivePkInviteResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, LivePkInviteResponse.class);
    }

    @Override
    public int encodedSize(LivePkInviteResponse value) {
      // INT32 sizes negative values as ten-byte varints, as protobuf sign-extends int32. An
      // error_code of -1 therefore costs 1 tag byte plus 10, which is 11 bytes.
      return (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.error_code) : 0)
          + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LivePkInviteResponse value) throws IOException {
      if (value.error_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.error_code);
      if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LivePkInviteResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Values are taken in wire order, and a later duplicate of a tag replaces the earlier
          // one.
          case 1: builder.error_code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their own wire type and stored, so re-encoding
            // keeps them.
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
    public LivePkInviteResponse redact(LivePkInviteResponse value) {
      Builder builder = value.newBuilder();
      // No field here is redacted, so only the unknown fields are removed; error_code and
      // error_msg pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
