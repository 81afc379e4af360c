/*
 * Holds one login credential as an immutable protobuf message, with a Builder to assemble it and a
 * private adapter that reads and writes it in the protobuf wire format through the Wire library.
 * All five fields are optional, and a null field is left out of encodedSize, encode and toString
 * alike. Decoding fills a fresh Builder tag by tag, keeps unrecognised tags as unknown fields and
 * ends with build(), so a message that is decoded and then re-encoded still carries those bytes.
 * newBuilder followed by build gives back an equal message, and redact uses that round trip to
 * drop the unknown fields.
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
 * One login token of the request: the login app id, the token type (WX 100, account 9, QQ 10), the account (open id or user id), the token bytes and whether it is the main login.
 */
public final class LoginToken extends Message<LoginToken, LoginToken.Builder> {
  /**
   * Every size, encode, decode and redact call for this message goes through this adapter, and the
   * constructor passes it to the Message base so the message can serialize itself.
   */
  public static final ProtoAdapter<LoginToken> ADAPTER = new ProtoAdapter_LoginToken();

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString token;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_main_login;

  public LoginToken(String app_id, Integer type, String account, ByteString token, Boolean is_main_login) {
    this(app_id, type, account, token, is_main_login, ByteString.EMPTY);
  }

  public LoginToken(String app_id, Integer type, String account, ByteString token, Boolean is_main_login, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.type = type;
    this.account = account;
    this.token = token;
    this.is_main_login = is_main_login;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown-field bytes, so build() on the result gives an equal
    // message; the fields here are final, so editing the builder never changes this message.
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.type = type;
    builder.account = account;
    builder.token = token;
    builder.is_main_login = is_main_login;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LoginToken)) return false;
    LoginToken o = (LoginToken) other;
    // Unknown fields count, so a token decoded with an extra tag differs from one built with the
    // same five values; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(type, o.type)
        && Internal.equals(account, o.account)
        && Internal.equals(token, o.token)
        && Internal.equals(is_main_login, o.is_main_login);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, and 0 means not yet computed, so a hash that
    // really is 0 is recomputed on each call; null fields add 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (account != null ? account.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      result = result * 37 + (is_main_login != null ? is_main_login.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (type != null) builder.append(", type=").append(type);
    if (account != null) builder.append(", account=").append(account);
    if (token != null) builder.append(", token=").append(token);
    if (is_main_login != null) builder.append(", is_main_login=").append(is_main_login);
    // Each present field was appended with a leading comma and space, and replacing the first two
    // characters puts the prefix there: app_id "a" and type 9 give LoginToken{app_id=a, type=9};
    // with every field null, replace clamps its end to the empty length and gives LoginToken{}.
    return builder.replace(0, 2, "LoginToken{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoginToken, Builder> {
    public String app_id;

    public Integer type;

    public String account;

    public ByteString token;

    public Boolean is_main_login;

    public Builder() {
    }

    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder account(String account) {
      this.account = account;
      return this;
    }

    public Builder token(ByteString token) {
      this.token = token;
      return this;
    }

    public Builder is_main_login(Boolean is_main_login) {
      this.is_main_login = is_main_login;
      return this;
    }

    @Override
    public LoginToken build() {
      return new LoginToken(app_id, type, account, token, is_main_login, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginToken extends ProtoAdapter<LoginToken> {
    public ProtoAdapter_LoginToken() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginToken.class);
    }

    @Override
    public int encodedSize(LoginToken value) {
      // Must equal the bytes encode writes, because a writer uses it as this message's length
      // prefix when it is nested; each null field adds 0.
      return 0
          + (value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.type) : 0)
          + (value.account != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.account) : 0)
          + (value.token != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.token) : 0)
          + (value.is_main_login != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.is_main_login) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginToken value) throws IOException {
      if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
      if (value.type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type);
      if (value.account != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account);
      if (value.token != null) ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.token);
      if (value.is_main_login != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.is_main_login);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginToken decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage bounds the read to this message and returns the token that endMessage needs,
      // and nextTag gives -1 at the end; a tag seen twice keeps its last value because the setter
      // overwrites it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.account(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.token(ProtoAdapter.BYTES.decode(reader)); break;
          case 5: builder.is_main_login(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and kept, so
            // re-encoding writes it back.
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
    public LoginToken redact(LoginToken value) {
      // No field is marked as redacted, so this drops only the unknown fields and keeps all five
      // known ones, the token bytes included.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
