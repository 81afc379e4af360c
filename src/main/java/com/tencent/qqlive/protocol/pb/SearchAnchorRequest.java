/*
 * Holds an immutable anchor-search request of three optional fields (a fuzzy nickname, an anchor
 * info message and a search type) and converts it to and from the protobuf wire format. Callers
 * fill a Builder and call build(), or use a constructor, and newBuilder() copies a message back
 * into a Builder for edits. The nested adapter, exposed as ADAPTER, sizes and writes the set
 * fields in tag order 1 to 3 and then any unknown bytes. Its decode reads tags back into a Builder
 * and keeps unrecognised tags and unrecognised enum numbers as unknown fields, so they survive a
 * decode and re-encode. Null fields are skipped on write, and null counts as a value in equality
 * and hashing.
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

/**
 * 主播搜索（连麦时）
 */
public final class SearchAnchorRequest extends Message<SearchAnchorRequest, SearchAnchorRequest.Builder> {
  public static final ProtoAdapter<SearchAnchorRequest> ADAPTER = new ProtoAdapter_SearchAnchorRequest();

  public static final long serialVersionUID = 0L;

  /**
   * This and the next two constants name the RPC method, proto package and service this request
   * belongs to; nothing in this class reads them.
   */
  public static final String PB_METHOD_NAME = "SearchAnchor";

  public static final String PB_PACKAGE_NAME = "com.tencent.qqlive.protocol.pb";

  public static final String PB_SERVICE_NAME = "LiveMicList";

  public static final String DEFAULT_FUZZY_NICK = "";

  /**
   * build() never applies this default, so a decoded message without tag 3 keeps search_type null.
   */
  public static final SearchAnchorType DEFAULT_SEARCH_TYPE = SearchAnchorType.SEARCH_ANCHOR_TYPE_DEFAULT;

  /**
   * 模糊搜索的昵称
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String fuzzy_nick;

  /**
   * 直播中主播信息
   */
  @WireField(
      tag = 2,
      adapter = "com.tencent.qqlive.protocol.pb.LiveSytaToAnchorInfo#ADAPTER"
  )
  public final LiveSytaToAnchorInfo anchor_info;

  /**
   * Encoded as a varint enum number; it stays null when the tag is absent or when the received
   * number has no matching constant.
   */
  @WireField(
      tag = 3,
      adapter = "com.tencent.qqlive.protocol.pb.SearchAnchorType#ADAPTER"
  )
  public final SearchAnchorType search_type;

  /**
   * Creates a message with no unknown fields.
   */
  public SearchAnchorRequest(String fuzzy_nick, LiveSytaToAnchorInfo anchor_info, SearchAnchorType search_type) {
    this(fuzzy_nick, anchor_info, search_type, ByteString.EMPTY);
  }

  public SearchAnchorRequest(String fuzzy_nick, LiveSytaToAnchorInfo anchor_info, SearchAnchorType search_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.fuzzy_nick = fuzzy_nick;
    this.anchor_info = anchor_info;
    this.search_type = search_type;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field references and unknown bytes into a fresh builder, so edits to the builder
    // leave this immutable message unchanged.
    Builder builder = new Builder();
    builder.fuzzy_nick = fuzzy_nick;
    builder.anchor_info = anchor_info;
    builder.search_type = search_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchAnchorRequest)) return false;
    SearchAnchorRequest o = (SearchAnchorRequest) other;
    // Unknown fields take part in equality, so two requests with the same known fields but
    // different preserved unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(fuzzy_nick, o.fuzzy_nick)
        && Internal.equals(anchor_info, o.anchor_info)
        && Internal.equals(search_type, o.search_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37 and null counts as 0; with unknown-field hash h
      // and only fuzzy_nick set, the result is ((h*37 + nickHash)*37 + 0)*37 + 0.
      result = result * 37 + (fuzzy_nick != null ? fuzzy_nick.hashCode() : 0);
      result = result * 37 + (anchor_info != null ? anchor_info.hashCode() : 0);
      result = result * 37 + (search_type != null ? search_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (fuzzy_nick != null) builder.append(", fuzzy_nick=").append(fuzzy_nick);
    if (anchor_info != null) builder.append(", anchor_info=").append(anchor_info);
    if (search_type != null) builder.append(", search_type=").append(search_type);
    // Every appended field starts with ", ", and replace(0, 2, ...) swaps the first separator for
    // the class name; on an all-null message the empty buffer becomes just
    // "SearchAnchorRequest{}".
    return builder.replace(0, 2, "SearchAnchorRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchAnchorRequest, Builder> {
    public String fuzzy_nick;

    public LiveSytaToAnchorInfo anchor_info;

    public SearchAnchorType search_type;

    public Builder() {
    }

    /**
     * 模糊搜索的昵称
     */
    public Builder fuzzy_nick(String fuzzy_nick) {
      this.fuzzy_nick = fuzzy_nick;
      return this;
    }

    /**
     * 直播中主播信息
     */
    public Builder anchor_info(LiveSytaToAnchorInfo anchor_info) {
      this.anchor_info = anchor_info;
      return this;
    }

    public Builder search_type(SearchAnchorType search_type) {
      this.search_type = search_type;
      return this;
    }

    @Override
    public SearchAnchorRequest build() {
      // build() checks no fields, so any of the three may be null in the result.
      return new SearchAnchorRequest(fuzzy_nick, anchor_info, search_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchAnchorRequest extends ProtoAdapter<SearchAnchorRequest> {
    ProtoAdapter_SearchAnchorRequest() {
      // Messages of this type are length-delimited when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, SearchAnchorRequest.class);
    }

    @Override
    public int encodedSize(SearchAnchorRequest value) {
      // Sums each present field's key, length and payload plus the raw unknown bytes; for example,
      // fuzzy_nick "ab" alone is 1 key byte + 1 length byte + 2 bytes = 4.
      return (value.fuzzy_nick != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.fuzzy_nick) : 0)
          + (value.anchor_info != null ? LiveSytaToAnchorInfo.ADAPTER.encodedSizeWithTag(2, value.anchor_info) : 0)
          + (value.search_type != null ? SearchAnchorType.ADAPTER.encodedSizeWithTag(3, value.search_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchAnchorRequest value) throws IOException {
      // Fields are written in tag order with the unknown bytes last, in the same order the size
      // above is counted.
      if (value.fuzzy_nick != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.fuzzy_nick);
      if (value.anchor_info != null) LiveSytaToAnchorInfo.ADAPTER.encodeWithTag(writer, 2, value.anchor_info);
      if (value.search_type != null) SearchAnchorType.ADAPTER.encodeWithTag(writer, 3, value.search_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchAnchorRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes, which ends the loop; if a tag
      // repeats, the later value overwrites the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.fuzzy_nick(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.anchor_info(LiveSytaToAnchorInfo.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.search_type(SearchAnchorType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are read raw in their own wire encoding and stored, so they are
            // preserved.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage must receive the token from beginMessage to close this nested message's scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SearchAnchorRequest redact(SearchAnchorRequest value) {
      Builder builder = value.newBuilder();
      // Only the nested anchor info is redacted, through its own adapter; fuzzy_nick and
      // search_type are copied unchanged.
      if (builder.anchor_info != null) builder.anchor_info = LiveSytaToAnchorInfo.ADAPTER.redact(builder.anchor_info);
      // Unknown fields are dropped, so a redacted message carries only the three known fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
