/*
 * Models the response to a label list request as an immutable Wire message: an error code, an
 * error message and a repeated list of CateInfo entries. The Builder starts with an empty list,
 * and build hands its values to the constructor, which freezes the list; newBuilder reverses this
 * with a mutable copy. The nested adapter encodes the two scalars when they are non-null, and
 * writes every list element under tag 3. On decode it appends each tag 3 entry in arrival order
 * and keeps unrecognised tags as unknown fields. Redaction is delegated element by element to
 * CateInfo's adapter.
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
import java.util.List;

import okio.ByteString;

/**
 * 获取标签列表回包
 */
public final class GetLabelListRsp extends Message<GetLabelListRsp, GetLabelListRsp.Builder> {
  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetLabelListRsp> ADAPTER = new GetLabelListRspAdapter();

  /**
   * 错误码
   */
  public static final Integer DEFAULT_ERR_CODE = 0;
  /**
   * 错误信息 有错则有
   */
  public static final String DEFAULT_ERR_MSG = "";

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 1
  )
  public final Integer err_code;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String err_msg;

  /**
   * 返回标签列表
   */
  @WireField(
      adapter = "com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.CateInfo#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 3
  )
  public final List<CateInfo> cate_list;

  public GetLabelListRsp(Integer error_code, String err_msg, List<CateInfo> cateInfoList) {
    this(error_code, err_msg, cateInfoList, ByteString.EMPTY);
  }

  /**
   * The list is stored as an immutable copy, so a built message's list cannot be modified. Later
   * changes to the caller's list do not reach the message.
   */
  public GetLabelListRsp(Integer err_code, String err_msg, List<CateInfo> cate_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.err_code = err_code;
    this.err_msg = err_msg;
    this.cate_list = Internal.immutableCopyOf("cate_list", cate_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    // Gives the builder a mutable copy, so adding to or redacting the builder's list leaves this
    // message untouched.
    builder.cate_list = Internal.copyOf("cate_list", cate_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLabelListRsp)) return false;
    GetLabelListRsp o = (GetLabelListRsp) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg)
        && cate_list.equals(o.cate_list);
  }

  @Override
  public int hashCode() {
    // Uses the same cached scheme as the request: multiply by 37 and add each part. The list hash
    // is added without a null check.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      result = result * 37 + cate_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    // An empty list is left out, just like a null field. For example, err_code 0 with an empty
    // list prints "GetLabelListRsp{err_code=0}".
    if (!cate_list.isEmpty()) builder.append(", cate_list=").append(cate_list);
    return builder.replace(0, 2, "GetLabelListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLabelListRsp, Builder> {
    public Integer err_code;

    public String err_msg;

    public List<CateInfo> cate_list;

    public Builder() {
      // Starts with an empty mutable list so that decode can append entries with add, without
      // going through the setter.
      cate_list = Internal.newMutableList();
    }

    /**
     * 返回标签列表
     */
    public Builder cate_list(List<CateInfo> cate_list) {
      // Rejects a list containing null elements, then keeps the caller's list itself rather than a
      // copy. The caller's later changes to that list are therefore visible until build copies it.
      Internal.checkElementsNotNull(cate_list);
      this.cate_list = cate_list;
      return this;
    }

    /**
     * 错误码
     */
    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    /**
     * 错误信息 有错则有
     */
    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    @Override
    public GetLabelListRsp build() {
      return new GetLabelListRsp(err_code, err_msg, cate_list, super.buildUnknownFields());
    }
  }

  private static final class GetLabelListRspAdapter extends ProtoAdapter<GetLabelListRsp> {
    public GetLabelListRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLabelListRsp.class);
    }

    @Override
    public int encodedSize(GetLabelListRsp value) {
      return (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + CateInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.cate_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLabelListRsp value) throws IOException {
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      CateInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.cate_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLabelListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 3 record holds one CateInfo, appended in the order it is read; several
          // records together make up the list.
          case 3: builder.cate_list.add(CateInfo.ADAPTER.decode(reader)); break;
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
    public GetLabelListRsp redact(GetLabelListRsp value) {
      Builder builder = value.newBuilder();
      // Replaces each element with its redacted form via CateInfo's adapter. This works on the
      // builder's copy from newBuilder, and err_code and err_msg are kept.
      Internal.redactElements(builder.cate_list, CateInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
