/*
 * Immutable Wire message with four optional string fields (tags 1 to 4) plus any unknown fields
 * read from the wire. Instances come from the Builder, whose public fields are filled by fluent
 * setters and passed to the constructor by build(). They also come from ADAPTER.decode, which
 * fills a Builder tag by tag. ADAPTER also sizes and writes instances and skips null fields.
 * newBuilder copies an instance back into a Builder, and redact uses that copy to drop unknown
 * fields.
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

/**
 * 标签信息
 */
public final class LabelInfo extends Message<LabelInfo, LabelInfo.Builder> {
  /**
   * Shared codec, handed to the superclass by every constructor call and used for sizing, encoding
   * and decoding.
   */
  public static final ProtoAdapter<LabelInfo> ADAPTER = new ProtoAdapter_LabelInfo();

  public static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_FIRST_CATE_ID = "";

  public static final String DEFAULT_SECOND_CATE_ID = "";

  /**
   * 标签id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * 标签名称
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * 一级分类id
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String first_cate_id;

  /**
   * 二级分类id
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String second_cate_id;

  /**
   * Builds a message with no unknown fields. A field passed as null counts as absent and is
   * skipped by encode and toString.
   */
  public LabelInfo(String id, String name, String first_cate_id, String second_cate_id) {
    this(id, name, first_cate_id, second_cate_id, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, nulls included. unknownFields holds the raw bytes of fields with
   * tags other than 1 to 4, so encode can write them back out after a decode.
   */
  public LabelInfo(String id, String name, String first_cate_id, String second_cate_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
    this.name = name;
    this.first_cate_id = first_cate_id;
    this.second_cate_id = second_cate_id;
  }

  /**
   * Returns a fresh Builder holding this instance's four fields and unknown fields. Changes to the
   * Builder leave this instance alone, and redact relies on that.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.first_cate_id = first_cate_id;
    builder.second_cate_id = second_cate_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two instances are equal when their unknown-field bytes and all four strings match.
   * Internal.equals is null-safe, so a null field equals only null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LabelInfo)) return false;
    LabelInfo o = (LabelInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(first_cate_id, o.first_cate_id)
        && Internal.equals(second_cate_id, o.second_cate_id);
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed. Because the
   * instance is immutable, recomputing always gives the same value. Example: with all four fields
   * null, the result is unknownFields().hashCode() times 37^4 = 1874161, with int overflow
   * wrapping.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (first_cate_id != null ? first_cate_id.hashCode() : 0);
      result = result * 37 + (second_cate_id != null ? second_cate_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", and replace(0, 2, ...) then swaps the
   * first one for "LabelInfo{". Example: if only name is "x", the text ", name=x" becomes
   * "LabelInfo{name=x}". With every field null the builder is empty, replace just inserts the
   * prefix, and the result is "LabelInfo{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    if (first_cate_id != null) builder.append(", first_cate_id=").append(first_cate_id);
    if (second_cate_id != null) builder.append(", second_cate_id=").append(second_cate_id);
    return builder.replace(0, 2, "LabelInfo{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields start null, meaning absent. They may be set directly or
   * through the fluent setters.
   */
  public static final class Builder extends Message.Builder<LabelInfo, Builder> {
    public String id;

    public String name;

    public String first_cate_id;

    public String second_cate_id;

    public Builder() {
    }

    /**
     * 标签id
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * 标签名称
     */
    public Builder name(String name) {
      this.name = name;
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

    /**
     * Nothing here rejects input. buildUnknownFields supplies whatever addUnknownField or
     * addUnknownFields collected.
     */
    @Override
    public LabelInfo build() {
      return new LabelInfo(id, name, first_cate_id, second_cate_id, super.buildUnknownFields());
    }
  }

  /**
   * Wire codec for LabelInfo. It declares LENGTH_DELIMITED because the message is carried as a
   * length-prefixed run of bytes when nested.
   */
  private static final class ProtoAdapter_LabelInfo extends ProtoAdapter<LabelInfo> {
    ProtoAdapter_LabelInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, LabelInfo.class);
    }

    /**
     * Sum of the tag-plus-value sizes of the non-null fields and the raw unknown-field bytes. It
     * must match exactly what encode writes, so a field added to one method needs the same
     * handling in the other.
     */
    @Override
    public int encodedSize(LabelInfo value) {
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + (value.name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) : 0)
          + (value.first_cate_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.first_cate_id) : 0)
          + (value.second_cate_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.second_cate_id) : 0)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in tag order 1 to 4, skipping nulls. It then appends the unknown fields
     * as raw bytes, which already include their own tags.
     */
    @Override
    public void encode(ProtoWriter writer, LabelInfo value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      if (value.name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      if (value.first_cate_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.first_cate_id);
      if (value.second_cate_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.second_cate_id);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag by tag until nextTag() returns -1 at the end of the message. If a tag repeats, its
     * setter replaces the earlier value, so the last occurrence wins.
     */
    @Override
    public LabelInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must go back to endMessage after the loop, or the reader's position in any
      // enclosing message is lost.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.first_cate_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.second_cate_id(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are read with the raw adapter for their wire type and kept in the
          // Builder, so encode writes them back out.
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

    /**
     * Returns a copy with the unknown fields removed. The four string fields pass through
     * unchanged.
     */
    @Override
    public LabelInfo redact(LabelInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
