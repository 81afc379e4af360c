/*
 * Request message with three optional fields: a nested LiveSytaToAnchorInfo (tag 1), a repeated
 * string list queried_vuid (tag 2) and a LiveMicOptiType enum (tag 3). Values flow from the
 * Builder into an immutable instance. The list is copied at each hand-off, so a message and its
 * builders never share a mutable list. The private adapter encodes, decodes and redacts the
 * message. Decoding keeps unrecognized tags and unrecognized enum numbers as unknown fields rather
 * than dropping them.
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

public final class LiveUpdateSytaToAnchorListStateRequest extends Message<LiveUpdateSytaToAnchorListStateRequest, LiveUpdateSytaToAnchorListStateRequest.Builder> {
  /**
   * These three names are only declared here, and nothing in this class reads them.
   */
  public static final String PB_SERVICE_NAME = "UpdateSytaToAnchorListStateService";

  public static final String PB_METHOD_NAME = "UpdateSytaToAnchorListState";

  public static final String PB_PACKAGE_NAME = "com.tencent.qqlive.protocol.pb";

  public static final ProtoAdapter<LiveUpdateSytaToAnchorListStateRequest> ADAPTER = new ProtoAdapter_LiveUpdateSytaToAnchorListStateRequest();

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER"
  )
  public final LiveSytaToAnchorInfo anchor_info;

  /**
   * Each list element is its own tag-2 entry on the wire, so an empty list writes nothing.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> queried_vuid;

  @WireField(
      tag = 3,
      adapter = "com.tencent.qqlive.protocol.pb.LiveMicOptiType#ADAPTER"
  )
  public final LiveMicOptiType optic_type;

  public LiveUpdateSytaToAnchorListStateRequest(LiveSytaToAnchorInfo anchor_info, List<String> queried_vuid, LiveMicOptiType optic_type) {
    this(anchor_info, queried_vuid, optic_type, ByteString.EMPTY);
  }

  public LiveUpdateSytaToAnchorListStateRequest(LiveSytaToAnchorInfo anchor_info, List<String> queried_vuid, LiveMicOptiType optic_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.anchor_info = anchor_info;
    // equals, hashCode and toString use queried_vuid without a null check and rely on this copy.
    // Later changes to the caller's or the Builder's list do not reach the message.
    this.queried_vuid = Internal.immutableCopyOf("queried_vuid", queried_vuid);
    this.optic_type = optic_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.anchor_info = anchor_info;
    // The builder gets its own mutable copy, so adding to it does not alter this message's list.
    builder.queried_vuid = Internal.copyOf("queried_vuid", queried_vuid);
    builder.optic_type = optic_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveUpdateSytaToAnchorListStateRequest)) return false;
    LiveUpdateSytaToAnchorListStateRequest o = (LiveUpdateSytaToAnchorListStateRequest) other;
    // Lists are compared element by element in order. An absent list and an empty list cannot be
    // told apart, since this field always holds a list.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(anchor_info, o.anchor_info)
        && queried_vuid.equals(o.queried_vuid)
        && Internal.equals(optic_type, o.optic_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (anchor_info != null ? anchor_info.hashCode() : 0);
      result = result * 37 + queried_vuid.hashCode();
      result = result * 37 + (optic_type != null ? optic_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (anchor_info != null) builder.append(", anchor_info=").append(anchor_info);
    // An empty list is left out of the string, just like a null field.
    if (!queried_vuid.isEmpty()) builder.append(", queried_vuid=").append(queried_vuid);
    if (optic_type != null) builder.append(", optic_type=").append(optic_type);
    return builder.replace(0, 2, "LiveUpdateSytaToAnchorListStateRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LiveUpdateSytaToAnchorListStateRequest, Builder> {
    public LiveSytaToAnchorInfo anchor_info;

    public List<String> queried_vuid;

    public LiveMicOptiType optic_type;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements one at a time without calling
      // the setter.
      queried_vuid = Internal.newMutableList();
    }

    public Builder anchor_info(LiveSytaToAnchorInfo anchor_info) {
      this.anchor_info = anchor_info;
      return this;
    }

    /**
     * The setter keeps the caller's list itself instead of a copy, after rejecting null elements.
     * Later changes the caller makes to that list show through until build() copies it.
     */
    public Builder queried_vuid(List<String> queried_vuid) {
      Internal.checkElementsNotNull(queried_vuid);
      this.queried_vuid = queried_vuid;
      return this;
    }

    public Builder optic_type(LiveMicOptiType optic_type) {
      this.optic_type = optic_type;
      return this;
    }

    @Override
    public LiveUpdateSytaToAnchorListStateRequest build() {
      return new LiveUpdateSytaToAnchorListStateRequest(anchor_info, queried_vuid, optic_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LiveUpdateSytaToAnchorListStateRequest extends ProtoAdapter<LiveUpdateSytaToAnchorListStateRequest> {
    public ProtoAdapter_LiveUpdateSytaToAnchorListStateRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveUpdateSytaToAnchorListStateRequest.class);
    }

    @Override
    public int encodedSize(LiveUpdateSytaToAnchorListStateRequest value) {
      // The repeated adapter sums each element's size with its own tag, so an empty list
      // contributes 0.
      return (value.anchor_info != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(1, value.anchor_info) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.queried_vuid)
          + (value.optic_type != null ? LiveMicOptiType.ADAPTER.encodedSizeWithTag(3, value.optic_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveUpdateSytaToAnchorListStateRequest value) throws IOException {
      if (value.anchor_info != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 1, value.anchor_info);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.queried_vuid);
      if (value.optic_type != null) LiveMicOptiType.ADAPTER.encodeWithTag(writer, 3, value.optic_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveUpdateSytaToAnchorListStateRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.anchor_info(LiveSytaToAnchorInfo.ADAPTER.decode(reader)); break;
          // Each tag-2 entry appends one string, so wire order is kept and repeats accumulate
          // instead of overwriting.
          case 2: builder.queried_vuid.add(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            // An enum number LiveMicOptiType does not know is kept as a VARINT unknown field
            // instead of failing the decode, and optic_type keeps its earlier value. For example,
            // wire value 99 leaves optic_type null if it was never set and stores 99 under tag 3,
            // which encode writes back out.
            try {
              builder.optic_type(LiveMicOptiType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public LiveUpdateSytaToAnchorListStateRequest redact(LiveUpdateSytaToAnchorListStateRequest value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested message through its own adapter. The strings and the
      // enum are copied unchanged, and unknown fields are dropped.
      if (builder.anchor_info != null) builder.anchor_info = LiveSytaToAnchorInfo.ADAPTER.redact(builder.anchor_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
