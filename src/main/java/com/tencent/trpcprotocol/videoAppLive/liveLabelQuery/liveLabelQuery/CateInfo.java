/*
 * Defines an immutable protobuf message, built on the Wire library, that describes one category: a
 * first-level id, a second-level id, a name, a picture address and a nested list of LabelInfo
 * messages. Callers fill a Builder and call build(). The adapter's decode fills that same Builder
 * from bytes, and encode writes the fields back out. Tags the class doesn't recognize are kept as
 * unknown fields. encode writes them back out and equals and hashCode include them, so they
 * survive a decode and re-encode.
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

/**
 * 分类信息
 */
public final class CateInfo extends Message<CateInfo, CateInfo.Builder> {
  /**
   * Single shared adapter, passed to the superclass by every constructor, that encodes, decodes,
   * sizes and redacts this message.
   */
  public static final ProtoAdapter<CateInfo> ADAPTER = new ProtoAdapter_CateInfo();

  public static final long serialVersionUID = 0L;

  public static final String DEFAULT_FIRST_CATE_ID = "";

  public static final String DEFAULT_SECOND_CATE_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PIC = "";

  /**
   * 一级分类id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String first_cate_id;

  /**
   * 二级分类id
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String second_cate_id;

  /**
   * 分类名称
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 图片地址
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pic;

  /**
   * 分类下对应的标签列表
   */
  @WireField(
      tag = 5,
      adapter = "com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LabelInfo> label_list;

  /**
   * Convenience constructor for a message with no unknown fields.
   */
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
    // The message keeps an unmodifiable copy of the list, so later changes to the caller's or
    // builder's list don't reach it.
    this.label_list = Internal.immutableCopyOf("label_list", label_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.first_cate_id = first_cate_id;
    builder.second_cate_id = second_cate_id;
    builder.name = name;
    builder.pic = pic;
    // The builder gets its own mutable copy of the list, so editing the builder never alters this
    // message.
    builder.label_list = Internal.copyOf("label_list", label_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CateInfo)) return false;
    CateInfo o = (CateInfo) other;
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unrecognized bytes are not equal. label_list is compared without a null check because the
    // constructor always stores a list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(first_cate_id, o.first_cate_id)
        && Internal.equals(second_cate_id, o.second_cate_id)
        && Internal.equals(name, o.name)
        && Internal.equals(pic, o.pic)
        && label_list.equals(o.label_list);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means "not computed yet". A hash
    // that really comes out as 0 is recomputed on every call. Caching works because every field is
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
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
    if (first_cate_id != null) builder.append(", first_cate_id=").append(first_cate_id);
    if (second_cate_id != null) builder.append(", second_cate_id=").append(second_cate_id);
    if (name != null) builder.append(", name=").append(name);
    if (pic != null) builder.append(", pic=").append(pic);
    if (!label_list.isEmpty()) builder.append(", label_list=").append(label_list);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class name. With only name = "x" set, ", name=x" becomes
    // "CateInfo{name=x}". With nothing set the buffer is empty, replace clamps its end to 0, and
    // the result is "CateInfo{}".
    return builder.replace(0, 2, "CateInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CateInfo, Builder> {
    public String first_cate_id;

    public String second_cate_id;

    public String name;

    public String pic;

    public List<LabelInfo> label_list;

    public Builder() {
      // Starts with an empty mutable list so decode can append labels one at a time.
      label_list = Internal.newMutableList();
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

    /**
     * 分类名称
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * 图片地址
     */
    public Builder pic(String pic) {
      this.pic = pic;
      return this;
    }

    /**
     * 分类下对应的标签列表
     */
    public Builder label_list(List<LabelInfo> label_list) {
      // Rejects null elements and stores the caller's list itself, so changes to it before build()
      // still show up. build() then copies it.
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
    ProtoAdapter_CateInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, CateInfo.class);
    }

    @Override
    public int encodedSize(CateInfo value) {
      // Must count exactly the bytes encode writes. A null field costs 0, but an empty string
      // still costs its tag and length. For example, "ab" under tag 1 is 1 tag byte, 1 length byte
      // and 2 data bytes, which is 4 bytes, and "" costs 2.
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
      // Each list element is written as its own tag-5 record, and an empty list writes nothing.
      LabelInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.label_list);
      // Unrecognized fields go out last, after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CateInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits reading to this message's bytes, and nextTag returns -1 at their end.
      // The token must be handed back to endMessage.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a single-value tag appears more than once, the setter overwrites it, so the last
          // value wins. Tag 5 instead appends one label per occurrence.
          case 1: builder.first_cate_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.second_cate_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.pic(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.label_list.add(LabelInfo.ADAPTER.decode(reader)); break;
          default: {
            // An unknown tag is read raw by its wire type and stored on the builder, so build()
            // attaches it to the message.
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
    public CateInfo redact(CateInfo value) {
      // Redaction runs on each nested label and drops unknown fields. The four string fields pass
      // through unchanged.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.label_list, LabelInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
