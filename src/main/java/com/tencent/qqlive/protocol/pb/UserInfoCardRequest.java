/*
 * Defines an immutable protobuf message, built on the Wire runtime, whose only field is a
 * string-to-string map at tag 1. Instances come from the constructors, from Builder.build(), or
 * from the nested adapter's decode. Decode fills a Builder entry by entry and builds once the
 * reader reports the end of the message. The adapter's encodedSize and encode walk the same field
 * in the same way and both add the preserved unknown-field bytes after the map, so the two must
 * change together.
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
import java.util.Map;

import okio.ByteString;

public final class UserInfoCardRequest extends Message<UserInfoCardRequest, UserInfoCardRequest.Builder> {
  public static final String PB_METHOD_NAME = "user_info_card";

  public static final String PB_PACKAGE_NAME = "com.tencent.qqlive.protocol.pb";

  public static final String PB_SERVICE_NAME = "ilive_user_info_card";

  public static final ProtoAdapter<UserInfoCardRequest> ADAPTER = new ProtoAdapter_UserInfoCardRequest();

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> request_params;

  public UserInfoCardRequest(Map<String, String> request_params) {
    this(request_params, ByteString.EMPTY);
  }

  public UserInfoCardRequest(Map<String, String> request_params, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.request_params = Internal.immutableCopyOf("request_params", request_params);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.request_params = Internal.copyOf("request_params", request_params);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfoCardRequest)) return false;
    UserInfoCardRequest o = (UserInfoCardRequest) other;
    // Preserved unknown fields take part in equality, so two requests with the same map but
    // different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && request_params.equals(o.request_params);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed. A
    // hash that really is 0 is therefore recomputed on every call. Caching holds only because
    // every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + request_params.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!request_params.isEmpty()) builder.append(", request_params=").append(request_params);
    // Every appended piece starts with ", ", and replace(0, 2, ...) swaps that leading separator
    // for the class name. With an empty map the range is clamped to the empty buffer, which gives
    // "UserInfoCardRequest{}".
    return builder.replace(0, 2, "UserInfoCardRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UserInfoCardRequest, Builder> {
    public Map<String, String> request_params;

    public Builder() {
      request_params = Internal.newMutableMap();
    }

    /**
     * After the element check the caller's map is kept by reference, so edits the caller makes
     * before build() still reach the built message.
     */
    public Builder request_params(Map<String, String> request_params) {
      Internal.checkElementsNotNull(request_params);
      this.request_params = request_params;
      return this;
    }

    @Override
    public UserInfoCardRequest build() {
      return new UserInfoCardRequest(request_params, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UserInfoCardRequest extends ProtoAdapter<UserInfoCardRequest> {
    public final ProtoAdapter<Map<String, String>> mapAdapter;

    public ProtoAdapter_UserInfoCardRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, UserInfoCardRequest.class);
      // The map adapter writes each entry as its own tag-1 record made of a string key and a
      // string value.
      mapAdapter = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);
    }

    @Override
    public int encodedSize(UserInfoCardRequest value) {
      return mapAdapter.encodedSizeWithTag(1, value.request_params)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UserInfoCardRequest value) throws IOException {
      mapAdapter.encodeWithTag(writer, 1, value.request_params);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UserInfoCardRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record holds one entry. putAll merges it into the builder's map, so a key
          // that appears twice keeps its last value. Writing the field directly bypasses the
          // setter's element check.
          case 1: builder.request_params.putAll(mapAdapter.decode(reader)); break;
          // An unrecognised tag is read raw, using the encoding the reader reports, and kept as an
          // unknown field, so encode writes it back after the map.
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
    public UserInfoCardRequest redact(UserInfoCardRequest value) {
      Builder builder = value.newBuilder();
      // Redaction only drops the unknown fields; the map's string keys and values pass through
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
