/*
 * Holds an anchor-search reply, made of an optional error code and message and a list of matching
 * anchor info entries, and converts it to and from protobuf. The Builder starts with an empty
 * mutable list, and newBuilder() hands the list back through Internal.copyOf for edits. Equality,
 * hashing and encoding use the list without null checks. The nested ADAPTER writes fields in tag
 * order with one tag-3 entry per list element, and decode appends each tag-3 entry to the
 * builder's list in arrival order, keeping unrecognised tags as unknown fields.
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

public final class SearchAnchorResponse extends Message<SearchAnchorResponse, SearchAnchorResponse.Builder> {
  public static final ProtoAdapter<SearchAnchorResponse> ADAPTER = new ProtoAdapter_SearchAnchorResponse();

  public static final long serialVersionUID = 0L;

  /**
   * build() does not apply these defaults, so a missing tag 1 or tag 2 leaves the field null.
   */
  public static final Integer DEFAULT_ERROR_CODE = 0;

  public static final String DEFAULT_ERROR_MSG = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer error_code;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_msg;

  /**
   * Repeated field: each element travels as its own tag-3 entry.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<LiveSytaToAnchorInfo> link_anchor_list;

  public SearchAnchorResponse(Integer error_code, String error_msg, List<LiveSytaToAnchorInfo> link_anchor_list) {
    this(error_code, error_msg, link_anchor_list, ByteString.EMPTY);
  }

  public SearchAnchorResponse(Integer error_code, String error_msg, List<LiveSytaToAnchorInfo> link_anchor_list, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.error_code = error_code;
    this.error_msg = error_msg;
    this.link_anchor_list = Internal.immutableCopyOf("link_anchor_list", link_anchor_list);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.error_code = error_code;
    builder.error_msg = error_msg;
    builder.link_anchor_list = Internal.copyOf("link_anchor_list", link_anchor_list);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchAnchorResponse)) return false;
    SearchAnchorResponse o = (SearchAnchorResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(error_code, o.error_code)
        && Internal.equals(error_msg, o.error_msg)
        && link_anchor_list.equals(o.link_anchor_list);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (error_code != null ? error_code.hashCode() : 0);
      result = result * 37 + (error_msg != null ? error_msg.hashCode() : 0);
      // The list's own hash is used directly, with no null check; an empty list contributes 1, as
      // List.hashCode defines.
      result = result * 37 + link_anchor_list.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (error_code != null) builder.append(", error_code=").append(error_code);
    if (error_msg != null) builder.append(", error_msg=").append(error_msg);
    // An empty list is left out of the text, just like a null field.
    if (!link_anchor_list.isEmpty()) builder.append(", link_anchor_list=").append(link_anchor_list);
    return builder.replace(0, 2, "SearchAnchorResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchAnchorResponse, Builder> {
    public Integer error_code;

    public String error_msg;

    public List<LiveSytaToAnchorInfo> link_anchor_list;

    public Builder() {
      // Starting with an empty mutable list lets decode() call add() for each tag-3 entry without
      // a null check.
      link_anchor_list = Internal.newMutableList();
    }

    public Builder error_code(Integer error_code) {
      this.error_code = error_code;
      return this;
    }

    public Builder error_msg(String error_msg) {
      this.error_msg = error_msg;
      return this;
    }

    public Builder link_anchor_list(List<LiveSytaToAnchorInfo> link_anchor_list) {
      // The elements are checked with Internal.checkElementsNotNull, and then the caller's list
      // reference is kept as is, so later changes to that list show up in the next build().
      Internal.checkElementsNotNull(link_anchor_list);
      this.link_anchor_list = link_anchor_list;
      return this;
    }

    @Override
    public SearchAnchorResponse build() {
      return new SearchAnchorResponse(error_code, error_msg, link_anchor_list, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchAnchorResponse extends ProtoAdapter<SearchAnchorResponse> {
    ProtoAdapter_SearchAnchorResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchAnchorResponse.class);
    }

    @Override
    public int encodedSize(SearchAnchorResponse value) {
      // The repeated adapter adds one key, length and payload per element, so an empty list adds 0
      // bytes.
      return (value.error_code != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.error_code) : 0)
          + (value.error_msg != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.error_msg) : 0)
          + LiveSytaToAnchorInfo.ADAPTER.asRepeated().encodedSizeWithTag(3, value.link_anchor_list)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchAnchorResponse value) throws IOException {
      if (value.error_code != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.error_code);
      if (value.error_msg != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.error_msg);
      // Elements are written in list order, each as a separate tag-3 entry, and nothing is written
      // for an empty list.
      LiveSytaToAnchorInfo.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.link_anchor_list);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchAnchorResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.error_code(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.error_msg(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-3 entry appends one element, so a list of n anchors arrives as n entries and
          // is rebuilt in the same order.
          case 3: builder.link_anchor_list.add(LiveSytaToAnchorInfo.ADAPTER.decode(reader)); break;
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
    public SearchAnchorResponse redact(SearchAnchorResponse value) {
      Builder builder = value.newBuilder();
      // Each anchor entry is replaced in the builder's list by its redacted form; error_code and
      // error_msg are kept as they are.
      Internal.redactElements(builder.link_anchor_list, LiveSytaToAnchorInfo.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
