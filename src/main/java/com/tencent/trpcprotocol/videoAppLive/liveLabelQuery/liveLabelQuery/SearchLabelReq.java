/*
 * Carries a label search request as a Wire protobuf message: an enum search mode at tag 1, a query
 * string at tag 2, and the raw bytes of any fields this class does not declare. Instances are
 * immutable. Builder collects values and build() packages them with the gathered unknown fields,
 * while newBuilder() copies a message back into a Builder for edits. The nested adapter turns
 * messages into bytes and back, and redact strips the unknown fields. Both fields may be null, and
 * a null field is neither encoded nor shown in toString.
 */
package com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery;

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
 * Request of the label service's "SearchLabel" method: hot labels, hot searches or a text search
 * (search_name carries the text in TextMode only).
 */
public final class SearchLabelReq extends Message<SearchLabelReq, SearchLabelReq.Builder> {
  public static final ProtoAdapter<SearchLabelReq> ADAPTER = new ProtoAdapter_SearchLabelReq();

  public static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor build() use these defaults, so an unset field stays null and is
   * skipped on encode.
   */
  public static final SearchType DEFAULT_SEARCH_TYPE = SearchType.HotMode;

  public static final String DEFAULT_SEARCH_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchType#ADAPTER"
  )
  public final SearchType search_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String search_name;

  public SearchLabelReq(SearchType search_type, String search_name) {
    this(search_type, search_name, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of tags this class does not declare, so they survive a
   * decode and re-encode; the two-argument constructor passes ByteString.EMPTY.
   */
  public SearchLabelReq(SearchType search_type, String search_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.search_type = search_type;
    this.search_name = search_name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.search_type = search_type;
    builder.search_name = search_name;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchLabelReq)) return false;
    SearchLabelReq o = (SearchLabelReq) other;
    // Unknown fields take part in equality, so two requests with the same mode and name are
    // unequal if only one was decoded with extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(search_type, o.search_type)
        && Internal.equals(search_name, o.search_name);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, and 0 means not yet computed; a hash
    // that really works out to 0 is therefore recomputed on every call. A null field adds 0 before
    // the next multiply by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (search_type != null ? search_type.hashCode() : 0);
      result = result * 37 + (search_name != null ? search_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (search_type != null) builder.append(", search_type=").append(search_type);
    if (search_name != null) builder.append(", search_name=").append(search_name);
    // Each present field is appended after a leading ", ", and replace(0, 2, ...) turns the first
    // separator into the class name. With both fields null the builder is empty, replace clamps
    // its end to the length, and the result is SearchLabelReq{}.
    return builder.replace(0, 2, "SearchLabelReq{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SearchLabelReq, Builder> {
    public SearchType search_type;

    public String search_name;

    public Builder() {
    }

    public Builder search_type(SearchType search_type) {
      this.search_type = search_type;
      return this;
    }

    public Builder search_name(String search_name) {
      this.search_name = search_name;
      return this;
    }

    @Override
    public SearchLabelReq build() {
      return new SearchLabelReq(search_type, search_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SearchLabelReq extends ProtoAdapter<SearchLabelReq> {
    ProtoAdapter_SearchLabelReq() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchLabelReq.class);
    }

    @Override
    public int encodedSize(SearchLabelReq value) {
      // This must count exactly what encode writes: the same null checks skip a field in both, and
      // unknown fields add their raw byte length.
      return (value.search_type != null ? SearchType.ADAPTER.encodedSizeWithTag(1, value.search_type) : 0)
          + (value.search_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.search_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SearchLabelReq value) throws IOException {
      if (value.search_type != null) SearchType.ADAPTER.encodeWithTag(writer, 1, value.search_type);
      if (value.search_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.search_name);
      // Unknown fields go last as raw bytes that already carry their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SearchLabelReq decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, and the token from beginMessage
      // lets endMessage close exactly this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.search_type(SearchType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A search type this client does not know is kept as an unknown field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.search_name(ProtoAdapter.STRING.decode(reader)); break;
          // Any other tag is decoded by its wire encoding and kept, so fields from a newer sender
          // come out again on re-encode.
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
    public SearchLabelReq redact(SearchLabelReq value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; search_type and search_name are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
