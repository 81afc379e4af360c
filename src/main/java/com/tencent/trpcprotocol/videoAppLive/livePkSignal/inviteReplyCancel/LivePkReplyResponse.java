/*
 * Defines a reply message, built with the Wire library, that carries an optional int32 error code
 * (field 1) and an optional string error description (field 2). Instances are immutable: the
 * Builder collects values, and build() turns them into a message that also keeps any unknown
 * fields. ADAPTER does all the binary work: it computes the size, writes known fields and then the
 * kept unknown bytes, and reads tags back into a Builder. Null means a field is absent, so it is
 * skipped when writing, left out of toString, and adds 0 to the hash.
 */
package com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class LivePkReplyResponse extends Message<LivePkReplyResponse, LivePkReplyResponse.Builder> {
  public static final ProtoAdapter<LivePkReplyResponse> ADAPTER = new ProtoAdapter_LivePkReplyResponse();

  public static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_ERROR_CODE = 0;

  public static final String DEFAULT_ERROR_MSG = "";

  /**
   * 错误码
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer error_code;

  /**
   * 错误描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_msg;

  public LivePkReplyResponse(Integer error_code, String error_msg) {
    this(error_code, error_msg, ByteString.EMPTY);
  }

  public LivePkReplyResponse(Integer error_code, String error_msg, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.error_code = error_code;
    this.error_msg = error_msg;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.error_code = error_code;
    builder.error_msg = error_msg;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LivePkReplyResponse)) return false;
    LivePkReplyResponse o = (LivePkReplyResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(error_code, o.error_code)
        && Internal.equals(error_msg, o.error_msg);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet; a message whose real hash is 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // 37 is the multiplier, so for empty unknown fields, error_code 5 and a null error_msg the
      // result is (0*37 + 5)*37 + 0 = 185.
      result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (error_code != null) builder.append(", error_code=").append(error_code);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    // Each part starts with ", ", so replacing the first two chars with the prefix gives e.g.
    // "LivePkReplyResponse{, error_code=5}" → "LivePkReplyResponse{error_code=5}"; with both
    // fields null the builder is empty, replace clamps the end to 0, and the result is
    // "LivePkReplyResponse{}".
    return builder.replace(0, 2, "LivePkReplyResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LivePkReplyResponse, Builder> {
    public Integer error_code;

    public String error_msg;

    public Builder() {
    }

    /**
     * 错误码
     */
    public Builder error_code(Integer error_code) {
      this.error_code = error_code;
      return this;
    }

    /**
     * 错误描述
     */
    public Builder error_msg(String error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    @Override
    public LivePkReplyResponse build() {
      // Unknown fields gathered by decode through addUnknownField, or copied in by newBuilder, are
      // attached here.
      return new LivePkReplyResponse(error_code, error_msg, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LivePkReplyResponse extends ProtoAdapter<LivePkReplyResponse> {
    public ProtoAdapter_LivePkReplyResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, LivePkReplyResponse.class);
    }

    @Override
    public int encodedSize(LivePkReplyResponse value) {
      // This must count exactly the bytes encode writes: each non-null field with its tag, plus
      // the raw unknown-field bytes.
      return (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.error_code) : 0)
          + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LivePkReplyResponse value) throws IOException {
      if (value.error_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.error_code);
      if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
      // Unknown fields are written back as raw bytes after the known fields, so a round trip keeps
      // data from tags this class does not define.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LivePkReplyResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the length-delimited message ends, and only then does the loop
      // stop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.error_code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
          // A tag other than 1 or 2 is read with the raw adapter for its wire encoding and kept
          // rather than dropped.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from beginMessage so the reader pops back to the
      // enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LivePkReplyResponse redact(LivePkReplyResponse value) {
      // Neither field is redacted, so redaction here only strips unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
