/*
 * Builds the common head sent with each request as an immutable protobuf message: four scalar
 * strings and ints, six nested sub-messages and a repeated list of login tokens, with a Builder
 * and a private adapter working through the Wire library. Each sub-message is sized, written, read
 * and redacted by its own ADAPTER field. login_token is the only repeated field, and the
 * constructor always stores an immutable copy of it, so equals, hashCode, toString and the adapter
 * use it without a null check. Decoding appends each tag-2 record to the Builder's list in wire
 * order. Redaction goes down into every token and nested message before dropping this level's
 * unknown fields.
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
import java.util.List;

import okio.ByteString;

/**
 * Common head of a pb request: request id, login tokens, device, version, network, location, flag and bucket info, a unique id and the called service and function.
 */
public final class RequestHead extends Message<RequestHead, RequestHead.Builder> {
  public static final ProtoAdapter<RequestHead> ADAPTER = new ProtoAdapter_RequestHead();

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer request_id;

  /**
   * Each entry is written as its own tag-2 record, so an empty list adds no bytes and decode keeps
   * the entries in wire order.
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.qqlive.protocol.pb.LoginToken#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LoginToken> login_token;

  /**
   * Each nested sub-message is written length-delimited under its tag by its own ADAPTER, and null
   * means the field is absent.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.qqlive.protocol.pb.DeviceInfo#ADAPTER"
  )
  public final DeviceInfo device_info;

  @WireField(
      tag = 4,
      adapter = "com.tencent.qqlive.protocol.pb.VersionInfo#ADAPTER"
  )
  public final VersionInfo version_info;

  @WireField(
      tag = 5,
      adapter = "com.tencent.qqlive.protocol.pb.NetworkInfo#ADAPTER"
  )
  public final NetworkInfo network_info;

  @WireField(
      tag = 6,
      adapter = "com.tencent.qqlive.protocol.pb.LocationInfo#ADAPTER"
  )
  public final LocationInfo location_info;

  @WireField(
      tag = 7,
      adapter = "com.tencent.qqlive.protocol.pb.FlagInfo#ADAPTER"
  )
  public final FlagInfo flag_info;

  @WireField(
      tag = 8,
      adapter = "com.tencent.qqlive.protocol.pb.BucketInfo#ADAPTER"
  )
  public final BucketInfo bucket_info;

  /**
   * unique_id, callee and func are plain optional strings; null leaves them out of the encoding
   * and out of toString.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unique_id;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String callee;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String func;

  /**
   * Builds a head with no unknown fields.
   */
  public RequestHead(Integer request_id, List<LoginToken> login_token, DeviceInfo device_info, VersionInfo version_info, NetworkInfo network_info, LocationInfo location_info, FlagInfo flag_info, BucketInfo bucket_info, String unique_id, String callee, String func) {
    this(request_id, login_token, device_info, version_info, network_info, location_info, flag_info, bucket_info, unique_id, callee, func, ByteString.EMPTY);
  }

