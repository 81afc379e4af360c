/*
 * Defines an immutable protobuf message of fourteen tagged fields (plain strings, a uint64
 * version, a DeviceType enum, two repeated string lists and three string-to-string maps), plus a
 * mutable Builder and a Wire ProtoAdapter that converts it to and from wire bytes. Instances come
 * from the constructors, which freeze each list and map into immutable copies, or from
 * Builder.build(), which also passes on unknown fields gathered while decoding. Decoding fills a
 * fresh Builder tag by tag, appending to lists and merging map entries, then builds. encode and
 * encodedSize walk the same tags in ascending order and skip null scalars. newBuilder and redact
 * go back through the Builder with copied collections, so edits never reach the original.
 */
package com.tencent.tab.sdk.pbdata;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * 端侧更新远程配置接口
 */
public final class GetTabRemoteConfigRequest extends Message<GetTabRemoteConfigRequest, GetTabRemoteConfigRequest.Builder> {
  /**
   * Shared adapter for this type; each instance hands it to the Message base class, which uses it
   * whenever the message is encoded.
   */
  public static final ProtoAdapter<GetTabRemoteConfigRequest> ADAPTER = new ProtoAdapter_GetTabRemoteConfigRequest();

  public static final long serialVersionUID = 0L;

  /**
   * An unset scalar field is held as null, not as one of these defaults, and is then left out of
   * encoding, equals and toString output.
   */
  public static final String DEFAULT_APP_ID = "";

  public static final String DEFAULT_APP_KEY = "";

  public static final String DEFAULT_GUID = "";

  public static final String DEFAULT_SDK_VERSION = "";

  public static final String DEFAULT_LANGUAGE = "";

  public static final String DEFAULT_COMPRESS_TYPE = "";

  public static final String DEFAULT_AUTH_KEY = "";

  public static final Long DEFAULT_CONFIG_VERSION = 0L;

  public static final DeviceType DEFAULT_PLATFORM = DeviceType.DEVICE_TYPE_UNSPECIFIED;

  /**
   * 应用Id
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_id;

  /**
   * 应用密钥
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String app_key;

  /**
   * Tag 3 string, written only when non-null.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String guid;

  /**
   * 客户端本地现有的配置ID
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> config_keys;

  /**
   * 客户端本地配置版本号
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long config_version;

  /**
   * sdk版本
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String sdk_version;

  /**
   * 平台
   */
  @WireField(
      tag = 7,
      adapter = "com.tencent.tab.sdk.pbdata.DeviceType#ADAPTER"
  )
  public final DeviceType platform;

