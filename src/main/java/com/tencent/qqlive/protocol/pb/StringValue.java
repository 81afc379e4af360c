/*
 * Wraps one optional string in a protobuf message so it can be encoded, decoded and compared. A
 * null value means the field is absent: encode writes nothing for it, and decode leaves it null
 * when tag 1 is missing. Builder and newBuilder() move the value and any unknown bytes between the
 * immutable message and an editable form. The nested ADAPTER keeps unrecognised tags as unknown
 * fields across a decode and re-encode.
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

public final class StringValue extends Message<StringValue, StringValue.Builder> {
  public static final ProtoAdapter<StringValue> ADAPTER = new ProtoAdapter_StringValue();

  public static final long serialVersionUID = 0L;

  public static final String DEFAULT_VALUE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  /**
   * Creates a message without unknown fields.
   */
  public StringValue(String value) {
    this(value, ByteString.EMPTY);
  }

  public StringValue(String value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof StringValue)) return false;
    StringValue o = (StringValue) other;
    // Both the string and the preserved unknown bytes must match for two values to be equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning not yet computed; the result is the
    // unknown-field hash times 37 plus the string's hash, where a null value adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (value != null) builder.append(", value=").append(value);
    // With value null the buffer stays empty, and the output is just StringValue{}.
    return builder.replace(0, 2, "StringValue{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<StringValue, Builder> {
    public String value;

    public Builder() {
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public StringValue build() {
      return new StringValue(value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_StringValue extends ProtoAdapter<StringValue> {
    ProtoAdapter_StringValue() {
      super(FieldEncoding.LENGTH_DELIMITED, StringValue.class);
    }

    @Override
    public int encodedSize(StringValue value) {
      // Counts the tag-1 key, length and UTF-8 bytes when value is set, plus the unknown bytes;
      // for example, "abc" gives 1 + 1 + 3 = 5.
      return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, StringValue value) throws IOException {
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public StringValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag() returns -1; a second tag-1 entry replaces the first.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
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
    public StringValue redact(StringValue value) {
      Builder builder = value.newBuilder();
      // Redaction keeps the string and drops only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
