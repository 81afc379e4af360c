/*
 * Holds a request as a protobuf message with one optional 64-bit vuid at tag 1, and converts it to
 * and from bytes. A Builder collects the value, build freezes it into the immutable message, and
 * the shared ADAPTER encodes, sizes and decodes it. Tags the adapter does not recognise are stored
 * as unknown fields and written back out unchanged after vuid.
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

public final class AccountRepealCancelRequest extends Message<AccountRepealCancelRequest, AccountRepealCancelRequest.Builder> {
  public static final ProtoAdapter<AccountRepealCancelRequest> ADAPTER = new ProtoAdapter_AccountRepealCancelRequest();

  public static final long serialVersionUID = 0L;

  /**
   * This is not applied on decode: a missing vuid stays null, so callers needing 0 must fall back
   * to this constant themselves.
   */
  public static final Long DEFAULT_VUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long vuid;

  public AccountRepealCancelRequest(Long vuid) {
    this(vuid, ByteString.EMPTY);
  }

  public AccountRepealCancelRequest(Long vuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vuid = vuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.vuid = vuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AccountRepealCancelRequest)) return false;
    AccountRepealCancelRequest o = (AccountRepealCancelRequest) other;
    // Unknown fields are part of equality, so the same vuid with different extra tags compares
    // unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vuid, o.vuid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The result is cached in the inherited hashCode field, where 0 means not computed. For
      // example, a null vuid contributes 0, giving u*37 from the unknown-fields hash u.
      result = result * 37 + (vuid != null ? vuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vuid != null) builder.append(", vuid=").append(vuid);
    // Strips the leading ", " from the first entry. A null vuid gives
    // "AccountRepealCancelRequest{}".
    return builder.replace(0, 2, "AccountRepealCancelRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AccountRepealCancelRequest, Builder> {
    public Long vuid;

    public Builder() {
    }

    public Builder vuid(Long vuid) {
      this.vuid = vuid;
      return this;
    }

    @Override
    public AccountRepealCancelRequest build() {
      return new AccountRepealCancelRequest(vuid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AccountRepealCancelRequest extends ProtoAdapter<AccountRepealCancelRequest> {
    public ProtoAdapter_AccountRepealCancelRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AccountRepealCancelRequest.class);
    }

    @Override
    public int encodedSize(AccountRepealCancelRequest value) {
      // Must match encode exactly. For example, vuid 300 takes 3 bytes: one key byte and a
      // two-byte varint. A negative vuid takes the full 10-byte varint.
      return (value.vuid != null ? ProtoAdapter.INT64.encodedSizeWithTag(1, value.vuid) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AccountRepealCancelRequest value) throws IOException {
      if (value.vuid != null) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.vuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AccountRepealCancelRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag signals the end with -1. If tag 1 repeats, the last vuid read is kept.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.vuid(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Any other tag is consumed according to its own wire encoding and saved, so the
            // request can be re-encoded without loss.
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
    public AccountRepealCancelRequest redact(AccountRepealCancelRequest value) {
      // Only the unknown fields are removed; vuid is returned unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
