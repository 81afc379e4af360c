/*
 * Holds a protobuf request message and its Wire codec: an immutable value class with fourteen
 * tagged fields, a mutable Builder, and a private ProtoAdapter exposed as ADAPTER. Callers fill a
 * Builder and call build(), while ADAPTER turns an instance into bytes in ascending tag order and
 * turns bytes back into an instance by feeding a fresh Builder field by field. Tags the class does
 * not recognise, and platform numbers DeviceType cannot map, are kept as unknownFields, so a
 * decode followed by an encode writes them back out. Instances cache their hash, and equality
 * covers every field plus the unknown bytes.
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
 * Value type whose scalar fields may be null, meaning absent on the wire, while its list and map
 * fields are expected to be non-null because equals, hashCode and toString call methods on them
 * without null checks.
 */
public final class GetTabToggleRequest extends Message<GetTabToggleRequest, GetTabToggleRequest.Builder> {
    /**
     * Single shared codec; every constructor passes it to the Message base class, so any instance
     * can be serialized without naming an adapter.
     */
    public static final ProtoAdapter<GetTabToggleRequest> ADAPTER = new ProtoAdapter_GetTabToggleRequest();

    public static final long serialVersionUID = 0L;

    /**
     * Default for app_id; nothing in this class swaps a null field for these DEFAULT_ values, so
     * an unset field stays null after build and is left out of the encoding.
     */
    public static final String DEFAULT_APP_ID = "";

    public static final String DEFAULT_APP_KEY = "";

    public static final String DEFAULT_AUTH_KEY = "";

    public static final String DEFAULT_COMPRESS_TYPE = "";

    public static final String DEFAULT_GUID = "";

    public static final String DEFAULT_LANGUAGE = "";

    public static final String DEFAULT_SDK_VERSION = "";

    /**
     * A boxed Long because toggle_version travels as UINT64 and is held in a signed Long, so wire
     * values above Long.MAX_VALUE read back as negative numbers.
     */
    public static final Long DEFAULT_TOGGLE_VERSION = 0L;

    /**
     * Default platform constant, taken from the DeviceType enum.
     */
    public static final DeviceType DEFAULT_PLATFORM = DeviceType.DEVICE_TYPE_UNSPECIFIED;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_id;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String app_key;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String guid;

    /**
     * Repeated field: each string goes out as its own tag-4 record, and decode appends one element
     * per record it meets.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> toggle_keys;

    /**
     * 开关数据版本号
     */
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long toggle_version;

    /**
     * sdk版本号
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String sdk_version;

    /**
     * 平台号
     */
    @WireField(
            tag = 7,
            adapter = "com.tencent.tab.sdk.pbdata.DeviceType#ADAPTER"
    )
    public final DeviceType platform;

    /**
     * 语种
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String language;

    /**
     * 数据压缩格式
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String compress_type;

    /**
     * other profile
     */
    @WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> profiles;

    /**
     * Repeated like toggle_keys, but under tag 11.
     */
    @WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> scene_ids;

    /**
     * Map field with string keys and values; each entry travels as its own tag-12 record.
     */
    @WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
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
     * Third string-to-string map, handled the same way as profiles and model_server_params.
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            keyAdapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final Map<String, String> extra_params;

    public GetTabToggleRequest(String app_id, String app_key, String guid, List<String> toggle_keys, Long toggle_version, String sdk_version, DeviceType platform, String language, String compress_type, Map<String, String> profiles, List<String> scene_ids, Map<String, String> model_server_params, String auth_key, Map<String, String> extra_params) {
        // Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
        this(app_id, app_key, guid, toggle_keys, toggle_version, sdk_version, platform, language, compress_type, profiles, scene_ids, model_server_params, auth_key, extra_params, ByteString.EMPTY);
    }

