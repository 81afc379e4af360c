/*
 * Holds a protobuf reply made of an unsigned need_remind flag and an optional nested VersionInfo
 * message, built through Builder and encoded and decoded through the shared ADAPTER. The nested
 * message is sized, written and read by VersionInfo.ADAPTER as field 2, so its bytes sit inside
 * this message's own. Unknown tags survive a decode and encode round trip.
 */
package com.tencent.trpcprotocol.live_main_logic.live_helper_version_svr.live_helper_version_svr;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetVersionInfoRsp extends Message<GetVersionInfoRsp, GetVersionInfoRsp.Builder> {
  public static final ProtoAdapter<GetVersionInfoRsp> ADAPTER = new ProtoAdapter_GetVersionInfoRsp();

  public static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_NEED_REMIND = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer need_remind;

  /**
   * Held as a whole VersionInfo object; equals, hashCode, toString and redact below call into it,
   * so its own definitions shape theirs.
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.trpcprotocol.live_main_logic.live_helper_version_svr.live_helper_version_svr.VersionInfo#ADAPTER"
  )
  public final VersionInfo version_info;

  public GetVersionInfoRsp(Integer need_remind, VersionInfo version_info) {
    this(need_remind, version_info, ByteString.EMPTY);
  }

  public GetVersionInfoRsp(Integer need_remind, VersionInfo version_info, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.need_remind = need_remind;
    this.version_info = version_info;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.need_remind = need_remind;
    builder.version_info = version_info;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetVersionInfoRsp)) return false;
    GetVersionInfoRsp o = (GetVersionInfoRsp) other;
    // Unknown bytes count toward equality, and the nested message is compared through its own
    // equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(need_remind, o.need_remind)
        && Internal.equals(version_info, o.version_info);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Computed once and cached in the inherited hashCode field; zero means not yet computed, and
      // the nested message's hash is folded in through its own hashCode.
      result = unknownFields().hashCode();
      result = result * 37 + (need_remind != null ? need_remind.hashCode() : 0);
      result = result * 37 + (version_info != null ? version_info.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (need_remind != null) builder.append(", need_remind=").append(need_remind);
    if (version_info != null) builder.append(", version_info=").append(version_info);
    // Each part starts with ", ", which the replace turns into the type name; with only
    // need_remind set to 1 this gives GetVersionInfoRsp{need_remind=1}.
    return builder.replace(0, 2, "GetVersionInfoRsp{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetVersionInfoRsp, Builder> {
    public Integer need_remind;

    public VersionInfo version_info;

    public Builder() {
    }

    public Builder need_remind(Integer need_remind) {
      this.need_remind = need_remind;
      return this;
    }

    public Builder version_info(VersionInfo version_info) {
      this.version_info = version_info;
      return this;
    }

    @Override
    public GetVersionInfoRsp build() {
      // An unset field stays null and is left out of the encoding.
      return new GetVersionInfoRsp(need_remind, version_info, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetVersionInfoRsp extends ProtoAdapter<GetVersionInfoRsp> {
    public ProtoAdapter_GetVersionInfoRsp() {
      super(FieldEncoding.LENGTH_DELIMITED, GetVersionInfoRsp.class);
    }

    @Override
    public int encodedSize(GetVersionInfoRsp value) {
      // encodedSizeWithTag for field 2 adds the key and the length prefix to the nested message's
      // own size; need_remind set to 1 costs two bytes, one key and one varint.
      return (value.need_remind != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.need_remind) : 0)
          + (value.version_info != null ? VersionInfo.ADAPTER.encodedSizeWithTag(2, value.version_info) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetVersionInfoRsp value) throws IOException {
      if (value.need_remind != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.need_remind);
      if (value.version_info != null) VersionInfo.ADAPTER.encodeWithTag(writer, 2, value.version_info);
      // Unknown fields go out last, as the raw bytes kept from decoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetVersionInfoRsp decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of the bounds opened by beginMessage; endMessage
      // then closes those bounds.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.need_remind(ProtoAdapter.UINT32.decode(reader)); break;
          // The nested adapter reads only the length-delimited bytes of field 2; a second tag 2
          // replaces the earlier VersionInfo rather than merging into it.
          case 2: builder.version_info(VersionInfo.ADAPTER.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and kept as an
          // unknown field.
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
    public GetVersionInfoRsp redact(GetVersionInfoRsp value) {
      Builder builder = value.newBuilder();
      // The nested message is redacted by its own adapter before unknown fields are cleared; a
      // null version_info stays null.
      if (builder.version_info != null) builder.version_info = VersionInfo.ADAPTER.redact(builder.version_info);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
