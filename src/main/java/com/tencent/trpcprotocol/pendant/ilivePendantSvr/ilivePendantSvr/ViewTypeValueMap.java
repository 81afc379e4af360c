package com.tencent.trpcprotocol.pendant.ilivePendantSvr.ilivePendantSvr;

import com.google.protobuf.Internal;

/** Number-to-entry map of {@link IlivePendantSvr$ViewType}, handed to the lite runtime as its internalValueMap. */
public final class ViewTypeValueMap implements Internal.EnumLiteMap<IlivePendantSvr$ViewType> {
    @Override
    public IlivePendantSvr$ViewType findValueByNumber(int number) {
        return IlivePendantSvr$ViewType.forNumber(number);
    }
}
