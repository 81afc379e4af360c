/*
 * Immutable Wire protobuf response reporting an invitation state as a
 * LiveSytaToInviteeAnchorActionType result, with an optional error code and error message. The
 * Builder collects values and build fixes them in a new message. ADAPTER encodes the known fields
 * in tag order followed by the retained unknown bytes. When decoding meets an enum number that
 * LiveSytaToInviteeAnchorActionType does not recognize, it keeps the number as an unknown varint
 * field instead of failing, so the number is re-encoded later but is not placed in result.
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

/**
 * 查询连麦邀请状态返回
 */
public final class LiveSytaToInvitationStateResponse extends Message<LiveSytaToInvitationStateResponse, LiveSytaToInvitationStateResponse.Builder> {
  /**
   * Single shared adapter, passed to Message by the constructor and used for every encode of this
   * type.
   */
  public static final ProtoAdapter<LiveSytaToInvitationStateResponse> ADAPTER = new ProtoAdapter_LiveSytaToInvitationStateResponse();

  public static final long serialVersionUID = 0L;

  /**
   * DEFAULT_RESULT is the enum's UNKNOWN constant. The result field itself stays null when tag 1
   * is absent or holds only unrecognized numbers.
   */
  public static final LiveSytaToInviteeAnchorActionType DEFAULT_RESULT = LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN;

  public static final Integer DEFAULT_ERROR_CODE = 0;

  public static final String DEFAULT_ERROR_MSG = "";

  /**
   * Encoded and decoded through the enum's own ADAPTER rather than a scalar adapter.
   */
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

  public LiveSytaToInvitationStateResponse(LiveSytaToInviteeAnchorActionType result,
      Integer error_code, String error_msg) {
    this(result, error_code, error_msg, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of unrecognized tags, including enum numbers that did not
   * map to a constant.
   */
  public LiveSytaToInvitationStateResponse(LiveSytaToInviteeAnchorActionType result,
      Integer error_code, String error_msg, ByteString unknownFields) {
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
    if (!(other instanceof LiveSytaToInvitationStateResponse)) return false;
    LiveSytaToInvitationStateResponse o = (LiveSytaToInvitationStateResponse) other;
    // Unknown fields are compared too, so an unrecognized enum number kept there makes two
    // otherwise equal responses unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(result, o.result)
        && Internal.equals(error_code, o.error_code)
        && Internal.equals(error_msg, o.error_msg);
  }

  @Override
  public int hashCode() {
    // The local named result shadows the field, which is why the field is read as this.result
    // below. The hash is cached in super.hashCode, with 0 meaning not computed. With unknown-field
    // hash h, result null, error_code 2 and error_msg null, the value is (h * 37 * 37 + 2) * 37.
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
    // Each part starts with ", ", which replace strips. With every field null the result is
    // "LiveSytaToInvitationStateResponse{}".
    if (result != null) builder.append(", result=").append(result);
    if (error_code != null) builder.append(", error_code=").append(error_code);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    return builder.replace(0, 2, "LiveSytaToInvitationStateResponse{").append('}').toString();
  }

  /**
   * Mutable builder. Setters chain, and each build call makes a new immutable response from the
   * current values.
   */
  public static final class Builder extends Message.Builder<LiveSytaToInvitationStateResponse, Builder> {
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
    public LiveSytaToInvitationStateResponse build() {
      return new LiveSytaToInvitationStateResponse(result, error_code, error_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LiveSytaToInvitationStateResponse extends ProtoAdapter<LiveSytaToInvitationStateResponse> {
    public ProtoAdapter_LiveSytaToInvitationStateResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToInvitationStateResponse.class);
    }

    @Override
    public int encodedSize(LiveSytaToInvitationStateResponse value) {
      // Must agree with encode: the same null checks and tags, plus the unknown-field byte count
      // used for length prefixes.
      return (value.result != null ? LiveSytaToInviteeAnchorActionType.ADAPTER.encodedSizeWithTag(1, value.result) : 0)
          + (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.error_code) : 0)
          + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.error_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveSytaToInvitationStateResponse value) throws IOException {
      // Known fields are written in tag order, each only when non-null, followed by the unknown
      // fields verbatim.
      if (value.result != null) LiveSytaToInviteeAnchorActionType.ADAPTER.encodeWithTag(writer, 1, value.result);
      if (value.error_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.error_code);
      if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.error_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveSytaToInvitationStateResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. A repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              // EnumConstantNotFoundException carries the raw number in e.value. That number is
              // stored as a VARINT unknown field under tag 1, so re-encoding emits the same
              // number, and any value already set in builder.result is left as it was.
              builder.result(LiveSytaToInviteeAnchorActionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.error_code(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other unrecognized tags are read by their wire encoding and stored as unknown fields
            // so they round-trip.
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
    public LiveSytaToInvitationStateResponse redact(LiveSytaToInvitationStateResponse value) {
      // No field is marked redacted, so redaction drops only the unknown fields, including any
      // kept enum numbers.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
