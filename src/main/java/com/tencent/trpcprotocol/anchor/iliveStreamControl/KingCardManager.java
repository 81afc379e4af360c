package com.tencent.trpcprotocol.anchor.iliveStreamControl;

import com.google.protobuf.Internal;

/** Number-to-entry map of {@link IliveStreamControl$Level}, handed to the lite runtime as its internalValueMap. */
public final class KingCardManager implements Internal.EnumLiteMap<IliveStreamControl$Level> {
    @Override
    public IliveStreamControl$Level findValueByNumber(int number) {
        return IliveStreamControl$Level.forNumber(number);
    }
}
