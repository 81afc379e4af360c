/*
 * Holds one immutable protobuf push message: a type and sub-type, an Any payload, an error code
 * and text, a broadcast flag and a list of receiver ids. Callers fill a Builder and call build()
 * to get the immutable instance, and newBuilder() goes back the other way for edits. ADAPTER turns
 * instances into wire bytes and back. Decoding fills a fresh Builder tag by tag and keeps
 * unrecognised tags as unknownFields, which encoding writes back after the known fields so they
 * survive a round trip. The hash is computed lazily and cached in the inherited hashCode field.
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
 * 连麦推送消息
 */
public final class LiveSytaToPushMessage extends Message<LiveSytaToPushMessage, LiveSytaToPushMessage.Builder> {
  public static final ProtoAdapter<LiveSytaToPushMessage> ADAPTER = new ProtoAdapter_LiveSytaToPushMessage();

  public static final long serialVersionUID = 0L;

  public static final Long DEFAULT_PUSH_MSG_TYPE = 0L;

  public static final Long DEFAULT_PUSH_MSG_SUB_TYPE = 0L;

  public static final Integer DEFAULT_ERROR_CODE = 0;

  public static final String DEFAULT_ERROR_MSG = "";

  public static final Boolean DEFAULT_ISBROADCASTMESSAGE = false;

  /**
   * 推送类型
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long push_msg_type;

  /**
   * 推送子类型
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long push_msg_sub_type;

  /**
   * 推送消息
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.qqlive.protocol.pb.Any#ADAPTER"
  )
  public final Any msg;

  /**
   * 错误码
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer error_code;

  /**
   * 错误信息
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_msg;

  /**
   * 是否广播消息
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean isBroadcastMessage;

  /**
   * 发送对象Vuid
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> receiver_vuid;

  public LiveSytaToPushMessage(Long push_msg_type, Long push_msg_sub_type, Any msg,
      Integer error_code, String error_msg, Boolean isBroadcastMessage,
      List<String> receiver_vuid) {
    // Builds a message with no unknown fields.
    this(push_msg_type, push_msg_sub_type, msg, error_code, error_msg, isBroadcastMessage, receiver_vuid, ByteString.EMPTY);
  }

  public LiveSytaToPushMessage(Long push_msg_type, Long push_msg_sub_type, Any msg,
      Integer error_code, String error_msg, Boolean isBroadcastMessage,
      List<String> receiver_vuid, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.push_msg_type = push_msg_type;
    this.push_msg_sub_type = push_msg_sub_type;
    this.msg = msg;
    this.error_code = error_code;
    this.error_msg = error_msg;
    this.isBroadcastMessage = isBroadcastMessage;
    // equals, hashCode and toString call methods on receiver_vuid without a null check, so they
    // depend on this field always being set to a list here.
    this.receiver_vuid = Internal.immutableCopyOf("receiver_vuid", receiver_vuid);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.push_msg_type = push_msg_type;
    builder.push_msg_sub_type = push_msg_sub_type;
    builder.msg = msg;
    builder.error_code = error_code;
    builder.error_msg = error_msg;
    builder.isBroadcastMessage = isBroadcastMessage;
    // The builder gets a list of its own to edit, and the message keeps the one stored by its
    // constructor.
    builder.receiver_vuid = Internal.copyOf("receiver_vuid", receiver_vuid);
    // Carrying the unknown fields over means that newBuilder().build() keeps any tags this class
    // does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveSytaToPushMessage)) return false;
    LiveSytaToPushMessage o = (LiveSytaToPushMessage) other;
    // Unknown fields take part in equality, so two messages whose known fields match but whose
    // unrecognised bytes differ are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(push_msg_type, o.push_msg_type)
        && Internal.equals(push_msg_sub_type, o.push_msg_sub_type)
        && Internal.equals(msg, o.msg)
        && Internal.equals(error_code, o.error_code)
        && Internal.equals(error_msg, o.error_msg)
        && Internal.equals(isBroadcastMessage, o.isBroadcastMessage)
        && receiver_vuid.equals(o.receiver_vuid);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means "not computed yet", so a hash that really comes out as 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field, so the field
      // order matters. A null field adds 0.
      result = result * 37 + (push_msg_type != null ? push_msg_type.hashCode() : 0);
      result = result * 37 + (push_msg_sub_type != null ? push_msg_sub_type.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      result = result * 37 + (isBroadcastMessage != null ? isBroadcastMessage.hashCode() : 0);
      result = result * 37 + receiver_vuid.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (push_msg_type != null) builder.append(", push_msg_type=").append(push_msg_type);
    if (push_msg_sub_type != null) builder.append(", push_msg_sub_type=").append(push_msg_sub_type);
    if (msg != null) builder.append(", msg=").append(msg);
    if (error_code != null) builder.append(", error_code=").append(error_code);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    if (isBroadcastMessage != null) builder.append(", isBroadcastMessage=").append(isBroadcastMessage);
    // An empty list is left out, so toString cannot tell an empty receiver list from one that was
    // never filled.
    if (!receiver_vuid.isEmpty()) builder.append(", receiver_vuid=").append(receiver_vuid);
    // Every appended field starts with ", ", and these two characters are replaced by the header.
    // With every field null and the list empty, the buffer is empty and the result is
    // "LiveSytaToPushMessage{}".
    return builder.replace(0, 2, "LiveSytaToPushMessage{").append('}').toString();
  }

  /**
   * The fields are public because decode and redact read and assign them directly, not only
   * through the setters.
   */
  public static final class Builder extends Message.Builder<LiveSytaToPushMessage, Builder> {
    public Long push_msg_type;

