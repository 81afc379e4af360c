/*
 * Holds a single optional integer as an immutable protobuf message, built through its Builder and
 * read and written by a private adapter that keeps unrecognised tags as unknown fields and writes
 * them back after tag 1.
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
 * Network of the client (network_mode: the app's network type code).
 */
public final class NetworkInfo extends Message<NetworkInfo, NetworkInfo.Builder> {
  public static final ProtoAdapter<NetworkInfo> ADAPTER = new ProtoAdapter_NetworkInfo();

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer network_mode;

  public NetworkInfo(Integer network_mode) {
    this(network_mode, ByteString.EMPTY);
  }

  public NetworkInfo(Integer network_mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.network_mode = network_mode;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.network_mode = network_mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof NetworkInfo)) return false;
    NetworkInfo o = (NetworkInfo) other;
    // A message decoded with extra tags is not equal to one built with the same mode, because
    // unknown fields are compared too.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(network_mode, o.network_mode);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field; when network_mode is null the hash is just that of the
    // unknown fields.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (network_mode != null ? network_mode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (network_mode != null) builder.append(", network_mode=").append(network_mode);
    // With network_mode 3, the buffer ", network_mode=3" becomes NetworkInfo{network_mode=3}; with
    // it null, the result is NetworkInfo{}.
    return builder.replace(0, 2, "NetworkInfo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<NetworkInfo, Builder> {
    public Integer network_mode;

    public Builder() {
    }

    public Builder network_mode(Integer network_mode) {
      this.network_mode = network_mode;
      return this;
    }

    @Override
    public NetworkInfo build() {
      return new NetworkInfo(network_mode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_NetworkInfo extends ProtoAdapter<NetworkInfo> {
    public ProtoAdapter_NetworkInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, NetworkInfo.class);
    }

    @Override
    public int encodedSize(NetworkInfo value) {
      // Must match encode byte for byte, because an enclosing message uses it as this one's length
      // prefix; a null mode adds 0, leaving only the unknown bytes.
      return 0
          + (value.network_mode != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.network_mode) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, NetworkInfo value) throws IOException {
      if (value.network_mode != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.network_mode);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public NetworkInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, the last value read is kept.
          case 1: builder.network_mode(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            // Other tags are decoded by their wire type and stored raw, so re-encoding keeps them.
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
    public NetworkInfo redact(NetworkInfo value) {
      // Keeps network_mode and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
