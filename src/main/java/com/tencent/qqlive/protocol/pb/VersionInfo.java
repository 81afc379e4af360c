/*
 * Wire protobuf message with six optional fields, each null when absent. ADAPTER (the nested
 * ProtoAdapter_VersionInfo) writes only the non-null fields under their tags. On decode it fills a
 * Builder and keeps tags it does not recognise as unknownFields, so they survive a round trip.
 * newBuilder followed by build yields an equal copy, and equals and hashCode both take the unknown
 * fields into account.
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
 * App version of the client: version name and code, platform and its version, app id and channel.
 */
public final class VersionInfo extends Message<VersionInfo, VersionInfo.Builder> {
  /**
   * Shared codec passed to super by the constructor, so every instance reports this adapter.
   */
  public static final ProtoAdapter<VersionInfo> ADAPTER = new ProtoAdapter_VersionInfo();

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version_name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version_code;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer platform;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String platform_version;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String channel_id;

  /**
   * No unknown fields: ByteString.EMPTY means nothing extra is written after the six fields.
   */
  public VersionInfo(String version_name, Integer version_code, Integer platform, String platform_version, String app_id, String channel_id) {
    this(version_name, version_code, platform, platform_version, app_id, channel_id, ByteString.EMPTY);
  }

  public VersionInfo(String version_name, Integer version_code, Integer platform, String platform_version, String app_id, String channel_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version_name = version_name;
    this.version_code = version_code;
    this.platform = platform;
    this.platform_version = platform_version;
    this.app_id = app_id;
    this.channel_id = channel_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version_name = version_name;
    builder.version_code = version_code;
    builder.platform = platform;
    builder.platform_version = platform_version;
    builder.app_id = app_id;
    builder.channel_id = channel_id;
    // Carries unrecognised tags over, so a copy made through the builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VersionInfo)) return false;
    VersionInfo o = (VersionInfo) other;
    // Unknown fields count here, so two messages with the same six fields but different extra tags
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version_name, o.version_name)
        && Internal.equals(version_code, o.version_code)
        && Internal.equals(platform, o.platform)
        && Internal.equals(platform_version, o.platform_version)
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(channel_id, o.channel_id);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not computed yet. A
    // message whose hash really is 0 therefore recomputes it on each call. The value starts from
    // the unknown fields' hash and mixes in each field with factor 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version_name != null ? version_name.hashCode() : 0);
      result = result * 37 + (version_code != null ? version_code.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (platform_version != null ? platform_version.hashCode() : 0);
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (channel_id != null ? channel_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (version_name != null) builder.append(", version_name=").append(version_name);
    if (version_code != null) builder.append(", version_code=").append(version_code);
    if (platform != null) builder.append(", platform=").append(platform);
    if (platform_version != null) builder.append(", platform_version=").append(platform_version);
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (channel_id != null) builder.append(", channel_id=").append(channel_id);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name. Only version_code=5 gives "VersionInfo{version_code=5}"; with no fields set, the
    // empty buffer becomes "VersionInfo{}".
    return builder.replace(0, 2, "VersionInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VersionInfo, Builder> {
    public String version_name;

    public Integer version_code;

    public Integer platform;

    public String platform_version;

    public String app_id;

    public String channel_id;

    public Builder() {
    }

    public Builder version_name(String version_name) {
      this.version_name = version_name;
      return this;
    }

    public Builder version_code(Integer version_code) {
      this.version_code = version_code;
      return this;
    }

    public Builder platform(Integer platform) {
      this.platform = platform;
      return this;
    }

    public Builder platform_version(String platform_version) {
      this.platform_version = platform_version;
      return this;
    }

    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    public Builder channel_id(String channel_id) {
      this.channel_id = channel_id;
      return this;
    }

    @Override
    public VersionInfo build() {
      // Attaches the unknown fields gathered through addUnknownField; fields left null stay absent
      // on the wire.
      return new VersionInfo(version_name, version_code, platform, platform_version, app_id, channel_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VersionInfo extends ProtoAdapter<VersionInfo> {
    public ProtoAdapter_VersionInfo() {
      // Length-delimited, so when nested inside another message this one is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, VersionInfo.class);
    }

    @Override
    public int encodedSize(VersionInfo value) {
      // Must match exactly what encode writes, with the same null checks, tags and raw unknown
      // bytes, because the length prefix of a nested message comes from this size.
      return 0
          + (value.version_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.version_name) : 0)
          + (value.version_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.version_code) : 0)
          + (value.platform != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.platform) : 0)
          + (value.platform_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.platform_version) : 0)
          + (value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_id) : 0)
          + (value.channel_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.channel_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VersionInfo value) throws IOException {
      if (value.version_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version_name);
      if (value.version_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version_code);
      if (value.platform != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.platform);
      if (value.platform_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.platform_version);
      if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_id);
      if (value.channel_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.channel_id);
      // Unknown fields are appended after the known ones as their original bytes, so fields from a
      // newer sender are passed on.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VersionInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bound the read, so nextTag returns -1 at the end of this
      // message rather than at the end of the whole input.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the later value overwrites the earlier one in the builder.
          case 1: builder.version_name(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.version_code(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.platform(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.platform_version(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.channel_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read according to its wire type and kept rather than dropped.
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
    public VersionInfo redact(VersionInfo value) {
      Builder builder = value.newBuilder();
      // Redaction here only clears unknown fields; none of the six fields is marked redacted, so
      // all of them remain.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
