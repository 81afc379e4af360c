/*
 * Holds one immutable protobuf message with nine optional fields about an app version, such as a
 * title, text, link, button label, flags, version string, package checksum and package size.
 * Callers build instances with the nested Builder or the constructors, then serialize and parse
 * them through ADAPTER. ADAPTER writes each non-null field under tags 1 to 9 and reads them back
 * into a Builder. Tags it does not recognize are kept as raw unknown fields. Those bytes go back
 * out on encode, so a decode then encode round trip keeps them.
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

public final class VersionInfo extends Message<VersionInfo, VersionInfo.Builder> {
  /**
   * Every instance passes this adapter to the Message superclass, which uses it for its own
   * encoding and serialization, so it must be initialized before any instance is created.
   */
  public static final ProtoAdapter<VersionInfo> ADAPTER = new ProtoAdapter_VersionInfo();

  public static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ values is applied by the constructors, the Builder or decode, so a
   * field missing from the input stays null rather than taking its default.
   */
  public static final Integer DEFAULT_FORCE_UPDATE = 0;

  public static final Integer DEFAULT_SWITCH_ = 0;

  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_CONTENT = "";

  public static final String DEFAULT_JUMP_URL = "";

  public static final String DEFAULT_BUTTON = "";

  public static final String DEFAULT_VERSION = "";

  public static final String DEFAULT_PACKAGE_MD5 = "";

  public static final Long DEFAULT_PACKAGE_SIZE = 0L;

  /**
   * 标题
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  /**
   * 内容描述
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String content;

  /**
   * 跳转链接
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String jump_url;

  /**
   * 按钮
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String button;

  /**
   * 是否强制更新
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer force_update;

  /**
   * 开关
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer switch_;

  /**
   * 版本号
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String version;

  /**
   * 安装包md5
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String package_md5;

  /**
   * 安装包大小
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long package_size;

  /**
   * Convenience form for callers with no unknown fields; it delegates with an empty ByteString.
   */
  public VersionInfo(String title, String content, String jump_url, String button,
      Integer force_update, Integer switch_, String version, String package_md5,
      Long package_size) {
    this(title, content, jump_url, button, force_update, switch_, version, package_md5, package_size, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of tags outside 1 to 9, and encode writes them back after
   * the known fields; fields are stored as given, including nulls, with no checks.
   */
  public VersionInfo(String title, String content, String jump_url, String button,
      Integer force_update, Integer switch_, String version, String package_md5,
      Long package_size, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.title = title;
    this.content = content;
    this.jump_url = jump_url;
    this.button = button;
    this.force_update = force_update;
    this.switch_ = switch_;
    this.version = version;
    this.package_md5 = package_md5;
    this.package_size = package_size;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.title = title;
    builder.content = content;
    builder.jump_url = jump_url;
    builder.button = button;
    builder.force_update = force_update;
    builder.switch_ = switch_;
    builder.version = version;
    builder.package_md5 = package_md5;
    builder.package_size = package_size;
    // Copying the unknown fields means that newBuilder().build() yields a message equal to this
    // one rather than one stripped of extra tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VersionInfo)) return false;
    VersionInfo o = (VersionInfo) other;
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different extra tags compare unequal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(title, o.title)
        && Internal.equals(content, o.content)
        && Internal.equals(jump_url, o.jump_url)
        && Internal.equals(button, o.button)
        && Internal.equals(force_update, o.force_update)
        && Internal.equals(switch_, o.switch_)
        && Internal.equals(version, o.version)
        && Internal.equals(package_md5, o.package_md5)
        && Internal.equals(package_size, o.package_size);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call; this caching relies on all
    // fields being final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0, so field order changes the result.
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (jump_url != null ? jump_url.hashCode() : 0);
      result = result * 37 + (button != null ? button.hashCode() : 0);
      result = result * 37 + (force_update != null ? force_update.hashCode() : 0);
      result = result * 37 + (switch_ != null ? switch_.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (package_md5 != null ? package_md5.hashCode() : 0);
      result = result * 37 + (package_size != null ? package_size.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (title != null) builder.append(", title=").append(title);
    if (content != null) builder.append(", content=").append(content);
    if (jump_url != null) builder.append(", jump_url=").append(jump_url);
    if (button != null) builder.append(", button=").append(button);
    if (force_update != null) builder.append(", force_update=").append(force_update);
    // The label drops the trailing underscore and reads switch= rather than switch_=.
    if (switch_ != null) builder.append(", switch=").append(switch_);
    if (version != null) builder.append(", version=").append(version);
    if (package_md5 != null) builder.append(", package_md5=").append(package_md5);
    if (package_size != null) builder.append(", package_size=").append(package_size);
    // Each present field adds a leading ", " and the first two characters are then replaced by the
    // class name. For example, with only title "a" set, ", title=a" becomes
    // "VersionInfo{title=a}". With every field null the buffer is empty, replace clamps its end,
    // and the result is "VersionInfo{}".
    return builder.replace(0, 2, "VersionInfo{").append('}').toString();
  }

  /**
   * Mutable, unvalidated holder whose public fields and chaining setters collect values before
   * build; one Builder can be reused, and each build snapshots its current fields.
   */
  public static final class Builder extends Message.Builder<VersionInfo, Builder> {
    public String title;

    public String content;

    public String jump_url;

    public String button;

    public Integer force_update;

    public Integer switch_;

    public String version;

    public String package_md5;

    public Long package_size;

    public Builder() {
    }

    /**
     * 标题
     */
    public Builder title(String title) {
      this.title = title;
      return this;
    }

    /**
     * 内容描述
     */
    public Builder content(String content) {
      this.content = content;
      return this;
    }

    /**
     * 跳转链接
     */
    public Builder jump_url(String jump_url) {
      this.jump_url = jump_url;
      return this;
    }

    /**
     * 按钮
     */
    public Builder button(String button) {
      this.button = button;
      return this;
    }

    /**
     * 是否强制更新
     */
    public Builder force_update(Integer force_update) {
      this.force_update = force_update;
      return this;
    }

    /**
     * 开关
     */
    public Builder switch_(Integer switch_) {
      this.switch_ = switch_;
      return this;
    }

    /**
     * 版本号
     */
    public Builder version(String version) {
      this.version = version;
      return this;
    }

    /**
     * 安装包md5
     */
    public Builder package_md5(String package_md5) {
      this.package_md5 = package_md5;
      return this;
    }

    /**
     * 安装包大小
     */
    public Builder package_size(Long package_size) {
      this.package_size = package_size;
      return this;
    }

    @Override
    public VersionInfo build() {
      // buildUnknownFields collects whatever was added through addUnknownField, which is how
      // decode hands over tags it did not recognize.
      return new VersionInfo(title, content, jump_url, button, force_update, switch_, version, package_md5, package_size, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VersionInfo extends ProtoAdapter<VersionInfo> {
    public ProtoAdapter_VersionInfo() {
      // LENGTH_DELIMITED means that when this message is nested inside another it is written as a
      // length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, VersionInfo.class);
    }

    @Override
    public int encodedSize(VersionInfo value) {
      // The sum must match exactly the bytes encode writes, since callers use it for length
      // prefixes. Null fields add 0, and each present field counts its tag, any length prefix and
      // its payload.
      return 0
          + (value.title != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) : 0)
          + (value.content != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.content) : 0)
          + (value.jump_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.jump_url) : 0)
          + (value.button != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.button) : 0)
          + (value.force_update != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.force_update) : 0)
          + (value.switch_ != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.switch_) : 0)
          + (value.version != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.version) : 0)
          + (value.package_md5 != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.package_md5) : 0)
          + (value.package_size != null ? ProtoAdapter.UINT64.encodedSizeWithTag(9, value.package_size) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VersionInfo value) throws IOException {
      if (value.title != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title);
      if (value.content != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content);
      if (value.jump_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.jump_url);
      if (value.button != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.button);
      // Both integer flags use UINT32 varints, so a value of 1 takes one byte plus the one-byte
      // tag.
      if (value.force_update != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.force_update);
      if (value.switch_ != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.switch_);
      if (value.version != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.version);
      if (value.package_md5 != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.package_md5);
      if (value.package_size != null) ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.package_size);
      // Unknown fields are written last as already-encoded bytes, so their tags and encodings pass
      // through unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VersionInfo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage so the reader can check that the
      // whole length-delimited block was consumed.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. If a tag appears more than once, the later
      // value overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.content(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.jump_url(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.button(ProtoAdapter.STRING.decode(reader)); break;
          // UINT32 values are decoded into a Java int, so a wire value above Integer.MAX_VALUE
          // shows up as a negative Integer; package_size under tag 9 behaves the same way in a
          // long.
          case 5: builder.force_update(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.switch_(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.version(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.package_md5(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.package_size(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // peekFieldEncoding tells how the unknown field's bytes are framed, and its raw
            // adapter reads exactly that value so decoding can continue with the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // Decoding builds through the Builder, so fields absent from the input remain null.
      return builder.build();
    }

    @Override
    public VersionInfo redact(VersionInfo value) {
      // No field is marked redacted, so redaction keeps every known field and only discards the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
