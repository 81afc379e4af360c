/*
 * Defines an immutable protobuf message, built with Wire, that carries two LiveSytaToAnchorInfo
 * records and a session_id string: inviter_info is tag 1, invitee_info is tag 2 and session_id is
 * tag 3. New instances come from the Builder or the constructors. The nested adapter's decode
 * fills a Builder tag by tag and then calls build. encodedSize and encode walk the same fields in
 * the same order with the same null checks, and both append the kept unknown-field bytes last, so
 * fields this class does not recognise are written back out unchanged. redact returns a copy with
 * both info records redacted and the unknown fields dropped.
 */
package com.tencent.trpcprotocol.videoAppLive.livePkSignal.inviteReplyCancel;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;
import com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo;

import java.io.IOException;

import okio.ByteString;

public final class LivePkInviteRequest extends Message<LivePkInviteRequest, LivePkInviteRequest.Builder> {
  /**
   * One adapter shared by every instance. The constructor hands it to the base Message, and
   * callers use it to read and write this message.
   */
  public static final ProtoAdapter<LivePkInviteRequest> ADAPTER = new ProtoAdapter_LivePkInviteRequest();

  public static final long serialVersionUID = 0L;

  /**
   * build() does not apply this default. A session_id left unset stays null, and encode skips it
   * instead of writing this empty string.
   */
  public static final String DEFAULT_SESSION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER"
  )
  public final LiveSytaToAnchorInfo inviter_info;

  @WireField(
      tag = 2,
      adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER"
  )
  public final LiveSytaToAnchorInfo invitee_info;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  /**
   * Use this form for new messages; it starts with no unknown fields.
   */
  public LivePkInviteRequest(LiveSytaToAnchorInfo inviter_info,
      LiveSytaToAnchorInfo invitee_info, String session_id) {
    this(inviter_info, invitee_info, session_id, ByteString.EMPTY);
  }

  public LivePkInviteRequest(LiveSytaToAnchorInfo inviter_info,
      LiveSytaToAnchorInfo invitee_info, String session_id, ByteString unknownFields) {
    // The base class keeps the adapter and the raw unknown-field bytes; unknownFields() and equals
    // read those bytes back later.
    super(ADAPTER, unknownFields);
    this.inviter_info = inviter_info;
    this.invitee_info = invitee_info;
    this.session_id = session_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.inviter_info = inviter_info;
    builder.invitee_info = invitee_info;
    builder.session_id = session_id;
    // The unknown fields are copied along with the three fields, so calling build() on an
    // untouched builder gives an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LivePkInviteRequest)) return false;
    LivePkInviteRequest o = (LivePkInviteRequest) other;
    // Equality includes the unknown-field bytes. Two requests with the same three fields but
    // different unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(inviter_info, o.inviter_info)
        && Internal.equals(invitee_info, o.invitee_info)
        && Internal.equals(session_id, o.session_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and 0 means it has not been computed yet.
    // Each field is folded in as result*37 plus the field's hash, with null counting as 0. If the
    // true hash is itself 0, it is simply recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (inviter_info != null ? inviter_info.hashCode() : 0);
      result = result * 37 + (invitee_info != null ? invitee_info.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (inviter_info != null) builder.append(", inviter_info=").append(inviter_info);
    if (invitee_info != null) builder.append(", invitee_info=").append(invitee_info);
    if (session_id != null) builder.append(", session_id=").append(session_id);
    // Each present field is prefixed with ", " and the first two characters are then replaced by
    // the class name and brace. For example, setting only session_id "s1" gives ", session_id=s1",
    // which becomes "LivePkInviteRequest{session_id=s1}". With every field null, the empty buffer
    // becomes "LivePkInviteRequest{}".
    return builder.replace(0, 2, "LivePkInviteRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LivePkInviteRequest, Builder> {
    public LiveSytaToAnchorInfo inviter_info;

    public LiveSytaToAnchorInfo invitee_info;

    public String session_id;

    public Builder() {
    }

    public Builder inviter_info(LiveSytaToAnchorInfo inviter_info) {
      this.inviter_info = inviter_info;
      return this;
    }

    public Builder invitee_info(LiveSytaToAnchorInfo invitee_info) {
      this.invitee_info = invitee_info;
      return this;
    }

    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    @Override
    public LivePkInviteRequest build() {
      // Fields left unset stay null. buildUnknownFields gathers whatever was added through
      // addUnknownField or addUnknownFields.
      return new LivePkInviteRequest(inviter_info, invitee_info, session_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LivePkInviteRequest extends ProtoAdapter<LivePkInviteRequest> {
    public ProtoAdapter_LivePkInviteRequest() {
      // LENGTH_DELIMITED is the wire type used when this message is embedded in another: it is
      // written as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, LivePkInviteRequest.class);
    }

    @Override
    public int encodedSize(LivePkInviteRequest value) {
      // This must agree byte for byte with encode: the same tags and null checks, plus the raw
      // length of the unknown fields.
      return (value.inviter_info != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(1, value.inviter_info) : 0)
          + (value.invitee_info != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(2, value.invitee_info) : 0)
          + (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.session_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LivePkInviteRequest value) throws IOException {
      if (value.inviter_info != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 1, value.inviter_info);
      if (value.invitee_info != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 2, value.invitee_info);
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.session_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LivePkInviteRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage. Tags may arrive in any
      // order, and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.inviter_info(LiveSytaToAnchorInfo.ADAPTER.decode(reader)); break;
          case 2: builder.invitee_info(LiveSytaToAnchorInfo.ADAPTER.decode(reader)); break;
          case 3: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unrecognised tag, the wire type is peeked, the value is decoded raw, and it
            // is kept so that encode writes it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage uses the token from beginMessage to return the reader to the enclosing
      // message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LivePkInviteRequest redact(LivePkInviteRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested info records go through their own adapter's redact; session_id is kept as
      // it is.
      if (builder.inviter_info != null) builder.inviter_info = LiveSytaToAnchorInfo.ADAPTER.redact(builder.inviter_info);
      if (builder.invitee_info != null) builder.invitee_info = LiveSytaToAnchorInfo.ADAPTER.redact(builder.invitee_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
