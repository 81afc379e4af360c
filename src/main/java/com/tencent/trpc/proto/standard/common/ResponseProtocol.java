/*
 * Wire-based protobuf message carrying a response header: version, call type, request ID, return
 * and function codes, error bytes, message-type flags, a string-to-bytes transparent map, content
 * type and content encoding, plus any unrecognised tags kept as unknown fields. Instances are
 * immutable, so changes go through newBuilder(), which copies every field into a mutable Builder,
 * and build(), which makes a new instance. The nested adapter sizes and writes fields in tag order
 * 1 to 10 followed by the raw unknown bytes, and decodes by filling a Builder tag by tag. equals
 * and hashCode include unknown fields, so messages differing only in unrecognised tags compare
 * unequal.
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

public final class ResponseProtocol extends Message<ResponseProtocol, ResponseProtocol.Builder> {
  /**
   * Shared codec used for every encode and decode of this type; it is also passed to the
   * superclass constructor so the message knows its own adapter.
   */
  public static final ProtoAdapter<ResponseProtocol> ADAPTER = new ProtoAdapter_ResponseProtocol();

  public static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or the Builder: an unset field stays null,
   * is skipped when encoding and is left out of toString.
   */
  public static final Integer DEFAULT_VERSION = 0;

  public static final Integer DEFAULT_CALL_TYPE = 0;

  public static final Integer DEFAULT_REQUEST_ID = 0;

  public static final Integer DEFAULT_RET = 0;

  public static final Integer DEFAULT_FUNC_RET = 0;

  public static final ByteString DEFAULT_ERROR_MSG = ByteString.EMPTY;

  public static final Integer DEFAULT_MESSAGE_TYPE = 0;

  public static final Integer DEFAULT_CONTENT_TYPE = 0;

  public static final Integer DEFAULT_CONTENT_ENCODING = 0;

  /**
   * Protocol version No
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer version;

  /**
   * Call type
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer call_type;

  /**
   * Request ID
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer request_id;

  /**
   * Return code
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ret;

  /**
   * Function execution result
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer func_ret;

  /**
   * Error message returned on failure
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString error_msg;

  /**
   * Framework Extension Information
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer message_type;

  /**
   * Transparent information transferred between caller and callee
   */
  @WireField(
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 8
  )
  public final Map<String, ByteString> trans_info;

  /**
   * content type
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer content_type;

  /**
   * content encoding
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer content_encoding;

  /**
   * Convenience constructor for a message with no unknown fields.
   */
  public ResponseProtocol(Integer version, Integer call_type, Integer request_id, Integer ret,
      Integer func_ret, ByteString error_msg, Integer message_type, Map<String, ByteString> trans_info,
      Integer content_type, Integer content_encoding) {
    this(version, call_type, request_id, ret, func_ret, error_msg, message_type, trans_info, content_type, content_encoding, ByteString.EMPTY);
  }

  /**
   * Scalar fields may be null, meaning "not present"; only trans_info is normalised.
   */
  public ResponseProtocol(Integer version, Integer call_type, Integer request_id, Integer ret,
      Integer func_ret, ByteString error_msg, Integer message_type, Map<String, ByteString> trans_info,
      Integer content_type, Integer content_encoding, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.version = version;
    this.call_type = call_type;
    this.request_id = request_id;
    this.ret = ret;
    this.func_ret = func_ret;
    this.error_msg = error_msg;
    this.message_type = message_type;
    // The caller's map is copied into an immutable map, so later edits to the caller's map cannot
    // change this message, and trans_info is never null afterwards, which equals, hashCode and
    // toString rely on.
    this.trans_info = Internal.immutableCopyOf("trans_info", trans_info);
    this.content_type = content_type;
    this.content_encoding = content_encoding;
  }

  /**
   * Produces an editable copy; build() on an unchanged builder yields a message equal to this one,
   * unknown fields included.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.version = version;
    builder.call_type = call_type;
    builder.request_id = request_id;
    builder.ret = ret;
    builder.func_ret = func_ret;
    builder.error_msg = error_msg;
    builder.message_type = message_type;
    // Copied back into a mutable map so builder edits cannot reach this instance's immutable map.
    builder.trans_info = Internal.copyOf("trans_info", trans_info);
    builder.content_type = content_type;
    builder.content_encoding = content_encoding;
    // Carrying unknown fields over preserves unrecognised tags through a decode, modify, encode
    // round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResponseProtocol)) return false;
    ResponseProtocol o = (ResponseProtocol) other;
    // Null fields compare with Internal.equals, so null equals null but never 0; a message with
    // ret unset differs from one with ret=0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(version, o.version)
        && Internal.equals(call_type, o.call_type)
        && Internal.equals(request_id, o.request_id)
        && Internal.equals(ret, o.ret)
        && Internal.equals(func_ret, o.func_ret)
        && Internal.equals(error_msg, o.error_msg)
        && Internal.equals(message_type, o.message_type)
        && trans_info.equals(o.trans_info)
        && Internal.equals(content_type, o.content_type)
        && Internal.equals(content_encoding, o.content_encoding);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning "not computed yet"; a
    // message whose hash really is 0 just recomputes each call. Each step multiplies by 37 and
    // adds the next field's hash, with null counting as 0: if the running value is r and version
    // is 2, the next value is r*37+2.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (call_type != null ? call_type.hashCode() : 0);
      result = result * 37 + (request_id != null ? request_id.hashCode() : 0);
      result = result * 37 + (ret != null ? ret.hashCode() : 0);
      result = result * 37 + (func_ret != null ? func_ret.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      result = result * 37 + (message_type != null ? message_type.hashCode() : 0);
      // No null check is needed because the constructor always leaves trans_info as a non-null
      // map.
      result = result * 37 + trans_info.hashCode();
      result = result * 37 + (content_type != null ? content_type.hashCode() : 0);
      result = result * 37 + (content_encoding != null ? content_encoding.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is prefixed with ", ", and null fields and an empty map are skipped.
    StringBuilder builder = new StringBuilder();
    if (version != null) builder.append(", version=").append(version);
    if (call_type != null) builder.append(", call_type=").append(call_type);
    if (request_id != null) builder.append(", request_id=").append(request_id);
    if (ret != null) builder.append(", ret=").append(ret);
    if (func_ret != null) builder.append(", func_ret=").append(func_ret);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (message_type != null) builder.append(", message_type=").append(message_type);
    if (!trans_info.isEmpty()) builder.append(", trans_info=").append(trans_info);
    if (content_type != null) builder.append(", content_type=").append(content_type);
    if (content_encoding != null) builder.append(", content_encoding=").append(content_encoding);
    // The first two characters, the leading ", ", are swapped for the class name: with only ret=5
    // set, ", ret=5" becomes "ResponseProtocol{ret=5}". With nothing set the buffer is empty, and
    // replace clamps the end index, giving "ResponseProtocol{}".
    return builder.replace(0, 2, "ResponseProtocol{").append('}').toString();
  }

  /**
   * Mutable, chainable assembler; fields are public and may be set directly or through setters,
   * and build() accepts nulls.
   */
  public static final class Builder extends Message.Builder<ResponseProtocol, Builder> {
    public Integer version;

    public Integer call_type;

    public Integer request_id;

    public Integer ret;

    public Integer func_ret;

    public ByteString error_msg;

    public Integer message_type;

    public Map<String, ByteString> trans_info;

    public Integer content_type;

    public Integer content_encoding;

    public Builder() {
      // Starts with an empty mutable map so the decoder can putAll entries into it directly.
      trans_info = Internal.newMutableMap();
    }

    /**
     * Protocol version No
     */
    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    /**
     * Call type
     */
    public Builder call_type(Integer call_type) {
      this.call_type = call_type;
      return this;
    }

    /**
     * Request ID
     */
    public Builder request_id(Integer request_id) {
      this.request_id = request_id;
      return this;
    }

    /**
     * Return code
     */
    public Builder ret(Integer ret) {
      this.ret = ret;
      return this;
    }

    /**
     * Function execution result
     */
    public Builder func_ret(Integer func_ret) {
      this.func_ret = func_ret;
      return this;
    }

    /**
     * Error message returned on failure
     */
    public Builder error_msg(ByteString error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    /**
     * Framework Extension Information
     */
    public Builder message_type(Integer message_type) {
      this.message_type = message_type;
      return this;
    }

    /**
     * Transparent information transferred between caller and callee
     */
    public Builder trans_info(Map<String, ByteString> trans_info) {
      // Rejects a null map or any null key or value up front. The map is then stored by reference,
      // not copied, so later caller edits show up until build() takes its immutable copy.
      Internal.checkElementsNotNull(trans_info);
      this.trans_info = trans_info;
      return this;
    }

    /**
     * content type
     */
    public Builder content_type(Integer content_type) {
      this.content_type = content_type;
      return this;
    }

    /**
     * content encoding
     */
    public Builder content_encoding(Integer content_encoding) {
      this.content_encoding = content_encoding;
      return this;
    }

    @Override
    public ResponseProtocol build() {
      // Unknown fields gathered by addUnknownField (during decode or from newBuilder) are attached
      // here.
      return new ResponseProtocol(version, call_type, request_id, ret, func_ret, error_msg, message_type, trans_info, content_type, content_encoding, super.buildUnknownFields());
    }
  }

  /**
   * Length-delimited because an embedded message is written as a length prefix followed by its
   * fields.
   */
  private static final class ProtoAdapter_ResponseProtocol extends ProtoAdapter<ResponseProtocol> {
    /**
     * Map codec in which each entry is a nested key/value record under the map's tag.
     */
    public final ProtoAdapter<Map<String, ByteString>> trans_info = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.BYTES);

    public ProtoAdapter_ResponseProtocol() {
      super(FieldEncoding.LENGTH_DELIMITED, ResponseProtocol.class);
    }

    @Override
    public int encodedSize(ResponseProtocol value) {
      // Must match exactly the bytes encode writes, since writers use it for length prefixes. A
      // null field adds 0, and an empty map adds 0 because it writes no entries.
      return (value.version != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version) : 0)
          + (value.call_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.call_type) : 0)
          + (value.request_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.request_id) : 0)
          + (value.ret != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.ret) : 0)
          + (value.func_ret != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.func_ret) : 0)
          + (value.error_msg != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.error_msg) : 0)
          + (value.message_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.message_type) : 0)
          + trans_info.encodedSizeWithTag(8, value.trans_info)
          + (value.content_type != null ? ProtoAdapter.UINT32.encodedSizeWithTag(9, value.content_type) : 0)
          + (value.content_encoding != null ? ProtoAdapter.UINT32.encodedSizeWithTag(10, value.content_encoding) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ResponseProtocol value) throws IOException {
      // Fields go out in tag order, each only if non-null, so an unset field costs no bytes.
      if (value.version != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version);
      if (value.call_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.call_type);
      if (value.request_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.request_id);
      if (value.ret != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ret);
      if (value.func_ret != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.func_ret);
      if (value.error_msg != null) ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.error_msg);
      if (value.message_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.message_type);
      // Each map entry is written as its own tag-8 record, and an empty map writes nothing.
      trans_info.encodeWithTag(writer, 8, value.trans_info);
      if (value.content_type != null) ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.content_type);
      if (value.content_encoding != null) ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.content_encoding);
      // Unknown fields are appended raw, after the known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ResponseProtocol decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be handed to endMessage to close this nested message's
      // bounds.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up. A repeated scalar tag overwrites
      // the earlier value, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.version(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.call_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.request_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.ret(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.func_ret(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.error_msg(ProtoAdapter.BYTES.decode(reader)); break;
          case 7: builder.message_type(ProtoAdapter.UINT32.decode(reader)); break;
          // putAll lets several tag-8 records accumulate into one map, and a repeated key keeps
          // the later value.
          case 8: builder.trans_info.putAll(trans_info.decode(reader)); break;
          case 9: builder.content_type(ProtoAdapter.UINT32.decode(reader)); break;
          case 10: builder.content_encoding(ProtoAdapter.UINT32.decode(reader)); break;
          // An unrecognised tag is read with the raw adapter for its wire encoding and kept, so
          // re-encoding reproduces it.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the bounds opened by beginMessage.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ResponseProtocol redact(ResponseProtocol value) {
      // Redaction only drops unknown fields; every declared field is kept as is.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
