/*
 * Defines an immutable protobuf message that carries a creator status, a list of int64 ids and a
 * list of CreatorInfo entries, together with its Builder and the adapter that reads and writes it
 * in the protobuf wire format. Encoding goes through ADAPTER, which writes tag 1 only when the
 * status is set, writes each list element under its own tag, and appends any unknown fields.
 * Decoding fills a Builder field by field and then calls build(), which turns the lists into
 * immutable copies. Builders from newBuilder() get mutable copies, so editing a builder never
 * changes the message it came from.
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

public final class CreatorStatusResponse extends Message<CreatorStatusResponse, CreatorStatusResponse.Builder> {
  /**
   * Shared adapter used by the superclass for encoding and by decode(); the list fields' adapters
   * refer to CreatorInfo and CreatorStatus in the same way.
   */
  public static final ProtoAdapter<CreatorStatusResponse> ADAPTER = new ProtoAdapter_CreatorStatusResponse();

  public static final long serialVersionUID = 0L;

  public static final CreatorStatus DEFAULT_STATUS = CreatorStatus.CREATOR_STATUS_UNSPECIFIED;

  @WireField(
      tag = 1,
      adapter = "com.tencent.qqlive.protocol.pb.CreatorStatus#ADAPTER"
  )
  public final CreatorStatus status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REPEATED
  )
  public final List<Long> vcuid_list;

  @WireField(
      tag = 3,
      adapter = "com.tencent.qqlive.protocol.pb.CreatorInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CreatorInfo> creator_info_list;

  public CreatorStatusResponse(CreatorStatus status, List<Long> vcuid_list, List<CreatorInfo> creator_info_list) {
    this(status, vcuid_list, creator_info_list, ByteString.EMPTY);
  }

  public CreatorStatusResponse(CreatorStatus status, List<Long> vcuid_list, List<CreatorInfo> creator_info_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    // Both lists are stored as immutable copies, so later changes to the caller's lists do not
    // show up in this message.
    this.vcuid_list = Internal.immutableCopyOf("vcuid_list", vcuid_list);
    this.creator_info_list = Internal.immutableCopyOf("creator_info_list", creator_info_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Mutable copies let the builder add or remove elements without touching this message's
    // immutable lists.
    builder.vcuid_list = Internal.copyOf("vcuid_list", vcuid_list);
    builder.creator_info_list = Internal.copyOf("creator_info_list", creator_info_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreatorStatusResponse)) return false;
    CreatorStatusResponse o = (CreatorStatusResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && vcuid_list.equals(o.vcuid_list)
        && creator_info_list.equals(o.creator_info_list);
  }

  @Override
  public int hashCode() {
    // Zero means the hash has not been cached yet; a message whose computed hash is really zero is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + vcuid_list.hashCode();
      result = result * 37 + creator_info_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each part starts with ", ". For example, with only status set the text is ", status=X", and
    // the replace below turns it into "CreatorStatusResponse{status=X}".
    if (status != null) builder.append(", status=").append(status);
    if (!vcuid_list.isEmpty()) builder.append(", vcuid_list=").append(vcuid_list);
    if (!creator_info_list.isEmpty()) builder.append(", creator_info_list=").append(creator_info_list);
    // On an empty builder, replace(0, 2, ...) still works because the end is clipped to the
    // length, which gives "CreatorStatusResponse{}".
    return builder.replace(0, 2, "CreatorStatusResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CreatorStatusResponse, Builder> {
    public CreatorStatus status;

    public List<Long> vcuid_list;

    public List<CreatorInfo> creator_info_list;

    public Builder() {
      vcuid_list = Internal.newMutableList();
      creator_info_list = Internal.newMutableList();
    }

    public Builder creator_info_list(List<CreatorInfo> creator_info_list) {
      Internal.checkElementsNotNull(creator_info_list);
      // The given list is kept as it is, not copied; build() makes the immutable copy.
      this.creator_info_list = creator_info_list;
      return this;
    }

    public Builder status(CreatorStatus status) {
      this.status = status;
      return this;
    }

    public Builder vcuid_list(List<Long> vcuid_list) {
      Internal.checkElementsNotNull(vcuid_list);
      this.vcuid_list = vcuid_list;
      return this;
    }

    @Override
    public CreatorStatusResponse build() {
      return new CreatorStatusResponse(status, vcuid_list, creator_info_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreatorStatusResponse extends ProtoAdapter<CreatorStatusResponse> {
    public ProtoAdapter_CreatorStatusResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, CreatorStatusResponse.class);
    }

    @Override
    public int encodedSize(CreatorStatusResponse value) {
      // A null status adds nothing, and an empty list has a size of zero. The int64 list is
      // repeated rather than packed, so each id costs its own tag.
      return (value.status != null ? CreatorStatus.ADAPTER.encodedSizeWithTag(1, value.status) : 0)
          + ProtoAdapter.INT64.asRepeated().encodedSizeWithTag(2, value.vcuid_list)
          + CreatorInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.creator_info_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreatorStatusResponse value) throws IOException {
      if (value.status != null) CreatorStatus.ADAPTER.encodeWithTag(writer, 1, value.status);
      ProtoAdapter.INT64.asRepeated().encodeWithTag(writer, 2, value.vcuid_list);
      CreatorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.creator_info_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreatorStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.status(CreatorStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A status number with no matching enum constant is kept as a varint unknown field,
              // so re-encoding does not lose it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // Repeated fields arrive one element per tag, so each occurrence is appended to the
            // list rather than replacing it.
            builder.vcuid_list.add(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 3: {
            builder.creator_info_list.add(CreatorInfo.ADAPTER.decode(reader));
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is read raw by its wire type and kept, so a newer sender's
            // fields survive decoding and re-encoding.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CreatorStatusResponse redact(CreatorStatusResponse value) {
      Builder builder = value.newBuilder();
      // Only CreatorInfo entries are redacted here; status and vcuid_list stay as they are, while
      // unknown fields are dropped.
      Internal.redactElements(builder.creator_info_list, CreatorInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
