package com.tencent.newuserinfo;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by NewUserCenterInfo$UserBasicInfo and its Builder.
 */
public interface NewUserCenterInfo$UserBasicInfoOrBuilder extends MessageLiteOrBuilder {
}