    /**
     * Main constructor; build() and decode reach it with the unknown bytes gathered in the
     * Builder.
     */
    public GetTabToggleRequest(String app_id, String app_key, String guid, List<String> toggle_keys, Long toggle_version, String sdk_version, DeviceType platform, String language, String compress_type, Map<String, String> profiles, List<String> scene_ids, Map<String, String> model_server_params, String auth_key, Map<String, String> extra_params, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.app_id = app_id;
        this.app_key = app_key;
        this.guid = guid;
        // Collections are stored as the results of Internal.immutableCopyOf rather than the
        // caller's objects, so later edits to the caller's list do not reach this message.
        this.toggle_keys = Internal.immutableCopyOf("toggle_keys", toggle_keys);
        this.toggle_version = toggle_version;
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
     * Starts a Builder from this message so a caller can change a few fields and build a new
     * message, leaving this one as it is.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.app_id = app_id;
        builder.app_key = app_key;
        builder.guid = guid;
        // The Builder gets Internal.copyOf results rather than this message's stored collections,
        // so adding to the Builder's lists leaves this message alone.
        builder.toggle_keys = Internal.copyOf("toggle_keys", toggle_keys);
        builder.toggle_version = toggle_version;
        builder.sdk_version = sdk_version;
        builder.platform = platform;
        builder.language = language;
        builder.compress_type = compress_type;
        builder.profiles = Internal.copyOf("profiles", profiles);
        builder.scene_ids = Internal.copyOf("scene_ids", scene_ids);
        builder.model_server_params = Internal.copyOf("model_server_params", model_server_params);
        builder.auth_key = auth_key;
        builder.extra_params = Internal.copyOf("extra_params", extra_params);
        // Carries the preserved unknown bytes over, so build() on an unchanged Builder gives a
        // message equal to this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference is equal at once; any other type, including null, fails the instanceof
        // test and gives false.
        if (other == this) return true;
        if (!(other instanceof GetTabToggleRequest)) return false;
        GetTabToggleRequest o = (GetTabToggleRequest) other;
        // Unknown bytes are compared first; scalar fields go through the null-safe
        // Internal.equals, while collections use their own equals because they are expected to be
        // non-null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(app_id, o.app_id)
                && Internal.equals(app_key, o.app_key)
                && Internal.equals(guid, o.guid)
                && toggle_keys.equals(o.toggle_keys)
                && Internal.equals(toggle_version, o.toggle_version)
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
     * Caches the result in the inherited hashCode field, where zero means not yet computed; a
     * message whose real hash works out to zero is recomputed on each call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies the running total by 37 and adds the next field's hash, with
            // null counting as 0; a running total of 1 with app_id null becomes 37.
            result = result * 37 + (app_id != null ? app_id.hashCode() : 0);
            result = result * 37 + (app_key != null ? app_key.hashCode() : 0);
            result = result * 37 + (guid != null ? guid.hashCode() : 0);
            // Collections are hashed directly, so an empty list adds its own hash and not 0,
            // matching the way equals compares them.
            result = result * 37 + toggle_keys.hashCode();
            result = result * 37 + (toggle_version != null ? toggle_version.hashCode() : 0);
            result = result * 37 + (sdk_version != null ? sdk_version.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            result = result * 37 + (language != null ? language.hashCode() : 0);
            result = result * 37 + (compress_type != null ? compress_type.hashCode() : 0);
            result = result * 37 + profiles.hashCode();
            result = result * 37 + scene_ids.hashCode();
            result = result * 37 + model_server_params.hashCode();
            result = result * 37 + (auth_key != null ? auth_key.hashCode() : 0);
            result = result * 37 + extra_params.hashCode();
            // Storing the result only after it is fully computed means a caller never reads a
            // partly built hash from the cache.
            hashCode = result;
        }
        return result;
    }

    /**
     * Lists only the fields that are set: null scalars and empty collections are skipped, and
     * unknown fields are never printed.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part begins with ", " so parts can be joined without tracking which one comes
        // first.
        if (app_id != null) builder.append(", app_id=").append(app_id);
        if (app_key != null) builder.append(", app_key=").append(app_key);
        if (guid != null) builder.append(", guid=").append(guid);
        if (!toggle_keys.isEmpty()) builder.append(", toggle_keys=").append(toggle_keys);
        if (toggle_version != null) builder.append(", toggle_version=").append(toggle_version);
        if (sdk_version != null) builder.append(", sdk_version=").append(sdk_version);
        if (platform != null) builder.append(", platform=").append(platform);
        if (language != null) builder.append(", language=").append(language);
        if (compress_type != null) builder.append(", compress_type=").append(compress_type);
        if (!profiles.isEmpty()) builder.append(", profiles=").append(profiles);
        if (!scene_ids.isEmpty()) builder.append(", scene_ids=").append(scene_ids);
        if (!model_server_params.isEmpty()) builder.append(", model_server_params=").append(model_server_params);
        if (auth_key != null) builder.append(", auth_key=").append(auth_key);
        if (!extra_params.isEmpty()) builder.append(", extra_params=").append(extra_params);
        // Overwrites the first two characters with the class-name prefix; with only guid "g" set,
        // ", guid=g" becomes "GetTabToggleRequest{guid=g}", and with nothing set the empty buffer
        // gives "GetTabToggleRequest{}".
        return builder.replace(0, 2, "GetTabToggleRequest{").append('}').toString();
    }

    /**
     * Mutable collector for the message; its public fields can be assigned directly, bypassing the
     * setter checks.
     */
    public static final class Builder extends Message.Builder<GetTabToggleRequest, Builder> {
        public String app_id;

