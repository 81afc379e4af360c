/*
 * Defines an immutable Wire protobuf message with a single optional string field, session_code, at
 * tag 1. Messages are made through the constructors or the Builder, or by the adapter's decode,
 * which reads tags into a Builder and builds once the reader reports the end of the message.
 * Encode writes the string only when it is non-null and then appends the preserved unknown bytes.
 * encodedSize counts exactly those parts, so the two change together.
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

public final class UserStatusInfo extends Message<UserStatusInfo, UserStatusInfo.Builder> {
  public static final ProtoAdapter<UserStatusInfo> ADAPTER = new ProtoAdapter_UserStatusInfo();

  public static final long serialVersionUID = 0L;

  /**
   * When tag 1 is absent, decode and build() leave session_code null instead of taking this value.
   */
  public static final String DEFAULT_SESSION_CODE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_code;

  public UserStatusInfo(String session_code) {
    this(session_code, ByteString.EMPTY);
  }

  public UserStatusInfo(String session_code, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session_code = session_code;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session_code = session_code;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserStatusInfo)) return false;
    UserStatusInfo o = (UserStatusInfo) other;
    // Preserved unknown bytes take part in equality alongside session_code.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(session_code, o.session_code);
  }

  @Override
  public int hashCode() {
    // The hash is the unknown-field hash times 37 plus the session_code hash, or plus 0 when the
    // field is null. It is cached in the inherited hashCode field, and a result of 0 is recomputed
    // each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (session_code != null ? session_code.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // A null session_code is left out. Clamping replace(0, 2, ...) to the empty buffer then gives
    // "UserStatusInfo{}".
    StringBuilder builder = new StringBuilder();
    if (session_code != null) builder.append(", session_code=").append(session_code);
    return builder.replace(0, 2, "UserStatusInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserStatusInfo, Builder> {
    public String session_code;

    /**
     * session_code starts null until its setter runs.
     */
    public Builder() {
    }

    public Builder session_code(String session_code) {
      this.session_code = session_code;
      return this;
    }

    @Override
    public UserStatusInfo build() {
      return new UserStatusInfo(session_code, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserStatusInfo extends ProtoAdapter<UserStatusInfo> {
    public ProtoAdapter_UserStatusInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, UserStatusInfo.class);
    }

    @Override
    public int encodedSize(UserStatusInfo value) {
      // Contributes 0 for a null session_code, in step with encode skipping it.
      return (value.session_code != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_code) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserStatusInfo value) throws IOException {
      if (value.session_code != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_code);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserStatusInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The setter overwrites, so if tag 1 appears more than once the last string wins.
          case 1: builder.session_code(ProtoAdapter.STRING.decode(reader)); break;
          // An unrecognised tag is read raw and kept as an unknown field, so a later encode writes
          // it back after session_code.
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
    public UserStatusInfo redact(UserStatusInfo value) {
      // Redaction only clears the unknown fields; session_code is copied into the new message
      // unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
