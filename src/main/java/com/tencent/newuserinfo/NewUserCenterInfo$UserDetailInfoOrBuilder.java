package com.tencent.newuserinfo;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by NewUserCenterInfo$UserDetailInfo and its Builder.
 */
public interface NewUserCenterInfo$UserDetailInfoOrBuilder extends MessageLiteOrBuilder {
}