        public String app_key;

        public String guid;

        public List<String> toggle_keys;

        public Long toggle_version;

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
         * Starts every collection as an empty mutable container, which decode relies on when it
         * adds list items and merges map entries straight into these fields.
         */
        public Builder() {
            toggle_keys = Internal.newMutableList();
            profiles = Internal.newMutableMap();
            scene_ids = Internal.newMutableList();
            model_server_params = Internal.newMutableMap();
            extra_params = Internal.newMutableMap();
        }

        public Builder app_id(String app_id) {
            this.app_id = app_id;
            return this;
        }

        public Builder app_key(String app_key) {
            this.app_key = app_key;
            return this;
        }

        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        /**
         * Rejects null elements at once through Internal.checkElementsNotNull, then keeps the
         * caller's list by reference until build().
         */
        public Builder toggle_keys(List<String> toggle_keys) {
            Internal.checkElementsNotNull(toggle_keys);
            this.toggle_keys = toggle_keys;
            return this;
        }

        /**
         * 开关数据版本号
         */
        public Builder toggle_version(Long toggle_version) {
            this.toggle_version = toggle_version;
            return this;
        }

        /**
         * sdk版本号
         */
        public Builder sdk_version(String sdk_version) {
            this.sdk_version = sdk_version;
            return this;
        }

        /**
         * 平台号
         */
        public Builder platform(DeviceType platform) {
            this.platform = platform;
            return this;
        }

        /**
         * 语种
         */
        public Builder language(String language) {
            this.language = language;
            return this;
        }

        /**
         * 数据压缩格式
         */
        public Builder compress_type(String compress_type) {
            this.compress_type = compress_type;
            return this;
        }

        /**
         * other profile
         */
        public Builder profiles(Map<String, String> profiles) {
            // Same element check for a map before it replaces the Builder's current map wholesale;
            // entries added earlier are dropped.
            Internal.checkElementsNotNull(profiles);
            this.profiles = profiles;
            return this;
        }

        /**
         * Replaces rather than appends, so decode calls add on the field instead of going through
         * this setter.
         */
        public Builder scene_ids(List<String> scene_ids) {
            Internal.checkElementsNotNull(scene_ids);
            this.scene_ids = scene_ids;
            return this;
        }

        /**
         * Replaces the whole map after the element check, like profiles.
         */
        public Builder model_server_params(Map<String, String> model_server_params) {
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

        /**
         * Replaces the whole map after the element check, like profiles.
         */
        public Builder extra_params(Map<String, String> extra_params) {
            Internal.checkElementsNotNull(extra_params);
            this.extra_params = extra_params;
            return this;
        }

        /**
         * Builds a new message from the current fields and the unknown fields gathered so far; the
         * Builder can still be changed and built again.
         */
        @Override
        public GetTabToggleRequest build() {
            return new GetTabToggleRequest(app_id, app_key, guid, toggle_keys, toggle_version, sdk_version, platform, language, compress_type, profiles, scene_ids, model_server_params, auth_key, extra_params, super.buildUnknownFields());
        }
    }

    /**
     * Wire codec for the message; encodedSize, encode and decode must agree on the same tag
     * numbers and field types.
     */
    private static final class ProtoAdapter_GetTabToggleRequest extends ProtoAdapter<GetTabToggleRequest> {
        /**
         * Map adapters are created once per codec instance and reused for size, encode and decode,
         * so each entry of a map is sized and written the same way in both passes.
         */
        public final ProtoAdapter<Map<String, String>> profiles = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        public final ProtoAdapter<Map<String, String>> model_server_params = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        public final ProtoAdapter<Map<String, String>> extra_params = ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING);

