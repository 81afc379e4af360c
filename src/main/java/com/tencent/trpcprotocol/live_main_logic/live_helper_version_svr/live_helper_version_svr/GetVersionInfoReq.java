/*
 * Holds a protobuf request with three optional fields: a version string, a platform string and an
 * unsigned 32-bit test_flight flag. Instances are built through the nested Builder and turned to
 * and from bytes by the private adapter, reached through the shared ADAPTER. Any field may be
 * null, and null fields are skipped when sizing and encoding. Unknown tags seen while decoding are
 * kept and written back out.
 */
package com.tencent.trpcprotocol.live_main_logic.live_helper_version_svr.live_helper_version_svr;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetVersionInfoReq extends Message<GetVersionInfoReq, GetVersionInfoReq.Builder> {
  /**
   * Shared codec for this type; the constructor hands it to Message, so encoding and decoding of
   * every instance go through the private adapter below.
   */
  public static final ProtoAdapter<GetVersionInfoReq> ADAPTER = new ProtoAdapter_GetVersionInfoReq();

  public static final long serialVersionUID = 0L;

  public static final String DEFAULT_VERSION = "";

  public static final String DEFAULT_PLATFORM = "";

  public static final Integer DEFAULT_TEST_FLIGHT = 0;

  /**
   * 版本号
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  /**
   * 平台信息
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String platform;

  /**
   * Stored as a Java Integer holding the raw 32-bit pattern, so a wire value above 2147483647
   * reads back as a negative number.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer test_flight;

  public GetVersionInfoReq(String version, String platform, Integer test_flight) {
    this(version, platform, test_flight, ByteString.EMPTY);
  }

  public GetVersionInfoReq(String version, String platform, Integer test_flight,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
    this.platform = platform;
    this.test_flight = test_flight;
  }

  /**
   * Copies each field and the unknown bytes into a fresh builder, so edits to the builder leave
   * this immutable instance untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.platform = platform;
    builder.test_flight = test_flight;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetVersionInfoReq)) return false;
    GetVersionInfoReq o = (GetVersionInfoReq) other;
    // Unknown bytes take part in equality, so two requests with the same three fields but
    // different unrecognised tags compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(platform, o.platform)
        && Internal.equals(test_flight, o.test_flight);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with zero meaning not yet computed; a
    // message whose hash really is zero is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (test_flight != null ? test_flight.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    if (platform != null) builder.append(", platform=").append(platform);
    if (test_flight != null) builder.append(", test_flight=").append(test_flight);
    // Each appended part starts with ", ", and replacing the first two characters swaps that for
    // the type name; with all fields null the result is just GetVersionInfoReq{}.
    return builder.replace(0, 2, "GetVersionInfoReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetVersionInfoReq, Builder> {
    public String version;

    public String platform;

    public Integer test_flight;

    public Builder() {
    }

    /**
     * 版本号
     */
    public Builder version(String version) {
      this.version = version;
      return this;
    }

    /**
     * 平台信息
     */
    public Builder platform(String platform) {
      this.platform = platform;
      return this;
    }

    public Builder test_flight(Integer test_flight) {
      this.test_flight = test_flight;
      return this;
    }

    @Override
    public GetVersionInfoReq build() {
      // Fields go in as they stand, so a setter never called leaves its field null and it is left
      // out of the encoding.
      return new GetVersionInfoReq(version, platform, test_flight, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetVersionInfoReq extends ProtoAdapter<GetVersionInfoReq> {
    public ProtoAdapter_GetVersionInfoReq() {
      super(FieldEncoding.LENGTH_DELIMITED, GetVersionInfoReq.class);
    }

    @Override
    public int encodedSize(GetVersionInfoReq value) {
      // Must agree byte for byte with encode; for example, version "1.0" alone costs one key byte,
      // one length byte and three data bytes, five in all.
      return (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.version) : 0)
          + (value.platform != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.platform) : 0)
          + (value.test_flight != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.test_flight) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVersionInfoReq value) throws IOException {
      if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version);
      if (value.platform != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.platform);
      if (value.test_flight != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.test_flight);
      // Unknown fields are written last, after the known tags, as the raw bytes kept from
      // decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVersionInfoReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bounds opened by beginMessage are used up; a tag that appears
      // twice is simply set again, so the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.platform(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.test_flight(ProtoAdapter.UINT32.decode(reader)); break;
          // Tags other than 1 to 3 are read with the raw adapter for their wire encoding and kept
          // as unknown fields rather than dropped.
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
    public GetVersionInfoReq redact(GetVersionInfoReq value) {
      Builder builder = value.newBuilder();
      // Nothing else is changed, so redacting this type only strips the unknown bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
