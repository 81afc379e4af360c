/*
 * Defines the immutable Wire protobuf response to a label-list request: an error code, an error
 * message and a list of CateInfo categories, each of which nests its own labels. A Builder
 * collects the values and build() makes the message. The adapter's decode fills a Builder,
 * appending one category per tag-3 record. Unrecognized tags are kept and written back after the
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
import java.util.List;

import okio.ByteString;

public final class GetLabelListRsp extends Message<GetLabelListRsp, GetLabelListRsp.Builder> {
  public static final ProtoAdapter<GetLabelListRsp> ADAPTER = new ProtoAdapter_GetLabelListRsp();

  public static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERR_CODE = 0;

  public static final String DEFAULT_ERR_MSG = "";

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer err_code;

  /**
   * 错误信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  /**
   * 分类列表
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.CateInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CateInfo> cate_list;

  /**
   * Convenience constructor for a message with no unknown fields.
   */
  public GetLabelListRsp(Integer err_code, String err_msg, List<CateInfo> cate_list) {
    this(err_code, err_msg, cate_list, ByteString.EMPTY);
  }

  public GetLabelListRsp(Integer err_code, String err_msg, List<CateInfo> cate_list,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.err_code = err_code;
    this.err_msg = err_msg;
    // The message holds its own unmodifiable copy of the category list, so later edits to the
    // passed list don't affect it.
    this.cate_list = Internal.immutableCopyOf("cate_list", cate_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    // The builder receives a mutable copy of the list, so edits to it never reach this message.
    builder.cate_list = Internal.copyOf("cate_list", cate_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLabelListRsp)) return false;
    GetLabelListRsp o = (GetLabelListRsp) other;
    // Unknown fields and the full category list, compared element by element, all take part in
    // equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg)
        && cate_list.equals(o.cate_list);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field. A result of exactly 0 is recomputed on every call.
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
    if (!cate_list.isEmpty()) builder.append(", cate_list=").append(cate_list);
    // An empty category list is left out of the text. With err_code = 0 and nothing else set, the
    // result is "GetLabelListRsp{err_code=0}".
    return builder.replace(0, 2, "GetLabelListRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLabelListRsp, Builder> {
    public Integer err_code;

    public String err_msg;

    public List<CateInfo> cate_list;

    public Builder() {
      // Starts with an empty mutable list so decode can append each category as it arrives.
      cate_list = Internal.newMutableList();
    }

    /**
     * 错误码
     */
    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    /**
     * 错误信息
     */
    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    /**
     * 分类列表
     */
    public Builder cate_list(List<CateInfo> cate_list) {
      // Rejects null elements but keeps the caller's list itself. build() takes the copy.
      Internal.checkElementsNotNull(cate_list);
      this.cate_list = cate_list;
      return this;
    }

    @Override
    public GetLabelListRsp build() {
      return new GetLabelListRsp(err_code, err_msg, cate_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetLabelListRsp extends ProtoAdapter<GetLabelListRsp> {
    ProtoAdapter_GetLabelListRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLabelListRsp.class);
    }

    @Override
    public int encodedSize(GetLabelListRsp value) {
      // A set err_code is always counted, even when it is 0, which takes 2 bytes. A negative INT32
      // is sign-extended to a 10-byte varint, so -1 costs 11 bytes.
      return (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + CateInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.cate_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLabelListRsp value) throws IOException {
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      // Each category is written as a separate length-delimited tag-3 record, sized by CateInfo's
      // own adapter.
      CateInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.cate_list);
      // Unknown fields are appended last so they are re-emitted unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLabelListRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message's bytes. Single-value tags that
      // repeat keep the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 record is decoded as one full CateInfo and appended in wire order.
          case 3: builder.cate_list.add(CateInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognized tag is read raw by its wire type and stored so build() attaches it.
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
      // Redacts each category in turn, which redacts their labels, then drops unknown fields.
      // err_code and err_msg are kept.
      Internal.redactElements(builder.cate_list, CateInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
