package com.tencent.newuserinfo;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Read side shared by NewUserCenterInfo$ChangePersonalInfoRsp and its Builder.
 */
public interface NewUserCenterInfo$ChangePersonalInfoRspOrBuilder extends MessageLiteOrBuilder {
}
