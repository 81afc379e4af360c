/*
 * Holds an immutable protocol-buffer message of eleven optional fields (four strings, one Boolean
 * and six status enums), plus the Wire adapter that sizes, encodes, decodes and redacts it, the
 * six enum types and a mutable Builder. Instances come from a constructor, from Builder.build, or
 * from the adapter's decode, which fills a Builder tag by tag and then builds. Encoding writes
 * fields in tag order 1 to 11, skips nulls, and appends any unknown-field bytes kept from
 * decoding, so unrecognized data survives a decode and encode round trip. The message and its
 * builder hand the unknown bytes back and forth through newBuilder and buildUnknownFields.
 */
package com.tencent.qqlive.protocol.pb;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Every field is final and set once in the constructor. A null field means the value is absent,
 * and encode leaves it out of the output bytes.
 */
public final class AnchorInfo extends Message<AnchorInfo, AnchorInfo.Builder> {
    /**
     * One shared adapter does sizing, encoding, decoding and redaction. It is passed to the
     * superclass in the constructor, so every instance refers to this same object.
     */
    public static final ProtoAdapter<AnchorInfo> ADAPTER = new AnchorInfoAdapter2();

    /**
     * Each DEFAULT_ enum constant is the member whose wire number is 0, the string defaults are
     * empty and the flag default is false. Fields that are never set stay null and do not take
     * these values.
     */
    public static final PrivilegeStatus DEFAULT_PRIVILEGE_STATUS = PrivilegeStatus.PRIVILEGE_STATUS_UNSPECIFIED;

    public static final ECommercePrivilegeStatus DEFAULT_ECOMMERCE_PRIVILEGE_STATUS = ECommercePrivilegeStatus.ECOMMERCE_PRIVILEGE_STATUS_UNSPECIFIED;

    public static final ECommerceAuthenticationStatus DEFAULT_ECOMMERCE_AUTHENTICATION_STATUS = ECommerceAuthenticationStatus.ECOMMERCE_AUTHENTICATION_STATUS_UNSPECIFIED;

    public static final WithdrawalStatus DEFAULT_WITHDRAWAL_STATUS = WithdrawalStatus.WITHDRAWAL_STATUS_UNSPECIFIED;

    public static final CreatorApplyPermission DEFAULT_CREATOR_APPLY_PERMISSION = CreatorApplyPermission.APPLY_STATUS_UNSPECIFIED;

    public static final String DEFAULT_USER_EXPLICIT_UID = "";

    public static final Boolean DEFAULT_CREATOR_OPEN_FLAG = false;

    public static final String DEFAULT_VCUID = "";

    /**
     * Fixed serial version for Java serialization of the message.
     */
    public static final long serialVersionUID = 0L;

    public static final AuthenticationStatus DEFAULT_AUTHENTICATION_STATUS = AuthenticationStatus.AUTHENTICATION_STATUS_UNSPECIFIED;

    public static final String DEFAULT_USER_IMAGE_URL = "";

    public static final String DEFAULT_USER_NAME = "";

