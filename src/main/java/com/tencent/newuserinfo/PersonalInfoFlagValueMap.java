package com.tencent.newuserinfo;

import com.google.protobuf.Internal;

/** Number-to-entry map of {@link NewUserCenterInfo$EPersonalInfoFlag}, handed to the lite runtime as its internalValueMap. */
public final class PersonalInfoFlagValueMap implements Internal.EnumLiteMap<NewUserCenterInfo$EPersonalInfoFlag> {
    @Override
    public NewUserCenterInfo$EPersonalInfoFlag findValueByNumber(int number) {
        return NewUserCenterInfo$EPersonalInfoFlag.forNumber(number);
    }
}
