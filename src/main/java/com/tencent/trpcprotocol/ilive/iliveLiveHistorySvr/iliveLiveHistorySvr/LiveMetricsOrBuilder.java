/*
 * Read-only view of a metrics block that holds a repeated list of MetricsItem entries, reachable
 * as a whole list, by count or by index.
 */
package com.tencent.trpcprotocol.ilive.iliveLiveHistorySvr.iliveLiveHistorySvr;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;
import java.util.List;

/**
 * Read side shared by LiveMetrics and its Builder.
 */
public interface LiveMetricsOrBuilder extends MessageLiteOrBuilder {
    List<MetricsItem> getItemsList();

    int getItemsCount();

    MetricsItem getItems(int index);

}