        public ProtoAdapter_GetTabToggleRequest() {
            // LENGTH_DELIMITED lets this message be nested inside another message as a
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, GetTabToggleRequest.class);
        }

        /**
         * Has to produce exactly the byte count encode will write: null scalars add 0 just as
         * encode skips them, and the unknown bytes add their raw size.
         */
        @Override
        public int encodedSize(GetTabToggleRequest value) {
            return (value.app_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_id) : 0)
                    + (value.app_key != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.app_key) : 0)
                    + (value.guid != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.guid) : 0)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.toggle_keys)
                    + (value.toggle_version != null ? ProtoAdapter.UINT64.encodedSizeWithTag(5, value.toggle_version) : 0)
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
         * Writes fields in ascending tag order, then appends the unknown fields as raw bytes so
         * values this class cannot read still go back out.
         */
        @Override
        public void encode(ProtoWriter writer, GetTabToggleRequest value) throws IOException {
            if (value.app_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_id);
            if (value.app_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.app_key);
            if (value.guid != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.guid);
            // Called on every encode; an empty list writes nothing, so tag 4 is absent from the
            // output.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.toggle_keys);
            if (value.toggle_version != null) ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.toggle_version);
            if (value.sdk_version != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sdk_version);
            if (value.platform != null) DeviceType.ADAPTER.encodeWithTag(writer, 7, value.platform);
            if (value.language != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.language);
            if (value.compress_type != null) ProtoAdapter.STRING.encodeWithTag(writer, 9, value.compress_type);
            profiles.encodeWithTag(writer, 10, value.profiles);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.scene_ids);
            model_server_params.encodeWithTag(writer, 12, value.model_server_params);
            if (value.auth_key != null) ProtoAdapter.STRING.encodeWithTag(writer, 13, value.auth_key);
            extra_params.encodeWithTag(writer, 14, value.extra_params);
            // Unknown bytes are written last, after every known tag, so they follow field 14 in
            // the output.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag after tag until nextTag returns -1, sending each value to the Builder;
         * beginMessage and endMessage must wrap the loop with the same token.
         */
        @Override
        public GetTabToggleRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // For scalar fields a repeated tag overwrites the earlier value, so the last
                    // value read wins.
                    case 1: builder.app_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.app_key(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.guid(ProtoAdapter.STRING.decode(reader)); break;
                    // Appends straight into the Builder's list, which its constructor created
                    // empty, so all tag-4 records are kept in the order they arrive.
                    case 4: builder.toggle_keys.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 5: builder.toggle_version(ProtoAdapter.UINT64.decode(reader)); break;
                    case 6: builder.sdk_version(ProtoAdapter.STRING.decode(reader)); break;
                    case 7: {
                        // DeviceType values outside its known constants raise
                        // EnumConstantNotFoundException instead of ending the decode.
                        try {
                            builder.platform(DeviceType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // Saves the raw enum number as a tag-7 VARINT unknown field, leaving
                            // platform unset but keeping the number for a later encode.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 8: builder.language(ProtoAdapter.STRING.decode(reader)); break;
                    case 9: builder.compress_type(ProtoAdapter.STRING.decode(reader)); break;
                    // Each tag-10 record decodes to a single-entry map that is merged in, so when
                    // a key repeats the later value replaces the earlier one.
                    case 10: builder.profiles.putAll(profiles.decode(reader)); break;
                    case 11: builder.scene_ids.add(ProtoAdapter.STRING.decode(reader)); break;
                    case 12: builder.model_server_params.putAll(model_server_params.decode(reader)); break;
                    case 13: builder.auth_key(ProtoAdapter.STRING.decode(reader)); break;
                    case 14: builder.extra_params.putAll(extra_params.decode(reader)); break;
                    default: {
                        // Any other tag is read as raw data by its wire type and kept, so new
                        // fields from a newer sender do not break decoding.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // Closes the message scope opened by beginMessage; it runs only when the loop ends
            // normally, since a failure throws out of decode first.
            reader.endMessage(token);
            // Builds the message from everything collected, with the unknown fields carried along.
            return builder.build();
        }

        /**
         * Goes through newBuilder, so every known field keeps its value; the only thing taken out
         * is the set of unknown fields.
         */
        @Override
        public GetTabToggleRequest redact(GetTabToggleRequest value) {
            Builder builder = value.newBuilder();
            // Dropping unknown fields means the redacted copy encodes only the fourteen declared
            // tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
