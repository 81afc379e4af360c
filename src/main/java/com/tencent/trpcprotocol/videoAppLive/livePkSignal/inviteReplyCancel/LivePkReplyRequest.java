/*
 * Defines a Wire protobuf message with the same inviter_info, invitee_info and session_id fields
 * as LivePkInviteRequest (tags 1 to 3), plus a result at tag 4 of enum type
 * LiveSytaToInviteeAnchorActionType. The Builder and constructors create instances. The nested
 * adapter sizes, writes and reads them, and its decode fills a Builder and calls build. An enum
 * number that the local LiveSytaToInviteeAnchorActionType does not know is not treated as an
 * error: decode stores it as an unknown varint field, so result reads null but re-encoding still
 * writes the original number. redact redacts both info records and drops the unknown fields.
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
import com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType;

import java.io.IOException;

import okio.ByteString;

public final class LivePkReplyRequest extends Message<LivePkReplyRequest, LivePkReplyRequest.Builder> {
  public static final ProtoAdapter<LivePkReplyRequest> ADAPTER = new ProtoAdapter_LivePkReplyRequest();

  public static final long serialVersionUID = 0L;

  /**
   * build() does not apply this default. A null session_id stays null and encode omits it.
   */
  public static final String DEFAULT_SESSION_ID = "";

  /**
   * build() does not apply this one either. A reply with no tag 4 on the wire, or with an unknown
   * enum number, has result null, not this constant.
   */
  public static final LiveSytaToInviteeAnchorActionType DEFAULT_RESULT = LiveSytaToInviteeAnchorActionType.LIVE_LINK_MIC_INVITEE_ANCHOR_ACTION_TYPE_UNKNOWN;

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

  @WireField(
      tag = 4,
      adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToInviteeAnchorActionType#ADAPTER"
  )
  public final LiveSytaToInviteeAnchorActionType result;

  public LivePkReplyRequest(LiveSytaToAnchorInfo inviter_info,
      LiveSytaToAnchorInfo invitee_info, String session_id,
      LiveSytaToInviteeAnchorActionType result) {
    this(inviter_info, invitee_info, session_id, result, ByteString.EMPTY);
  }

  public LivePkReplyRequest(LiveSytaToAnchorInfo inviter_info,
      LiveSytaToAnchorInfo invitee_info, String session_id,
      LiveSytaToInviteeAnchorActionType result, ByteString unknownFields) {
    // The unknown bytes are held by the base Message. They include any result number that decode
    // could not map to a constant.
    super(ADAPTER, unknownFields);
    this.inviter_info = inviter_info;
    this.invitee_info = invitee_info;
    this.session_id = session_id;
    this.result = result;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.inviter_info = inviter_info;
    builder.invitee_info = invitee_info;
    builder.session_id = session_id;
    builder.result = result;
    // The unknown fields are copied too, so rebuilding keeps an unrecognised result number as
    // well.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LivePkReplyRequest)) return false;
    LivePkReplyRequest o = (LivePkReplyRequest) other;
    // The unknown-field bytes count here too. Two replies that both read result as null can still
    // differ if one kept an unknown enum number.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(inviter_info, o.inviter_info)
        && Internal.equals(invitee_info, o.invitee_info)
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(result, o.result);
  }

  @Override
  public int hashCode() {
    // The local variable named result shadows the field, which is why the field is reached as
    // this.result below. The value 0 in the cached hashCode means it has not been computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (inviter_info != null ? inviter_info.hashCode() : 0);
      result = result * 37 + (invitee_info != null ? invitee_info.hashCode() : 0);
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (this.result != null ? this.result.hashCode() : 0);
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
    if (result != null) builder.append(", result=").append(result);
    // For example, with session_id "s1" and result set, the text becomes
    // "LivePkReplyRequest{session_id=s1, result=" followed by the enum's text and a closing brace.
    return builder.replace(0, 2, "LivePkReplyRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LivePkReplyRequest, Builder> {
    public LiveSytaToAnchorInfo inviter_info;

    public LiveSytaToAnchorInfo invitee_info;

    public String session_id;

    public LiveSytaToInviteeAnchorActionType result;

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

    public Builder result(LiveSytaToInviteeAnchorActionType result) {
      this.result = result;
      return this;
    }

    @Override
    public LivePkReplyRequest build() {
      // Fields left unset stay null, and that includes result.
      return new LivePkReplyRequest(inviter_info, invitee_info, session_id, result, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LivePkReplyRequest extends ProtoAdapter<LivePkReplyRequest> {
    public ProtoAdapter_LivePkReplyRequest() {
      // LENGTH_DELIMITED is the wire type used when the message is nested inside another one.
      super(FieldEncoding.LENGTH_DELIMITED, LivePkReplyRequest.class);
    }

    @Override
    public int encodedSize(LivePkReplyRequest value) {
      // result is sized by the enum adapter as a varint of its number. An unrecognised number that
      // decode kept is counted through unknownFields().size().
      return (value.inviter_info != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(1, value.inviter_info) : 0)
          + (value.invitee_info != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(2, value.invitee_info) : 0)
          + (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.session_id) : 0)
          + (value.result != null ? LiveSytaToInviteeAnchorActionType.ADAPTER.encodedSizeWithTag(4, value.result) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LivePkReplyRequest value) throws IOException {
      if (value.inviter_info != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 1, value.inviter_info);
      if (value.invitee_info != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 2, value.invitee_info);
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.session_id);
      // The unknown fields are written after the known ones. A kept unrecognised result therefore
      // reappears under tag 4 at the end rather than in its original position.
      if (value.result != null) LiveSytaToInviteeAnchorActionType.ADAPTER.encodeWithTag(writer, 4, value.result);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LivePkReplyRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop runs until nextTag returns -1 at the end of this message. A later duplicate of a
      // tag overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.inviter_info(LiveSytaToAnchorInfo.ADAPTER.decode(reader)); break;
          case 2: builder.invitee_info(LiveSytaToAnchorInfo.ADAPTER.decode(reader)); break;
          case 3: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          // For example, a tag 4 carrying 99, if 99 matches no constant, makes the enum adapter
          // throw. The catch block then leaves result null and stores 99 as an unknown field under
          // tag 4.
          case 4: {
            try {
              builder.result(LiveSytaToInviteeAnchorActionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // e.value is the raw enum number. It is widened to long because VARINT unknown
              // fields are stored as long values.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is decoded by its peeked wire type and kept unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage returns the reader to the bounds of the enclosing message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LivePkReplyRequest redact(LivePkReplyRequest value) {
      Builder builder = value.newBuilder();
      // Both info records are redacted by their own adapter, while session_id and result are kept.
      if (builder.inviter_info != null) builder.inviter_info = LiveSytaToAnchorInfo.ADAPTER.redact(builder.inviter_info);
      if (builder.invitee_info != null) builder.invitee_info = LiveSytaToAnchorInfo.ADAPTER.redact(builder.invitee_info);
      // This also removes an unrecognised result number kept by decode. In the 99 example above,
      // the value is gone after redact.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
