/*
 * Immutable Wire protobuf request holding one optional session id string, built through the nested
 * Builder and converted to and from bytes by ADAPTER. Decoding reads tag 1 into the builder and
 * keeps any other tag as an unknown field, which encode writes back after the session id. The PB_
 * constants pair this request type with a method name, a package name and a service name.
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
 * 查询连麦邀请状态
 */
public final class LiveSytaToInvitationStateRequest extends Message<LiveSytaToInvitationStateRequest, LiveSytaToInvitationStateRequest.Builder> {
  /**
   * Single shared adapter. The constructor hands it to Message, so every instance is encoded
   * through this object.
   */
  public static final ProtoAdapter<LiveSytaToInvitationStateRequest> ADAPTER = new ProtoAdapter_LiveSytaToInvitationStateRequest();

  public static final long serialVersionUID = 0L;

  /**
   * Default value for session_id. The field itself stays null when tag 1 is absent, and a null
   * field is left out when encoding.
   */
  public static final String DEFAULT_SESSION_ID = "";

  public static final String PB_METHOD_NAME = "GetLiveSytaToInvitationState";

  public static final String PB_PACKAGE_NAME = "com.tencent.qqlive.protocol.pb";

  public static final String PB_SERVICE_NAME = "LiveSytaToInvitationStateService";

  /**
   * pk的session id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  public LiveSytaToInvitationStateRequest(String session_id) {
    this(session_id, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of unrecognized tags. newBuilder carries them along and
   * encode re-emits them.
   */
  public LiveSytaToInvitationStateRequest(String session_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session_id = session_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session_id = session_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveSytaToInvitationStateRequest)) return false;
    LiveSytaToInvitationStateRequest o = (LiveSytaToInvitationStateRequest) other;
    // Unknown fields take part in equality, so requests with the same session id but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(session_id, o.session_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed. With unknown-field
    // hash h and session_id "a", the result is h * 37 + 97.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (session_id != null) builder.append(", session_id=").append(session_id);
    // When session_id is null the buffer is empty, and the result is
    // "LiveSytaToInvitationStateRequest{}".
    return builder.replace(0, 2, "LiveSytaToInvitationStateRequest{").append('}').toString();
  }

  /**
   * Mutable builder. build can be called repeatedly, and each call yields a new immutable request
   * from the current values.
   */
  public static final class Builder extends Message.Builder<LiveSytaToInvitationStateRequest, Builder> {
    public String session_id;

    public Builder() {
    }

    /**
     * pk的session id
     */
    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    @Override
    public LiveSytaToInvitationStateRequest build() {
      return new LiveSytaToInvitationStateRequest(session_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LiveSytaToInvitationStateRequest extends ProtoAdapter<LiveSytaToInvitationStateRequest> {
    public ProtoAdapter_LiveSytaToInvitationStateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToInvitationStateRequest.class);
    }

    @Override
    public int encodedSize(LiveSytaToInvitationStateRequest value) {
      // Must agree with encode: tag 1 only when non-null, plus the unknown-field bytes.
      return (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveSytaToInvitationStateRequest value) throws IOException {
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveSytaToInvitationStateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1. If tag 1 appears more than once, the last value
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          // Other tags are decoded by their wire encoding and stored as unknown fields, so they
          // round-trip unchanged.
          default: {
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
    public LiveSytaToInvitationStateRequest redact(LiveSytaToInvitationStateRequest value) {
      // No field is marked redacted, so only the unknown fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