    public Long push_msg_sub_type;

    public Any msg;

    public Integer error_code;

    public String error_msg;

    public Boolean isBroadcastMessage;

    public List<String> receiver_vuid;

    public Builder() {
      // Starting with an empty mutable list lets decode call add() for each tag-7 record without
      // calling the setter first.
      receiver_vuid = Internal.newMutableList();
    }

    /**
     * 推送类型
     */
    public Builder push_msg_type(Long push_msg_type) {
      this.push_msg_type = push_msg_type;
      return this;
    }

    /**
     * 推送子类型
     */
    public Builder push_msg_sub_type(Long push_msg_sub_type) {
      this.push_msg_sub_type = push_msg_sub_type;
      return this;
    }

    /**
     * 推送消息
     */
    public Builder msg(Any msg) {
      this.msg = msg;
      return this;
    }

    /**
     * 错误码
     */
    public Builder error_code(Integer error_code) {
      this.error_code = error_code;
      return this;
    }

    /**
     * 错误信息
     */
    public Builder error_msg(String error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    /**
     * 是否广播消息
     */
    public Builder isBroadcastMessage(Boolean isBroadcastMessage) {
      this.isBroadcastMessage = isBroadcastMessage;
      return this;
    }

    /**
     * 发送对象Vuid
     */
    public Builder receiver_vuid(List<String> receiver_vuid) {
      // Null elements are rejected here. The caller's list is kept as it is, not copied, until
      // build() is called.
      Internal.checkElementsNotNull(receiver_vuid);
      this.receiver_vuid = receiver_vuid;
      return this;
    }

    @Override
    public LiveSytaToPushMessage build() {
      // buildUnknownFields gathers everything passed to addUnknownField, such as unrecognised tags
      // found during decode.
      return new LiveSytaToPushMessage(push_msg_type, push_msg_sub_type, msg, error_code, error_msg, isBroadcastMessage, receiver_vuid, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LiveSytaToPushMessage extends ProtoAdapter<LiveSytaToPushMessage> {
    public ProtoAdapter_LiveSytaToPushMessage() {
      // A nested message is written as length-prefixed bytes, which is why this adapter uses
      // LENGTH_DELIMITED.
      super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToPushMessage.class);
    }

    @Override
    public int encodedSize(LiveSytaToPushMessage value) {
      // This must equal the byte count that encode writes, so it makes the same null checks. Each
      // non-null field counts its tag plus its value, null fields count 0, and every list element
      // counts its own tag.
      return (value.push_msg_type != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.push_msg_type) : 0)
          + (value.push_msg_sub_type != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.push_msg_sub_type) : 0)
          + (value.msg != null ? Any.ADAPTER.encodedSizeWithTag(3, value.msg) : 0)
          + (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.error_code) : 0)
          + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.error_msg) : 0)
          + (value.isBroadcastMessage != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.isBroadcastMessage) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.receiver_vuid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveSytaToPushMessage value) throws IOException {
      // Fields are written in tag order and null ones are skipped entirely, so an absent field and
      // a field that was never set produce the same bytes.
      if (value.push_msg_type != null) ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.push_msg_type);
      if (value.push_msg_sub_type != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.push_msg_sub_type);
      if (value.msg != null) Any.ADAPTER.encodeWithTag(writer, 3, value.msg);
      if (value.error_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.error_code);
      if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_msg);
      if (value.isBroadcastMessage != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.isBroadcastMessage);
      // Each string is written as its own tag-7 record. An empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.receiver_vuid);
      // Unknown fields are appended as raw bytes after all the known tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveSytaToPushMessage decode(ProtoReader reader) throws IOException {
      // Fields missing from the input stay null in the result; the DEFAULT_ constants are not
      // applied here.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes. A scalar tag that appears twice
      // keeps the last value, while tag 7 appends every occurrence.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.push_msg_type(ProtoAdapter.UINT64.decode(reader)); break;
          case 2: builder.push_msg_sub_type(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.msg(Any.ADAPTER.decode(reader)); break;
          case 4: builder.error_code(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.isBroadcastMessage(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.receiver_vuid.add(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read according to its wire encoding and stored, so that
            // re-encoding reproduces it.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here so the reader returns to the
      // enclosing message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LiveSytaToPushMessage redact(LiveSytaToPushMessage value) {
      Builder builder = value.newBuilder();
      // The payload is redacted through Any's own adapter and the unknown fields are dropped. The
      // other fields are copied over as they are.
      if (builder.msg != null) builder.msg = Any.ADAPTER.redact(builder.msg);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
