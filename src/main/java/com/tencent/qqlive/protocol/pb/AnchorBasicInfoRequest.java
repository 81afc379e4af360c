/*
 * Holds one string-to-string map as a protobuf message built on the Wire runtime, along with any
 * unrecognized fields read from the input. Instances come from the constructors or the Builder.
 * The nested adapter turns them into bytes and back: encode writes the map under tag 1 and then
 * the saved unknown bytes, while decode fills a Builder and calls build. The three name constants
 * are plain strings that no code here reads.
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

public final class AnchorBasicInfoRequest extends Message<AnchorBasicInfoRequest, AnchorBasicInfoRequest.Builder> {
  /**
   * Shared adapter that every instance hands to the Message superclass; encoding, decoding, sizing
   * and redaction all go through it.
   */
  public static final ProtoAdapter<AnchorBasicInfoRequest> ADAPTER = new ProtoAdapter_AnchorBasicInfoRequest();

  public static final long serialVersionUID = 0L;

  public static final String PB_METHOD_NAME = "getAnchorBasicInfo";

  public static final String PB_SERVICE_NAME = "AnchorBasicService";

  public static final String PB_PACKAGE_NAME = "com.tencent.qqlive.protocol.pb";

  @WireField(
      tag = 1,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> request_params;

  public AnchorBasicInfoRequest(Map<String, String> request_params) {
    this(request_params, ByteString.EMPTY);
  }

  public AnchorBasicInfoRequest(Map<String, String> request_params, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The map is stored through Internal.immutableCopyOf, so later changes to the caller's map or
    // a builder's map do not show up in this message.
    this.request_params = Internal.immutableCopyOf("request_params", request_params);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets a mutable copy, so edits made before build leave this instance unchanged.
    builder.request_params = Internal.copyOf("request_params", request_params);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnchorBasicInfoRequest)) return false;
    AnchorBasicInfoRequest o = (AnchorBasicInfoRequest) other;
    // Two requests are equal only when both their maps and their preserved unknown bytes match.
    return unknownFields().equals(o.unknownFields())
        && request_params.equals(o.request_params);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a real
    // hash of 0 is simply recomputed on each call.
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
    // Each part starts with ", ", so replacing the first two characters with the class name drops
    // the leading separator. With an empty map the builder is empty, replace clamps to length 0,
    // and the result is AnchorBasicInfoRequest{}.
    return builder.replace(0, 2, "AnchorBasicInfoRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AnchorBasicInfoRequest, Builder> {
    public Map<String, String> request_params;

    public Builder() {
      request_params = Internal.newMutableMap();
    }

    public Builder request_params(Map<String, String> request_params) {
      // Rejects null keys or values up front but keeps the caller's map itself rather than copying
      // it; the copy happens in the constructor at build time.
      Internal.checkElementsNotNull(request_params);
      this.request_params = request_params;
      return this;
    }

    @Override
    public AnchorBasicInfoRequest build() {
      return new AnchorBasicInfoRequest(request_params, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AnchorBasicInfoRequest extends ProtoAdapter<AnchorBasicInfoRequest> {
    /**
     * Map adapter that encodes each entry as its own tag-1 record holding a string key and a
     * string value.
     */
    private final ProtoAdapter<Map<String, String>> request_params = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    ProtoAdapter_AnchorBasicInfoRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AnchorBasicInfoRequest.class);
    }

    @Override
    public int encodedSize(AnchorBasicInfoRequest value) {
      // Must agree byte for byte with encode: the tagged map entries plus the raw unknown bytes
      // written after them.
      return request_params.encodedSizeWithTag(1, value.request_params)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AnchorBasicInfoRequest value) throws IOException {
      request_params.encodeWithTag(writer, 1, value.request_params);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AnchorBasicInfoRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record carries one entry, so entries are merged into the builder's map one
          // at a time; if a key appears twice, the later value wins.
          case 1: builder.request_params.putAll(request_params.decode(reader)); break;
          default: {
            // Unrecognized tags are read with the raw adapter for their wire type and kept as
            // unknown fields, so re-encoding writes them back unchanged.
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
    public AnchorBasicInfoRequest redact(AnchorBasicInfoRequest value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields; the map carries no redaction marking and is kept as
      // is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