    /**
     * The tag in each WireField annotation must match the number used in encodedSize, encode and
     * decode. Changing it in only one place would make bytes decode into the wrong field.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 1
    )
    public final String user_name;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String user_image_url;

    /**
     * Enum fields name their own nested ADAPTER, which maps each constant to its int wire number.
     */
    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.AnchorInfo$AuthenticationStatus#ADAPTER",
            tag = 3
    )
    public final AuthenticationStatus authentication_status;

    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.AnchorInfo$PrivilegeStatus#ADAPTER",
            tag = 4
    )
    public final PrivilegeStatus privilege_status;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String user_explicit_uid;

    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.AnchorInfo$ECommercePrivilegeStatus#ADAPTER",
            tag = 6
    )
    public final ECommercePrivilegeStatus ecommerce_privilege_status;

    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.AnchorInfo$ECommerceAuthenticationStatus#ADAPTER",
            tag = 7
    )
    public final ECommerceAuthenticationStatus ecommerce_authentication_status;

    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.AnchorInfo$WithdrawalStatus#ADAPTER",
            tag = 8
    )
    public final WithdrawalStatus withdrawal_status;

    @WireField(
            adapter = "com.tencent.qqlive.protocol.pb.AnchorInfo$CreatorApplyPermission#ADAPTER",
            tag = 9
    )
    public final CreatorApplyPermission creator_apply_permission;

    /**
     * The field is a Boolean rather than a boolean, so null can mean absent and be skipped when
     * encoding.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 10
    )
    public final Boolean creator_open_flag;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 11
    )
    public final String vcuid;

    /**
     * Convenience constructor for a message with no carried unknown fields. It delegates to the
     * full constructor with ByteString.EMPTY.
     */
    public AnchorInfo(String user_name, String user_image_url,
                      AuthenticationStatus authentication_status,
                      PrivilegeStatus privilege_status, String user_explicit_uid,
                      ECommercePrivilegeStatus ecommerce_privilege_status,
                      ECommerceAuthenticationStatus ecommerce_authentication_status,
                      WithdrawalStatus withdrawal_status,
                      CreatorApplyPermission creator_apply_permission, Boolean creator_open_flag,
                      String vcuid) {
        this(user_name, user_image_url, authentication_status, privilege_status, user_explicit_uid, ecommerce_privilege_status, ecommerce_authentication_status, withdrawal_status, creator_apply_permission, creator_open_flag, vcuid, ByteString.EMPTY);
    }

    /**
     * Full constructor, used by Builder.build. unknownFields holds the raw encoded bytes of tags
     * this class does not handle, kept so they can be written back out.
     */
    public AnchorInfo(String user_name, String user_image_url,
                      AuthenticationStatus authentication_status,
                      PrivilegeStatus privilege_status, String user_explicit_uid,
                      ECommercePrivilegeStatus ecommerce_privilege_status,
                      ECommerceAuthenticationStatus ecommerce_authentication_status,
                      WithdrawalStatus withdrawal_status,
                      CreatorApplyPermission creator_apply_permission, Boolean creator_open_flag,
                      String vcuid, ByteString unknownFields) {
        // The superclass records ADAPTER and the unknown-field bytes, which unknownFields() later
        // returns to equals, hashCode, encode and newBuilder.
        super(ADAPTER, unknownFields);
        this.user_name = user_name;
        this.user_image_url = user_image_url;
        this.authentication_status = authentication_status;
        this.privilege_status = privilege_status;
        this.user_explicit_uid = user_explicit_uid;
        this.ecommerce_privilege_status = ecommerce_privilege_status;
        this.ecommerce_authentication_status = ecommerce_authentication_status;
        this.withdrawal_status = withdrawal_status;
        this.creator_apply_permission = creator_apply_permission;
        this.creator_open_flag = creator_open_flag;
        this.vcuid = vcuid;
    }

    /**
     * Copies every field reference and the unknown bytes into a fresh Builder.
     * newBuilder().build() therefore yields an equal message, and changing the builder never
     * touches this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_name = user_name;
        builder.user_image_url = user_image_url;
        builder.authentication_status = authentication_status;
        builder.privilege_status = privilege_status;
        builder.user_explicit_uid = user_explicit_uid;
        builder.ecommerce_privilege_status = ecommerce_privilege_status;
        builder.ecommerce_authentication_status = ecommerce_authentication_status;
        builder.withdrawal_status = withdrawal_status;
        builder.creator_apply_permission = creator_apply_permission;
        builder.creator_open_flag = creator_open_flag;
        builder.vcuid = vcuid;
        // Without this step, a rebuilt message would lose the unrecognized data, and re-encoding
        // it would drop those bytes.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(other instanceof AnchorInfo)) {
            return false;
        }
        AnchorInfo o = (AnchorInfo) other;
        // Unknown-field bytes count toward equality. Two messages with the same eleven fields but
        // different unrecognized data are not equal. Enum fields match only on the same constant.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_name, o.user_name)
                && Internal.equals(user_image_url, o.user_image_url)
                && Internal.equals(authentication_status, o.authentication_status)
                && Internal.equals(privilege_status, o.privilege_status)
                && Internal.equals(user_explicit_uid, o.user_explicit_uid)
                && Internal.equals(ecommerce_privilege_status, o.ecommerce_privilege_status)
                && Internal.equals(ecommerce_authentication_status, o.ecommerce_authentication_status)
                && Internal.equals(withdrawal_status, o.withdrawal_status)
                && Internal.equals(creator_apply_permission, o.creator_apply_permission)
                && Internal.equals(creator_open_flag, o.creator_open_flag)
                && Internal.equals(vcuid, o.vcuid);
    }

    @Override
    public int hashCode() {
        // The hash is cached in a field inherited from Message, where 0 means not yet computed. A
        // message whose hash really works out to 0 is recomputed on every call, always with the
        // same result.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with a null field adding
            // 0. Int overflow wraps around. Example: if the unknown bytes hash to h and user_name
            // is null, the result is h*37 after this line.
            result = result * 37 + (user_name != null ? user_name.hashCode() : 0);
            result = result * 37 + (user_image_url != null ? user_image_url.hashCode() : 0);
            result = result * 37 + (authentication_status != null ? authentication_status.hashCode() : 0);
            result = result * 37 + (privilege_status != null ? privilege_status.hashCode() : 0);
            result = result * 37 + (user_explicit_uid != null ? user_explicit_uid.hashCode() : 0);
            result = result * 37 + (ecommerce_privilege_status != null ? ecommerce_privilege_status.hashCode() : 0);
            result = result * 37 + (ecommerce_authentication_status != null ? ecommerce_authentication_status.hashCode() : 0);
            result = result * 37 + (withdrawal_status != null ? withdrawal_status.hashCode() : 0);
            result = result * 37 + (creator_apply_permission != null ? creator_apply_permission.hashCode() : 0);
            result = result * 37 + (creator_open_flag != null ? creator_open_flag.hashCode() : 0);
            result = result * 37 + (vcuid != null ? vcuid.hashCode() : 0);
            // All inputs are final, so any later call that recomputes gets the same value it
            // stores.
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is appended with a leading comma and space, and null fields are left
        // out entirely.
        StringBuilder builder = new StringBuilder();
        if (user_name != null) {
            builder.append(", user_name=").append(user_name);
        }
        if (user_image_url != null) {
            builder.append(", user_image_url=").append(user_image_url);
        }
        if (authentication_status != null) {
            builder.append(", authentication_status=").append(authentication_status);
        }
        if (privilege_status != null) {
            builder.append(", privilege_status=").append(privilege_status);
        }
        if (user_explicit_uid != null) {
            builder.append(", user_explicit_uid=").append(user_explicit_uid);
        }
        if (ecommerce_privilege_status != null) {
            builder.append(", ecommerce_privilege_status=").append(ecommerce_privilege_status);
        }
        if (ecommerce_authentication_status != null) {
            builder.append(", ecommerce_authentication_status=").append(ecommerce_authentication_status);
        }
        if (withdrawal_status != null) {
            builder.append(", withdrawal_status=").append(withdrawal_status);
        }
        if (creator_apply_permission != null) {
            builder.append(", creator_apply_permission=").append(creator_apply_permission);
        }
        if (creator_open_flag != null) {
            builder.append(", creator_open_flag=").append(creator_open_flag);
        }
        if (vcuid != null) {
            builder.append(", vcuid=").append(vcuid);
        }
        // The first two characters (the leading comma and space) are replaced by the class prefix.
        // Example: with only user_name = "a", the buffer ", user_name=a" becomes
        // "AnchorInfo{user_name=a}". With every field null the buffer is empty, replace clamps its
        // end to the length 0, and the result is "AnchorInfo{}".
        return builder.replace(0, 2, "AnchorInfo{").append('}').toString();
    }

    /**
     * encodedSize and encode must agree byte for byte. When this message sits inside another, the
     * size is written as its length prefix before the body.
     */
    private static final class AnchorInfoAdapter2 extends ProtoAdapter<AnchorInfo> {
        public AnchorInfoAdapter2() {
            // LENGTH_DELIMITED marks this message as framed by a byte-length prefix when it
            // appears as a field of another message.
            super(FieldEncoding.LENGTH_DELIMITED, AnchorInfo.class);
        }

        @Override
        public int encodedSize(AnchorInfo value) {
            // Adds, for each non-null field, the size of its tag plus its value, using the same
            // adapter and tag as encode. It then adds the raw length of the unknown bytes, which
            // are written with no extra framing.
            return (value.user_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_name) : 0)
                    + (value.user_image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_image_url) : 0)
                    + (value.authentication_status != null ? AuthenticationStatus.ADAPTER.encodedSizeWithTag(3, value.authentication_status) : 0)
                    + (value.privilege_status != null ? PrivilegeStatus.ADAPTER.encodedSizeWithTag(4, value.privilege_status) : 0)
                    + (value.user_explicit_uid != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.user_explicit_uid) : 0)
                    + (value.ecommerce_privilege_status != null ? ECommercePrivilegeStatus.ADAPTER.encodedSizeWithTag(6, value.ecommerce_privilege_status) : 0)
                    + (value.ecommerce_authentication_status != null ? ECommerceAuthenticationStatus.ADAPTER.encodedSizeWithTag(7, value.ecommerce_authentication_status) : 0)
                    + (value.withdrawal_status != null ? WithdrawalStatus.ADAPTER.encodedSizeWithTag(8, value.withdrawal_status) : 0)
                    + (value.creator_apply_permission != null ? CreatorApplyPermission.ADAPTER.encodedSizeWithTag(9, value.creator_apply_permission) : 0)
                    + (value.creator_open_flag != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.creator_open_flag) : 0)
                    + (value.vcuid != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.vcuid) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AnchorInfo value) throws IOException {
            // Fields are written in ascending tag order and nulls are skipped, in step with
            // encodedSize.
            if (value.user_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_name);
            }
            if (value.user_image_url != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_image_url);
            }
            if (value.authentication_status != null) {
                AuthenticationStatus.ADAPTER.encodeWithTag(writer, 3, value.authentication_status);
            }
            if (value.privilege_status != null) {
                PrivilegeStatus.ADAPTER.encodeWithTag(writer, 4, value.privilege_status);
            }
            if (value.user_explicit_uid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.user_explicit_uid);
            }
            if (value.ecommerce_privilege_status != null) {
                ECommercePrivilegeStatus.ADAPTER.encodeWithTag(writer, 6, value.ecommerce_privilege_status);
            }
            if (value.ecommerce_authentication_status != null) {
                ECommerceAuthenticationStatus.ADAPTER.encodeWithTag(writer, 7, value.ecommerce_authentication_status);
            }
            if (value.withdrawal_status != null) {
                WithdrawalStatus.ADAPTER.encodeWithTag(writer, 8, value.withdrawal_status);
            }
            if (value.creator_apply_permission != null) {
                CreatorApplyPermission.ADAPTER.encodeWithTag(writer, 9, value.creator_apply_permission);
            }
            if (value.creator_open_flag != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.creator_open_flag);
            }
            if (value.vcuid != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.vcuid);
            }
            // Unknown bytes are already encoded tag-value pairs. They are appended last and
            // unchanged, so fields decoded under unhandled tags are passed through.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AnchorInfo decode(ProtoReader reader) throws IOException {
            // Decode fills a Builder, so any field whose tag never appears in the input stays
            // null.
            Builder builder = new Builder();
            // The token from beginMessage must be given back to endMessage after the loop, so the
            // reader can close this message's scope.
            long token = reader.beginMessage();
            // nextTag returns -1 once this message's bytes are used up. A tag that appears twice
            // is decoded twice, and the setter keeps the later value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.user_name(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.user_image_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        // An enum number with no matching constant, say 7 under tag 3, makes the
                        // adapter throw after reading the varint. The catch stores 7 as an unknown
                        // VARINT under tag 3, so authentication_status stays null but encode
                        // writes the number back out.
                        try {
                            builder.authentication_status(AuthenticationStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 4:
                        try {
                            builder.privilege_status(PrivilegeStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 5:
                        builder.user_explicit_uid(ProtoAdapter.STRING.decode(reader));
                        break;
                    // Tags 6 to 9 use the same catch as tags 3 and 4. Each keeps an unmatched
                    // number under its own tag.
                    case 6:
                        try {
                            builder.ecommerce_privilege_status(ECommercePrivilegeStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 7:
                        try {
                            builder.ecommerce_authentication_status(ECommerceAuthenticationStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 8:
                        try {
                            builder.withdrawal_status(WithdrawalStatus.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 9:
                        try {
                            builder.creator_apply_permission(CreatorApplyPermission.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 10:
                        // The Boolean is read from a varint with ProtoAdapter.BOOL.
                        builder.creator_open_flag(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 11:
                        builder.vcuid(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // Any other tag is read with the raw adapter for the wire type peeked from
                        // that tag. This consumes exactly that field's bytes and keeps its value
                        // in the builder's unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Must run after the loop and before build, matching the beginMessage call above.
            reader.endMessage(token);
            // build attaches the gathered unknown fields through buildUnknownFields.
            return builder.build();
        }

        /**
         * Redaction here only drops the unknown bytes. All eleven named fields are kept exactly as
         * they are.
         */
        @Override
        public AnchorInfo redact(AnchorInfo value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Each nested enum pairs its constants with the wire numbers 0, 1 and 2. The number is what
     * gets encoded, not the constant's name or position.
     */
    public enum AuthenticationStatus implements WireEnum {
        AUTHENTICATION_STATUS_UNSPECIFIED(0),

        AUTHENTICATION_STATUS_NO_PASS(1),

        AUTHENTICATION_TATUS_PASS(2);

        /**
         * The adapter from newEnumAdapter turns wire numbers into constants. It throws
         * EnumConstantNotFoundException for a number with no constant, which decode above catches.
         */
        public static final ProtoAdapter<AuthenticationStatus> ADAPTER = ProtoAdapter.newEnumAdapter(AuthenticationStatus.class);

        public final int value;

        AuthenticationStatus(int value) {
            this.value = value;
        }

        /**
         * Maps a wire number to its constant through a switch. Any number other than 0, 1 or 2
         * gives null, e.g. fromValue(3) returns null rather than throwing, so callers must check
         * the result.
         */
        public static AuthenticationStatus fromValue(int value) {
            switch (value) {
                case 0: return AUTHENTICATION_STATUS_UNSPECIFIED;
                case 1: return AUTHENTICATION_STATUS_NO_PASS;
                case 2: return AUTHENTICATION_TATUS_PASS;
                default: return null;
            }
        }

        /**
         * WireEnum's accessor returns the wire number, e.g. 2 for the third constant.
         */
        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Same shape as AuthenticationStatus: numbers 0 to 2, and fromValue returns null outside that
     * range.
     */
    public enum PrivilegeStatus implements WireEnum {
        PRIVILEGE_STATUS_UNSPECIFIED(0),

        PRIVILEGE_STATUS_NO_PASS(1),

        PRIVILEGE_STATUS_PASS(2);

        public static final ProtoAdapter<PrivilegeStatus> ADAPTER = ProtoAdapter.newEnumAdapter(PrivilegeStatus.class);

        public final int value;

        PrivilegeStatus(int value) {
            this.value = value;
        }

        public static PrivilegeStatus fromValue(int value) {
            switch (value) {
                case 0: return PRIVILEGE_STATUS_UNSPECIFIED;
                case 1: return PRIVILEGE_STATUS_NO_PASS;
                case 2: return PRIVILEGE_STATUS_PASS;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Same numbering as the other status enums: 0, 1, 2, with null from fromValue for anything
     * else.
     */
    public enum ECommercePrivilegeStatus implements WireEnum {
        ECOMMERCE_PRIVILEGE_STATUS_UNSPECIFIED(0),

        ECOMMERCE_PRIVILEGE_STATUS_NO_PASS(1),

        ECOMMERCE_PRIVILEGE_STATUS_PASS(2);

        public static final ProtoAdapter<ECommercePrivilegeStatus> ADAPTER = ProtoAdapter.newEnumAdapter(ECommercePrivilegeStatus.class);

        public final int value;

        ECommercePrivilegeStatus(int value) {
            this.value = value;
        }

        public static ECommercePrivilegeStatus fromValue(int value) {
            switch (value) {
                case 0: return ECOMMERCE_PRIVILEGE_STATUS_UNSPECIFIED;
                case 1: return ECOMMERCE_PRIVILEGE_STATUS_NO_PASS;
                case 2: return ECOMMERCE_PRIVILEGE_STATUS_PASS;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Same numbering and fromValue behaviour as ECommercePrivilegeStatus, but a separate type with
     * its own adapter and tag 7.
     */
    public enum ECommerceAuthenticationStatus implements WireEnum {
        ECOMMERCE_AUTHENTICATION_STATUS_UNSPECIFIED(0),

        ECOMMERCE_AUTHENTICATION_STATUS_NO_PASS(1),

        ECOMMERCE_AUTHENTICATION_STATUS_PASS(2);

        public static final ProtoAdapter<ECommerceAuthenticationStatus> ADAPTER = ProtoAdapter.newEnumAdapter(ECommerceAuthenticationStatus.class);

        public final int value;

        ECommerceAuthenticationStatus(int value) {
            this.value = value;
        }

        public static ECommerceAuthenticationStatus fromValue(int value) {
            switch (value) {
                case 0: return ECOMMERCE_AUTHENTICATION_STATUS_UNSPECIFIED;
                case 1: return ECOMMERCE_AUTHENTICATION_STATUS_NO_PASS;
                case 2: return ECOMMERCE_AUTHENTICATION_STATUS_PASS;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Numbers 0 to 2 as in the other enums, carried under tag 8.
     */
    public enum WithdrawalStatus implements WireEnum {
        WITHDRAWAL_STATUS_UNSPECIFIED(0),

        WITHDRAWAL_STATUS_NO_DISPLAY(1),

        WITHDRAWAL_STATUS_DISPLAY(2);

        public static final ProtoAdapter<WithdrawalStatus> ADAPTER = ProtoAdapter.newEnumAdapter(WithdrawalStatus.class);

        public final int value;

        WithdrawalStatus(int value) {
            this.value = value;
        }

        public static WithdrawalStatus fromValue(int value) {
            switch (value) {
                case 0: return WITHDRAWAL_STATUS_UNSPECIFIED;
                case 1: return WITHDRAWAL_STATUS_NO_DISPLAY;
                case 2: return WITHDRAWAL_STATUS_DISPLAY;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Here 1 and 2 are the ON and OFF constants, and 0 is a separate constant distinct from both.
     * They travel under tag 9.
     */
    public enum CreatorApplyPermission implements WireEnum {
        APPLY_STATUS_UNSPECIFIED(0),

        APPLY_STATUS_ON(1),

        APPLY_STATUS_OFF(2);

        public static final ProtoAdapter<CreatorApplyPermission> ADAPTER = ProtoAdapter.newEnumAdapter(CreatorApplyPermission.class);

        public final int value;

        CreatorApplyPermission(int value) {
            this.value = value;
        }

        public static CreatorApplyPermission fromValue(int value) {
            switch (value) {
                case 0: return APPLY_STATUS_UNSPECIFIED;
                case 1: return APPLY_STATUS_ON;
                case 2: return APPLY_STATUS_OFF;
                default: return null;
            }
        }

        @Override
        public int getValue() {
            return value;
        }
    }

    /**
     * Mutable builder for the message. Its fields are public and may be set directly or through
     * the chained setters. No checks are made, so build accepts any mix of nulls.
     */
    public static final class Builder extends Message.Builder<AnchorInfo, Builder> {
        public String user_name;

        public String user_image_url;

        public AuthenticationStatus authentication_status;

        public PrivilegeStatus privilege_status;

        public String user_explicit_uid;

        public ECommercePrivilegeStatus ecommerce_privilege_status;

        public ECommerceAuthenticationStatus ecommerce_authentication_status;

        public WithdrawalStatus withdrawal_status;

        public CreatorApplyPermission creator_apply_permission;

        public Boolean creator_open_flag;

        public String vcuid;

        public Builder() {
        }

        /**
         * Each setter stores the value, null included, and returns this so calls can be chained,
         * e.g. new Builder().user_name("a").vcuid("b").build().
         */
        public Builder user_name(String user_name) {
            this.user_name = user_name;
            return this;
        }

        public Builder user_image_url(String user_image_url) {
            this.user_image_url = user_image_url;
            return this;
        }

        public Builder authentication_status(AuthenticationStatus authentication_status) {
            this.authentication_status = authentication_status;
            return this;
        }

        public Builder privilege_status(PrivilegeStatus privilege_status) {
            this.privilege_status = privilege_status;
            return this;
        }

        public Builder user_explicit_uid(String user_explicit_uid) {
            this.user_explicit_uid = user_explicit_uid;
            return this;
        }

        public Builder ecommerce_privilege_status(
                ECommercePrivilegeStatus ecommerce_privilege_status) {
            this.ecommerce_privilege_status = ecommerce_privilege_status;
            return this;
        }

        public Builder ecommerce_authentication_status(
                ECommerceAuthenticationStatus ecommerce_authentication_status) {
            this.ecommerce_authentication_status = ecommerce_authentication_status;
            return this;
        }

        public Builder withdrawal_status(WithdrawalStatus withdrawal_status) {
            this.withdrawal_status = withdrawal_status;
            return this;
        }

        public Builder creator_apply_permission(
                CreatorApplyPermission creator_apply_permission) {
            this.creator_apply_permission = creator_apply_permission;
            return this;
        }

        public Builder creator_open_flag(Boolean creator_open_flag) {
            this.creator_open_flag = creator_open_flag;
            return this;
        }

        public Builder vcuid(String vcuid) {
            this.vcuid = vcuid;
            return this;
        }

        @Override
        public AnchorInfo build() {
            // Passes every field and the unknown bytes collected through addUnknownField or
            // addUnknownFields into the full constructor.
            return new AnchorInfo(user_name, user_image_url, authentication_status, privilege_status, user_explicit_uid, ecommerce_privilege_status, ecommerce_authentication_status, withdrawal_status, creator_apply_permission, creator_open_flag, vcuid, super.buildUnknownFields());
        }
    }
}
