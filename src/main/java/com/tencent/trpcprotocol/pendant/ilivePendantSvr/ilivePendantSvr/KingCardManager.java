package com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr;

import com.google.protobuf.Internal;

/** Number-to-entry map of {@link IlivePendantSvr$ActionLimit}, handed to the lite runtime as its internalValueMap. */
public final class KingCardManager implements Internal.EnumLiteMap<IlivePendantSvr$ActionLimit> {
    @Override
    public IlivePendantSvr$ActionLimit findValueByNumber(int number) {
        return IlivePendantSvr$ActionLimit.forNumber(number);
    }
}