  public RequestHead(Integer request_id, List<LoginToken> login_token, DeviceInfo device_info, VersionInfo version_info, NetworkInfo network_info, LocationInfo location_info, FlagInfo flag_info, BucketInfo bucket_info, String unique_id, String callee, String func, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_id = request_id;
    // The message keeps its own immutable copy, so later changes to the list passed in, such as a
    // builder's list, do not reach it.
    this.login_token = Internal.immutableCopyOf("login_token", login_token);
    this.device_info = device_info;
    this.version_info = version_info;
    this.network_info = network_info;
    this.location_info = location_info;
    this.flag_info = flag_info;
    this.bucket_info = bucket_info;
    this.unique_id = unique_id;
    this.callee = callee;
    this.func = func;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_id = request_id;
    // The builder gets a mutable copy, so callers can add to or remove from builder.login_token,
    // which the message's immutable list would not allow.
    builder.login_token = Internal.copyOf("login_token", login_token);
    builder.device_info = device_info;
    builder.version_info = version_info;
    builder.network_info = network_info;
    builder.location_info = location_info;
    builder.flag_info = flag_info;
    builder.bucket_info = bucket_info;
    builder.unique_id = unique_id;
    builder.callee = callee;
    builder.func = func;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestHead)) return false;
    RequestHead o = (RequestHead) other;
    // login_token is compared directly because the constructor always sets it, and list equality
    // also requires the same order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(request_id, o.request_id)
        && login_token.equals(o.login_token)
        && Internal.equals(device_info, o.device_info)
        && Internal.equals(version_info, o.version_info)
        && Internal.equals(network_info, o.network_info)
        && Internal.equals(location_info, o.location_info)
        && Internal.equals(flag_info, o.flag_info)
        && Internal.equals(bucket_info, o.bucket_info)
        && Internal.equals(unique_id, o.unique_id)
        && Internal.equals(callee, o.callee)
        && Internal.equals(func, o.func);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field; tokens in another order give another hash, which matches
    // equals.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
      result = result * 37 + login_token.hashCode();
      result = result * 37 + (device_info != null ? device_info.hashCode() : 0);
      result = result * 37 + (version_info != null ? version_info.hashCode() : 0);
      result = result * 37 + (network_info != null ? network_info.hashCode() : 0);
      result = result * 37 + (location_info != null ? location_info.hashCode() : 0);
      result = result * 37 + (flag_info != null ? flag_info.hashCode() : 0);
      result = result * 37 + (bucket_info != null ? bucket_info.hashCode() : 0);
      result = result * 37 + (unique_id != null ? unique_id.hashCode() : 0);
      result = result * 37 + (callee != null ? callee.hashCode() : 0);
      result = result * 37 + (func != null ? func.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (request_id != null) builder.append(", request_id=").append(request_id);
    // An empty list is skipped just like a null field; a non-empty one prints through the list's
    // toString, which calls each LoginToken's toString.
    if (!login_token.isEmpty()) builder.append(", login_token=").append(login_token);
    if (device_info != null) builder.append(", device_info=").append(device_info);
    if (version_info != null) builder.append(", version_info=").append(version_info);
    if (network_info != null) builder.append(", network_info=").append(network_info);
    if (location_info != null) builder.append(", location_info=").append(location_info);
    if (flag_info != null) builder.append(", flag_info=").append(flag_info);
    if (bucket_info != null) builder.append(", bucket_info=").append(bucket_info);
    if (unique_id != null) builder.append(", unique_id=").append(unique_id);
    if (callee != null) builder.append(", callee=").append(callee);
    if (func != null) builder.append(", func=").append(func);
    return builder.replace(0, 2, "RequestHead{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RequestHead, Builder> {
    public Integer request_id;

    public List<LoginToken> login_token;

    public DeviceInfo device_info;

    public VersionInfo version_info;

    public NetworkInfo network_info;

    public LocationInfo location_info;

    public FlagInfo flag_info;

    public BucketInfo bucket_info;

    public String unique_id;

    public String callee;

    public String func;

    public Builder() {
      // Starts with an empty mutable list, so decode can add tokens one at a time without calling
      // a setter.
      login_token = Internal.newMutableList();
    }

    public Builder request_id(Integer request_id) {
      this.request_id = request_id;
      return this;
    }

    /**
     * Replaces the whole list rather than appending to it, and rejects a list that holds null
     * elements; the list is kept by reference until build() copies it.
     */
    public Builder login_token(List<LoginToken> login_token) {
      Internal.checkElementsNotNull(login_token);
      this.login_token = login_token;
      return this;
    }

    public Builder device_info(DeviceInfo device_info) {
      this.device_info = device_info;
      return this;
    }

    public Builder version_info(VersionInfo version_info) {
      this.version_info = version_info;
      return this;
    }

    public Builder network_info(NetworkInfo network_info) {
      this.network_info = network_info;
      return this;
    }

    public Builder location_info(LocationInfo location_info) {
      this.location_info = location_info;
      return this;
    }

    public Builder flag_info(FlagInfo flag_info) {
      this.flag_info = flag_info;
      return this;
    }

    public Builder bucket_info(BucketInfo bucket_info) {
      this.bucket_info = bucket_info;
      return this;
    }

    public Builder unique_id(String unique_id) {
      this.unique_id = unique_id;
      return this;
    }

    public Builder callee(String callee) {
      this.callee = callee;
      return this;
    }

    public Builder func(String func) {
      this.func = func;
      return this;
    }

    @Override
    public RequestHead build() {
      // build() copies login_token, so the builder can keep being changed and built again.
      return new RequestHead(request_id, login_token, device_info, version_info, network_info, location_info, flag_info, bucket_info, unique_id, callee, func, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RequestHead extends ProtoAdapter<RequestHead> {
    public ProtoAdapter_RequestHead() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestHead.class);
    }

    @Override
    public int encodedSize(RequestHead value) {
      // Must equal what encode writes, because it serves as this message's length prefix when
      // nested; the repeated adapter adds a tag and a length-prefixed token for each entry and 0
      // for an empty list. For example, with only request_id 1 set, the size is one tag byte plus
      // one varint byte, which is 2.
      return 0
          + (value.request_id != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.request_id) : 0)
          + LoginToken.ADAPTER.asRepeated().encodedSizeWithTag(2, value.login_token)
          + (value.device_info != null ? DeviceInfo.ADAPTER.encodedSizeWithTag(3, value.device_info) : 0)
          + (value.version_info != null ? VersionInfo.ADAPTER.encodedSizeWithTag(4, value.version_info) : 0)
          + (value.network_info != null ? NetworkInfo.ADAPTER.encodedSizeWithTag(5, value.network_info) : 0)
          + (value.location_info != null ? LocationInfo.ADAPTER.encodedSizeWithTag(6, value.location_info) : 0)
          + (value.flag_info != null ? FlagInfo.ADAPTER.encodedSizeWithTag(7, value.flag_info) : 0)
          + (value.bucket_info != null ? BucketInfo.ADAPTER.encodedSizeWithTag(8, value.bucket_info) : 0)
          + (value.unique_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.unique_id) : 0)
          + (value.callee != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.callee) : 0)
          + (value.func != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.func) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestHead value) throws IOException {
      if (value.request_id != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.request_id);
      // No null check is needed, because the list always exists and an empty one writes nothing.
      LoginToken.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.login_token);
      if (value.device_info != null) DeviceInfo.ADAPTER.encodeWithTag(writer, 3, value.device_info);
      if (value.version_info != null) VersionInfo.ADAPTER.encodeWithTag(writer, 4, value.version_info);
      if (value.network_info != null) NetworkInfo.ADAPTER.encodeWithTag(writer, 5, value.network_info);
      if (value.location_info != null) LocationInfo.ADAPTER.encodeWithTag(writer, 6, value.location_info);
      if (value.flag_info != null) FlagInfo.ADAPTER.encodeWithTag(writer, 7, value.flag_info);
      if (value.bucket_info != null) BucketInfo.ADAPTER.encodeWithTag(writer, 8, value.bucket_info);
      if (value.unique_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.unique_id);
      if (value.callee != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.callee);
      if (value.func != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.func);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestHead decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Fields may arrive in any order; scalars and sub-messages keep the last value seen for
      // their tag, while every tag-2 record is appended, so N records give N tokens in wire order.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.request_id(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.login_token.add(LoginToken.ADAPTER.decode(reader)); break;
          case 3: builder.device_info(DeviceInfo.ADAPTER.decode(reader)); break;
          case 4: builder.version_info(VersionInfo.ADAPTER.decode(reader)); break;
          case 5: builder.network_info(NetworkInfo.ADAPTER.decode(reader)); break;
          case 6: builder.location_info(LocationInfo.ADAPTER.decode(reader)); break;
          case 7: builder.flag_info(FlagInfo.ADAPTER.decode(reader)); break;
          case 8: builder.bucket_info(BucketInfo.ADAPTER.decode(reader)); break;
          case 9: builder.unique_id(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.callee(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.func(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by their wire type and kept as unknown fields for
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage needs the token from beginMessage to close this message's bounds before the
      // builder is built.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RequestHead redact(RequestHead value) {
      Builder builder = value.newBuilder();
      // Replaces each token with its redacted form, then passes each present sub-message through
      // its own adapter while null ones stay null; at this level only the unknown fields are
      // cleared, since no field of this message is marked redacted.
      Internal.redactElements(builder.login_token, LoginToken.ADAPTER);
      if (builder.device_info != null) builder.device_info = DeviceInfo.ADAPTER.redact(builder.device_info);
      if (builder.version_info != null) builder.version_info = VersionInfo.ADAPTER.redact(builder.version_info);
      if (builder.network_info != null) builder.network_info = NetworkInfo.ADAPTER.redact(builder.network_info);
      if (builder.location_info != null) builder.location_info = LocationInfo.ADAPTER.redact(builder.location_info);
      if (builder.flag_info != null) builder.flag_info = FlagInfo.ADAPTER.redact(builder.flag_info);
      if (builder.bucket_info != null) builder.bucket_info = BucketInfo.ADAPTER.redact(builder.bucket_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
