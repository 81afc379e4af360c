/*
 * Wraps one optional AnchorInfo message under tag 1, plus preserved unknown fields, as a Wire
 * protobuf message. A null anchor_info means the field is absent: it is skipped when sizing,
 * encoding, hashing and printing, and is compared null-safely in equals. Decoding runs through a
 * Builder, and redaction passes the nested message through AnchorInfo's own adapter.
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

public final class AnchorBasicInfoResponse extends Message<AnchorBasicInfoResponse, AnchorBasicInfoResponse.Builder> {
  public static final ProtoAdapter<AnchorBasicInfoResponse> ADAPTER = new ProtoAdapter_AnchorBasicInfoResponse();

  public static final long serialVersionUID = 0L;

  /**
   * 主播信息
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.qqlive.protocol.pb.AnchorInfo#ADAPTER"
  )
  public final AnchorInfo anchor_info;

  public AnchorBasicInfoResponse(AnchorInfo anchor_info) {
    this(anchor_info, ByteString.EMPTY);
  }

  public AnchorBasicInfoResponse(AnchorInfo anchor_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored by reference with no null check; null is the valid absent state.
    this.anchor_info = anchor_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.anchor_info = anchor_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnchorBasicInfoResponse)) return false;
    AnchorBasicInfoResponse o = (AnchorBasicInfoResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(anchor_info, o.anchor_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An absent anchor_info adds 0, so for a response with no fields the hash is
      // unknownFields().hashCode() times 37.
      result = result * 37 + (anchor_info != null ? anchor_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With anchor_info null nothing is appended, and the output is AnchorBasicInfoResponse{}.
    if (anchor_info != null) builder.append(", anchor_info=").append(anchor_info);
    return builder.replace(0, 2, "AnchorBasicInfoResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AnchorBasicInfoResponse, Builder> {
    public AnchorInfo anchor_info;

    public Builder() {
    }

    /**
     * 主播信息
     */
    public Builder anchor_info(AnchorInfo anchor_info) {
      this.anchor_info = anchor_info;
      return this;
    }

    @Override
    public AnchorBasicInfoResponse build() {
      return new AnchorBasicInfoResponse(anchor_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AnchorBasicInfoResponse extends ProtoAdapter<AnchorBasicInfoResponse> {
    ProtoAdapter_AnchorBasicInfoResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AnchorBasicInfoResponse.class);
    }

    @Override
    public int encodedSize(AnchorBasicInfoResponse value) {
      // The nested message counts only when present, and sizing uses AnchorInfo.ADAPTER so the
      // total matches what encode writes.
      return (value.anchor_info != null ? AnchorInfo.ADAPTER.encodedSizeWithTag(1, value.anchor_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnchorBasicInfoResponse value) throws IOException {
      if (value.anchor_info != null) AnchorInfo.ADAPTER.encodeWithTag(writer, 1, value.anchor_info);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnchorBasicInfoResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier value through the setter instead of merging with
          // it, so the last occurrence wins.
          case 1: builder.anchor_info(AnchorInfo.ADAPTER.decode(reader)); break;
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
    public AnchorBasicInfoResponse redact(AnchorBasicInfoResponse value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the nested message so that its own redacted fields are cleared too,
      // and then drops unknown fields.
      if (builder.anchor_info != null) builder.anchor_info = AnchorInfo.ADAPTER.redact(builder.anchor_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
