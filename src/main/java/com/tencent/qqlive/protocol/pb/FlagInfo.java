/*
 * Immutable protobuf message with two optional int32 fields, check_flag (tag 1) and debug_flag
 * (tag 2), read and written through the Wire library. Its nested adapter turns bytes into a
 * Builder and then into the message, and it writes set fields followed by any unrecognised fields.
 * Those unrecognised fields are kept across a decode-encode round trip and count in equals and
 * hashCode. A null field is treated as absent everywhere.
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

/**
 * Server check and debug flags sent with every request.
 */
public final class FlagInfo extends Message<FlagInfo, FlagInfo.Builder> {
  /**
   * Codec shared by all instances and given to the Message base class in the constructor.
   */
  public static final ProtoAdapter<FlagInfo> ADAPTER = new ProtoAdapter_FlagInfo();

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer check_flag;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer debug_flag;

  /**
   * Builds a message that carries no unrecognised fields.
   */
  public FlagInfo(Integer check_flag, Integer debug_flag) {
    this(check_flag, debug_flag, ByteString.EMPTY);
  }

  public FlagInfo(Integer check_flag, Integer debug_flag, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.check_flag = check_flag;
    this.debug_flag = debug_flag;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.check_flag = check_flag;
    builder.debug_flag = debug_flag;
    // Also copies the unrecognised fields, so building the unchanged builder gives an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FlagInfo)) return false;
    FlagInfo o = (FlagInfo) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(check_flag, o.check_flag)
        && Internal.equals(debug_flag, o.debug_flag);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Example: with
    // check_flag 1, debug_flag 2 and an unknown-fields hash h, the result is (h*37+1)*37+2, since
    // an Integer hashes to its own value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (check_flag != null ? check_flag.hashCode() : 0);
      result = result * 37 + (debug_flag != null ? debug_flag.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (check_flag != null) builder.append(", check_flag=").append(check_flag);
    if (debug_flag != null) builder.append(", debug_flag=").append(debug_flag);
    // Swaps the leading ", " of the first set field for the prefix; with both fields null the
    // output is FlagInfo{}.
    return builder.replace(0, 2, "FlagInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<FlagInfo, Builder> {
    public Integer check_flag;

    public Integer debug_flag;

    public Builder() {
    }

    public Builder check_flag(Integer check_flag) {
      this.check_flag = check_flag;
      return this;
    }

    public Builder debug_flag(Integer debug_flag) {
      this.debug_flag = debug_flag;
      return this;
    }

    @Override
    public FlagInfo build() {
      return new FlagInfo(check_flag, debug_flag, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FlagInfo extends ProtoAdapter<FlagInfo> {
    public ProtoAdapter_FlagInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, FlagInfo.class);
    }

    @Override
    public int encodedSize(FlagInfo value) {
      // Must equal the bytes encode writes, because it becomes the length prefix when this message
      // is nested. Example: check_flag 1 and debug_flag 0 give 2 + 2 = 4 bytes, since a set 0 is
      // still written.
      return 0
          + (value.check_flag != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.check_flag) : 0)
          + (value.debug_flag != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.debug_flag) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FlagInfo value) throws IOException {
      if (value.check_flag != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.check_flag);
      if (value.debug_flag != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.debug_flag);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FlagInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag yields -1 once this message's bytes are used up; a flag that appears twice keeps
      // its last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.check_flag(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.debug_flag(ProtoAdapter.INT32.decode(reader)); break;
          // Unrecognised tags are decoded in their own wire encoding and kept so encode can write
          // them back.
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
    public FlagInfo redact(FlagInfo value) {
      // Both flags are kept; only the unrecognised fields are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
