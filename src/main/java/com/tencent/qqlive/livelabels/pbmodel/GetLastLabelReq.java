/*
 * Models a request for the most recent label as a Wire message with no declared fields, so its
 * whole content is whatever unknown fields it carries. The adapter writes only those bytes, and on
 * decode stores every tag it meets as an unknown field. equals and hashCode compare only those
 * bytes.
 */
package com.tencent.qqlive.livelabels.pbmodel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * 最后一次的标签请求
 **/
public final class GetLastLabelReq extends Message<GetLastLabelReq, GetLastLabelReq.Builder> {
  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetLastLabelReq> ADAPTER = new GetLastLabelReqAdapter();

  public GetLastLabelReq() {
    this(ByteString.EMPTY);
  }

  public GetLastLabelReq(ByteString unknownFields) {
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
    // With no declared fields, any two instances whose unknown fields match are equal. This
    // includes any two made with the no-argument constructor.
    return other instanceof GetLastLabelReq
        && unknownFields().equals(((GetLastLabelReq) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike the other messages; hashing the unknown bytes is the whole computation.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, and replace on an empty builder just inserts the prefix, so the result
    // is always "GetLastLabelReq{}".
    return builder.replace(0, 2, "GetLastLabelReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLastLabelReq, Builder> {
    public Builder() {
    }

    @Override
    public GetLastLabelReq build() {
      return new GetLastLabelReq(super.buildUnknownFields());
    }
  }

  private static final class GetLastLabelReqAdapter extends ProtoAdapter<GetLastLabelReq> {
    public GetLastLabelReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLastLabelReq.class);
    }

    @Override
    public int encodedSize(GetLastLabelReq value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLastLabelReq value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLastLabelReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag is unknown here, so each field is read by its wire type and kept verbatim.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
        builder.addUnknownField(tag, fieldEncoding, value);
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetLastLabelReq redact(GetLastLabelReq value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves a message with no content at all.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
