/*
 * Holds the common head of a response as an immutable protobuf message with three optional values,
 * a request number, an error code and an error message, built through its Builder and read and
 * written by a private adapter. A null field is left out of the size, the encoding and toString,
 * so an unset value and a zero are written differently. Unknown tags found while decoding are kept
 * and written back after tag 3. equals and hashCode treat those unknown fields as part of the
 * message, and redact removes only them.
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
 * Common head of a pb response: the request id and the error code (0: success) with its message.
 */
public final class ResponseHead extends Message<ResponseHead, ResponseHead.Builder> {
  public static final ProtoAdapter<ResponseHead> ADAPTER = new ProtoAdapter_ResponseHead();

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer request_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer err_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  /**
   * Builds a head with no unknown fields.
   */
  public ResponseHead(Integer request_id, Integer err_code, String err_msg) {
    this(request_id, err_code, err_msg, ByteString.EMPTY);
  }

  public ResponseHead(Integer request_id, Integer err_code, String err_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_id = request_id;
    this.err_code = err_code;
    this.err_msg = err_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_id = request_id;
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResponseHead)) return false;
    ResponseHead o = (ResponseHead) other;
    // Unknown fields count, so a decoded head with an extra tag differs from a built one with the
    // same three values.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_id, o.request_id)
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field; 0 triggers the computation, so a hash that really is 0 is
    // recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_id != null) builder.append(", request_id=").append(request_id);
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    // For example, err_code 0 and err_msg "ok" give ResponseHead{err_code=0, err_msg=ok}, and a
    // head with no fields set gives ResponseHead{}.
    return builder.replace(0, 2, "ResponseHead{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ResponseHead, Builder> {
    public Integer request_id;

    public Integer err_code;

    public String err_msg;

    public Builder() {
    }

    public Builder request_id(Integer request_id) {
      this.request_id = request_id;
      return this;
    }

    /**
     * Null leaves the code unset, which is not the same as 0 once encoded: a null code writes
     * nothing, while 0 writes tag 2 followed by a zero varint.
     */
    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    @Override
    public ResponseHead build() {
      return new ResponseHead(request_id, err_code, err_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ResponseHead extends ProtoAdapter<ResponseHead> {
    public ProtoAdapter_ResponseHead() {
      super(FieldEncoding.LENGTH_DELIMITED, ResponseHead.class);
    }

    @Override
    public int encodedSize(ResponseHead value) {
      // Must match encode byte for byte, because it is used as the length prefix when this head is
      // nested; with request_id 1 and err_code 0 it is 2 + 2 = 4 bytes plus any unknown fields.
      return 0
          + (value.request_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.request_id) : 0)
          + (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.err_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResponseHead value) throws IOException {
      if (value.request_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.request_id);
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.err_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ResponseHead decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage bounds the read and returns the token that endMessage needs; if a tag appears
      // more than once, the last value read is kept.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are kept by wire type, so they survive re-encoding.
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
    public ResponseHead redact(ResponseHead value) {
      // Keeps all three fields and drops only the unknown ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
