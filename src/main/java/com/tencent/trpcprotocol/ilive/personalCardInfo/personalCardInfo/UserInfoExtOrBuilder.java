package com.tencent.trpcprotocol.ilive.personalCardInfo.personalCardInfo;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by UserInfoExt and its Builder.
 */
public interface UserInfoExtOrBuilder extends MessageLiteOrBuilder {
    String getFromAppName();

    ByteString getFromAppNameBytes();
}
