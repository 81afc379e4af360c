/*
 * Wire protobuf message with no declared fields. Decoding stores every field it meets as an
 * unknown field, and encoding writes those raw bytes back unchanged. Equality, hashing and the
 * builder all work only on that unknown-field payload. ADAPTER is the single codec, and both the
 * Builder and redact route through it.
 */
package com.tencent.trpcprotocol.wesee_eb.ecommerce_auth.ecommerce_auth;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckEshopBindReq extends Message<CheckEshopBindReq, CheckEshopBindReq.Builder> {
  public static final ProtoAdapter<CheckEshopBindReq> ADAPTER = new ProtoAdapter_CheckEshopBindReq();

  public static final long serialVersionUID = 0L;

  public CheckEshopBindReq() {
    // With no unknown fields, this message encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public CheckEshopBindReq(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Two instances are equal exactly when their retained unknown-field bytes match, so any two
    // empty requests compare equal.
    return other instanceof CheckEshopBindReq
        && unknownFields().equals(((CheckEshopBindReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace(0, 2, ...) clamps to its zero length and the result is
    // always CheckEshopBindReq{}. Unknown fields are never shown.
    return builder.replace(0, 2, "CheckEshopBindReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckEshopBindReq, Builder> {
    @Override
    public CheckEshopBindReq build() {
      return new CheckEshopBindReq(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckEshopBindReq extends ProtoAdapter<CheckEshopBindReq> {
    public ProtoAdapter_CheckEshopBindReq() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckEshopBindReq.class);
    }

    @Override
    public int encodedSize(CheckEshopBindReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckEshopBindReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckEshopBindReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. Every tag falls to default because
      // this class declares none.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
            // Peeking the wire type lets the raw adapter read exactly one field of any type, and
            // the value is kept so it can be written back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This must receive the token from beginMessage so the reader returns to the enclosing
      // message's limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckEshopBindReq redact(CheckEshopBindReq value) {
      Builder builder = value.newBuilder();
      // With only unknown fields to hold, redaction always yields an empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
