/*
 * Defines an immutable protocol-buffer request header built on the Wire runtime, with eleven
 * optional fields: uint32 numbers, byte strings and a string-to-bytes map. The private adapter
 * decodes wire bytes tag by tag into a mutable Builder, and `build()` then freezes the Builder
 * into a message. Encoding goes the other way: each non-null field is written in tag order,
 * followed by any unknown fields kept from decoding. `newBuilder()` copies a message back into a
 * Builder for editing. The hash code is computed once and cached.
 */
package com.tencent.trpc.proto.standard.common;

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

public final class RequestProtocol extends Message<RequestProtocol, RequestProtocol.Builder> {
  /**
   * Shared by every instance: the constructor hands it to the superclass, and it does all
   * encoding, size computation and decoding. It is declared before the constants, so it is
   * initialised first.
   */
  public static final ProtoAdapter<RequestProtocol> ADAPTER = new RequestProtocolAdapter();

  public static final long serialVersionUID = 0L;

  /**
   * The zero and empty defaults are proto3-style values. Fields are never filled from them: an
   * absent field stays null in both the message and the Builder.
   */
  public static final Integer DEFAULT_VERSION = 0;

  public static final Integer DEFAULT_CALL_TYPE = 0;

  public static final Integer DEFAULT_REQUEST_ID = 0;

  public static final Integer DEFAULT_TIMEOUT = 0;

  public static final ByteString DEFAULT_CALLER = ByteString.EMPTY;

  public static final ByteString DEFAULT_CALLEE = ByteString.EMPTY;

  public static final ByteString DEFAULT_FUNC = ByteString.EMPTY;

  public static final Integer DEFAULT_MESSAGE_TYPE = 0;

  public static final Integer DEFAULT_CONTENT_TYPE = 0;

  public static final Integer DEFAULT_CONTENT_ENCODING = 0;

