/*
 * Immutable protobuf message with nine optional fields: int32 screen size, density and device
 * type, string ids and model, and two UISizeType enum values under tags 8 and 9. The message is
 * read and written through the Wire library. The nested adapter decodes bytes into a Builder and
 * builds the message from it, and it encodes set fields in tag order followed by any unrecognised
 * fields. Enum numbers the decoder cannot map are kept as unknown fields rather than lost. Unknown
 * fields also take part in equality and hashing.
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
 * Device of the client: screen size and density, ids, model, type and the UI size classes.
 */
public final class DeviceInfo extends Message<DeviceInfo, DeviceInfo.Builder> {
  /**
   * Codec shared by every instance; the constructors hand it to the Message base class, and the
   * adapter names in the field annotations point at this type and at UISizeType.ADAPTER.
   */
  public static final ProtoAdapter<DeviceInfo> ADAPTER = new ProtoAdapter_DeviceInfo();

  public static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer screen_width;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer screen_height;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer density_dpi;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String omg_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String device_model;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer device_type;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guid;

  @WireField(
      tag = 8,
      adapter = "com.tencent.qqlive.protocol.pb.UISizeType#ADAPTER"
  )
  public final UISizeType max_uiSize;

  @WireField(
      tag = 9,
      adapter = "com.tencent.qqlive.protocol.pb.UISizeType#ADAPTER"
  )
  public final UISizeType current_window_uiSize;

  /**
   * Convenience form that attaches no unrecognised fields.
   */
  public DeviceInfo(Integer screen_width, Integer screen_height, Integer density_dpi, String omg_id, String device_model, Integer device_type, String guid, UISizeType max_uiSize, UISizeType current_window_uiSize) {
    this(screen_width, screen_height, density_dpi, omg_id, device_model, device_type, guid, max_uiSize, current_window_uiSize, ByteString.EMPTY);
  }

