/*
 * Holds the reply to a label search as an immutable message: an optional integer error code, an
 * optional error text and a repeated list of LabelInfo entries, with absent scalars left null.
 * Builder collects values and build() freezes them, and newBuilder() goes the other way. The
 * nested ProtoAdapter turns instances into protobuf bytes and back, and it keeps unknown tags so
 * they are written out again.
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

public final class SearchLabelRsp extends Message<SearchLabelRsp, SearchLabelRsp.Builder> {
  public static final ProtoAdapter<SearchLabelRsp> ADAPTER = new ProtoAdapter_SearchLabelRsp();

  public static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERR_CODE = 0;

  public static final String DEFAULT_ERR_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer err_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  @WireField(
      tag = 3,
      adapter = "com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LabelInfo> label_list;

  public SearchLabelRsp(Integer err_code, String err_msg, List<LabelInfo> label_list) {
    this(err_code, err_msg, label_list, ByteString.EMPTY);
  }

  public SearchLabelRsp(Integer err_code, String err_msg, List<LabelInfo> label_list,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.err_code = err_code;
    this.err_msg = err_msg;
    // equals, hashCode and toString call label_list methods without a null check, so they rely on
    // this conversion always leaving a non-null list.
    this.label_list = Internal.immutableCopyOf("label_list", label_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    // The builder receives label_list through Internal.copyOf rather than the field itself, plus
    // the unknown fields, so calling build() on it right away yields an equal message.
    builder.label_list = Internal.copyOf("label_list", label_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchLabelRsp)) return false;
    SearchLabelRsp o = (SearchLabelRsp) other;
    // Unknown fields take part in equality: two replies with the same code, text and labels but
    // different preserved unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg)
        && label_list.equals(o.label_list);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field where 0 means not yet computed. A message whose real hash is 0 is
    // recomputed on every call, which is still correct. Fields are folded with multiplier 37, and
    // nulls count as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      result = result * 37 + label_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    if (!label_list.isEmpty()) builder.append(", label_list=").append(label_list);
    // Each present field appends a leading ", " and replace(0, 2, ...) swaps the first pair for
    // the prefix, so err_code=5 alone gives SearchLabelRsp{err_code=5} and nothing set gives
    // SearchLabelRsp{}.
    return builder.replace(0, 2, "SearchLabelRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchLabelRsp, Builder> {
    public Integer err_code;

    public String err_msg;

    public List<LabelInfo> label_list;

    public Builder() {
      // Starts with a mutable list because decode appends each tag-3 entry straight to
      // builder.label_list.
      label_list = Internal.newMutableList();
    }

    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    public Builder label_list(List<LabelInfo> label_list) {
      // The list is checked for null entries and then stored as given, not copied here, so caller
      // edits made before build() show up in the result.
      Internal.checkElementsNotNull(label_list);
      this.label_list = label_list;
      return this;
    }

    @Override
    public SearchLabelRsp build() {
      return new SearchLabelRsp(err_code, err_msg, label_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchLabelRsp extends ProtoAdapter<SearchLabelRsp> {
    public ProtoAdapter_SearchLabelRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchLabelRsp.class);
    }

    @Override
    public int encodedSize(SearchLabelRsp value) {
      // Must agree exactly with encode: null scalars add nothing here and are skipped there, and
      // the label list adds one tagged entry per element.
      return (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + LabelInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.label_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchLabelRsp value) throws IOException {
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      LabelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.label_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchLabelRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag() returns -1 at the end of this message; a repeated tag 1 or 2
      // overwrites the earlier value, while each tag 3 adds another LabelInfo.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.label_list.add(LabelInfo.ADAPTER.decode(reader)); break;
          // Any other tag is decoded with the raw adapter for its wire encoding and stored, so
          // fields this class does not declare survive a decode and re-encode.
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
    public SearchLabelRsp redact(SearchLabelRsp value) {
      Builder builder = value.newBuilder();
      // Each LabelInfo is redacted by its own adapter and unknown fields are dropped; err_code and
      // err_msg pass through unchanged.
      Internal.redactElements(builder.label_list, LabelInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
