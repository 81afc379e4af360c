/*
 * Models the request for a label list as an immutable Wire protobuf message with three optional
 * fields: whether category data is wanted, a first-level category id and a second-level category
 * id. Instances come from the constructors or from Builder, and newBuilder copies every field back
 * out for editing. The nested adapter turns the message into protobuf bytes and back. It writes
 * only non-null fields and carries unrecognised tags through as unknown fields, so a decode
 * followed by an encode keeps them. Equality and hashing cover the three fields plus the unknown
 * fields, while toString prints only the three fields.
 */
package com.tencent.qqlive.livelabels.pbmodel;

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
 * 获取标签列表请求
 */
public final class GetLabelListReq extends Message<GetLabelListReq, GetLabelListReq.Builder> {
  public static final String DEFAULT_FIRST_CATE_ID = "";

  public static final String DEFAULT_SECOND_CATE_ID = "";

  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetLabelListReq> ADAPTER = new GetLabelListReqAdapter();

  public static final Boolean DEFAULT_NEED_CATE = false;

  /**
   * 是否需要拉取分类数据
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 1
  )
  public final Boolean need_cate;

  /**
   * 拉取某一个一级分类的标签列表, 默认填""
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String first_cate_id;

  /**
   * 拉取某一个二级分类的标签列表
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String second_cate_id;

  public GetLabelListReq(Boolean need_cate, String first_cate_id, String second_cate_id) {
    this(need_cate, first_cate_id, second_cate_id, ByteString.EMPTY);
  }

  /**
   * Every field may be null, and null means the field is absent, so encode skips it. build passes
   * the builder's collected unknown fields in here.
   */
  public GetLabelListReq(Boolean need_cate, String first_cate_id, String second_cate_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.need_cate = need_cate;
    this.first_cate_id = first_cate_id;
    this.second_cate_id = second_cate_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.need_cate = need_cate;
    builder.first_cate_id = first_cate_id;
    builder.second_cate_id = second_cate_id;
    // Copies the unknown fields over so that a rebuilt message keeps tags this class does not
    // declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLabelListReq)) return false;
    GetLabelListReq o = (GetLabelListReq) other;
    // Unknown fields take part in the comparison, so two requests with the same three values but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(need_cate, o.need_cate)
        && Internal.equals(first_cate_id, o.first_cate_id)
        && Internal.equals(second_cate_id, o.second_cate_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field. A computed hash of exactly 0 looks the
    // same as "not yet computed", so it is recomputed on every call. Each step multiplies by 37
    // and adds the next part, with null counting as 0. This gives ((u*37+a)*37+b)*37+c, where u is
    // the unknown-field hash and a, b and c are the field hashes.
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
    // Each present field is appended with a leading ", ". The final replace swaps those first two
    // characters for the class prefix. For example, need_cate=true and first_cate_id="x" give
    // "GetLabelListReq{need_cate=true, first_cate_id=x}". If every field is null, the empty
    // builder becomes "GetLabelListReq{}".
    StringBuilder builder = new StringBuilder();
    if (need_cate != null) builder.append(", need_cate=").append(need_cate);
    if (first_cate_id != null) builder.append(", first_cate_id=").append(first_cate_id);
    if (second_cate_id != null) builder.append(", second_cate_id=").append(second_cate_id);
    return builder.replace(0, 2, "GetLabelListReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLabelListReq, Builder> {
    public Boolean need_cate;

    public String first_cate_id;

    public String second_cate_id;

    public Builder() {
    }

    /**
     * 是否需要拉取分类数据
     */
    public Builder need_cate(Boolean need_cate) {
      this.need_cate = need_cate;
      return this;
    }

    /**
     * 拉取某一个一级分类的标签列表, 默认填""
     */
    public Builder first_cate_id(String first_cate_id) {
      this.first_cate_id = first_cate_id;
      return this;
    }

    /**
     * 拉取某一个二级分类的标签列表
     */
    public Builder second_cate_id(String second_cate_id) {
      this.second_cate_id = second_cate_id;
      return this;
    }

    @Override
    public GetLabelListReq build() {
      // No validation is done here, so any field may still be null in the built message.
      return new GetLabelListReq(need_cate, first_cate_id, second_cate_id, super.buildUnknownFields());
    }
  }

  private static final class GetLabelListReqAdapter extends ProtoAdapter<GetLabelListReq> {
    public GetLabelListReqAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLabelListReq.class);
    }

    @Override
    public int encodedSize(GetLabelListReq value) {
      // Must add up to exactly the bytes that encode writes. Each term therefore uses the same
      // null check and tag as the matching encode line.
      return (value.need_cate != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.need_cate) : 0)
          + (value.first_cate_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.first_cate_id) : 0)
          + (value.second_cate_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.second_cate_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLabelListReq value) throws IOException {
      if (value.need_cate != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.need_cate);
      if (value.first_cate_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.first_cate_id);
      if (value.second_cate_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.second_cate_id);
      // Unknown fields are appended after the known ones, as the raw bytes captured during decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLabelListReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears more than once, the setter
      // overwrites the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.need_cate(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.first_cate_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.second_cate_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any tag other than 1, 2 or 3 is read with the adapter for its wire type and kept as
            // an unknown field instead of being dropped.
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
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the three declared fields are left as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