  public DeviceInfo(Integer screen_width, Integer screen_height, Integer density_dpi, String omg_id, String device_model, Integer device_type, String guid, UISizeType max_uiSize, UISizeType current_window_uiSize, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.screen_width = screen_width;
    this.screen_height = screen_height;
    this.density_dpi = density_dpi;
    this.omg_id = omg_id;
    this.device_model = device_model;
    this.device_type = device_type;
    this.guid = guid;
    this.max_uiSize = max_uiSize;
    this.current_window_uiSize = current_window_uiSize;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.screen_width = screen_width;
    builder.screen_height = screen_height;
    builder.density_dpi = density_dpi;
    builder.omg_id = omg_id;
    builder.device_model = device_model;
    builder.device_type = device_type;
    builder.guid = guid;
    builder.max_uiSize = max_uiSize;
    builder.current_window_uiSize = current_window_uiSize;
    // Copies the unrecognised fields as well, so rebuilding without changes yields an equal
    // message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceInfo)) return false;
    DeviceInfo o = (DeviceInfo) other;
    // Internal.equals treats two nulls as equal. A field set on one side and left null on the
    // other makes the messages unequal, even when the set value is 0 or empty.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(screen_width, o.screen_width)
        && Internal.equals(screen_height, o.screen_height)
        && Internal.equals(density_dpi, o.density_dpi)
        && Internal.equals(omg_id, o.omg_id)
        && Internal.equals(device_model, o.device_model)
        && Internal.equals(device_type, o.device_type)
        && Internal.equals(guid, o.guid)
        && Internal.equals(max_uiSize, o.max_uiSize)
        && Internal.equals(current_window_uiSize, o.current_window_uiSize);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 marks it as not computed, so a
    // result that happens to be 0 is worked out again on each call. Each step multiplies by 37 and
    // adds the next field's hash, or 0 for a null field.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (screen_width != null ? screen_width.hashCode() : 0);
      result = result * 37 + (screen_height != null ? screen_height.hashCode() : 0);
      result = result * 37 + (density_dpi != null ? density_dpi.hashCode() : 0);
      result = result * 37 + (omg_id != null ? omg_id.hashCode() : 0);
      result = result * 37 + (device_model != null ? device_model.hashCode() : 0);
      result = result * 37 + (device_type != null ? device_type.hashCode() : 0);
      result = result * 37 + (guid != null ? guid.hashCode() : 0);
      result = result * 37 + (max_uiSize != null ? max_uiSize.hashCode() : 0);
      result = result * 37 + (current_window_uiSize != null ? current_window_uiSize.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only set fields are printed, each with a leading ", ".
    StringBuilder builder = new StringBuilder();
    if (screen_width != null) builder.append(", screen_width=").append(screen_width);
    if (screen_height != null) builder.append(", screen_height=").append(screen_height);
    if (density_dpi != null) builder.append(", density_dpi=").append(density_dpi);
    if (omg_id != null) builder.append(", omg_id=").append(omg_id);
    if (device_model != null) builder.append(", device_model=").append(device_model);
    if (device_type != null) builder.append(", device_type=").append(device_type);
    if (guid != null) builder.append(", guid=").append(guid);
    if (max_uiSize != null) builder.append(", max_uiSize=").append(max_uiSize);
    if (current_window_uiSize != null) builder.append(", current_window_uiSize=").append(current_window_uiSize);
    // The first ", " is replaced by the type name and brace; with every field null the builder is
    // empty and the output is just DeviceInfo{}.
    return builder.replace(0, 2, "DeviceInfo{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message. Setters return the builder so they can be chained, and any
   * field left null stays absent in the built message.
   */
  public static final class Builder extends Message.Builder<DeviceInfo, Builder> {
    public Integer screen_width;

    public Integer screen_height;

    public Integer density_dpi;

    public String omg_id;

    public String device_model;

    public Integer device_type;

    public String guid;

    public UISizeType max_uiSize;

    public UISizeType current_window_uiSize;

    public Builder() {
    }

    public Builder screen_width(Integer screen_width) {
      this.screen_width = screen_width;
      return this;
    }

    public Builder screen_height(Integer screen_height) {
      this.screen_height = screen_height;
      return this;
    }

    public Builder density_dpi(Integer density_dpi) {
      this.density_dpi = density_dpi;
      return this;
    }

    public Builder omg_id(String omg_id) {
      this.omg_id = omg_id;
      return this;
    }

    public Builder device_model(String device_model) {
      this.device_model = device_model;
      return this;
    }

    public Builder device_type(Integer device_type) {
      this.device_type = device_type;
      return this;
    }

    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    public Builder max_uiSize(UISizeType max_uiSize) {
      this.max_uiSize = max_uiSize;
      return this;
    }

    public Builder current_window_uiSize(UISizeType current_window_uiSize) {
      this.current_window_uiSize = current_window_uiSize;
      return this;
    }

    @Override
    public DeviceInfo build() {
      // Unrecognised fields gathered by addUnknownField or addUnknownFields go into the new
      // message here.
      return new DeviceInfo(screen_width, screen_height, density_dpi, omg_id, device_model, device_type, guid, max_uiSize, current_window_uiSize, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeviceInfo extends ProtoAdapter<DeviceInfo> {
    public ProtoAdapter_DeviceInfo() {
      super(FieldEncoding.LENGTH_DELIMITED, DeviceInfo.class);
    }

    @Override
    public int encodedSize(DeviceInfo value) {
      // Sum of the tagged sizes of the set fields plus the raw unknown bytes. The total must equal
      // what encode writes, since a nesting message uses it as this message's length prefix.
      // Example: screen_width 1080 alone takes 1 tag byte plus 2 varint bytes, 3 in all; a
      // negative int32 takes 10 varint bytes.
      return 0
          + (value.screen_width != null ? ProtoAdapter.INT32.encodedSizeWithTag(1, value.screen_width) : 0)
          + (value.screen_height != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.screen_height) : 0)
          + (value.density_dpi != null ? ProtoAdapter.INT32.encodedSizeWithTag(3, value.density_dpi) : 0)
          + (value.omg_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.omg_id) : 0)
          + (value.device_model != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.device_model) : 0)
          + (value.device_type != null ? ProtoAdapter.INT32.encodedSizeWithTag(6, value.device_type) : 0)
          + (value.guid != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.guid) : 0)
          + (value.max_uiSize != null ? UISizeType.ADAPTER.encodedSizeWithTag(8, value.max_uiSize) : 0)
          + (value.current_window_uiSize != null ? UISizeType.ADAPTER.encodedSizeWithTag(9, value.current_window_uiSize) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeviceInfo value) throws IOException {
      // Fields go out in tag order, and any that are null are not written at all.
      if (value.screen_width != null) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.screen_width);
      if (value.screen_height != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.screen_height);
      if (value.density_dpi != null) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.density_dpi);
      if (value.omg_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.omg_id);
      if (value.device_model != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.device_model);
      if (value.device_type != null) ProtoAdapter.INT32.encodeWithTag(writer, 6, value.device_type);
      if (value.guid != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.guid);
      if (value.max_uiSize != null) UISizeType.ADAPTER.encodeWithTag(writer, 8, value.max_uiSize);
      if (value.current_window_uiSize != null) UISizeType.ADAPTER.encodeWithTag(writer, 9, value.current_window_uiSize);
      // Unrecognised fields are appended after the known ones, just as they were collected.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tag by tag until nextTag returns -1 at the end of this message. A repeated tag
      // overwrites the earlier value through its setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.screen_width(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.screen_height(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.density_dpi(ProtoAdapter.INT32.decode(reader)); break;
          case 4: builder.omg_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.device_model(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.device_type(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.guid(ProtoAdapter.STRING.decode(reader)); break;
          // A number with no UISizeType constant is kept as a VARINT unknown field under tag 8, so
          // re-encoding preserves it. max_uiSize keeps whatever it held before, which is null
          // unless an earlier tag 8 was valid.
          case 8: {
            try {
              builder.max_uiSize(UISizeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Same handling as tag 8, applied to current_window_uiSize.
          case 9: {
            try {
              builder.current_window_uiSize(UISizeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is decoded with the encoding peeked from the wire and stored as an
          // unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Ends the message opened by beginMessage, using its token.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DeviceInfo redact(DeviceInfo value) {
      // Keeps all nine known fields and clears only the unrecognised ones.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
