/*
 * Holds an immutable protobuf message with a title string under tag 1 and an optional subtitle
 * string under tag 2, and reads and writes it through the shared ADAPTER. Builder collects values
 * and unknown fields and build() hands them to the full constructor; newBuilder() goes the other
 * way for edits. Decoding fills a Builder tag by tag and stores tags it does not recognise as
 * unknown fields, which encode appends after the known ones so they survive a round trip.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Title extends Message<Title, Title.Builder> {
  public static final ProtoAdapter<Title> ADAPTER = new ProtoAdapter_Title();

  public static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied anywhere in this class; a title or subtitle that was never set
   * reads back as null, not as an empty string.
   */
  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_SUB_TITLE = "";

  /**
   * 标题文案
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * 副标题文案，可选
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sub_title;

  public Title(String title, String sub_title) {
    this(title, sub_title, ByteString.EMPTY);
  }

  public Title(String title, String sub_title, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    this.sub_title = sub_title;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.sub_title = sub_title;
    // Copying unknown fields means a Title edited through its Builder keeps any unrecognised tags
    // it was decoded with.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Title)) return false;
    Title o = (Title) other;
    // Both strings are compared with null-aware equality, and differing unknown fields alone make
    // two titles unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(sub_title, o.sub_title);
  }

  @Override
  public int hashCode() {
    // A zero in the inherited cache marks the hash as not yet computed; since messages are
    // immutable the cached value stays correct once stored.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (sub_title != null ? sub_title.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (sub_title != null) builder.append(", sub_title=").append(sub_title);
    // Only non-null fields are printed, each prefixed by ", ", and the first prefix is replaced by
    // the class name: a title "A" with no subtitle prints Title{title=A}.
    return builder.replace(0, 2, "Title{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Title, Builder> {
    public String title;

    public String sub_title;

    public Builder() {
    }

    /**
     * 标题文案
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * 副标题文案，可选
     */
    public Builder sub_title(String sub_title) {
      this.sub_title = sub_title;
      return this;
    }

    @Override
    public Title build() {
      return new Title(title, sub_title, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Title extends ProtoAdapter<Title> {
    public ProtoAdapter_Title() {
      super(FieldEncoding.LENGTH_DELIMITED, Title.class);
    }

    @Override
    public int encodedSize(Title value) {
      return (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
          + (value.sub_title != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.sub_title) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Title value) throws IOException {
      // Null strings are skipped entirely, so an empty subtitle "" is still written with tag 2
      // while a null one writes nothing.
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      if (value.sub_title != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sub_title);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Title decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags 1 and 2 go through the string adapter; any other tag is read by the raw adapter for
      // its wire type and kept, so newer senders' fields are not lost.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sub_title(ProtoAdapter.STRING.decode(reader)); break;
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
    public Title redact(Title value) {
      // Neither string field is cleared here; redaction of a Title only drops its unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
