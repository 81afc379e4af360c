/*
 * Holds an immutable protobuf message with two optional fields, a text color string under tag 1
 * and a bold flag under tag 2, and converts it to and from the wire format through the shared
 * ADAPTER. Instances come from Builder.build(), which also passes any collected unknown fields to
 * the constructor, and newBuilder() copies a message back into a Builder for changes. The
 * adapter's decode fills a Builder tag by tag and keeps unrecognised tags as unknown fields, while
 * encode and encodedSize skip null fields and append those unknown bytes, so a round trip keeps
 * data this class does not model.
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

public final class TextInfo extends Message<TextInfo, TextInfo.Builder> {
  /**
   * Passed to super by the full constructor, which the short constructor and build() both go
   * through, so every instance encodes with ProtoAdapter_TextInfo.
   */
  public static final ProtoAdapter<TextInfo> ADAPTER = new ProtoAdapter_TextInfo();

  public static final long serialVersionUID = 0L;

  /**
   * Nothing in this class substitutes these defaults for null, so an unset field stays null rather
   * than becoming an empty string or false.
   */
  public static final String DEFAULT_TEXT_COLOR = "";

  public static final Boolean DEFAULT_TEXT_STYLE_BOLD = false;

  /**
   * 文字颜色
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text_color;

  /**
   * 文字粗体
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean text_style_bold;

  public TextInfo(String text_color, Boolean text_style_bold) {
    this(text_color, text_style_bold, ByteString.EMPTY);
  }

  public TextInfo(String text_color, Boolean text_style_bold, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.text_color = text_color;
    this.text_style_bold = text_style_bold;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.text_color = text_color;
    builder.text_style_bold = text_style_bold;
    // Unknown fields are carried over too, so a message rebuilt from this Builder still re-encodes
    // the bytes this class could not interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TextInfo)) return false;
    TextInfo o = (TextInfo) other;
    // Unknown fields take part in equality: two messages with the same color and bold flag but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(text_color, o.text_color)
        && Internal.equals(text_style_bold, o.text_style_bold);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash comes out as 0 is recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With multiplier 37 the result is h(unknown)*37*37 + h(color)*37 + h(bold), a null field
      // counting as 0.
      result = result * 37 + (text_color != null ? text_color.hashCode() : 0);
      result = result * 37 + (text_style_bold != null ? text_style_bold.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (text_color != null) builder.append(", text_color=").append(text_color);
    if (text_style_bold != null) builder.append(", text_style_bold=").append(text_style_bold);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class name, e.g. only bold set to true gives TextInfo{text_style_bold=true}; with both
    // fields null the builder is empty and the result is TextInfo{}.
    return builder.replace(0, 2, "TextInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TextInfo, Builder> {
    public String text_color;

    public Boolean text_style_bold;

    public Builder() {
    }

    /**
     * 文字颜色
     */
    public Builder text_color(String text_color) {
      this.text_color = text_color;
      return this;
    }

    /**
     * 文字粗体
     */
    public Builder text_style_bold(Boolean text_style_bold) {
      this.text_style_bold = text_style_bold;
      return this;
    }

    @Override
    public TextInfo build() {
      return new TextInfo(text_color, text_style_bold, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TextInfo extends ProtoAdapter<TextInfo> {
    public ProtoAdapter_TextInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, TextInfo.class);
    }

    @Override
    public int encodedSize(TextInfo value) {
      // Has to agree with encode: each non-null field adds its tag and payload size, and the
      // unknown-field bytes are counted as-is because encode writes them unchanged.
      return (value.text_color != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.text_color) : 0)
          + (value.text_style_bold != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.text_style_bold) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TextInfo value) throws IOException {
      if (value.text_color != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text_color);
      if (value.text_style_bold != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.text_style_bold);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TextInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up; a repeated tag
      // replaces the earlier value, since each setter overwrites its field.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.text_color(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.text_style_bold(ProtoAdapter.BOOL.decode(reader)); break;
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
    public TextInfo redact(TextInfo value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
