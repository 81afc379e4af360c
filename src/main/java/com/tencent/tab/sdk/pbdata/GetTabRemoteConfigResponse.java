package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.Map;

import okio.ByteString;

/**
 * Response carrying a status, a version, data keyed by string and optional control data. Any
 * scalar field absent from the wire stays null, and an absent map is empty.
 */
public final class GetTabRemoteConfigResponse extends Message<GetTabRemoteConfigResponse, GetTabRemoteConfigResponse.Builder> {
  public static final ProtoAdapter<GetTabRemoteConfigResponse> ADAPTER = new ProtoAdapter_GetTabRemoteConfigResponse();

  public static final long serialVersionUID = 0L;

  /**
   * Decode never applies these DEFAULT_ constants, so a reader must fall back to them itself when
   * a field is null.
   */
  public static final ServerResponseStatus DEFAULT_STATUS = ServerResponseStatus.RES_STATUS_UNSPECIFIED;

  public static final Long DEFAULT_VERSION = 0L;

  /**
   * 服务端返回的状态
   */
  @WireField(
      tag = 1,
      adapter = "com.tencent.tab.sdk.pbdata.ServerResponseStatus#ADAPTER"
  )
  public final ServerResponseStatus status;

  /**
   * 版本号
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long version;

  @WireField(
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3,
      adapter = "com.tencent.tab.sdk.pbdata.RconfigItem#ADAPTER"
  )
  public final Map<String, RconfigItem> data;

  @WireField(
      tag = 4,
      adapter = "com.tencent.tab.sdk.pbdata.ControlData#ADAPTER"
  )
  public final ControlData control_data;

  public GetTabRemoteConfigResponse(ServerResponseStatus status, Long version,
      Map<String, RconfigItem> data, ControlData control_data) {
    this(status, version, data, control_data, ByteString.EMPTY);
  }

  public GetTabRemoteConfigResponse(ServerResponseStatus status, Long version,
      Map<String, RconfigItem> data, ControlData control_data, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.version = version;
    // Stored as an immutable copy, so later edits to the caller's map or to a builder cannot
    // change this message.
    this.data = Internal.immutableCopyOf("data", data);
    this.control_data = control_data;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.version = version;
    // The builder gets a mutable copy, so editing it leaves this message's map untouched.
    builder.data = Internal.copyOf("data", data);
    builder.control_data = control_data;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTabRemoteConfigResponse)) return false;
    GetTabRemoteConfigResponse o = (GetTabRemoteConfigResponse) other;
    // Unknown fields count too. Two responses with the same known fields but different retained
    // unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(version, o.version)
        && data.equals(o.data)
        && Internal.equals(control_data, o.control_data);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. A hash that
    // comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + data.hashCode();
      result = result * 37 + (control_data != null ? control_data.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (version != null) builder.append(", version=").append(version);
    if (!data.isEmpty()) builder.append(", data=").append(data);
    if (control_data != null) builder.append(", control_data=").append(control_data);
    // Each part starts with ", ", and replacing the first two characters turns that separator into
    // the class name. With every field empty the result is "GetTabRemoteConfigResponse{}".
    return builder.replace(0, 2, "GetTabRemoteConfigResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTabRemoteConfigResponse, Builder> {
    public ServerResponseStatus status;

    public Long version;

    public Map<String, RconfigItem> data;

    public ControlData control_data;

    public Builder() {
      data = Internal.newMutableMap();
    }

    /**
     * 服务端返回的状态
     */
    public Builder status(ServerResponseStatus status) {
      this.status = status;
      return this;
    }

    /**
     * 版本号
     */
    public Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Builder data(Map<String, RconfigItem> data) {
      // A map with a null key or value is rejected. The map is kept as given and only copied at
      // build.
      Internal.checkElementsNotNull(data);
      this.data = data;
      return this;
    }

    public Builder control_data(ControlData control_data) {
      this.control_data = control_data;
      return this;
    }

    @Override
    public GetTabRemoteConfigResponse build() {
      return new GetTabRemoteConfigResponse(status, version, data, control_data, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetTabRemoteConfigResponse extends ProtoAdapter<GetTabRemoteConfigResponse> {
    public final ProtoAdapter<Map<String, RconfigItem>> data = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, RconfigItem.ADAPTER);

    public ProtoAdapter_GetTabRemoteConfigResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTabRemoteConfigResponse.class);
    }

    @Override
    public int encodedSize(GetTabRemoteConfigResponse value) {
      // This must count exactly the tags that encode writes, because an enclosing message's length
      // prefix comes from this size.
      return (value.status != null ? ServerResponseStatus.ADAPTER.encodedSizeWithTag(1, value.status) : 0)
          + (value.version != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.version) : 0)
          + data.encodedSizeWithTag(3, value.data)
          + (value.control_data != null ? ControlData.ADAPTER.encodedSizeWithTag(4, value.control_data) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTabRemoteConfigResponse value) throws IOException {
      if (value.status != null) ServerResponseStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      if (value.version != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.version);
      data.encodeWithTag(writer, 3, value.data);
      if (value.control_data != null) ControlData.ADAPTER.encodeWithTag(writer, 4, value.control_data);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetTabRemoteConfigResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.status(ServerResponseStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number with no enum constant is kept as a raw varint under tag 1. Status
              // stays null, but re-encoding still writes the number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // UINT64 arrives in a signed Long, so values of 2^63 or more read as negative. For
          // example, 2^63 becomes Long.MIN_VALUE.
          case 2: builder.version(ProtoAdapter.UINT64.decode(reader)); break;
          // Each map entry arrives as its own tag-3 record and putAll merges them. If a key
          // repeats, the last value read wins.
          case 3: builder.data.putAll(data.decode(reader)); break;
          case 4: builder.control_data(ControlData.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // they survive a decode and re-encode.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public GetTabRemoteConfigResponse redact(GetTabRemoteConfigResponse value) {
      Builder builder = value.newBuilder();
      // Nested data and control data are redacted and unknown fields are dropped. Status and
      // version pass through unchanged.
      Internal.redactElements(builder.data, RconfigItem.ADAPTER);
      if (builder.control_data != null) builder.control_data = ControlData.ADAPTER.redact(builder.control_data);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
