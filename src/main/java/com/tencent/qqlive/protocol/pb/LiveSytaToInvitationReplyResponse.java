/*
 * Immutable Wire protobuf response with five optional, nullable fields: session id, pk URL, error
 * code, error message and pk id. Instances come from the constructors or the nested Builder, and
 * ADAPTER converts them to and from the protobuf wire format. Decoding fills a Builder tag by tag.
 * Tags it does not recognize are kept as unknown fields, and encode writes them back after the
 * known ones. newBuilder copies every field, unknown fields included, so a changed message is made
 * by copying rather than by mutation.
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
 * 主播回复对方的主播连麦邀请，的返回
 */
public final class LiveSytaToInvitationReplyResponse extends Message<LiveSytaToInvitationReplyResponse, LiveSytaToInvitationReplyResponse.Builder> {
  /**
   * Single shared adapter. The constructor hands it to Message, so every instance is encoded
   * through this object.
   */
  public static final ProtoAdapter<LiveSytaToInvitationReplyResponse> ADAPTER = new ProtoAdapter_LiveSytaToInvitationReplyResponse();

  public static final long serialVersionUID = 0L;

  /**
   * Default value for error_code. The fields themselves stay null when their tag is absent on the
   * wire, and a null field is left out when encoding.
   */
  public static final Integer DEFAULT_ERROR_CODE = 0;

  public static final String DEFAULT_ERROR_MSG = "";

  public static final String DEFAULT_PK_ID = "";

  public static final String DEFAULT_PK_URL = "";

  public static final String DEFAULT_SESSION_ID = "";

  /**
   * pk的session id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pk_url;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer error_code;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_msg;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pk_id;

  /**
   * Convenience constructor that starts with no unknown fields.
   */
  public LiveSytaToInvitationReplyResponse(String session_id, String pk_url, Integer error_code,
      String error_msg, String pk_id) {
    this(session_id, pk_url, error_code, error_msg, pk_id, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not recognize. They are carried
   * through newBuilder and written out again by encode.
   */
  public LiveSytaToInvitationReplyResponse(String session_id, String pk_url, Integer error_code,
      String error_msg, String pk_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session_id = session_id;
    this.pk_url = pk_url;
    this.error_code = error_code;
    this.error_msg = error_msg;
    this.pk_id = pk_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session_id = session_id;
    builder.pk_url = pk_url;
    builder.error_code = error_code;
    builder.error_msg = error_msg;
    builder.pk_id = pk_id;
    // Copying the unknown fields keeps a builder round trip from dropping tags that were read from
    // the wire.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveSytaToInvitationReplyResponse)) return false;
    LiveSytaToInvitationReplyResponse o = (LiveSytaToInvitationReplyResponse) other;
    // Unknown fields are compared as well, so two messages with equal known fields but different
    // unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(pk_url, o.pk_url)
        && Internal.equals(error_code, o.error_code)
        && Internal.equals(error_msg, o.error_msg)
        && Internal.equals(pk_id, o.pk_id);
  }

  @Override
  public int hashCode() {
    // super.hashCode caches the hash, and 0 means not yet computed, so a hash that works out to 0
    // is recomputed on every call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result * 37 plus the field's hash, with null counting as 0, and int overflow
      // wraps. With unknown-field hash h and only error_code = 5 set, the result is (h*37*37*37 +
      // 5) * 37 * 37.
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (pk_url != null ? pk_url.hashCode() : 0);
      result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      result = result * 37 + (pk_id != null ? pk_id.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (session_id != null) builder.append(", session_id=").append(session_id);
    if (pk_url != null) builder.append(", pk_url=").append(pk_url);
    if (error_code != null) builder.append(", error_code=").append(error_code);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (pk_id != null) builder.append(", pk_id=").append(pk_id);
    // Each part starts with ", ", and replacing the first two characters swaps that prefix for the
    // class name. With every field null the buffer is empty and the result is
    // "LiveSytaToInvitationReplyResponse{}".
    return builder.replace(0, 2, "LiveSytaToInvitationReplyResponse{").append('}').toString();
  }

  /**
   * Mutable collector of field values with no locking. Each setter returns this for chaining, and
   * build makes a new immutable message from the current values, so one builder can produce
   * several messages.
   */
  public static final class Builder extends Message.Builder<LiveSytaToInvitationReplyResponse, Builder> {
    public String session_id;

    public String pk_url;

    public Integer error_code;

    public String error_msg;

    public String pk_id;

    public Builder() {
    }

    /**
     * pk的session id
     */
    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    public Builder pk_url(String pk_url) {
      this.pk_url = pk_url;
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

    public Builder pk_id(String pk_id) {
      this.pk_id = pk_id;
      return this;
    }

    @Override
    public LiveSytaToInvitationReplyResponse build() {
      // buildUnknownFields supplies the bytes gathered through addUnknownField and
      // addUnknownFields.
      return new LiveSytaToInvitationReplyResponse(session_id, pk_url, error_code, error_msg, pk_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LiveSytaToInvitationReplyResponse extends ProtoAdapter<LiveSytaToInvitationReplyResponse> {
    public ProtoAdapter_LiveSytaToInvitationReplyResponse() {
      // LENGTH_DELIMITED because the message is written as a length-prefixed block when it is
      // nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToInvitationReplyResponse.class);
    }

    @Override
    public int encodedSize(LiveSytaToInvitationReplyResponse value) {
      // Must agree exactly with encode: the same null checks and tags, plus the raw unknown-field
      // byte count. Writers rely on this size to prefix the encoded message.
      return (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id) : 0)
          + (value.pk_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.pk_url) : 0)
          + (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.error_code) : 0)
          + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_msg) : 0)
          + (value.pk_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.pk_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveSytaToInvitationReplyResponse value) throws IOException {
      // Known fields are written in tag order 1 to 5, each only when non-null, followed by the
      // unknown fields copied verbatim.
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id);
      if (value.pk_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.pk_url);
      if (value.error_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.error_code);
      if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_msg);
      if (value.pk_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pk_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveSytaToInvitationReplyResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message so the reader stops at its end. The token
      // must be passed back to endMessage.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. If a tag appears twice, the later value
      // wins, because each case calls a setter that overwrites the field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.pk_url(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.error_code(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.pk_id(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognized tag is read with the raw adapter for its wire encoding and stored, so
          // it survives a decode and re-encode round trip.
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
    public LiveSytaToInvitationReplyResponse redact(LiveSytaToInvitationReplyResponse value) {
      // No field here is marked redacted, so redaction only drops the unknown fields and keeps
      // every known value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
