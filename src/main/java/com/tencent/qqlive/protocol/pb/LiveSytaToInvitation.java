/*
 * Defines an immutable protobuf message for an invitation, made of a session id string, a nested
 * LiveSytaToAnchorInfo and a SytaToType value, assembled through a Builder and serialized by a
 * nested Wire ProtoAdapter. The adapter writes only the non-null fields, under tags 1 to 3,
 * followed by any retained unknown bytes. Decoding fills a Builder tag by tag and hands the nested
 * field to LiveSytaToAnchorInfo.ADAPTER. Equality and the cached hash cover all three fields plus
 * the unknown bytes, and redaction also redacts the nested inviter.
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

public final class LiveSytaToInvitation extends Message<LiveSytaToInvitation, LiveSytaToInvitation.Builder> {
  public static final ProtoAdapter<LiveSytaToInvitation> ADAPTER = new ProtoAdapter_LiveSytaToInvitation();

  public static final long serialVersionUID = 0L;

  /**
   * This default is not applied automatically: when session_id is absent on the wire the field is
   * null, not this empty string.
   */
  public static final String DEFAULT_SESSION_ID = "";

  public static final SytaToType DEFAULT_LINK_TYPE = SytaToType.LINK_TYPE_DEFAULT;

  /**
   * 会话id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  /**
   * This field is compared, hashed and redacted through LiveSytaToAnchorInfo's own equals,
   * hashCode and adapter.
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER"
  )
  public final LiveSytaToAnchorInfo inviter_info;

  @WireField(
      tag = 3,
      adapter = "com.tencent.qqlive.protocol.pb.SytaToType#ADAPTER"
  )
  public final SytaToType link_type;

  public LiveSytaToInvitation(String session_id, LiveSytaToAnchorInfo inviter_info, SytaToType link_type) {
    this(session_id, inviter_info, link_type, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, with no null checks. inviter_info is kept by reference, so the
   * nested message is shared with whatever built it.
   */
  public LiveSytaToInvitation(String session_id, LiveSytaToAnchorInfo inviter_info, SytaToType link_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.session_id = session_id;
    this.inviter_info = inviter_info;
    this.link_type = link_type;
  }

  @Override
  public Builder newBuilder() {
    // The nested inviter_info reference is carried over as is, and the unknown bytes are copied
    // into the new builder.
    Builder builder = new Builder();
    builder.session_id = session_id;
    builder.inviter_info = inviter_info;
    builder.link_type = link_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LiveSytaToInvitation)) return false;
    LiveSytaToInvitation o = (LiveSytaToInvitation) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(inviter_info, o.inviter_info)
        && Internal.equals(link_type, o.link_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in super.hashCode, where zero means "not yet computed". Each step is
    // result * 37 plus the field's hash, or 0 when the field is null.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (inviter_info != null ? inviter_info.hashCode() : 0);
      result = result * 37 + (link_type != null ? link_type.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (session_id != null) builder.append(", session_id=").append(session_id);
    if (inviter_info != null) builder.append(", inviter_info=").append(inviter_info);
    if (link_type != null) builder.append(", link_type=").append(link_type);
    // An all-null invitation prints as "LiveSytaToInvitation{}" because the replace inserts the
    // prefix into the empty buffer.
    return builder.replace(0, 2, "LiveSytaToInvitation{").append('}').toString();
  }

  /**
   * Builds nothing until build() is called. All fields are optional and are not validated.
   */
  public static final class Builder extends Message.Builder<LiveSytaToInvitation, Builder> {
    public String session_id;

    public LiveSytaToAnchorInfo inviter_info;

    public SytaToType link_type;

    public Builder() {
    }

    /**
     * 会话id
     */
    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    public Builder inviter_info(LiveSytaToAnchorInfo inviter_info) {
      this.inviter_info = inviter_info;
      return this;
    }

    public Builder link_type(SytaToType link_type) {
      this.link_type = link_type;
      return this;
    }

    @Override
    public LiveSytaToInvitation build() {
      // buildUnknownFields returns the bytes added during decoding or copied in by newBuilder.
      return new LiveSytaToInvitation(session_id, inviter_info, link_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LiveSytaToInvitation extends ProtoAdapter<LiveSytaToInvitation> {
    public ProtoAdapter_LiveSytaToInvitation() {
      super(FieldEncoding.LENGTH_DELIMITED, LiveSytaToInvitation.class);
    }

    @Override
    public int encodedSize(LiveSytaToInvitation value) {
      // The null checks and tags must match encode, because when this message is nested its size
      // serves as its length prefix.
      return (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id) : 0)
          + (value.inviter_info != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(2, value.inviter_info) : 0)
          + (value.link_type != null ? SytaToType.ADAPTER.encodedSizeWithTag(3, value.link_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LiveSytaToInvitation value) throws IOException {
      // Fields are written in tag order and the unknown bytes last, so a re-encoded message may
      // list them in a different order than the input did.
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id);
      if (value.inviter_info != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 2, value.inviter_info);
      if (value.link_type != null) SytaToType.ADAPTER.encodeWithTag(writer, 3, value.link_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LiveSytaToInvitation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Pairing beginMessage with endMessage confines nextTag to this message's bytes. When the
      // loop ends, nextTag has returned -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          // The nested inviter is decoded by its own adapter from the sub-message's bytes. A
          // repeated tag 2 replaces the earlier value rather than merging with it.
          case 2: builder.inviter_info(LiveSytaToAnchorInfo.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              // An unrecognised SytaToType number is kept as an unknown varint under tag 3 so it
              // survives re-encoding. In that case link_type stays null.
              builder.link_type(SytaToType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are read with the raw adapter for their wire type and kept as
            // unknown fields for re-encoding.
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
    public LiveSytaToInvitation redact(LiveSytaToInvitation value) {
      Builder builder = value.newBuilder();
      // The nested inviter is redacted through its own adapter, and then this message's unknown
      // fields are cleared. session_id and link_type are left unchanged.
      if (builder.inviter_info != null) builder.inviter_info = LiveSytaToAnchorInfo.ADAPTER.redact(builder.inviter_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
