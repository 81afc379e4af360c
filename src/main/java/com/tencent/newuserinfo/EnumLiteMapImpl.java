package com.tencent.newuserinfo;

import com.google.protobuf.Internal;

/** Number-to-entry map of {@link NewUserCenterInfo$BIG_CMD}, handed to the lite runtime as its internalValueMap. */
public final class EnumLiteMapImpl implements Internal.EnumLiteMap<NewUserCenterInfo$BIG_CMD> {
    @Override
    public NewUserCenterInfo$BIG_CMD findValueByNumber(int number) {
        return NewUserCenterInfo$BIG_CMD.forNumber(number);
    }
}