  /**
   * Protocol version.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version;

  /**
   * Invocation type.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer call_type;

  /**
   * Request sequence number.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer request_id;

  /**
   * Timeout for an invocation request.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer timeout;

  /**
   * Caller metadata.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString caller;

  /**
   * Callee metadata.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString callee;

  /**
   * Function name.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString func;

  /**
   * Message type.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer message_type;

  /**
   * Pass-through information.
   */
  @WireField(
      tag = 9,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final Map<String, ByteString> trans_info;

  /**
   * Body content type.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer content_type;

  /**
   * Body encoding (compression) mode.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer content_encoding;

  /**
   * Convenience form for messages built in code. It delegates with ByteString.EMPTY, so the
   * message carries no unknown fields.
   */
  public RequestProtocol(Integer version, Integer call_type, Integer request_id, Integer timeout,
      ByteString caller, ByteString callee, ByteString func, Integer message_type,
      Map<String, ByteString> trans_info, Integer content_type, Integer content_encoding) {
    this(version, call_type, request_id, timeout, caller, callee, func, message_type, trans_info, content_type, content_encoding, ByteString.EMPTY);
  }

  public RequestProtocol(Integer version, Integer call_type, Integer request_id, Integer timeout,
      ByteString caller, ByteString callee, ByteString func, Integer message_type,
      Map<String, ByteString> trans_info, Integer content_type, Integer content_encoding,
      ByteString unknownFields) {
    // The superclass keeps the adapter and unknown fields. `unknownFields()` later feeds `equals`,
    // `hashCode`, encoding and `newBuilder`.
    super(ADAPTER, unknownFields);
    this.version = version;
    this.call_type = call_type;
    this.request_id = request_id;
    this.timeout = timeout;
    this.caller = caller;
    this.callee = callee;
    this.func = func;
    this.message_type = message_type;
    // Stores an immutable copy of the map. Later edits to the caller's or Builder's map cannot
    // change this message, and the message's own map cannot be modified.
    this.trans_info = Internal.immutableCopyOf("trans_info", trans_info);
    this.content_type = content_type;
    this.content_encoding = content_encoding;
  }

  /**
   * Copies every field into a fresh Builder, giving a modified copy while this message stays
   * unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.call_type = call_type;
    builder.request_id = request_id;
    builder.timeout = timeout;
    builder.caller = caller;
    builder.callee = callee;
    builder.func = func;
    builder.message_type = message_type;
    // A mutable copy is used so that edits through the Builder never reach this message's
    // read-only map.
    builder.trans_info = Internal.copyOf("trans_info", trans_info);
    builder.content_type = content_type;
    builder.content_encoding = content_encoding;
    // Unknown fields are carried over, so a message rebuilt from this Builder re-encodes the same
    // unrecognised data.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RequestProtocol)) return false;
    RequestProtocol o = (RequestProtocol) other;
    // Unknown fields are compared first, then each declared field. Internal.equals treats two
    // nulls as equal. `trans_info` is compared directly because the constructor always stores a
    // map object.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(call_type, o.call_type)
        && Internal.equals(request_id, o.request_id)
        && Internal.equals(timeout, o.timeout)
        && Internal.equals(caller, o.caller)
        && Internal.equals(callee, o.callee)
        && Internal.equals(func, o.func)
        && Internal.equals(message_type, o.message_type)
        && trans_info.equals(o.trans_info)
        && Internal.equals(content_type, o.content_type)
        && Internal.equals(content_encoding, o.content_encoding);
  }

  @Override
  public int hashCode() {
    // The inherited `hashCode` field caches the result, with 0 meaning not yet computed. This
    // works because every field is final. A message whose hash is truly 0 is simply recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Standard 37-multiplier accumulation in the same field order as `equals`. A null field
      // contributes 0, so two equal messages always produce the same hash.
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (call_type != null ? call_type.hashCode() : 0);
      result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
      result = result * 37 + (timeout != null ? timeout.hashCode() : 0);
      result = result * 37 + (caller != null ? caller.hashCode() : 0);
      result = result * 37 + (callee != null ? callee.hashCode() : 0);
      result = result * 37 + (func != null ? func.hashCode() : 0);
      result = result * 37 + (message_type != null ? message_type.hashCode() : 0);
      result = result * 37 + trans_info.hashCode();
      result = result * 37 + (content_type != null ? content_type.hashCode() : 0);
      result = result * 37 + (content_encoding != null ? content_encoding.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading ", ". Null fields and an empty map are left
    // out entirely.
    if (version != null) builder.append(", version=").append(version);
    if (call_type != null) builder.append(", call_type=").append(call_type);
    if (request_id != null) builder.append(", request_id=").append(request_id);
    if (timeout != null) builder.append(", timeout=").append(timeout);
    if (caller != null) builder.append(", caller=").append(caller);
    if (callee != null) builder.append(", callee=").append(callee);
    if (func != null) builder.append(", func=").append(func);
    if (message_type != null) builder.append(", message_type=").append(message_type);
    if (!trans_info.isEmpty()) builder.append(", trans_info=").append(trans_info);
    if (content_type != null) builder.append(", content_type=").append(content_type);
    if (content_encoding != null) builder.append(", content_encoding=").append(content_encoding);
    // Replaces the leading ", " with the class prefix. Example: only version=1 set gives ",
    // version=1", which becomes "RequestProtocol{version=1}". With nothing set, the replace clamps
    // to the empty buffer and the result is "RequestProtocol{}".
    return builder.replace(0, 2, "RequestProtocol{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message. Its public fields are set directly or through chained
   * setters, then frozen by `build()`. The same Builder can be built more than once, because the
   * constructor copies the map.
   */
  public static final class Builder extends Message.Builder<RequestProtocol, Builder> {
    public Integer version;

    public Integer call_type;

    public Integer request_id;

    public Integer timeout;

    public ByteString caller;

    public ByteString callee;

    public ByteString func;

    public Integer message_type;

    public Map<String, ByteString> trans_info;

    public Integer content_type;

    public Integer content_encoding;

    public Builder() {
      // Starts with an empty mutable map rather than null. This lets `decode` merge each tag-9
      // entry with `putAll` without a null check.
      trans_info = Internal.newMutableMap();
    }

    /**
     * Protocol version.
     */
    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    /**
     * Invocation type.
     */
    public Builder call_type(Integer call_type) {
      this.call_type = call_type;
      return this;
    }

    /**
     * Request sequence number.
     */
    public Builder request_id(Integer request_id) {
      this.request_id = request_id;
      return this;
    }

    /**
     * Timeout for an invocation request.
     */
    public Builder timeout(Integer timeout) {
      this.timeout = timeout;
      return this;
    }

    /**
     * Caller metadata.
     */
    public Builder caller(ByteString caller) {
      this.caller = caller;
      return this;
    }

    /**
     * Callee metadata.
     */
    public Builder callee(ByteString callee) {
      this.callee = callee;
      return this;
    }

    /**
     * Function name.
     */
    public Builder func(ByteString func) {
      this.func = func;
      return this;
    }

    /**
     * Message type.
     */
    public Builder message_type(Integer message_type) {
      this.message_type = message_type;
      return this;
    }

    /**
     * Pass-through information.
     */
    public Builder trans_info(Map<String, ByteString> trans_info) {
      // Rejects null keys or values up front, then keeps the given map object itself. The copy
      // happens only later, inside `build()`.
      Internal.checkElementsNotNull(trans_info);
      this.trans_info = trans_info;
      return this;
    }

    /**
     * Body content type.
     */
    public Builder content_type(Integer content_type) {
      this.content_type = content_type;
      return this;
    }

    /**
     * Body encoding (compression) mode.
     */
    public Builder content_encoding(Integer content_encoding) {
      this.content_encoding = content_encoding;
      return this;
    }

    @Override
    public RequestProtocol build() {
      // `buildUnknownFields()` returns whatever `addUnknownField` collected during decoding, or
      // anything carried over by `newBuilder()`.
      return new RequestProtocol(version, call_type, request_id, timeout, caller, callee, func, message_type, trans_info, content_type, content_encoding, super.buildUnknownFields());
    }
  }

  private static final class RequestProtocolAdapter extends ProtoAdapter<RequestProtocol> {
    /**
     * Map adapter for tag 9. Each map entry travels as its own key/value record under tag 9, which
     * is the standard protobuf map encoding.
     */
    public final ProtoAdapter<Map<String, ByteString>> trans_info = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BYTES);

    public RequestProtocolAdapter() {
      super(FieldEncoding.LENGTH_DELIMITED, RequestProtocol.class);
    }

    @Override
    public int encodedSize(RequestProtocol value) {
      // Must stay in step with `encode`: a null field adds 0 bytes here exactly as `encode` skips
      // it. The raw unknown-field bytes are added at the end.
      return (value.version != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version) : 0)
          + (value.call_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.call_type) : 0)
          + (value.request_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.request_id) : 0)
          + (value.timeout != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.timeout) : 0)
          + (value.caller != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.caller) : 0)
          + (value.callee != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.callee) : 0)
          + (value.func != null ? ProtoAdapter.BYTES.encodedSizeWithTag(7, value.func) : 0)
          + (value.message_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(8, value.message_type) : 0)
          + trans_info.encodedSizeWithTag(9, value.trans_info)
          + (value.content_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.content_type) : 0)
          + (value.content_encoding != null ? ProtoAdapter.UINT32.encodedSizeWithTag(11, value.content_encoding) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RequestProtocol value) throws IOException {
      // Fields are written in ascending tag order, and only when non-null. An unset field
      // therefore takes no space on the wire.
      if (value.version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version);
      if (value.call_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.call_type);
      if (value.request_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.request_id);
      if (value.timeout != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.timeout);
      if (value.caller != null) ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.caller);
      if (value.callee != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.callee);
      if (value.func != null) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.func);
      if (value.message_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.message_type);
      // No null check is needed because the map is never null. An empty map writes no entries.
      trans_info.encodeWithTag(writer, 9, value.trans_info);
      if (value.content_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.content_type);
      if (value.content_encoding != null) ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.content_encoding);
      // Unknown fields are appended as raw bytes. Data from tags this class does not know survives
      // a decode-then-encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RequestProtocol decode(ProtoReader reader) throws IOException {
      // Decoded values go into a Builder, so the message is constructed only once the whole input
      // has been read.
      Builder builder = new Builder();
      // The token marks this message's boundaries, so `nextTag` stops at the end of a nested
      // message. It must be passed to `endMessage` after the loop.
      long token = reader.beginMessage();
      // `nextTag` returns -1 once the message's bytes are used up. Tags may arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated scalar tag simply overwrites the builder field, so the last occurrence
          // wins. For example, tag 1 read as 2 and then as 3 leaves version=3.
          case 1: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.call_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.request_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.timeout(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.caller(ProtoAdapter.BYTES.decode(reader)); break;
          case 6: builder.callee(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: builder.func(ProtoAdapter.BYTES.decode(reader)); break;
          case 8: builder.message_type(ProtoAdapter.UINT32.decode(reader)); break;
          // Each tag-9 record decodes to a single-entry map, which is merged into the Builder's
          // map. A duplicate key keeps the value seen last.
          case 9: builder.trans_info.putAll(trans_info.decode(reader)); break;
          case 10: builder.content_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 11: builder.content_encoding(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognised tag is read generically according to its wire encoding and stored with
          // that encoding. This keeps the stream aligned and lets the field be written back out
          // unchanged.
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
    public RequestProtocol redact(RequestProtocol value) {
      // Only the unknown fields are cleared. No declared field is marked redacted, so every known
      // value is kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
