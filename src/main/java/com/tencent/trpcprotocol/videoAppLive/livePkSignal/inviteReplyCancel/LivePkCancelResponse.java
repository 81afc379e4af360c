/*
 * Holds the reply to a cancel request: an optional integer error code and an optional error text,
 * both null when unset. Instances are immutable and are made through Builder or the constructors,
 * and newBuilder() returns a builder seeded with the current values and unknown fields. The nested
 * ProtoAdapter encodes error_code as tag 1 and error_msg as tag 2, sizing, writing and reading
 * them in the same order.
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

public final class LivePkCancelResponse extends Message<LivePkCancelResponse, LivePkCancelResponse.Builder> {
  public static final ProtoAdapter<LivePkCancelResponse> ADAPTER = new ProtoAdapter_LivePkCancelResponse();

  public static final long serialVersionUID = 0L;

  /**
   * build() and decode never fill this in: an unset error_code stays null and is omitted when
   * encoding.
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

  public LivePkCancelResponse(Integer error_code, String error_msg) {
    this(error_code, error_msg, ByteString.EMPTY);
  }

  public LivePkCancelResponse(Integer error_code, String error_msg, ByteString unknownFields) {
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
    if (!(other instanceof LivePkCancelResponse)) return false;
    LivePkCancelResponse o = (LivePkCancelResponse) other;
    // Unknown bytes are compared first, so replies with equal code and text still differ if one
    // carries extra preserved tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(error_code, o.error_code)
        && Internal.equals(error_msg, o.error_msg);
  }

  @Override
  public int hashCode() {
    // Fold example: with error_code 7 and error_msg null, the result is (u*37 + 7)*37 + 0, where u
    // is the unknown-field hash, cached unless it comes out 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    // An empty message prints as LivePkCancelResponse{} because replace(0, 2, ...) on the empty
    // buffer just inserts the prefix.
    return builder.replace(0, 2, "LivePkCancelResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LivePkCancelResponse, Builder> {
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
    public LivePkCancelResponse build() {
      return new LivePkCancelResponse(error_code, error_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LivePkCancelResponse extends ProtoAdapter<LivePkCancelResponse> {
    public ProtoAdapter_LivePkCancelResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, LivePkCancelResponse.class);
    }

    @Override
    public int encodedSize(LivePkCancelResponse value) {
      // Mirrors encode field by field: a null field adds 0 here and writes nothing there, and the
      // unknown bytes are counted in full.
      return (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.error_code) : 0)
          + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LivePkCancelResponse value) throws IOException {
      if (value.error_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.error_code);
      if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LivePkCancelResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag 1 or 2 overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.error_code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
          // Unknown tags are read with the raw adapter for their wire encoding and kept for
          // re-encoding.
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
    public LivePkCancelResponse redact(LivePkCancelResponse value) {
      // No declared field is redacted, so error_code and error_msg are kept; only the unknown
      // fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
