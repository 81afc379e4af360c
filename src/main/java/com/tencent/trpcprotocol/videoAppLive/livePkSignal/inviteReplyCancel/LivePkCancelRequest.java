/*
 * Holds a cancel request made of a session id string and two LiveSytaToAnchorInfo sub-messages,
 * sponsor and receiver, each optional and null when absent. Builder fills the three fields and
 * build() makes the immutable message, while newBuilder() copies them back out with any unknown
 * fields. The nested ProtoAdapter writes session_id as tag 1 and the sub-messages as tags 2 and 3,
 * and on decode it keeps unrecognized tags so they are written out again.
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

public final class LivePkCancelRequest extends Message<LivePkCancelRequest, LivePkCancelRequest.Builder> {
  public static final ProtoAdapter<LivePkCancelRequest> ADAPTER = new ProtoAdapter_LivePkCancelRequest();

  public static final long serialVersionUID = 0L;

  public static final String DEFAULT_SESSION_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String session_id;

  @WireField(
      tag = 2,
      adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER"
  )
  public final LiveSytaToAnchorInfo sponsor;

  @WireField(
      tag = 3,
      adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER"
  )
  public final LiveSytaToAnchorInfo receiver;

  public LivePkCancelRequest(String session_id, LiveSytaToAnchorInfo sponsor,
      LiveSytaToAnchorInfo receiver) {
    this(session_id, sponsor, receiver, ByteString.EMPTY);
  }

  public LivePkCancelRequest(String session_id, LiveSytaToAnchorInfo sponsor,
      LiveSytaToAnchorInfo receiver, ByteString unknownFields) {
    // The three-argument constructor passes ByteString.EMPTY here, so a request built that way
    // encodes only its declared fields.
    super(ADAPTER, unknownFields);
    this.session_id = session_id;
    this.sponsor = sponsor;
    this.receiver = receiver;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.session_id = session_id;
    // sponsor and receiver are handed to the builder by reference, and build() stores those same
    // instances.
    builder.sponsor = sponsor;
    builder.receiver = receiver;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof LivePkCancelRequest)) return false;
    LivePkCancelRequest o = (LivePkCancelRequest) other;
    // Sub-messages compare through Internal.equals, so two null sponsors match while null and
    // non-null differ; the unknown bytes must also match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(session_id, o.session_id)
        && Internal.equals(sponsor, o.sponsor)
        && Internal.equals(receiver, o.receiver);
  }

  @Override
  public int hashCode() {
    // 0 in hashCode means not yet computed. With all three fields null, the result is the
    // unknown-field hash multiplied by 37 three times.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (session_id != null ? session_id.hashCode() : 0);
      result = result * 37 + (sponsor != null ? sponsor.hashCode() : 0);
      result = result * 37 + (receiver != null ? receiver.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (session_id != null) builder.append(", session_id=").append(session_id);
    if (sponsor != null) builder.append(", sponsor=").append(sponsor);
    if (receiver != null) builder.append(", receiver=").append(receiver);
    // With no field set, replace(0, 2, ...) on the empty buffer just inserts the prefix, giving
    // LivePkCancelRequest{}.
    return builder.replace(0, 2, "LivePkCancelRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LivePkCancelRequest, Builder> {
    public String session_id;

    public LiveSytaToAnchorInfo sponsor;

    public LiveSytaToAnchorInfo receiver;

    /**
     * No defaults are applied: a fresh builder leaves all three fields null, and build() keeps
     * them null rather than substituting DEFAULT_SESSION_ID.
     */
    public Builder() {
    }

    public Builder session_id(String session_id) {
      this.session_id = session_id;
      return this;
    }

    public Builder sponsor(LiveSytaToAnchorInfo sponsor) {
      this.sponsor = sponsor;
      return this;
    }

    public Builder receiver(LiveSytaToAnchorInfo receiver) {
      this.receiver = receiver;
      return this;
    }

    @Override
    public LivePkCancelRequest build() {
      return new LivePkCancelRequest(session_id, sponsor, receiver, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LivePkCancelRequest extends ProtoAdapter<LivePkCancelRequest> {
    public ProtoAdapter_LivePkCancelRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, LivePkCancelRequest.class);
    }

    @Override
    public int encodedSize(LivePkCancelRequest value) {
      // Each absent field adds zero bytes, matching encode, which skips null fields entirely so a
      // decoded copy sees them as null again.
      return (value.session_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id) : 0)
          + (value.sponsor != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(2, value.sponsor) : 0)
          + (value.receiver != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(3, value.receiver) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LivePkCancelRequest value) throws IOException {
      if (value.session_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id);
      if (value.sponsor != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 2, value.sponsor);
      if (value.receiver != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 3, value.receiver);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LivePkCancelRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 2 or 3 replaces the earlier sub-message outright, so the last one on the
          // wire wins.
          case 1: builder.session_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.sponsor(LiveSytaToAnchorInfo.ADAPTER.decode(reader)); break;
          case 3: builder.receiver(LiveSytaToAnchorInfo.ADAPTER.decode(reader)); break;
          // Unrecognized tags are decoded by their wire encoding and kept in the builder so encode
          // can write them back.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage closes the scope that beginMessage opened with this token, so the two calls
      // must pair around the tag loop.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LivePkCancelRequest redact(LivePkCancelRequest value) {
      Builder builder = value.newBuilder();
      // Each present sub-message is swapped for its redacted form from its own adapter; session_id
      // is kept as is and unknown fields are dropped.
      if (builder.sponsor != null) builder.sponsor = LiveSytaToAnchorInfo.ADAPTER.redact(builder.sponsor);
      if (builder.receiver != null) builder.receiver = LiveSytaToAnchorInfo.ADAPTER.redact(builder.receiver);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