  /**
   * 语言
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String language;

  /**
   * 压缩类型
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String compress_type;

  /**
   * Tag 10 map; on the wire each entry is its own tag-10 record built by the adapter's map
   * adapter.
   */
  @WireField(
      tag = 10,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> profiles;

  /**
   * 场景ID
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> scene_ids;

  /**
   * Tag 12 string map, encoded and merged the same way as profiles.
   */
  @WireField(
      tag = 12,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> model_server_params;

  /**
   * 鉴权key
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String auth_key;

  /**
   * Tag 14 string map, handled like the other two maps.
   */
  @WireField(
      tag = 14,
      keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final Map<String, String> extra_params;

  /**
   * Convenience form for callers with no unknown fields to keep; it delegates with
   * ByteString.EMPTY.
   */
  public GetTabRemoteConfigRequest(String app_id, String app_key, String guid, List<String> config_keys,
      Long config_version, String sdk_version, DeviceType platform, String language, String compress_type,
      Map<String, String> profiles, List<String> scene_ids, Map<String, String> model_server_params,
      String auth_key, Map<String, String> extra_params) {
    this(app_id, app_key, guid, config_keys, config_version, sdk_version, platform, language, compress_type, profiles, scene_ids, model_server_params, auth_key, extra_params, ByteString.EMPTY);
  }

  public GetTabRemoteConfigRequest(String app_id, String app_key, String guid, List<String> config_keys,
      Long config_version, String sdk_version, DeviceType platform, String language, String compress_type,
      Map<String, String> profiles, List<String> scene_ids, Map<String, String> model_server_params,
      String auth_key, Map<String, String> extra_params, ByteString unknownFields) {
    // The base class keeps unknownFields so fields from unrecognised tags are written back out on
    // re-encoding.
    super(ADAPTER, unknownFields);
    this.app_id = app_id;
    this.app_key = app_key;
    this.guid = guid;
    // Lists and maps are stored as immutable copies, so equals, hashCode, toString and the adapter
    // call them without null checks, and later changes to the caller's collection don't show here.
    this.config_keys = Internal.immutableCopyOf("config_keys", config_keys);
    this.config_version = config_version;
    this.sdk_version = sdk_version;
    this.platform = platform;
    this.language = language;
    this.compress_type = compress_type;
    this.profiles = Internal.immutableCopyOf("profiles", profiles);
    this.scene_ids = Internal.immutableCopyOf("scene_ids", scene_ids);
    this.model_server_params = Internal.immutableCopyOf("model_server_params", model_server_params);
    this.auth_key = auth_key;
    this.extra_params = Internal.immutableCopyOf("extra_params", extra_params);
  }

  /**
   * Gives a mutable Builder whose collections are fresh copies, so editing it leaves this
   * immutable instance unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.app_id = app_id;
    builder.app_key = app_key;
    builder.guid = guid;
    builder.config_keys = Internal.copyOf("config_keys", config_keys);
    builder.config_version = config_version;
    builder.sdk_version = sdk_version;
    builder.platform = platform;
    builder.language = language;
    builder.compress_type = compress_type;
    builder.profiles = Internal.copyOf("profiles", profiles);
    builder.scene_ids = Internal.copyOf("scene_ids", scene_ids);
    builder.model_server_params = Internal.copyOf("model_server_params", model_server_params);
    builder.auth_key = auth_key;
    builder.extra_params = Internal.copyOf("extra_params", extra_params);
    // Carrying the unknown fields over means a rebuilt message still re-emits tags this class does
    // not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Scalars go through Internal.equals, which handles null on either side; collections are
   * compared directly because the constructor never leaves them null. Unknown fields take part, so
   * two messages with the same declared fields but different unknown bytes are unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTabRemoteConfigRequest)) return false;
    GetTabRemoteConfigRequest o = (GetTabRemoteConfigRequest) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(app_id, o.app_id)
        && Internal.equals(app_key, o.app_key)
        && Internal.equals(guid, o.guid)
        && config_keys.equals(o.config_keys)
        && Internal.equals(config_version, o.config_version)
        && Internal.equals(sdk_version, o.sdk_version)
        && Internal.equals(platform, o.platform)
        && Internal.equals(language, o.language)
        && Internal.equals(compress_type, o.compress_type)
        && profiles.equals(o.profiles)
        && scene_ids.equals(o.scene_ids)
        && model_server_params.equals(o.model_server_params)
        && Internal.equals(auth_key, o.auth_key)
        && extra_params.equals(o.extra_params);
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a message
   * whose hash really is 0 recomputes it on every call. Each field is folded in as result * 37 +
   * fieldHash, with null scalars adding 0; if the unknown-fields hash were 1 and app_id null, the
   * app_id step would give 1 * 37 + 0 = 37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
      result = result * 37 + (app_key != null ? app_key.hashCode() : 0);
      result = result * 37 + (guid != null ? guid.hashCode() : 0);
      result = result * 37 + config_keys.hashCode();
      result = result * 37 + (config_version != null ? config_version.hashCode() : 0);
      result = result * 37 + (sdk_version != null ? sdk_version.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (language != null ? language.hashCode() : 0);
      result = result * 37 + (compress_type != null ? compress_type.hashCode() : 0);
      result = result * 37 + profiles.hashCode();
      result = result * 37 + scene_ids.hashCode();
      result = result * 37 + model_server_params.hashCode();
      result = result * 37 + (auth_key != null ? auth_key.hashCode() : 0);
      result = result * 37 + extra_params.hashCode();
      hashCode = result;
    }
    return result;
  }

  /**
   * Every present field is appended with a leading ", ", and the final replace swaps the first two
   * characters for the class name and "{". With only app_id "a" set, ", app_id=a" becomes
   * "GetTabRemoteConfigRequest{app_id=a}"; with nothing set, replace on the empty buffer yields
   * "GetTabRemoteConfigRequest{}". Null scalars and empty collections are left out.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (app_id != null) builder.append(", app_id=").append(app_id);
    if (app_key != null) builder.append(", app_key=").append(app_key);
    if (guid != null) builder.append(", guid=").append(guid);
    if (!config_keys.isEmpty()) builder.append(", config_keys=").append(config_keys);
    if (config_version != null) builder.append(", config_version=").append(config_version);
    if (sdk_version != null) builder.append(", sdk_version=").append(sdk_version);
    if (platform != null) builder.append(", platform=").append(platform);
    if (language != null) builder.append(", language=").append(language);
    if (compress_type != null) builder.append(", compress_type=").append(compress_type);
    if (!profiles.isEmpty()) builder.append(", profiles=").append(profiles);
    if (!scene_ids.isEmpty()) builder.append(", scene_ids=").append(scene_ids);
    if (!model_server_params.isEmpty()) builder.append(", model_server_params=").append(model_server_params);
    if (auth_key != null) builder.append(", auth_key=").append(auth_key);
    if (!extra_params.isEmpty()) builder.append(", extra_params=").append(extra_params);
    return builder.replace(0, 2, "GetTabRemoteConfigRequest{").append('}').toString();
  }

  /**
   * Mutable staging area for a message; its fields are public so the adapter's decode can append
   * to the collections directly.
   */
  public static final class Builder extends Message.Builder<GetTabRemoteConfigRequest, Builder> {
    public String app_id;

    public String app_key;

    public String guid;

    public List<String> config_keys;

    public Long config_version;

    public String sdk_version;

    public DeviceType platform;

    public String language;

    public String compress_type;

    public Map<String, String> profiles;

    public List<String> scene_ids;

    public Map<String, String> model_server_params;

    public String auth_key;

    public Map<String, String> extra_params;

    /**
     * The collections start as empty mutable containers so decode can call add and putAll on them
     * straight away.
     */
    public Builder() {
      config_keys = Internal.newMutableList();
      profiles = Internal.newMutableMap();
      scene_ids = Internal.newMutableList();
      model_server_params = Internal.newMutableMap();
      extra_params = Internal.newMutableMap();
    }

    /**
     * 应用Id
     */
    public Builder app_id(String app_id) {
      this.app_id = app_id;
      return this;
    }

    /**
     * 应用密钥
     */
    public Builder app_key(String app_key) {
      this.app_key = app_key;
      return this;
    }

    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    /**
     * 客户端本地现有的配置ID
     */
    public Builder config_keys(List<String> config_keys) {
      // Rejects null elements before storing; the list is kept by reference, so changes the caller
      // makes before build() still show, while build() itself freezes a copy.
      Internal.checkElementsNotNull(config_keys);
      this.config_keys = config_keys;
      return this;
    }

    /**
     * 客户端本地配置版本号
     */
    public Builder config_version(Long config_version) {
      this.config_version = config_version;
      return this;
    }

    /**
     * sdk版本
     */
    public Builder sdk_version(String sdk_version) {
      this.sdk_version = sdk_version;
      return this;
    }

    /**
     * 平台
     */
    public Builder platform(DeviceType platform) {
      this.platform = platform;
      return this;
    }

    /**
     * 语言
     */
    public Builder language(String language) {
      this.language = language;
      return this;
    }

    /**
     * 压缩类型
     */
    public Builder compress_type(String compress_type) {
      this.compress_type = compress_type;
      return this;
    }

    public Builder profiles(Map<String, String> profiles) {
      // For maps the check covers keys and values, so a null on either side is refused here rather
      // than at encode time.
      Internal.checkElementsNotNull(profiles);
      this.profiles = profiles;
      return this;
    }

    /**
     * 场景ID
     */
    public Builder scene_ids(List<String> scene_ids) {
      // Same element check as config_keys; the list is stored by reference until build().
      Internal.checkElementsNotNull(scene_ids);
      this.scene_ids = scene_ids;
      return this;
    }

    public Builder model_server_params(Map<String, String> model_server_params) {
      // Keys and values must be non-null; the map is stored by reference until build().
      Internal.checkElementsNotNull(model_server_params);
      this.model_server_params = model_server_params;
      return this;
    }

    /**
     * 鉴权key
     */
    public Builder auth_key(String auth_key) {
      this.auth_key = auth_key;
      return this;
    }

    public Builder extra_params(Map<String, String> extra_params) {
      // Same key and value check as the other maps.
      Internal.checkElementsNotNull(extra_params);
      this.extra_params = extra_params;
      return this;
    }

    /**
     * The constructor makes immutable copies, so this Builder can keep being changed or reused
     * after build() without touching the built message.
     */
    @Override
    public GetTabRemoteConfigRequest build() {
      return new GetTabRemoteConfigRequest(app_id, app_key, guid, config_keys, config_version, sdk_version, platform, language, compress_type, profiles, scene_ids, model_server_params, auth_key, extra_params, super.buildUnknownFields());
    }
  }

  /**
   * LENGTH_DELIMITED is the wire type this message takes when nested inside another message.
   */
  private static final class ProtoAdapter_GetTabRemoteConfigRequest extends ProtoAdapter<GetTabRemoteConfigRequest> {
    /**
     * The map adapters are made once per adapter instance and reused by encodedSize, encode and
     * decode, so that the size and the bytes come from the same adapter.
     */
    public final ProtoAdapter<Map<String, String>> profiles = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public final ProtoAdapter<Map<String, String>> model_server_params = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public final ProtoAdapter<Map<String, String>> extra_params = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

    public ProtoAdapter_GetTabRemoteConfigRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTabRemoteConfigRequest.class);
    }

    /**
     * Must match exactly what encode writes, since it is used to size the output. A null scalar
     * adds 0, and repeated or map fields add 0 when empty. For example, app_id "ab" alone costs 1
     * key byte ((1 << 3) | 2 = 10), 1 length byte and 2 data bytes, so 4 bytes, and config_version
     * 300 adds 1 key byte plus a 2-byte varint, so 3 more.
     */
    @Override
    public int encodedSize(GetTabRemoteConfigRequest value) {
      return (value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id) : 0)
          + (value.app_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_key) : 0)
          + (value.guid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.guid) : 0)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.config_keys)
          + (value.config_version != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.config_version) : 0)
          + (value.sdk_version != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.sdk_version) : 0)
          + (value.platform != null ? DeviceType.ADAPTER.encodedSizeWithTag(7, value.platform) : 0)
          + (value.language != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.language) : 0)
          + (value.compress_type != null ? ProtoAdapter.STRING.encodedSizeWithTag(9, value.compress_type) : 0)
          + profiles.encodedSizeWithTag(10, value.profiles)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.scene_ids)
          + model_server_params.encodedSizeWithTag(12, value.model_server_params)
          + (value.auth_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(13, value.auth_key) : 0)
          + extra_params.encodedSizeWithTag(14, value.extra_params)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, skipping null scalars, then appends the raw
     * unknown-field bytes unchanged at the end.
     */
    @Override
    public void encode(ProtoWriter writer, GetTabRemoteConfigRequest value) throws IOException {
      if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
      if (value.app_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_key);
      if (value.guid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.guid);
      // Each list element is written as its own tag-4 field, so an empty list writes nothing.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.config_keys);
      if (value.config_version != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.config_version);
      if (value.sdk_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sdk_version);
      if (value.platform != null) DeviceType.ADAPTER.encodeWithTag(writer, 7, value.platform);
      if (value.language != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.language);
      if (value.compress_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.compress_type);
      // Each map entry is written as a separate tag-10 record holding its key and value.
      profiles.encodeWithTag(writer, 10, value.profiles);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.scene_ids);
      model_server_params.encodeWithTag(writer, 12, value.model_server_params);
      if (value.auth_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.auth_key);
      extra_params.encodeWithTag(writer, 14, value.extra_params);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Builds a message from a stream of tagged fields in any order; beginMessage returns a token
     * that endMessage uses to close this nested message's bounds.
     */
    @Override
    public GetTabRemoteConfigRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For a singular field that appears more than once, each later value overwrites the
          // earlier one, so the last one read wins.
          case 1: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.app_key(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.guid(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated fields append on every occurrence, keeping the order they arrive in.
          case 4: builder.config_keys.add(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.config_version(ProtoAdapter.UINT64.decode(reader)); break;
          case 6: builder.sdk_version(ProtoAdapter.STRING.decode(reader)); break;
          // A platform number that DeviceType does not recognise is not lost: platform stays null
          // and the raw number is stored as an unknown varint under tag 7, so encoding writes it
          // back out.
          case 7: {
            try {
              builder.platform(DeviceType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 8: builder.language(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.compress_type(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag-10 record decodes to a single-entry map that is merged in, so a repeated key
          // ends up with the value read last.
          case 10: builder.profiles.putAll(profiles.decode(reader)); break;
          case 11: builder.scene_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.model_server_params.putAll(model_server_params.decode(reader)); break;
          case 13: builder.auth_key(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.extra_params.putAll(extra_params.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire type and kept as an unknown
          // field, so newer senders' fields survive a decode and re-encode.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage before the Builder turns the collected values
      // into an immutable instance.
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Only the unknown fields are dropped; every declared field, including both keys, is kept as
     * is, since no field is marked for redaction here.
     */
    @Override
    public GetTabRemoteConfigRequest redact(GetTabRemoteConfigRequest value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
