/*
 * Holds a response as a protobuf message with one optional error_msg string at tag 1, and converts
 * it to and from bytes. Construction goes through the Builder into the immutable message, and
 * ADAPTER performs sizing, encoding and decoding. Tags the adapter does not recognise are kept as
 * unknown fields and appended after error_msg on output, so a decode followed by an encode keeps
 * them.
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

public final class AccountRepealCancelResponse extends Message<AccountRepealCancelResponse, AccountRepealCancelResponse.Builder> {
  public static final ProtoAdapter<AccountRepealCancelResponse> ADAPTER = new ProtoAdapter_AccountRepealCancelResponse();

  public static final long serialVersionUID = 0L;

  /**
   * Nothing assigns this on decode: an absent error_msg is null, which is distinct from the empty
   * string, so checks must treat both cases.
   */
  public static final String DEFAULT_ERROR_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_msg;

  public AccountRepealCancelResponse(String error_msg) {
    this(error_msg, ByteString.EMPTY);
  }

  public AccountRepealCancelResponse(String error_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.error_msg = error_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.error_msg = error_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AccountRepealCancelResponse)) return false;
    AccountRepealCancelResponse o = (AccountRepealCancelResponse) other;
    // Extra tags count toward equality as well as the message text itself.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(error_msg, o.error_msg);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The combined value is stored in the inherited hashCode field and reused while it is
      // nonzero. A null message contributes 0, so the result is u*37, where u is the
      // unknown-fields hash.
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null error_msg leaves the buffer empty, and replace then yields
    // "AccountRepealCancelResponse{}". The text is appended without quoting or escaping.
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    return builder.replace(0, 2, "AccountRepealCancelResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AccountRepealCancelResponse, Builder> {
    public String error_msg;

    public Builder() {
    }

    public Builder error_msg(String error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    @Override
    public AccountRepealCancelResponse build() {
      return new AccountRepealCancelResponse(error_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AccountRepealCancelResponse extends ProtoAdapter<AccountRepealCancelResponse> {
    public ProtoAdapter_AccountRepealCancelResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, AccountRepealCancelResponse.class);
    }

    @Override
    public int encodedSize(AccountRepealCancelResponse value) {
      // The size is counted in UTF-8 bytes, not characters. For example, "ok" takes 4 bytes: key,
      // length and 2 bytes of text.
      return (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.error_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AccountRepealCancelResponse value) throws IOException {
      if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error_msg);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AccountRepealCancelResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the later string replaces the earlier one.
          case 1: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage using its token, so that reading resumes
      // correctly in any enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AccountRepealCancelResponse redact(AccountRepealCancelResponse value) {
      // Clears only the extra tags; error_msg is left intact.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
