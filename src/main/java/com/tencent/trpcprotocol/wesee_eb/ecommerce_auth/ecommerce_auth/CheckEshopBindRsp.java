/*
 * Wire protobuf message with three optional scalar fields: an int32 error code, a string error
 * message and a bool bind flag. Fields with any other tag are kept as unknown bytes. Instances are
 * immutable: a Builder, either fresh or from newBuilder, collects values and build freezes them
 * into a new message. The nested adapter encodes present fields in tag order followed by the
 * unknown bytes and decodes back through a Builder. Its redact strips unknown fields while keeping
 * the three known ones.
 */
package com.tencent.trpcprotocol.wesee_eb.ecommerce_auth.ecommerce_auth;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CheckEshopBindRsp extends Message<CheckEshopBindRsp, CheckEshopBindRsp.Builder> {
  public static final ProtoAdapter<CheckEshopBindRsp> ADAPTER = new ProtoAdapter_CheckEshopBindRsp();

  public static final long serialVersionUID = 0L;

  /**
   * The constructors, build and decode never apply these defaults. An absent field stays null, so
   * readers must handle null themselves.
   */
  public static final Integer DEFAULT_ERR_CODE = 0;

  public static final String DEFAULT_ERR_MSG = "";

  public static final Boolean DEFAULT_HAS_BIND = false;

  /**
   * Written as a varint. A negative value such as -1 takes ten bytes, because protobuf
   * sign-extends int32 to 64 bits on the wire.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer err_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String err_msg;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_bind;

  public CheckEshopBindRsp(Integer err_code, String err_msg, Boolean has_bind) {
    this(err_code, err_msg, has_bind, ByteString.EMPTY);
  }

  /**
   * Unknown fields are carried unchanged, so re-encoding keeps bytes from tags this class does not
   * declare.
   */
  public CheckEshopBindRsp(Integer err_code, String err_msg, Boolean has_bind, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.err_code = err_code;
    this.err_msg = err_msg;
    this.has_bind = has_bind;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.err_code = err_code;
    builder.err_msg = err_msg;
    builder.has_bind = has_bind;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckEshopBindRsp)) return false;
    CheckEshopBindRsp o = (CheckEshopBindRsp) other;
    // A null field equals only null, so an absent has_bind differs from has_bind=false.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(err_code, o.err_code)
        && Internal.equals(err_msg, o.err_msg)
        && Internal.equals(has_bind, o.has_bind);
  }

  @Override
  public int hashCode() {
    // The result is cached in the base class's hashCode field, with 0 meaning not yet computed; a
    // hash that works out to 0 is simply recomputed on each call. Caching holds because every
    // field is final.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (err_code != null ? err_code.hashCode() : 0);
      result = result * 37 + (err_msg != null ? err_msg.hashCode() : 0);
      result = result * 37 + (has_bind != null ? has_bind.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (err_code != null) builder.append(", err_code=").append(err_code);
    if (err_msg != null) builder.append(", err_msg=").append(err_msg);
    if (has_bind != null) builder.append(", has_bind=").append(has_bind);
    // Each present field is appended with a leading ", ", and replace swaps those first two
    // characters for the class prefix. For example, only err_code=5 gives ", err_code=5" and then
    // CheckEshopBindRsp{err_code=5}. With nothing set, the empty builder clamps and yields
    // CheckEshopBindRsp{}.
    return builder.replace(0, 2, "CheckEshopBindRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckEshopBindRsp, Builder> {
    public Integer err_code;

    public String err_msg;

    public Boolean has_bind;

    public Builder() {
    }

    public Builder err_code(Integer err_code) {
      this.err_code = err_code;
      return this;
    }

    public Builder err_msg(String err_msg) {
      this.err_msg = err_msg;
      return this;
    }

    public Builder has_bind(Boolean has_bind) {
      this.has_bind = has_bind;
      return this;
    }

    @Override
    public CheckEshopBindRsp build() {
      // Builder values are passed into a new message, so later setter calls on this builder do not
      // alter an already built instance.
      return new CheckEshopBindRsp(err_code, err_msg, has_bind, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckEshopBindRsp extends ProtoAdapter<CheckEshopBindRsp> {
    public ProtoAdapter_CheckEshopBindRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckEshopBindRsp.class);
    }

    @Override
    public int encodedSize(CheckEshopBindRsp value) {
      // This must total exactly what encode writes, since an enclosing message uses it for this
      // message's length prefix. For example, err_code=0, err_msg="ok" and has_bind=true give 2 +
      // 4 + 2 = 8 bytes. Each field costs one key byte plus its value, and the string also needs
      // one length byte.
      return (value.err_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.err_code) : 0)
          + (value.err_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.err_msg) : 0)
          + (value.has_bind != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.has_bind) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckEshopBindRsp value) throws IOException {
      if (value.err_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.err_code);
      if (value.err_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.err_msg);
      if (value.has_bind != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.has_bind);
      // Unknown fields go after the known ones, so a decoded message re-encodes with known fields
      // in tag order rather than their original input order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckEshopBindRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A tag that appears twice overwrites the builder value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.err_code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.err_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.has_bind(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Peeking the wire type lets the raw adapter consume exactly one field of any type,
            // which is then stored for re-encoding.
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
    public CheckEshopBindRsp redact(CheckEshopBindRsp value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so only unknown fields are removed and err_code, err_msg
      // and has_bind stay.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
