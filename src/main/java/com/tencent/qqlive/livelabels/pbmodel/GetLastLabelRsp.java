/*
 * Models the response that carries the most recent label: an error code, an error message and one
 * nested LabelInfo. Values flow from Builder through build into the final fields, and newBuilder
 * copies them back out, sharing the same LabelInfo instance. The adapter writes each non-null
 * field under tags 1 to 3 and hands the nested label to LabelInfo's adapter. Decode keeps
 * unrecognised tags as unknown fields. Redaction goes into the nested label and drops unknown
 * fields.
 */
package com.tencent.qqlive.livelabels.pbmodel;

import com.squareup.wire.FieldEncoding;
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * 最后一次的标签回包
 **/
public final class GetLastLabelRsp extends Message<GetLastLabelRsp, GetLastLabelRsp.Builder> {
  public static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetLastLabelRsp> ADAPTER = new GetLastLabelRspAdapter();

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
   * 标签信息
   */
  @WireField(
      adapter = "com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo#ADAPTER",
      tag = 3
  )
  public final LabelInfo last_label;

  public GetLastLabelRsp(Integer err_code, String err_msg, LabelInfo last_label) {
    this(err_code, err_msg, last_label, ByteString.EMPTY);
  }

  /**
   * All three fields may be null. A null last_label means tag 3 is left out of the encoded bytes.
   */
  public GetLastLabelRsp(Integer err_code, String err_msg, LabelInfo last_label, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.err_code = err_code;
    this.err_msg = err_msg;
    this.last_label = last_label;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    // The builder holds the same LabelInfo instance as this message, not a copy.
    builder.last_label = last_label;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetLastLabelRsp)) return false;
    GetLastLabelRsp o = (GetLastLabelRsp) other;
    // The nested labels are compared through LabelInfo's own equals, and the unknown fields must
    // match as well.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg)
        && Internal.equals(last_label, o.last_label);
  }

  @Override
  public int hashCode() {
    // Cached hash computed as ((u*37+e)*37+m)*37+l, where u is the unknown-field hash and each
    // absent field adds 0. A result of exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      result = result * 37 + (last_label != null ? last_label.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    // The nested label prints through its own toString. For example, err_code=0 and err_msg="ok"
    // with no label give "GetLastLabelRsp{err_code=0, err_msg=ok}".
    if (last_label != null) builder.append(", last_label=").append(last_label);
    return builder.replace(0, 2, "GetLastLabelRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetLastLabelRsp, Builder> {
    public Integer err_code;

    public String err_msg;

    public LabelInfo last_label;

    public Builder() {
    }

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

    /**
     * 标签信息
     */
    public Builder last_label(LabelInfo last_label) {
      this.last_label = last_label;
      return this;
    }

    @Override
    public GetLastLabelRsp build() {
      return new GetLastLabelRsp(err_code, err_msg, last_label, super.buildUnknownFields());
    }
  }

  private static final class GetLastLabelRspAdapter extends ProtoAdapter<GetLastLabelRsp> {
    public GetLastLabelRspAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, GetLastLabelRsp.class);
    }

    @Override
    public int encodedSize(GetLastLabelRsp value) {
      return (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + (value.last_label != null ? LabelInfo.ADAPTER.encodedSizeWithTag(3, value.last_label) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetLastLabelRsp value) throws IOException {
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      // LabelInfo's adapter writes the nested message as a length-delimited field under tag 3.
      if (value.last_label != null) LabelInfo.ADAPTER.encodeWithTag(writer, 3, value.last_label);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetLastLabelRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag 3 replaces the earlier label instead of merging the two.
          case 3: builder.last_label(LabelInfo.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            // Unrecognised tags are kept, so re-encoding writes them back after the known fields.
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetLastLabelRsp redact(GetLastLabelRsp value) {
      Builder builder = value.newBuilder();
      // Redacts inside the nested label through its adapter; the null check is needed because the
      // label is optional. err_code and err_msg pass through unchanged.
      if (builder.last_label != null) builder.last_label = LabelInfo.ADAPTER.redact(builder.last_label);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
