package com.tencent.newuserinfo;

import com.google.protobuf.MessageLiteOrBuilder;


/**
 * Read side shared by NewUserCenterInfo$ChangeInfoMsg and its Builder.
 */
public interface NewUserCenterInfo$ChangeInfoMsgOrBuilder extends MessageLiteOrBuilder {
}
