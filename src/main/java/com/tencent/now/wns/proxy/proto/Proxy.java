package com.tencent.now.wns.proxy.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * Messages of the forwarding proxy: a business request is wrapped in a ForwardReq with the caller's identity and report info, and its answer comes back in a ForwardRsp.
 */
public final class Proxy {
    private Proxy() {
    }

    /**
     * Read side shared by TransInfo and its Builder.
     */
    public interface TransInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasKey();

        String getKey();

        ByteString getKeyBytes();

        boolean hasValue();

        String getValue();

        ByteString getValueBytes();
    }

    /**
     * One key-value pair handed through the proxy.
     */
    public static final class TransInfo extends GeneratedMessageLite<TransInfo, TransInfo.Builder> implements TransInfoOrBuilder {
        public static final int KEY_FIELD_NUMBER = 1;
        public static final int VALUE_FIELD_NUMBER = 2;
        private static final TransInfo DEFAULT_INSTANCE;
        private static volatile Parser<TransInfo> PARSER;
        private int bitField0_;
        private String key_;
        private String value_;

        private TransInfo() {
            this.key_ = "";
            this.value_ = "";
        }

        @Override
        public boolean hasKey() {
            return (this.bitField0_ & 0x1) != 0;
        }

        @Override
        public String getKey() {
            return this.key_;
        }

        @Override
        public ByteString getKeyBytes() {
            return ByteString.copyFromUtf8(this.key_);
        }

        private void setKey(String value) {
            value.getClass();
            this.bitField0_ |= 0x1;
            this.key_ = value;
        }

        private void setKeyBytes(ByteString value) {
            this.key_ = value.toStringUtf8();
            this.bitField0_ |= 0x1;
        }

        private void clearKey() {
            this.bitField0_ &= ~0x1;
            this.key_ = getDefaultInstance().getKey();
        }

        @Override
        public boolean hasValue() {
            return (this.bitField0_ & 0x2) != 0;
        }

        @Override
        public String getValue() {
            return this.value_;
        }

        @Override
        public ByteString getValueBytes() {
            return ByteString.copyFromUtf8(this.value_);
        }

        private void setValue(String value) {
            value.getClass();
            this.bitField0_ |= 0x2;
            this.value_ = value;
        }

        private void setValueBytes(ByteString value) {
            this.value_ = value.toStringUtf8();
            this.bitField0_ |= 0x2;
        }

        private void clearValue() {
            this.bitField0_ &= ~0x2;
            this.value_ = getDefaultInstance().getValue();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TransInfo, Builder> implements TransInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasKey() {
                return this.instance.hasKey();
            }

            @Override
            public String getKey() {
                return this.instance.getKey();
            }

            @Override
            public ByteString getKeyBytes() {
                return this.instance.getKeyBytes();
            }

            public Builder setKeyBytes(ByteString value) {
                copyOnWrite();
                this.instance.setKeyBytes(value);
                return this;
            }

            public Builder setKey(String value) {
                copyOnWrite();
                this.instance.setKey(value);
                return this;
            }

            public Builder clearKey() {
                copyOnWrite();
                this.instance.clearKey();
                return this;
            }

            @Override
            public boolean hasValue() {
                return this.instance.hasValue();
            }

            @Override
            public String getValue() {
                return this.instance.getValue();
            }

            @Override
            public ByteString getValueBytes() {
                return this.instance.getValueBytes();
            }

            public Builder setValueBytes(ByteString value) {
                copyOnWrite();
                this.instance.setValueBytes(value);
                return this;
            }

            public Builder setValue(String value) {
                copyOnWrite();
                this.instance.setValue(value);
                return this;
            }

            public Builder clearValue() {
                copyOnWrite();
                this.instance.clearValue();
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TransInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"bitField0_", "key_", "value_"};
                    String info = "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<TransInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (TransInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<TransInfo>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        static {
            TransInfo defaultInstance = new TransInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(TransInfo.class, defaultInstance);
        }

        public static TransInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TransInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TransInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TransInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TransInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TransInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TransInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TransInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TransInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
    }

    /**
     * Read side shared by ReportInfo and its Builder.
     */
    public interface ReportInfoOrBuilder extends MessageLiteOrBuilder {
        boolean hasMidAppKey();

        String getMidAppKey();

        ByteString getMidAppKeyBytes();

        boolean hasBizAppKey();

        String getBizAppKey();

        ByteString getBizAppKeyBytes();

        boolean hasClientComnKv();

        String getClientComnKv();

        ByteString getClientComnKvBytes();

        boolean hasClientPrvtKv();

        String getClientPrvtKv();

        ByteString getClientPrvtKvBytes();

        boolean hasClientMidKv();

        String getClientMidKv();

        ByteString getClientMidKvBytes();
    }

    /**
     * Report data sent with a forwarded request.
     */
    public static final class ReportInfo extends GeneratedMessageLite<ReportInfo, ReportInfo.Builder> implements ReportInfoOrBuilder {
        public static final int MID_APP_KEY_FIELD_NUMBER = 1;
        public static final int BIZ_APP_KEY_FIELD_NUMBER = 2;
        public static final int CLIENT_COMN_KV_FIELD_NUMBER = 3;
        public static final int CLIENT_PRVT_KV_FIELD_NUMBER = 4;
        public static final int CLIENT_MID_KV_FIELD_NUMBER = 5;
        private static final ReportInfo DEFAULT_INSTANCE;
        private static volatile Parser<ReportInfo> PARSER;
        private int bitField0_;
        private String midAppKey_;
        private String bizAppKey_;
        private String clientComnKv_;
        private String clientPrvtKv_;
        private String clientMidKv_;

        private ReportInfo() {
            this.midAppKey_ = "";
            this.bizAppKey_ = "";
            this.clientComnKv_ = "";
            this.clientPrvtKv_ = "";
            this.clientMidKv_ = "";
        }

        @Override
        public boolean hasMidAppKey() {
            return (this.bitField0_ & 0x1) != 0;
        }

        @Override
        public String getMidAppKey() {
            return this.midAppKey_;
        }

        @Override
        public ByteString getMidAppKeyBytes() {
            return ByteString.copyFromUtf8(this.midAppKey_);
        }

        private void setMidAppKey(String value) {
            value.getClass();
            this.bitField0_ |= 0x1;
            this.midAppKey_ = value;
        }

        private void setMidAppKeyBytes(ByteString value) {
            this.midAppKey_ = value.toStringUtf8();
            this.bitField0_ |= 0x1;
        }

        private void clearMidAppKey() {
            this.bitField0_ &= ~0x1;
            this.midAppKey_ = getDefaultInstance().getMidAppKey();
        }

        @Override
        public boolean hasBizAppKey() {
            return (this.bitField0_ & 0x2) != 0;
        }

        @Override
        public String getBizAppKey() {
            return this.bizAppKey_;
        }

        @Override
        public ByteString getBizAppKeyBytes() {
            return ByteString.copyFromUtf8(this.bizAppKey_);
        }

        private void setBizAppKey(String value) {
            value.getClass();
            this.bitField0_ |= 0x2;
            this.bizAppKey_ = value;
        }

        private void setBizAppKeyBytes(ByteString value) {
            this.bizAppKey_ = value.toStringUtf8();
            this.bitField0_ |= 0x2;
        }

        private void clearBizAppKey() {
            this.bitField0_ &= ~0x2;
            this.bizAppKey_ = getDefaultInstance().getBizAppKey();
        }

        @Override
        public boolean hasClientComnKv() {
            return (this.bitField0_ & 0x4) != 0;
        }

        @Override
        public String getClientComnKv() {
            return this.clientComnKv_;
        }

        @Override
        public ByteString getClientComnKvBytes() {
            return ByteString.copyFromUtf8(this.clientComnKv_);
        }

        private void setClientComnKv(String value) {
            value.getClass();
            this.bitField0_ |= 0x4;
            this.clientComnKv_ = value;
        }

        private void setClientComnKvBytes(ByteString value) {
            this.clientComnKv_ = value.toStringUtf8();
            this.bitField0_ |= 0x4;
        }

        private void clearClientComnKv() {
            this.bitField0_ &= ~0x4;
            this.clientComnKv_ = getDefaultInstance().getClientComnKv();
        }

        @Override
        public boolean hasClientPrvtKv() {
            return (this.bitField0_ & 0x8) != 0;
        }

        @Override
        public String getClientPrvtKv() {
            return this.clientPrvtKv_;
        }

        @Override
        public ByteString getClientPrvtKvBytes() {
            return ByteString.copyFromUtf8(this.clientPrvtKv_);
        }

        private void setClientPrvtKv(String value) {
            value.getClass();
            this.bitField0_ |= 0x8;
            this.clientPrvtKv_ = value;
        }

        private void setClientPrvtKvBytes(ByteString value) {
            this.clientPrvtKv_ = value.toStringUtf8();
            this.bitField0_ |= 0x8;
        }

        private void clearClientPrvtKv() {
            this.bitField0_ &= ~0x8;
            this.clientPrvtKv_ = getDefaultInstance().getClientPrvtKv();
        }

        @Override
        public boolean hasClientMidKv() {
            return (this.bitField0_ & 0x10) != 0;
        }

        @Override
        public String getClientMidKv() {
            return this.clientMidKv_;
        }

        @Override
        public ByteString getClientMidKvBytes() {
            return ByteString.copyFromUtf8(this.clientMidKv_);
        }

        private void setClientMidKv(String value) {
            value.getClass();
            this.bitField0_ |= 0x10;
            this.clientMidKv_ = value;
        }

        private void setClientMidKvBytes(ByteString value) {
            this.clientMidKv_ = value.toStringUtf8();
            this.bitField0_ |= 0x10;
        }

        private void clearClientMidKv() {
            this.bitField0_ &= ~0x10;
            this.clientMidKv_ = getDefaultInstance().getClientMidKv();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ReportInfo, Builder> implements ReportInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasMidAppKey() {
                return this.instance.hasMidAppKey();
            }

            @Override
            public String getMidAppKey() {
                return this.instance.getMidAppKey();
            }

            @Override
            public ByteString getMidAppKeyBytes() {
                return this.instance.getMidAppKeyBytes();
            }

            public Builder setMidAppKeyBytes(ByteString value) {
                copyOnWrite();
                this.instance.setMidAppKeyBytes(value);
                return this;
            }

            public Builder setMidAppKey(String value) {
                copyOnWrite();
                this.instance.setMidAppKey(value);
                return this;
            }

            public Builder clearMidAppKey() {
                copyOnWrite();
                this.instance.clearMidAppKey();
                return this;
            }

            @Override
            public boolean hasBizAppKey() {
                return this.instance.hasBizAppKey();
            }

            @Override
            public String getBizAppKey() {
                return this.instance.getBizAppKey();
            }

            @Override
            public ByteString getBizAppKeyBytes() {
                return this.instance.getBizAppKeyBytes();
            }

            public Builder setBizAppKeyBytes(ByteString value) {
                copyOnWrite();
                this.instance.setBizAppKeyBytes(value);
                return this;
            }

            public Builder setBizAppKey(String value) {
                copyOnWrite();
                this.instance.setBizAppKey(value);
                return this;
            }

            public Builder clearBizAppKey() {
                copyOnWrite();
                this.instance.clearBizAppKey();
                return this;
            }

            @Override
            public boolean hasClientComnKv() {
                return this.instance.hasClientComnKv();
            }

            @Override
            public String getClientComnKv() {
                return this.instance.getClientComnKv();
            }

            @Override
            public ByteString getClientComnKvBytes() {
                return this.instance.getClientComnKvBytes();
            }

            public Builder setClientComnKvBytes(ByteString value) {
                copyOnWrite();
                this.instance.setClientComnKvBytes(value);
                return this;
            }

            public Builder setClientComnKv(String value) {
                copyOnWrite();
                this.instance.setClientComnKv(value);
                return this;
            }

            public Builder clearClientComnKv() {
                copyOnWrite();
                this.instance.clearClientComnKv();
                return this;
            }

            @Override
            public boolean hasClientPrvtKv() {
                return this.instance.hasClientPrvtKv();
            }

            @Override
            public String getClientPrvtKv() {
                return this.instance.getClientPrvtKv();
            }

            @Override
            public ByteString getClientPrvtKvBytes() {
                return this.instance.getClientPrvtKvBytes();
            }

            public Builder setClientPrvtKvBytes(ByteString value) {
                copyOnWrite();
                this.instance.setClientPrvtKvBytes(value);
                return this;
            }

            public Builder setClientPrvtKv(String value) {
                copyOnWrite();
                this.instance.setClientPrvtKv(value);
                return this;
            }

            public Builder clearClientPrvtKv() {
                copyOnWrite();
                this.instance.clearClientPrvtKv();
                return this;
            }

            @Override
            public boolean hasClientMidKv() {
                return this.instance.hasClientMidKv();
            }

            @Override
            public String getClientMidKv() {
                return this.instance.getClientMidKv();
            }

            @Override
            public ByteString getClientMidKvBytes() {
                return this.instance.getClientMidKvBytes();
            }

            public Builder setClientMidKvBytes(ByteString value) {
                copyOnWrite();
                this.instance.setClientMidKvBytes(value);
                return this;
            }

            public Builder setClientMidKv(String value) {
                copyOnWrite();
                this.instance.setClientMidKv(value);
                return this;
            }

            public Builder clearClientMidKv() {
                copyOnWrite();
                this.instance.clearClientMidKv();
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ReportInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"bitField0_", "midAppKey_", "bizAppKey_", "clientComnKv_", "clientPrvtKv_", "clientMidKv_"};
                    String info = "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ReportInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (ReportInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ReportInfo>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        static {
            ReportInfo defaultInstance = new ReportInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ReportInfo.class, defaultInstance);
        }

        public static ReportInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ReportInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ReportInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ReportInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ReportInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ReportInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ReportInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
    }

    /**
     * Read side shared by ForwardReq and its Builder.
     */
    public interface ForwardReqOrBuilder extends MessageLiteOrBuilder {
        boolean hasBusiBuf();

        ByteString getBusiBuf();

        boolean hasStreamType();

        int getStreamType();

        boolean hasReportInfo();

        ReportInfo getReportInfo();

        boolean hasTargetEnv();

        int getTargetEnv();

        boolean hasOriginalKeyType();

        int getOriginalKeyType();

        boolean hasPlatform();

        int getPlatform();

        boolean hasRouterEnvName();

        String getRouterEnvName();

        ByteString getRouterEnvNameBytes();

        boolean hasClientId();

        ByteString getClientId();

        boolean hasVersionCode();

        int getVersionCode();

        boolean hasVersion();

        String getVersion();

        ByteString getVersionBytes();

        boolean hasSdkVersionCode();

        int getSdkVersionCode();

        boolean hasSdkVersionName();

        String getSdkVersionName();

        ByteString getSdkVersionNameBytes();

        boolean hasAppVersionCode();

        int getAppVersionCode();

        boolean hasAppVersionName();

        String getAppVersionName();

        ByteString getAppVersionNameBytes();

        boolean hasOriginalIdType();

        int getOriginalIdType();

        boolean hasUid();

        long getUid();

        boolean hasA2();

        String getA2();

        ByteString getA2Bytes();

        boolean hasTinyid();

        long getTinyid();

        boolean hasOriginalKey();

        String getOriginalKey();

        ByteString getOriginalKeyBytes();

        boolean hasOriginalId();

        String getOriginalId();

        ByteString getOriginalIdBytes();

        List<TransInfo> getTransInfoList();

        int getTransInfoCount();

        TransInfo getTransInfo(int index);
    }

    /**
     * A business request forwarded by the proxy; streamType 1 asks for a gzip-compressed answer.
     */
    public static final class ForwardReq extends GeneratedMessageLite<ForwardReq, ForwardReq.Builder> implements ForwardReqOrBuilder {
        public static final int BUSI_BUF_FIELD_NUMBER = 1;
        public static final int STREAM_TYPE_FIELD_NUMBER = 2;
        public static final int REPORT_INFO_FIELD_NUMBER = 3;
        public static final int TARGET_ENV_FIELD_NUMBER = 4;
        public static final int ORIGINAL_KEY_TYPE_FIELD_NUMBER = 5;
        public static final int PLATFORM_FIELD_NUMBER = 6;
        public static final int ROUTER_ENV_NAME_FIELD_NUMBER = 7;
        public static final int CLIENT_ID_FIELD_NUMBER = 8;
        public static final int VERSION_CODE_FIELD_NUMBER = 9;
        public static final int VERSION_FIELD_NUMBER = 10;
        public static final int SDK_VERSION_CODE_FIELD_NUMBER = 11;
        public static final int SDK_VERSION_NAME_FIELD_NUMBER = 12;
        public static final int APP_VERSION_CODE_FIELD_NUMBER = 13;
        public static final int APP_VERSION_NAME_FIELD_NUMBER = 14;
        public static final int ORIGINAL_ID_TYPE_FIELD_NUMBER = 15;
        public static final int UID_FIELD_NUMBER = 16;
        public static final int A2_FIELD_NUMBER = 17;
        public static final int TINYID_FIELD_NUMBER = 18;
        public static final int ORIGINAL_KEY_FIELD_NUMBER = 19;
        public static final int ORIGINAL_ID_FIELD_NUMBER = 20;
        public static final int TRANS_INFO_FIELD_NUMBER = 21;
        private static final ForwardReq DEFAULT_INSTANCE;
        private static volatile Parser<ForwardReq> PARSER;
        private int bitField0_;
        private ByteString busiBuf_;
        private int streamType_;
        private ReportInfo reportInfo_;
        private int targetEnv_;
        private int originalKeyType_;
        private int platform_;
        private String routerEnvName_;
        private ByteString clientId_;
        private int versionCode_;
        private String version_;
        private int sdkVersionCode_;
        private String sdkVersionName_;
        private int appVersionCode_;
        private String appVersionName_;
        private int originalIdType_;
        private long uid_;
        private String a2_;
        private long tinyid_;
        private String originalKey_;
        private String originalId_;
        private Internal.ProtobufList<TransInfo> transInfo_;

        private ForwardReq() {
            this.busiBuf_ = ByteString.EMPTY;
            this.routerEnvName_ = "";
            this.clientId_ = ByteString.EMPTY;
            this.version_ = "";
            this.sdkVersionName_ = "";
            this.appVersionName_ = "";
            this.a2_ = "";
            this.originalKey_ = "";
            this.originalId_ = "";
            this.transInfo_ = GeneratedMessageLite.emptyProtobufList();
        }

        @Override
        public boolean hasBusiBuf() {
            return (this.bitField0_ & 0x1) != 0;
        }

        @Override
        public ByteString getBusiBuf() {
            return this.busiBuf_;
        }

        private void setBusiBuf(ByteString value) {
            value.getClass();
            this.bitField0_ |= 0x1;
            this.busiBuf_ = value;
        }

        private void clearBusiBuf() {
            this.bitField0_ &= ~0x1;
            this.busiBuf_ = getDefaultInstance().getBusiBuf();
        }

        @Override
        public boolean hasStreamType() {
            return (this.bitField0_ & 0x2) != 0;
        }

        @Override
        public int getStreamType() {
            return this.streamType_;
        }

        private void setStreamType(int value) {
            this.bitField0_ |= 0x2;
            this.streamType_ = value;
        }

        private void clearStreamType() {
            this.bitField0_ &= ~0x2;
            this.streamType_ = 0;
        }

        @Override
        public boolean hasReportInfo() {
            return (this.bitField0_ & 0x4) != 0;
        }

        @Override
        public ReportInfo getReportInfo() {
            return this.reportInfo_ == null ? ReportInfo.getDefaultInstance() : this.reportInfo_;
        }

        private void setReportInfo(ReportInfo value) {
            value.getClass();
            this.reportInfo_ = value;
            this.bitField0_ |= 0x4;
        }

        private void clearReportInfo() {
            this.reportInfo_ = null;
            this.bitField0_ &= ~0x4;
        }

        @Override
        public boolean hasTargetEnv() {
            return (this.bitField0_ & 0x8) != 0;
        }

        @Override
        public int getTargetEnv() {
            return this.targetEnv_;
        }

        private void setTargetEnv(int value) {
            this.bitField0_ |= 0x8;
            this.targetEnv_ = value;
        }

        private void clearTargetEnv() {
            this.bitField0_ &= ~0x8;
            this.targetEnv_ = 0;
        }

        @Override
        public boolean hasOriginalKeyType() {
            return (this.bitField0_ & 0x10) != 0;
        }

        @Override
        public int getOriginalKeyType() {
            return this.originalKeyType_;
        }

        private void setOriginalKeyType(int value) {
            this.bitField0_ |= 0x10;
            this.originalKeyType_ = value;
        }

        private void clearOriginalKeyType() {
            this.bitField0_ &= ~0x10;
            this.originalKeyType_ = 0;
        }

        @Override
        public boolean hasPlatform() {
            return (this.bitField0_ & 0x20) != 0;
        }

        @Override
        public int getPlatform() {
            return this.platform_;
        }

        private void setPlatform(int value) {
            this.bitField0_ |= 0x20;
            this.platform_ = value;
        }

        private void clearPlatform() {
            this.bitField0_ &= ~0x20;
            this.platform_ = 0;
        }

        @Override
        public boolean hasRouterEnvName() {
            return (this.bitField0_ & 0x40) != 0;
        }

        @Override
        public String getRouterEnvName() {
            return this.routerEnvName_;
        }

        @Override
        public ByteString getRouterEnvNameBytes() {
            return ByteString.copyFromUtf8(this.routerEnvName_);
        }

        private void setRouterEnvName(String value) {
            value.getClass();
            this.bitField0_ |= 0x40;
            this.routerEnvName_ = value;
        }

        private void setRouterEnvNameBytes(ByteString value) {
            this.routerEnvName_ = value.toStringUtf8();
            this.bitField0_ |= 0x40;
        }

        private void clearRouterEnvName() {
            this.bitField0_ &= ~0x40;
            this.routerEnvName_ = getDefaultInstance().getRouterEnvName();
        }

        @Override
        public boolean hasClientId() {
            return (this.bitField0_ & 0x80) != 0;
        }

        @Override
        public ByteString getClientId() {
            return this.clientId_;
        }

        private void setClientId(ByteString value) {
            value.getClass();
            this.bitField0_ |= 0x80;
            this.clientId_ = value;
        }

        private void clearClientId() {
            this.bitField0_ &= ~0x80;
            this.clientId_ = getDefaultInstance().getClientId();
        }

        @Override
        public boolean hasVersionCode() {
            return (this.bitField0_ & 0x100) != 0;
        }

        @Override
        public int getVersionCode() {
            return this.versionCode_;
        }

        private void setVersionCode(int value) {
            this.bitField0_ |= 0x100;
            this.versionCode_ = value;
        }

        private void clearVersionCode() {
            this.bitField0_ &= ~0x100;
            this.versionCode_ = 0;
        }

        @Override
        public boolean hasVersion() {
            return (this.bitField0_ & 0x200) != 0;
        }

        @Override
        public String getVersion() {
            return this.version_;
        }

        @Override
        public ByteString getVersionBytes() {
            return ByteString.copyFromUtf8(this.version_);
        }

        private void setVersion(String value) {
            value.getClass();
            this.bitField0_ |= 0x200;
            this.version_ = value;
        }

        private void setVersionBytes(ByteString value) {
            this.version_ = value.toStringUtf8();
            this.bitField0_ |= 0x200;
        }

        private void clearVersion() {
            this.bitField0_ &= ~0x200;
            this.version_ = getDefaultInstance().getVersion();
        }

        @Override
        public boolean hasSdkVersionCode() {
            return (this.bitField0_ & 0x400) != 0;
        }

        @Override
        public int getSdkVersionCode() {
            return this.sdkVersionCode_;
        }

        private void setSdkVersionCode(int value) {
            this.bitField0_ |= 0x400;
            this.sdkVersionCode_ = value;
        }

        private void clearSdkVersionCode() {
            this.bitField0_ &= ~0x400;
            this.sdkVersionCode_ = 0;
        }

        @Override
        public boolean hasSdkVersionName() {
            return (this.bitField0_ & 0x800) != 0;
        }

        @Override
        public String getSdkVersionName() {
            return this.sdkVersionName_;
        }

        @Override
        public ByteString getSdkVersionNameBytes() {
            return ByteString.copyFromUtf8(this.sdkVersionName_);
        }

        private void setSdkVersionName(String value) {
            value.getClass();
            this.bitField0_ |= 0x800;
            this.sdkVersionName_ = value;
        }

        private void setSdkVersionNameBytes(ByteString value) {
            this.sdkVersionName_ = value.toStringUtf8();
            this.bitField0_ |= 0x800;
        }

        private void clearSdkVersionName() {
            this.bitField0_ &= ~0x800;
            this.sdkVersionName_ = getDefaultInstance().getSdkVersionName();
        }

        @Override
        public boolean hasAppVersionCode() {
            return (this.bitField0_ & 0x1000) != 0;
        }

        @Override
        public int getAppVersionCode() {
            return this.appVersionCode_;
        }

        private void setAppVersionCode(int value) {
            this.bitField0_ |= 0x1000;
            this.appVersionCode_ = value;
        }

        private void clearAppVersionCode() {
            this.bitField0_ &= ~0x1000;
            this.appVersionCode_ = 0;
        }

        @Override
        public boolean hasAppVersionName() {
            return (this.bitField0_ & 0x2000) != 0;
        }

        @Override
        public String getAppVersionName() {
            return this.appVersionName_;
        }

        @Override
        public ByteString getAppVersionNameBytes() {
            return ByteString.copyFromUtf8(this.appVersionName_);
        }

        private void setAppVersionName(String value) {
            value.getClass();
            this.bitField0_ |= 0x2000;
            this.appVersionName_ = value;
        }

        private void setAppVersionNameBytes(ByteString value) {
            this.appVersionName_ = value.toStringUtf8();
            this.bitField0_ |= 0x2000;
        }

        private void clearAppVersionName() {
            this.bitField0_ &= ~0x2000;
            this.appVersionName_ = getDefaultInstance().getAppVersionName();
        }

        @Override
        public boolean hasOriginalIdType() {
            return (this.bitField0_ & 0x4000) != 0;
        }

        @Override
        public int getOriginalIdType() {
            return this.originalIdType_;
        }

        private void setOriginalIdType(int value) {
            this.bitField0_ |= 0x4000;
            this.originalIdType_ = value;
        }

        private void clearOriginalIdType() {
            this.bitField0_ &= ~0x4000;
            this.originalIdType_ = 0;
        }

        @Override
        public boolean hasUid() {
            return (this.bitField0_ & 0x8000) != 0;
        }

        @Override
        public long getUid() {
            return this.uid_;
        }

        private void setUid(long value) {
            this.bitField0_ |= 0x8000;
            this.uid_ = value;
        }

        private void clearUid() {
            this.bitField0_ &= ~0x8000;
            this.uid_ = 0L;
        }

        @Override
        public boolean hasA2() {
            return (this.bitField0_ & 0x10000) != 0;
        }

        @Override
        public String getA2() {
            return this.a2_;
        }

        @Override
        public ByteString getA2Bytes() {
            return ByteString.copyFromUtf8(this.a2_);
        }

        private void setA2(String value) {
            value.getClass();
            this.bitField0_ |= 0x10000;
            this.a2_ = value;
        }

        private void setA2Bytes(ByteString value) {
            this.a2_ = value.toStringUtf8();
            this.bitField0_ |= 0x10000;
        }

        private void clearA2() {
            this.bitField0_ &= ~0x10000;
            this.a2_ = getDefaultInstance().getA2();
        }

        @Override
        public boolean hasTinyid() {
            return (this.bitField0_ & 0x20000) != 0;
        }

        @Override
        public long getTinyid() {
            return this.tinyid_;
        }

        private void setTinyid(long value) {
            this.bitField0_ |= 0x20000;
            this.tinyid_ = value;
        }

        private void clearTinyid() {
            this.bitField0_ &= ~0x20000;
            this.tinyid_ = 0L;
        }

        @Override
        public boolean hasOriginalKey() {
            return (this.bitField0_ & 0x40000) != 0;
        }

        @Override
        public String getOriginalKey() {
            return this.originalKey_;
        }

        @Override
        public ByteString getOriginalKeyBytes() {
            return ByteString.copyFromUtf8(this.originalKey_);
        }

        private void setOriginalKey(String value) {
            value.getClass();
            this.bitField0_ |= 0x40000;
            this.originalKey_ = value;
        }

        private void setOriginalKeyBytes(ByteString value) {
            this.originalKey_ = value.toStringUtf8();
            this.bitField0_ |= 0x40000;
        }

        private void clearOriginalKey() {
            this.bitField0_ &= ~0x40000;
            this.originalKey_ = getDefaultInstance().getOriginalKey();
        }

        @Override
        public boolean hasOriginalId() {
            return (this.bitField0_ & 0x80000) != 0;
        }

        @Override
        public String getOriginalId() {
            return this.originalId_;
        }

        @Override
        public ByteString getOriginalIdBytes() {
            return ByteString.copyFromUtf8(this.originalId_);
        }

        private void setOriginalId(String value) {
            value.getClass();
            this.bitField0_ |= 0x80000;
            this.originalId_ = value;
        }

        private void setOriginalIdBytes(ByteString value) {
            this.originalId_ = value.toStringUtf8();
            this.bitField0_ |= 0x80000;
        }

        private void clearOriginalId() {
            this.bitField0_ &= ~0x80000;
            this.originalId_ = getDefaultInstance().getOriginalId();
        }

        @Override
        public List<TransInfo> getTransInfoList() {
            return this.transInfo_;
        }

        @Override
        public int getTransInfoCount() {
            return this.transInfo_.size();
        }

        @Override
        public TransInfo getTransInfo(int index) {
            return this.transInfo_.get(index);
        }

        private void ensureTransInfoIsMutable() {
            Internal.ProtobufList<TransInfo> tmp = this.transInfo_;
            if (!tmp.isModifiable()) {
                this.transInfo_ = GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setTransInfo(int index, TransInfo value) {
            value.getClass();
            ensureTransInfoIsMutable();
            this.transInfo_.set(index, value);
        }

        private void addTransInfo(TransInfo value) {
            value.getClass();
            ensureTransInfoIsMutable();
            this.transInfo_.add(value);
        }

        private void addAllTransInfo(Iterable<? extends TransInfo> values) {
            ensureTransInfoIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(values, this.transInfo_);
        }

        private void clearTransInfo() {
            this.transInfo_ = GeneratedMessageLite.emptyProtobufList();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ForwardReq, Builder> implements ForwardReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasBusiBuf() {
                return this.instance.hasBusiBuf();
            }

            @Override
            public ByteString getBusiBuf() {
                return this.instance.getBusiBuf();
            }

            public Builder setBusiBuf(ByteString value) {
                copyOnWrite();
                this.instance.setBusiBuf(value);
                return this;
            }

            public Builder clearBusiBuf() {
                copyOnWrite();
                this.instance.clearBusiBuf();
                return this;
            }

            @Override
            public boolean hasStreamType() {
                return this.instance.hasStreamType();
            }

            @Override
            public int getStreamType() {
                return this.instance.getStreamType();
            }

            public Builder setStreamType(int value) {
                copyOnWrite();
                this.instance.setStreamType(value);
                return this;
            }

            public Builder clearStreamType() {
                copyOnWrite();
                this.instance.clearStreamType();
                return this;
            }

            @Override
            public boolean hasReportInfo() {
                return this.instance.hasReportInfo();
            }

            @Override
            public ReportInfo getReportInfo() {
                return this.instance.getReportInfo();
            }

            public Builder setReportInfo(ReportInfo value) {
                copyOnWrite();
                this.instance.setReportInfo(value);
                return this;
            }

            public Builder setReportInfo(ReportInfo.Builder builderForValue) {
                copyOnWrite();
                this.instance.setReportInfo(builderForValue.build());
                return this;
            }

            public Builder clearReportInfo() {
                copyOnWrite();
                this.instance.clearReportInfo();
                return this;
            }

            @Override
            public boolean hasTargetEnv() {
                return this.instance.hasTargetEnv();
            }

            @Override
            public int getTargetEnv() {
                return this.instance.getTargetEnv();
            }

            public Builder setTargetEnv(int value) {
                copyOnWrite();
                this.instance.setTargetEnv(value);
                return this;
            }

            public Builder clearTargetEnv() {
                copyOnWrite();
                this.instance.clearTargetEnv();
                return this;
            }

            @Override
            public boolean hasOriginalKeyType() {
                return this.instance.hasOriginalKeyType();
            }

            @Override
            public int getOriginalKeyType() {
                return this.instance.getOriginalKeyType();
            }

            public Builder setOriginalKeyType(int value) {
                copyOnWrite();
                this.instance.setOriginalKeyType(value);
                return this;
            }

            public Builder clearOriginalKeyType() {
                copyOnWrite();
                this.instance.clearOriginalKeyType();
                return this;
            }

            @Override
            public boolean hasPlatform() {
                return this.instance.hasPlatform();
            }

            @Override
            public int getPlatform() {
                return this.instance.getPlatform();
            }

            public Builder setPlatform(int value) {
                copyOnWrite();
                this.instance.setPlatform(value);
                return this;
            }

            public Builder clearPlatform() {
                copyOnWrite();
                this.instance.clearPlatform();
                return this;
            }

            @Override
            public boolean hasRouterEnvName() {
                return this.instance.hasRouterEnvName();
            }

            @Override
            public String getRouterEnvName() {
                return this.instance.getRouterEnvName();
            }

            @Override
            public ByteString getRouterEnvNameBytes() {
                return this.instance.getRouterEnvNameBytes();
            }

            public Builder setRouterEnvNameBytes(ByteString value) {
                copyOnWrite();
                this.instance.setRouterEnvNameBytes(value);
                return this;
            }

            public Builder setRouterEnvName(String value) {
                copyOnWrite();
                this.instance.setRouterEnvName(value);
                return this;
            }

            public Builder clearRouterEnvName() {
                copyOnWrite();
                this.instance.clearRouterEnvName();
                return this;
            }

            @Override
            public boolean hasClientId() {
                return this.instance.hasClientId();
            }

            @Override
            public ByteString getClientId() {
                return this.instance.getClientId();
            }

            public Builder setClientId(ByteString value) {
                copyOnWrite();
                this.instance.setClientId(value);
                return this;
            }

            public Builder clearClientId() {
                copyOnWrite();
                this.instance.clearClientId();
                return this;
            }

            @Override
            public boolean hasVersionCode() {
                return this.instance.hasVersionCode();
            }

            @Override
            public int getVersionCode() {
                return this.instance.getVersionCode();
            }

            public Builder setVersionCode(int value) {
                copyOnWrite();
                this.instance.setVersionCode(value);
                return this;
            }

            public Builder clearVersionCode() {
                copyOnWrite();
                this.instance.clearVersionCode();
                return this;
            }

            @Override
            public boolean hasVersion() {
                return this.instance.hasVersion();
            }

            @Override
            public String getVersion() {
                return this.instance.getVersion();
            }

            @Override
            public ByteString getVersionBytes() {
                return this.instance.getVersionBytes();
            }

            public Builder setVersionBytes(ByteString value) {
                copyOnWrite();
                this.instance.setVersionBytes(value);
                return this;
            }

            public Builder setVersion(String value) {
                copyOnWrite();
                this.instance.setVersion(value);
                return this;
            }

            public Builder clearVersion() {
                copyOnWrite();
                this.instance.clearVersion();
                return this;
            }

            @Override
            public boolean hasSdkVersionCode() {
                return this.instance.hasSdkVersionCode();
            }

            @Override
            public int getSdkVersionCode() {
                return this.instance.getSdkVersionCode();
            }

            public Builder setSdkVersionCode(int value) {
                copyOnWrite();
                this.instance.setSdkVersionCode(value);
                return this;
            }

            public Builder clearSdkVersionCode() {
                copyOnWrite();
                this.instance.clearSdkVersionCode();
                return this;
            }

            @Override
            public boolean hasSdkVersionName() {
                return this.instance.hasSdkVersionName();
            }

            @Override
            public String getSdkVersionName() {
                return this.instance.getSdkVersionName();
            }

            @Override
            public ByteString getSdkVersionNameBytes() {
                return this.instance.getSdkVersionNameBytes();
            }

            public Builder setSdkVersionNameBytes(ByteString value) {
                copyOnWrite();
                this.instance.setSdkVersionNameBytes(value);
                return this;
            }

            public Builder setSdkVersionName(String value) {
                copyOnWrite();
                this.instance.setSdkVersionName(value);
                return this;
            }

            public Builder clearSdkVersionName() {
                copyOnWrite();
                this.instance.clearSdkVersionName();
                return this;
            }

            @Override
            public boolean hasAppVersionCode() {
                return this.instance.hasAppVersionCode();
            }

            @Override
            public int getAppVersionCode() {
                return this.instance.getAppVersionCode();
            }

            public Builder setAppVersionCode(int value) {
                copyOnWrite();
                this.instance.setAppVersionCode(value);
                return this;
            }

            public Builder clearAppVersionCode() {
                copyOnWrite();
                this.instance.clearAppVersionCode();
                return this;
            }

            @Override
            public boolean hasAppVersionName() {
                return this.instance.hasAppVersionName();
            }

            @Override
            public String getAppVersionName() {
                return this.instance.getAppVersionName();
            }

            @Override
            public ByteString getAppVersionNameBytes() {
                return this.instance.getAppVersionNameBytes();
            }

            public Builder setAppVersionNameBytes(ByteString value) {
                copyOnWrite();
                this.instance.setAppVersionNameBytes(value);
                return this;
            }

            public Builder setAppVersionName(String value) {
                copyOnWrite();
                this.instance.setAppVersionName(value);
                return this;
            }

            public Builder clearAppVersionName() {
                copyOnWrite();
                this.instance.clearAppVersionName();
                return this;
            }

            @Override
            public boolean hasOriginalIdType() {
                return this.instance.hasOriginalIdType();
            }

            @Override
            public int getOriginalIdType() {
                return this.instance.getOriginalIdType();
            }

            public Builder setOriginalIdType(int value) {
                copyOnWrite();
                this.instance.setOriginalIdType(value);
                return this;
            }

            public Builder clearOriginalIdType() {
                copyOnWrite();
                this.instance.clearOriginalIdType();
                return this;
            }

            @Override
            public boolean hasUid() {
                return this.instance.hasUid();
            }

            @Override
            public long getUid() {
                return this.instance.getUid();
            }

            public Builder setUid(long value) {
                copyOnWrite();
                this.instance.setUid(value);
                return this;
            }

            public Builder clearUid() {
                copyOnWrite();
                this.instance.clearUid();
                return this;
            }

            @Override
            public boolean hasA2() {
                return this.instance.hasA2();
            }

            @Override
            public String getA2() {
                return this.instance.getA2();
            }

            @Override
            public ByteString getA2Bytes() {
                return this.instance.getA2Bytes();
            }

            public Builder setA2Bytes(ByteString value) {
                copyOnWrite();
                this.instance.setA2Bytes(value);
                return this;
            }

            public Builder setA2(String value) {
                copyOnWrite();
                this.instance.setA2(value);
                return this;
            }

            public Builder clearA2() {
                copyOnWrite();
                this.instance.clearA2();
                return this;
            }

            @Override
            public boolean hasTinyid() {
                return this.instance.hasTinyid();
            }

            @Override
            public long getTinyid() {
                return this.instance.getTinyid();
            }

            public Builder setTinyid(long value) {
                copyOnWrite();
                this.instance.setTinyid(value);
                return this;
            }

            public Builder clearTinyid() {
                copyOnWrite();
                this.instance.clearTinyid();
                return this;
            }

            @Override
            public boolean hasOriginalKey() {
                return this.instance.hasOriginalKey();
            }

            @Override
            public String getOriginalKey() {
                return this.instance.getOriginalKey();
            }

            @Override
            public ByteString getOriginalKeyBytes() {
                return this.instance.getOriginalKeyBytes();
            }

            public Builder setOriginalKeyBytes(ByteString value) {
                copyOnWrite();
                this.instance.setOriginalKeyBytes(value);
                return this;
            }

            public Builder setOriginalKey(String value) {
                copyOnWrite();
                this.instance.setOriginalKey(value);
                return this;
            }

            public Builder clearOriginalKey() {
                copyOnWrite();
                this.instance.clearOriginalKey();
                return this;
            }

            @Override
            public boolean hasOriginalId() {
                return this.instance.hasOriginalId();
            }

            @Override
            public String getOriginalId() {
                return this.instance.getOriginalId();
            }

            @Override
            public ByteString getOriginalIdBytes() {
                return this.instance.getOriginalIdBytes();
            }

            public Builder setOriginalIdBytes(ByteString value) {
                copyOnWrite();
                this.instance.setOriginalIdBytes(value);
                return this;
            }

            public Builder setOriginalId(String value) {
                copyOnWrite();
                this.instance.setOriginalId(value);
                return this;
            }

            public Builder clearOriginalId() {
                copyOnWrite();
                this.instance.clearOriginalId();
                return this;
            }

            @Override
            public List<TransInfo> getTransInfoList() {
                return Collections.unmodifiableList(this.instance.getTransInfoList());
            }

            @Override
            public int getTransInfoCount() {
                return this.instance.getTransInfoCount();
            }

            @Override
            public TransInfo getTransInfo(int index) {
                return this.instance.getTransInfo(index);
            }

            public Builder setTransInfo(int index, TransInfo value) {
                copyOnWrite();
                this.instance.setTransInfo(index, value);
                return this;
            }

            public Builder addTransInfo(TransInfo value) {
                copyOnWrite();
                this.instance.addTransInfo(value);
                return this;
            }

            public Builder addAllTransInfo(Iterable<? extends TransInfo> values) {
                copyOnWrite();
                this.instance.addAllTransInfo(values);
                return this;
            }

            public Builder clearTransInfo() {
                copyOnWrite();
                this.instance.clearTransInfo();
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ForwardReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"bitField0_", "busiBuf_", "streamType_", "reportInfo_", "targetEnv_", "originalKeyType_", "platform_", "routerEnvName_", "clientId_", "versionCode_", "version_", "sdkVersionCode_", "sdkVersionName_", "appVersionCode_", "appVersionName_", "originalIdType_", "uid_", "a2_", "tinyid_", "originalKey_", "originalId_", "transInfo_", TransInfo.class};
                    String info = "\u0001\u0015\u0000\u0001\u0001\u0015\u0015\u0000\u0001\u0000\u0001\u100a\u0000\u0002\u100b\u0001\u0003\u1009\u0002\u0004\u100b\u0003\u0005\u100b\u0004\u0006\u100b\u0005\u0007\u1008\u0006\u0008\u100a\u0007\u0009\u100b\u0008\n\u1008\u0009\u000b\u100b\n\u000c\u1008\u000b\r\u100b\u000c\u000e\u1008\r\u000f\u100b\u000e\u0010\u1003\u000f\u0011\u1008\u0010\u0012\u1003\u0011\u0013\u1008\u0012\u0014\u1008\u0013\u0015\u001b";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ForwardReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (ForwardReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ForwardReq>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        static {
            ForwardReq defaultInstance = new ForwardReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ForwardReq.class, defaultInstance);
        }

        public static ForwardReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ForwardReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ForwardReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ForwardReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ForwardReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ForwardReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ForwardReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ForwardReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ForwardReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
    }

    /**
     * Read side shared by ForwardRsp and its Builder.
     */
    public interface ForwardRspOrBuilder extends MessageLiteOrBuilder {
        boolean hasBusiBuf();

        ByteString getBusiBuf();

        boolean hasBusiErrorCode();

        int getBusiErrorCode();

        boolean hasBusiErrorMsg();

        String getBusiErrorMsg();

        ByteString getBusiErrorMsgBytes();

        boolean hasStreamType();

        int getStreamType();
    }

    /**
     * Answer of a forwarded request: the business bytes (gzip-compressed when streamType is 1) or a business error.
     */
    public static final class ForwardRsp extends GeneratedMessageLite<ForwardRsp, ForwardRsp.Builder> implements ForwardRspOrBuilder {
        public static final int BUSI_BUF_FIELD_NUMBER = 1;
        public static final int BUSI_ERROR_CODE_FIELD_NUMBER = 2;
        public static final int BUSI_ERROR_MSG_FIELD_NUMBER = 3;
        public static final int STREAM_TYPE_FIELD_NUMBER = 4;
        private static final ForwardRsp DEFAULT_INSTANCE;
        private static volatile Parser<ForwardRsp> PARSER;
        private int bitField0_;
        private ByteString busiBuf_;
        private int busiErrorCode_;
        private String busiErrorMsg_;
        private int streamType_;

        private ForwardRsp() {
            this.busiBuf_ = ByteString.EMPTY;
            this.busiErrorMsg_ = "";
        }

        @Override
        public boolean hasBusiBuf() {
            return (this.bitField0_ & 0x1) != 0;
        }

        @Override
        public ByteString getBusiBuf() {
            return this.busiBuf_;
        }

        private void setBusiBuf(ByteString value) {
            value.getClass();
            this.bitField0_ |= 0x1;
            this.busiBuf_ = value;
        }

        private void clearBusiBuf() {
            this.bitField0_ &= ~0x1;
            this.busiBuf_ = getDefaultInstance().getBusiBuf();
        }

        @Override
        public boolean hasBusiErrorCode() {
            return (this.bitField0_ & 0x2) != 0;
        }

        @Override
        public int getBusiErrorCode() {
            return this.busiErrorCode_;
        }

        private void setBusiErrorCode(int value) {
            this.bitField0_ |= 0x2;
            this.busiErrorCode_ = value;
        }

        private void clearBusiErrorCode() {
            this.bitField0_ &= ~0x2;
            this.busiErrorCode_ = 0;
        }

        @Override
        public boolean hasBusiErrorMsg() {
            return (this.bitField0_ & 0x4) != 0;
        }

        @Override
        public String getBusiErrorMsg() {
            return this.busiErrorMsg_;
        }

        @Override
        public ByteString getBusiErrorMsgBytes() {
            return ByteString.copyFromUtf8(this.busiErrorMsg_);
        }

        private void setBusiErrorMsg(String value) {
            value.getClass();
            this.bitField0_ |= 0x4;
            this.busiErrorMsg_ = value;
        }

        private void setBusiErrorMsgBytes(ByteString value) {
            this.busiErrorMsg_ = value.toStringUtf8();
            this.bitField0_ |= 0x4;
        }

        private void clearBusiErrorMsg() {
            this.bitField0_ &= ~0x4;
            this.busiErrorMsg_ = getDefaultInstance().getBusiErrorMsg();
        }

        @Override
        public boolean hasStreamType() {
            return (this.bitField0_ & 0x8) != 0;
        }

        @Override
        public int getStreamType() {
            return this.streamType_;
        }

        private void setStreamType(int value) {
            this.bitField0_ |= 0x8;
            this.streamType_ = value;
        }

        private void clearStreamType() {
            this.bitField0_ &= ~0x8;
            this.streamType_ = 0;
        }

        public static final class Builder extends GeneratedMessageLite.Builder<ForwardRsp, Builder> implements ForwardRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasBusiBuf() {
                return this.instance.hasBusiBuf();
            }

            @Override
            public ByteString getBusiBuf() {
                return this.instance.getBusiBuf();
            }

            public Builder setBusiBuf(ByteString value) {
                copyOnWrite();
                this.instance.setBusiBuf(value);
                return this;
            }

            public Builder clearBusiBuf() {
                copyOnWrite();
                this.instance.clearBusiBuf();
                return this;
            }

            @Override
            public boolean hasBusiErrorCode() {
                return this.instance.hasBusiErrorCode();
            }

            @Override
            public int getBusiErrorCode() {
                return this.instance.getBusiErrorCode();
            }

            public Builder setBusiErrorCode(int value) {
                copyOnWrite();
                this.instance.setBusiErrorCode(value);
                return this;
            }

            public Builder clearBusiErrorCode() {
                copyOnWrite();
                this.instance.clearBusiErrorCode();
                return this;
            }

            @Override
            public boolean hasBusiErrorMsg() {
                return this.instance.hasBusiErrorMsg();
            }

            @Override
            public String getBusiErrorMsg() {
                return this.instance.getBusiErrorMsg();
            }

            @Override
            public ByteString getBusiErrorMsgBytes() {
                return this.instance.getBusiErrorMsgBytes();
            }

            public Builder setBusiErrorMsgBytes(ByteString value) {
                copyOnWrite();
                this.instance.setBusiErrorMsgBytes(value);
                return this;
            }

            public Builder setBusiErrorMsg(String value) {
                copyOnWrite();
                this.instance.setBusiErrorMsg(value);
                return this;
            }

            public Builder clearBusiErrorMsg() {
                copyOnWrite();
                this.instance.clearBusiErrorMsg();
                return this;
            }

            @Override
            public boolean hasStreamType() {
                return this.instance.hasStreamType();
            }

            @Override
            public int getStreamType() {
                return this.instance.getStreamType();
            }

            public Builder setStreamType(int value) {
                copyOnWrite();
                this.instance.setStreamType(value);
                return this;
            }

            public Builder clearStreamType() {
                copyOnWrite();
                this.instance.clearStreamType();
                return this;
            }

        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new ForwardRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {"bitField0_", "busiBuf_", "busiErrorCode_", "busiErrorMsg_", "streamType_"};
                    String info = "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u100a\u0000\u0002\u1004\u0001\u0003\u1008\u0002\u0004\u100b\u0003";
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<ForwardRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (ForwardRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ForwardRsp>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        static {
            ForwardRsp defaultInstance = new ForwardRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(ForwardRsp.class, defaultInstance);
        }

        public static ForwardRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<ForwardRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(ForwardRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static ForwardRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ForwardRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ForwardRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ForwardRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static ForwardRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static ForwardRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
    }
}
