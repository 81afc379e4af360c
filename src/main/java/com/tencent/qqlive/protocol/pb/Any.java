/*
 * Carries a type name string and an opaque byte payload as a two-field Wire protobuf message,
 * keeping unknown fields so they can be re-encoded. Both fields are optional and nullable, and
 * null fields are left out of the size, the encoding, the hash and toString. Decoding fills a
 * Builder tag by tag, and build passes its values into a new instance with final fields.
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

public final class Any extends Message<Any, Any.Builder> {
  public static final ProtoAdapter<Any> ADAPTER = new ProtoAdapter_Any();

  public static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors or by decode; a field missing from the input
   * stays null.
   */
  public static final String DEFAULT_TYPE_URL = "";

  public static final ByteString DEFAULT_VALUE = ByteString.EMPTY;

  /**
   * Tag 1, written as a length-delimited string.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String type_url;

  /**
   * Tag 2, the raw payload; nothing here interprets its bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString value;

  public Any(String type_url, ByteString value) {
    this(type_url, value, ByteString.EMPTY);
  }

  public Any(String type_url, ByteString value, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.type_url = type_url;
    this.value = value;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type_url = type_url;
    builder.value = value;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Any)) return false;
    Any o = (Any) other;
    // Null-safe comparison: two messages with both fields null are equal only if their unknown
    // bytes also match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type_url, o.type_url)
        && Internal.equals(value, o.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type_url != null ? type_url.hashCode() : 0);
      // Example: with type_url and value both null, each absent field adds 0, so the hash is
      // unknownFields().hashCode() times 37 times 37.
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type_url != null) builder.append(", type_url=").append(type_url);
    if (value != null) builder.append(", value=").append(value);
    // With only type_url set to "t", the builder holds ", type_url=t" and the output is
    // Any{type_url=t}.
    return builder.replace(0, 2, "Any{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Any, Builder> {
    public String type_url;

    public ByteString value;

    public Builder() {
    }

    public Builder type_url(String type_url) {
      this.type_url = type_url;
      return this;
    }

    public Builder value(ByteString value) {
      this.value = value;
      return this;
    }

    @Override
    public Any build() {
      return new Any(type_url, value, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Any extends ProtoAdapter<Any> {
    ProtoAdapter_Any() {
      super(FieldEncoding.LENGTH_DELIMITED, Any.class);
    }

    @Override
    public int encodedSize(Any value) {
      // Each present field adds its tagged size, and this sum must match exactly what encode
      // writes.
      return (value.type_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.type_url) : 0)
          + (value.value != null ? ProtoAdapter.BYTES.encodedSizeWithTag(2, value.value) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Any value) throws IOException {
      if (value.type_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type_url);
      if (value.value != null) ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.value);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Any decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message, opened by beginMessage, are used up;
      // endMessage then closes that scope before build.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value, so the last occurrence wins.
          case 1: builder.type_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.value(ProtoAdapter.BYTES.decode(reader)); break;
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
    public Any redact(Any value) {
      Builder builder = value.newBuilder();
      // Redaction only removes unknown fields; type_url and value pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
