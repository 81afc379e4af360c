/*
 * Defines the immutable Wire protobuf request for a label list: an optional flag asking for
 * category data and optional first- and second-level category ids. A Builder collects the values
 * and build() makes the message. The adapter sizes, encodes and decodes it, and decode fills a
 * Builder. Unrecognized tags read from bytes are kept on the message and written back after the
 * known fields.
 */
package com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetLabelListReq extends Message<GetLabelListReq, GetLabelListReq.Builder> {
  public static final ProtoAdapter<GetLabelListReq> ADAPTER = new ProtoAdapter_GetLabelListReq();

  public static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_NEED_CATE = false;

  public static final String DEFAULT_FIRST_CATE_ID = "";

  public static final String DEFAULT_SECOND_CATE_ID = "";

  /**
   * 是否需要获取分类信息
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean need_cate;

  /**
   * 一级分类id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String first_cate_id;

  /**
   * 二级分类id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String second_cate_id;

  /**
   * Convenience constructor for a message with no unknown fields.
   */
  public GetLabelListReq(Boolean need_cate, String first_cate_id, String second_cate_id) {
    this(need_cate, first_cate_id, second_cate_id, ByteString.EMPTY);
  }

  public GetLabelListReq(Boolean need_cate, String first_cate_id, String second_cate_id,
      ByteString unknownFields) {
    // There are no list fields, so the values are stored exactly as given.
    super(ADAPTER, unknownFields);
    this.need_cate = need_cate;
    this.first_cate_id = first_cate_id;
    this.second_cate_id = second_cate_id;
  }

  @Override
  public Builder newBuilder() {
    // The values are immutable, so the builder shares them. It also carries over the unknown
    // fields.
    Builder builder = new Builder();
    builder.need_cate = need_cate;
    builder.first_cate_id = first_cate_id;
    builder.second_cate_id = second_cate_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLabelListReq)) return false;
    GetLabelListReq o = (GetLabelListReq) other;
    // Unknown fields take part in equality, and Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(need_cate, o.need_cate)
        && Internal.equals(first_cate_id, o.first_cate_id)
        && Internal.equals(second_cate_id, o.second_cate_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field. A computed value of 0 is indistinguishable from "not
    // computed" and is recomputed each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (need_cate != null ? need_cate.hashCode() : 0);
      result = result * 37 + (first_cate_id != null ? first_cate_id.hashCode() : 0);
      result = result * 37 + (second_cate_id != null ? second_cate_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (need_cate != null) builder.append(", need_cate=").append(need_cate);
    if (first_cate_id != null) builder.append(", first_cate_id=").append(first_cate_id);
    if (second_cate_id != null) builder.append(", second_cate_id=").append(second_cate_id);
    // Strips the leading ", " of the first present field. With only need_cate = true this gives
    // "GetLabelListReq{need_cate=true}", and with nothing set it gives "GetLabelListReq{}".
    return builder.replace(0, 2, "GetLabelListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLabelListReq, Builder> {
    public Boolean need_cate;

    public String first_cate_id;

    public String second_cate_id;

    /**
     * All fields start null, so building straight away gives a message whose encoded size is 0
     * bytes.
     */
    public Builder() {
    }

    /**
     * 是否需要获取分类信息
     */
    public Builder need_cate(Boolean need_cate) {
      this.need_cate = need_cate;
      return this;
    }

    /**
     * 一级分类id
     */
    public Builder first_cate_id(String first_cate_id) {
      this.first_cate_id = first_cate_id;
      return this;
    }

    /**
     * 二级分类id
     */
    public Builder second_cate_id(String second_cate_id) {
      this.second_cate_id = second_cate_id;
      return this;
    }

    @Override
    public GetLabelListReq build() {
      return new GetLabelListReq(need_cate, first_cate_id, second_cate_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLabelListReq extends ProtoAdapter<GetLabelListReq> {
    ProtoAdapter_GetLabelListReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLabelListReq.class);
    }

    @Override
    public int encodedSize(GetLabelListReq value) {
      // A set BOOL costs 2 bytes under tag 1, one tag byte plus one varint byte, whether it is
      // true or false.
      return (value.need_cate != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.need_cate) : 0)
          + (value.first_cate_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.first_cate_id) : 0)
          + (value.second_cate_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.second_cate_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLabelListReq value) throws IOException {
      // need_cate is tri-state. null is left off the wire, while an explicit false is still
      // written.
      if (value.need_cate != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.need_cate);
      if (value.first_cate_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.first_cate_id);
      if (value.second_cate_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.second_cate_id);
      // Unknown fields are written after the known ones, so they survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLabelListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag reports -1 at the end of this message's bytes. A repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.need_cate(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.first_cate_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.second_cate_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is decoded raw by its wire type and kept on the builder.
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
    public GetLabelListReq redact(GetLabelListReq value) {
      // This message has no nested messages, so redaction only drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
