package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.Internal;

/** Number-to-entry map of {@link MetricsType}, handed to the lite runtime as its internalValueMap. */
public final class ConfigFetcher implements Internal.EnumLiteMap<MetricsType> {
    @Override
    public MetricsType findValueByNumber(int number) {
        return MetricsType.forNumber(number);
    }
}
