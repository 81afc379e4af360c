package com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr;

import com.google.protobuf.Internal;

/** Number-to-entry map of {@link IlivePendantSvr$ErrCode}, handed to the lite runtime as its internalValueMap. */
public final class SpeedTestManager implements Internal.EnumLiteMap<IlivePendantSvr$ErrCode> {
    @Override
    public IlivePendantSvr$ErrCode findValueByNumber(int number) {
        return IlivePendantSvr$ErrCode.forNumber(number);
    }
}
