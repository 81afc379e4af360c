/*
 * Holds an account as a protobuf message with an integer type code (tag 1) and a string id (tag
 * 2), and converts it to and from bytes. Values are built through the mutable Builder, frozen into
 * the immutable AccountInfo, and read or written by the private ProtoAdapter held in ADAPTER. Tags
 * the adapter does not recognise are kept as unknown fields, so decoding and then encoding again
 * carries them through. The three nested enums map symbolic account kinds to wire numbers, but the
 * account_type field itself is a plain Integer and is not tied to any of them here.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class AccountInfo extends Message<AccountInfo, AccountInfo.Builder> {
  /**
   * Single shared codec used for encode, decode and size; the superclass constructor also receives
   * it so the message can serialize itself.
   */
  public static final ProtoAdapter<AccountInfo> ADAPTER = new ProtoAdapter_AccountInfo();

  public static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied automatically: a field missing from the input decodes as
   * null, not 0 or "", so readers must fall back to them explicitly.
   */
  public static final Integer DEFAULT_ACCOUNT_TYPE = 0;

  public static final String DEFAULT_ACCOUNT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer account_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String account_id;

  /**
   * Convenience form with no extra tags; ByteString.EMPTY marks that nothing unrecognised was
   * carried over.
   */
  public AccountInfo(Integer account_type, String account_id) {
    this(account_type, account_id, ByteString.EMPTY);
  }

  public AccountInfo(Integer account_type, String account_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.account_type = account_type;
    this.account_id = account_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.account_type = account_type;
    builder.account_id = account_id;
    // Copying the unknown fields lets a modified copy still re-encode tags that this class does
    // not know about.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AccountInfo)) return false;
    AccountInfo o = (AccountInfo) other;
    // Unknown fields take part in equality, so two values with the same type and id but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(account_type, o.account_type)
        && Internal.equals(account_id, o.account_id);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 means not yet computed.
    // For example, type 1 and a null id give (u*37+1)*37+0, where u is the unknown-fields hash. A
    // result that happens to be exactly 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (account_type != null ? account_type.hashCode() : 0);
      result = result * 37 + (account_id != null ? account_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (account_type != null) builder.append(", account_type=").append(account_type);
    if (account_id != null) builder.append(", account_id=").append(account_id);
    // Each present field is prefixed with ", ", and replace swaps the first two characters for the
    // class name. With both fields null the buffer is empty, the end index is clamped, and the
    // result is "AccountInfo{}".
    return builder.replace(0, 2, "AccountInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AccountInfo, Builder> {
    public Integer account_type;

    public String account_id;

    public Builder() {
    }

    public Builder account_type(Integer account_type) {
      this.account_type = account_type;
      return this;
    }

    public Builder account_id(String account_id) {
      this.account_id = account_id;
      return this;
    }

    @Override
    public AccountInfo build() {
      // Null fields stay null in the built message; nothing here checks that either field is
      // present.
      return new AccountInfo(account_type, account_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AccountInfo extends ProtoAdapter<AccountInfo> {
    public ProtoAdapter_AccountInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, AccountInfo.class);
    }

    @Override
    public int encodedSize(AccountInfo value) {
      // Must equal the byte count that encode writes. For example, type 1 takes 2 bytes (key plus
      // varint), and id "ab" takes 4 bytes (key, length, 2 bytes). A negative type is written as a
      // 10-byte varint.
      return (value.account_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.account_type) : 0)
          + (value.account_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.account_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AccountInfo value) throws IOException {
      if (value.account_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.account_type);
      if (value.account_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.account_id);
      // Unknown fields always go after the known ones, so an input whose extra tags came first is
      // reordered on re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AccountInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag repeats, the setter overwrites the
      // earlier value, so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.account_type(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.account_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw in its own wire encoding, which skips its bytes and
            // keeps them for re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this nested message before
      // any further reading.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AccountInfo redact(AccountInfo value) {
      // Only the unknown fields are dropped; type and id are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Each constant carries a fixed wire number that getValue returns to the enum adapter.
   */
  public enum AccountTypeCreator implements WireEnum {
    ACCOUNT_TYPE_CREATOR_UNSPECIFIED(0),

    ACCOUNT_TYPE_CREATOR_COMMON(1);

    public static final ProtoAdapter<AccountTypeCreator> ADAPTER = ProtoAdapter.newEnumAdapter(AccountTypeCreator.class);

    public final int value;

    private AccountTypeCreator(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number not listed, such as 2 here, so callers must handle null.
     */
    public static AccountTypeCreator fromValue(int value) {
      switch (value) {
        case 0: return ACCOUNT_TYPE_CREATOR_UNSPECIFIED;
        case 1: return ACCOUNT_TYPE_CREATOR_COMMON;
        default: return null;
      }
    }
  }

  public enum AccountTypeDoki implements WireEnum {
    ACCOUNT_TYPE_COMMON(0),

    ACCOUNT_TYPE_CID(1),

    ACCOUNT_TYPE_INTEREST(2);

    public static final ProtoAdapter<AccountTypeDoki> ADAPTER = ProtoAdapter.newEnumAdapter(AccountTypeDoki.class);

    public final int value;

    private AccountTypeDoki(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Covers 0 to 2 only; any other number yields null.
     */
    public static AccountTypeDoki fromValue(int value) {
      switch (value) {
        case 0: return ACCOUNT_TYPE_COMMON;
        case 1: return ACCOUNT_TYPE_CID;
        case 2: return ACCOUNT_TYPE_INTEREST;
        default: return null;
      }
    }
  }

  public enum AccountTypeUser implements WireEnum {
    ACCOUNT_TYPE_UNSPECIFIED(0),

    ACCOUNT_TYPE_ORDINARY(1),

    ACCOUNT_TYPE_STAR(2),

    ACCOUNT_TYPE_TALENT_CP(3),

    ACCOUNT_TYPE_NORMAL_CP(4),

    ACCOUNT_TYPE_ENTERPRISE(5);

    public static final ProtoAdapter<AccountTypeUser> ADAPTER = ProtoAdapter.newEnumAdapter(AccountTypeUser.class);

    public final int value;

    private AccountTypeUser(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Covers 0 to 5 only; any other number, including negatives, yields null.
     */
    public static AccountTypeUser fromValue(int value) {
      switch (value) {
        case 0: return ACCOUNT_TYPE_UNSPECIFIED;
        case 1: return ACCOUNT_TYPE_ORDINARY;
        case 2: return ACCOUNT_TYPE_STAR;
        case 3: return ACCOUNT_TYPE_TALENT_CP;
        case 4: return ACCOUNT_TYPE_NORMAL_CP;
        case 5: return ACCOUNT_TYPE_ENTERPRISE;
        default: return null;
      }
    }
  }
}
