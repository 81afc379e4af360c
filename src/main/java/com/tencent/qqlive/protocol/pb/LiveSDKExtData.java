/*
 * Immutable protobuf message with five optional scalar fields: cmd (uint32), type, prio and
 * version (int32), and data (bytes), plus any unrecognized fields kept as raw bytes. The nested
 * Builder gathers values, and build() freezes them into a new instance. newBuilder() goes the
 * other way, copying every field and the unknown bytes into a fresh Builder. The private adapter
 * does the wire work: encodedSize and encode skip null fields and append unknown bytes last,
 * decode fills a Builder tag by tag, and redact strips only unknown fields. A null field means
 * absent on the wire, not its DEFAULT_ value.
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

public final class LiveSDKExtData extends Message<LiveSDKExtData, LiveSDKExtData.Builder> {
  /**
   * Every constructor passes this single adapter to Message, and callers use it to encode or
   * decode this type.
   */
  public static final ProtoAdapter<LiveSDKExtData> ADAPTER = new ProtoAdapter_LiveSDKExtData();

  public static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor the decoder apply these defaults. A missing field stays null, and
   * nothing in this class reads these constants.
   */
  public static final Integer DEFAULT_CMD = 0;

  public static final Integer DEFAULT_TYPE = 0;

  public static final ByteString DEFAULT_DATA = ByteString.EMPTY;

  public static final Integer DEFAULT_PRIO = 0;

  public static final Integer DEFAULT_VERSION = 0;

  /**
   * The wire encoding is unsigned 32-bit but the Java type is a signed Integer, so wire values
   * from 2^31 upward read back as negative ints with the same bits.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer cmd;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString data;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer prio;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version;

  /**
   * Equivalent to the full constructor with no unknown fields.
   */
  public LiveSDKExtData(Integer cmd, Integer type, ByteString data, Integer prio, Integer version) {
    this(cmd, type, data, prio, version, ByteString.EMPTY);
  }

  public LiveSDKExtData(Integer cmd, Integer type, ByteString data, Integer prio, Integer version, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.cmd = cmd;
    this.type = type;
    this.data = data;
    this.prio = prio;
    this.version = version;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cmd = cmd;
    builder.type = type;
    builder.data = data;
    builder.prio = prio;
    builder.version = version;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields take part in equality, so two messages with the same five values but
    // different unrecognized bytes are not equal. Internal.equals treats two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof LiveSDKExtData)) return false;
    LiveSDKExtData o = (LiveSDKExtData) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cmd, o.cmd)
        && Internal.equals(type, o.type)
        && Internal.equals(data, o.data)
        && Internal.equals(prio, o.prio)
        && Internal.equals(version, o.version);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
    // message whose real hash is 0 is recomputed on every call, which gives the same answer
    // because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (cmd != null ? cmd.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (data != null ? data.hashCode() : 0);
      result = result * 37 + (prio != null ? prio.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field appends ", name=value", and replace swaps the leading ", " for the class
    // name. For example, cmd=3 alone turns ", cmd=3" into "LiveSDKExtData{cmd=3}". With every
    // field null the buffer is empty and the result is "LiveSDKExtData{}".
    if (cmd != null) builder.append(", cmd=").append(cmd);
    if (type != null) builder.append(", type=").append(type);
    if (data != null) builder.append(", data=").append(data);
    if (prio != null) builder.append(", prio=").append(prio);
    if (version != null) builder.append(", version=").append(version);
    return builder.replace(0, 2, "LiveSDKExtData{").append('}').toString();
  }

  /**
   * The fields are public, so they can be set directly or through the chaining setters. Each
   * build() call produces a new immutable message.
   */
  public static final class Builder extends Message.Builder<LiveSDKExtData, Builder> {
    public Integer cmd;

    public Integer type;

    public ByteString data;

    public Integer prio;

    public Integer version;

    public Builder() {
    }

    public Builder cmd(Integer cmd) {
      this.cmd = cmd;
      return this;
    }

    public Builder type(Integer type) {
      this.type = type;
      return this;
    }

    public Builder data(ByteString data) {
      this.data = data;
      return this;
    }

    public Builder prio(Integer prio) {
      this.prio = prio;
      return this;
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    @Override
    public LiveSDKExtData build() {
      // buildUnknownFields returns what addUnknownField collected during decode or what newBuilder
      // carried over.
      return new LiveSDKExtData(cmd, type, data, prio, version, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LiveSDKExtData extends ProtoAdapter<LiveSDKExtData> {
    public ProtoAdapter_LiveSDKExtData() {
      // LENGTH_DELIMITED because an embedded message of this type is written as a length-prefixed
      // run of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, LiveSDKExtData.class);
    }

    @Override
    public int encodedSize(LiveSDKExtData value) {
      // This sum must equal exactly what encode writes. Each present field counts its tag plus its
      // value bytes, and a null field adds nothing.
      return (value.cmd != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.cmd) : 0)
          + (value.type != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.type) : 0)
          + (value.data != null ? ProtoAdapter.BYTES.encodedSizeWithTag(3, value.data) : 0)
          + (value.prio != null ? ProtoAdapter.INT32.encodedSizeWithTag(4, value.prio) : 0)
          + (value.version != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.version) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveSDKExtData value) throws IOException {
      if (value.cmd != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.cmd);
      if (value.type != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type);
      if (value.data != null) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.data);
      if (value.prio != null) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.prio);
      if (value.version != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.version);
      // Unknown fields are written back verbatim after the known ones, so they survive a
      // decode/encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveSDKExtData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the read so that a nested message stops at its length
      // limit. The token must be handed back unchanged.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. If a tag appears twice, the later value
      // overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cmd(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.type(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.data(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.prio(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.version(ProtoAdapter.INT32.decode(reader)); break;
          // For an unrecognized tag, the code peeks at its wire encoding, reads the raw value and
          // stores it so it can be re-encoded later.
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
    public LiveSDKExtData redact(LiveSDKExtData value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
