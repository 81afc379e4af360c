/*
 * Immutable Wire protobuf message holding a category entry: two category ids, a name, a picture
 * string and a repeated list of LabelInfo. Instances come from the Builder or from ADAPTER.decode,
 * which reads tags 1 to 5 into a Builder and keeps any other tag as an unknown field. encode
 * writes present fields in tag order and then those unknown bytes, so they survive a round trip.
 * The string fields may be null, meaning absent, while label_list is dereferenced with no null
 * checks.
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
import java.util.List;

import okio.ByteString;

public final class CateInfo extends Message<CateInfo, CateInfo.Builder> {
  /**
   * Passed to Message's constructor, so encoding through the base class runs through
   * ProtoAdapter_CateInfo.
   */
  public static final ProtoAdapter<CateInfo> ADAPTER = new ProtoAdapter_CateInfo();

  public static final long serialVersionUID = 0L;

  public static final String DEFAULT_FIRST_CATE_ID = "";

  public static final String DEFAULT_SECOND_CATE_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PIC = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String first_cate_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String second_cate_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pic;

  /**
   * Each element is encoded as its own tag-5 record, and decode appends one LabelInfo for each
   * occurrence.
   */
  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LabelInfo> label_list;

  public CateInfo(String first_cate_id, String second_cate_id, String name, String pic,
      List<LabelInfo> label_list) {
    this(first_cate_id, second_cate_id, name, pic, label_list, ByteString.EMPTY);
  }

  public CateInfo(String first_cate_id, String second_cate_id, String name, String pic,
      List<LabelInfo> label_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.first_cate_id = first_cate_id;
    this.second_cate_id = second_cate_id;
    this.name = name;
    this.pic = pic;
    // The built message holds an immutable copy, while newBuilder hands out a mutable copy, so a
    // builder edits its own list and never this message's.
    this.label_list = Internal.immutableCopyOf("label_list", label_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.first_cate_id = first_cate_id;
    builder.second_cate_id = second_cate_id;
    builder.name = name;
    builder.pic = pic;
    builder.label_list = Internal.copyOf("label_list", label_list);
    // Carrying the unknown fields over lets a rebuilt message re-encode them unchanged.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CateInfo)) return false;
    CateInfo o = (CateInfo) other;
    // Unknown fields count toward equality, so messages with equal known fields but different
    // preserved tags are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(first_cate_id, o.first_cate_id)
        && Internal.equals(second_cate_id, o.second_cate_id)
        && Internal.equals(name, o.name)
        && Internal.equals(pic, o.pic)
        && label_list.equals(o.label_list);
  }

  @Override
  public int hashCode() {
    // The cache uses 0 to mean not yet computed, so a hash that really is 0 is recomputed on each
    // call; the result is the same each time because the fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0; for
      // example, a running value of 5 followed by a null field gives 185.
      result = result * 37 + (first_cate_id != null ? first_cate_id.hashCode() : 0);
      result = result * 37 + (second_cate_id != null ? second_cate_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (pic != null ? pic.hashCode() : 0);
      result = result * 37 + label_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with a comma and space, and replace(0, 2) swaps the first
    // prefix for the class name and brace. For example, only name=x gives CateInfo{name=x}, and
    // with nothing set the result is CateInfo{}.
    if (first_cate_id != null) builder.append(", first_cate_id=").append(first_cate_id);
    if (second_cate_id != null) builder.append(", second_cate_id=").append(second_cate_id);
    if (name != null) builder.append(", name=").append(name);
    if (pic != null) builder.append(", pic=").append(pic);
    if (!label_list.isEmpty()) builder.append(", label_list=").append(label_list);
    return builder.replace(0, 2, "CateInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CateInfo, Builder> {
    public String first_cate_id;

    public String second_cate_id;

    public String name;

    public String pic;

    public List<LabelInfo> label_list;

    public Builder() {
      // Starts with an empty mutable list so decode can append tag-5 elements to it directly.
      label_list = Internal.newMutableList();
    }

    public Builder first_cate_id(String first_cate_id) {
      this.first_cate_id = first_cate_id;
      return this;
    }

    public Builder second_cate_id(String second_cate_id) {
      this.second_cate_id = second_cate_id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder pic(String pic) {
      this.pic = pic;
      return this;
    }

    public Builder label_list(List<LabelInfo> label_list) {
      // Lists with null elements are rejected here, and the list is stored as given until build
      // copies it.
      Internal.checkElementsNotNull(label_list);
      this.label_list = label_list;
      return this;
    }

    @Override
    public CateInfo build() {
      return new CateInfo(first_cate_id, second_cate_id, name, pic, label_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CateInfo extends ProtoAdapter<CateInfo> {
    public ProtoAdapter_CateInfo() {
      // LENGTH_DELIMITED because a nested message is written as a length-prefixed run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CateInfo.class);
    }

    @Override
    public int encodedSize(CateInfo value) {
      // This must equal exactly what encode writes, since the size becomes the length prefix when
      // the message is nested. Null fields add 0 because encode skips them.
      return (value.first_cate_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.first_cate_id) : 0)
          + (value.second_cate_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.second_cate_id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.name) : 0)
          + (value.pic != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.pic) : 0)
          + LabelInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.label_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CateInfo value) throws IOException {
      if (value.first_cate_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.first_cate_id);
      if (value.second_cate_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.second_cate_id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      if (value.pic != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pic);
      // For an empty list the repeated adapter writes nothing.
      LabelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.label_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CateInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag from 1 to 4 appears more than once, the last value wins.
          case 1: builder.first_cate_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.second_cate_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.pic(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.label_list.add(LabelInfo.ADAPTER.decode(reader)); break;
          default: {
            // Unknown tags are read with the raw adapter for their wire encoding and kept, so
            // fields this class does not declare pass through.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be returned here to restore the enclosing reader limit.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CateInfo redact(CateInfo value) {
      // Each label is redacted through LabelInfo's adapter and the unknown fields are dropped; the
      // string fields carry over as they are.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.label_list, LabelInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
