/*
 * Wire protobuf message of seven optional fields: two uint32 values (client_type and version_code)
 * and five strings (device, pid, auth_key, auth_appid, ext_data). Fields with other tags are kept
 * as unknown bytes. Messages are immutable: newBuilder copies every field into a mutable Builder,
 * and build constructs a fresh instance from it. The nested adapter sizes and encodes only
 * non-null fields in tag order 1 to 7, followed by the unknown bytes. It decodes by dispatching on
 * tag into a Builder, and its redact drops unknown fields only.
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

public final class EshopAuthrizeReq extends Message<EshopAuthrizeReq, EshopAuthrizeReq.Builder> {
  public static final ProtoAdapter<EshopAuthrizeReq> ADAPTER = new ProtoAdapter_EshopAuthrizeReq();

  public static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are not consulted anywhere in this class. A field missing from the
   * input stays null after decode or build.
   */
  public static final Integer DEFAULT_CLIENT_TYPE = 0;

  public static final Integer DEFAULT_VERSION_CODE = 0;

  public static final String DEFAULT_DEVICE = "";

  public static final String DEFAULT_PID = "";

  public static final String DEFAULT_AUTH_KEY = "";

  public static final String DEFAULT_AUTH_APPID = "";

  public static final String DEFAULT_EXT_DATA = "";

  /**
   * This is uint32 on the wire but held in a signed Integer, so values above 2147483647 come back
   * negative: 4294967295 decodes as -1. Encoding -1 writes that same 5-byte unsigned varint. The
   * same holds for version_code.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer client_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pid;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_key;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_appid;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ext_data;

  /**
   * Convenience form for a message that carries no unknown fields.
   */
  public EshopAuthrizeReq(Integer client_type, Integer version_code, String device, String pid, String auth_key, String auth_appid, String ext_data) {
    this(client_type, version_code, device, pid, auth_key, auth_appid, ext_data, ByteString.EMPTY);
  }

  public EshopAuthrizeReq(Integer client_type, Integer version_code, String device, String pid, String auth_key, String auth_appid, String ext_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.client_type = client_type;
    this.version_code = version_code;
    this.device = device;
    this.pid = pid;
    this.auth_key = auth_key;
    this.auth_appid = auth_appid;
    this.ext_data = ext_data;
  }

  @Override
  public Builder newBuilder() {
    // Copying each field lets a caller change one value and build a new message while this
    // instance stays as it is.
    Builder builder = new Builder();
    builder.client_type = client_type;
    builder.version_code = version_code;
    builder.device = device;
    builder.pid = pid;
    builder.auth_key = auth_key;
    builder.auth_appid = auth_appid;
    builder.ext_data = ext_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EshopAuthrizeReq)) return false;
    EshopAuthrizeReq o = (EshopAuthrizeReq) other;
    // unknownFields is compared first, then each of the seven fields with null-aware equality. An
    // absent string and an empty string are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(client_type, o.client_type)
        && Internal.equals(version_code, o.version_code)
        && Internal.equals(device, o.device)
        && Internal.equals(pid, o.pid)
        && Internal.equals(auth_key, o.auth_key)
        && Internal.equals(auth_appid, o.auth_appid)
        && Internal.equals(ext_data, o.ext_data);
  }

  @Override
  public int hashCode() {
    // The result is cached in the base class field, where 0 means not computed. Each step
    // multiplies by 37 before adding the next field's hash, with null counting as 0, so field
    // order affects the result.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (client_type != null ? client_type.hashCode() : 0);
      result = result * 37 + (version_code != null ? version_code.hashCode() : 0);
      result = result * 37 + (device != null ? device.hashCode() : 0);
      result = result * 37 + (pid != null ? pid.hashCode() : 0);
      result = result * 37 + (auth_key != null ? auth_key.hashCode() : 0);
      result = result * 37 + (auth_appid != null ? auth_appid.hashCode() : 0);
      result = result * 37 + (ext_data != null ? ext_data.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Fields are printed in tag order with their full values, and the leading ", " of the first
    // entry is replaced by the class prefix. An empty message prints EshopAuthrizeReq{}.
    StringBuilder builder = new StringBuilder();
    if (client_type != null) builder.append(", client_type=").append(client_type);
    if (version_code != null) builder.append(", version_code=").append(version_code);
    if (device != null) builder.append(", device=").append(device);
    if (pid != null) builder.append(", pid=").append(pid);
    if (auth_key != null) builder.append(", auth_key=").append(auth_key);
    if (auth_appid != null) builder.append(", auth_appid=").append(auth_appid);
    if (ext_data != null) builder.append(", ext_data=").append(ext_data);
    return builder.replace(0, 2, "EshopAuthrizeReq{").append('}').toString();
  }

  /**
   * Mutable collector for the seven fields. The public fields and the chaining setters write the
   * same slots. Nothing is checked before build, and unset fields reach the message as null.
   */
  public static final class Builder extends Message.Builder<EshopAuthrizeReq, Builder> {
    public Integer client_type;

    public Integer version_code;

    public String device;

    public String pid;

    public String auth_key;

    public String auth_appid;

    public String ext_data;

    public Builder() {
    }

    public Builder client_type(Integer client_type) {
      this.client_type = client_type;
      return this;
    }

    public Builder version_code(Integer version_code) {
      this.version_code = version_code;
      return this;
    }

    public Builder device(String device) {
      this.device = device;
      return this;
    }

    public Builder pid(String pid) {
      this.pid = pid;
      return this;
    }

    public Builder auth_key(String auth_key) {
      this.auth_key = auth_key;
      return this;
    }

    public Builder auth_appid(String auth_appid) {
      this.auth_appid = auth_appid;
      return this;
    }

    public Builder ext_data(String ext_data) {
      this.ext_data = ext_data;
      return this;
    }

    @Override
    public EshopAuthrizeReq build() {
      // super.buildUnknownFields supplies the bytes gathered through addUnknownField(s), so
      // unknown data from decode or newBuilder survives the rebuild.
      return new EshopAuthrizeReq(client_type, version_code, device, pid, auth_key, auth_appid, ext_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EshopAuthrizeReq extends ProtoAdapter<EshopAuthrizeReq> {
    public ProtoAdapter_EshopAuthrizeReq() {
      super(FieldEncoding.LENGTH_DELIMITED, EshopAuthrizeReq.class);
    }

    @Override
    public int encodedSize(EshopAuthrizeReq value) {
      // Each non-null field adds one key byte plus its value, since every tag is below 16. For
      // example, client_type=1 and device="ab" give (1 + 1) + (1 + 1 + 2) = 6 bytes. The sum must
      // match what encode writes.
      return (value.client_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.client_type) : 0)
          + (value.version_code != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.version_code) : 0)
          + (value.device != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.device) : 0)
          + (value.pid != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.pid) : 0)
          + (value.auth_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.auth_key) : 0)
          + (value.auth_appid != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.auth_appid) : 0)
          + (value.ext_data != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.ext_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EshopAuthrizeReq value) throws IOException {
      // Fields are written in tag order 1 to 7, skipping nulls, and the retained unknown bytes are
      // appended last. Adding or removing a field here needs the same change in encodedSize and
      // decode.
      if (value.client_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.client_type);
      if (value.version_code != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.version_code);
      if (value.device != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.device);
      if (value.pid != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pid);
      if (value.auth_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.auth_key);
      if (value.auth_appid != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.auth_appid);
      if (value.ext_data != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.ext_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EshopAuthrizeReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at this message's limit. A repeated tag overwrites
      // the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.client_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.version_code(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.device(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.pid(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.auth_key(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.auth_appid(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.ext_data(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags outside 1 to 7 are read with the raw adapter for their peeked wire type and
            // kept, so fields this class does not declare survive a decode and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // This releases the limit set by beginMessage and must receive the token returned there.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public EshopAuthrizeReq redact(EshopAuthrizeReq value) {
      // Only unknown fields are cleared. auth_key and the other declared fields are kept because
      // none of them is marked redacted.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
