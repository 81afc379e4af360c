/*
 * In-memory queue of events grouped into batches of at most maxBatchSize entries, kept as lists in
 * an ArrayDeque. add appends to the newest batch or opens a new one, and pollBatch removes the
 * oldest whole batch. size counts events across all batches, and lastBatchSize counts entries in
 * the newest batch.
 */
package com.tencent.odk.client.service.task;

import com.tencent.odk.StatConfig;
import com.tencent.odk.client.utils.OdkLogger;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * 缓存事件，以数组链表
 *
 */
public class EventCache {

    public ArrayDeque batches = new ArrayDeque(10);

    public int size = 0;

    public int lastBatchSize = 0;

    public int maxBatchSize;

    public EventCache() {
        // Read once at construction, so later changes to the configured count do not affect this
        // cache.
        maxBatchSize = StatConfig.getMaxBatchReportCount();
    }

    public void add(final Object records) {
        if (records == null) {
            return;
        }
        // 数组链表满了，或者还未初始化
        if (lastBatchSize >= maxBatchSize || size == 0) {
            // Example with maxBatchSize 3: adding five events gives batches [e1,e2,e3] and
            // [e4,e5], with size 5 and lastBatchSize 2.
            lastBatchSize = 1;
            List<Object> list = new ArrayList(maxBatchSize);
            batches.add(list);
            list.add(records);
        } else {
            lastBatchSize++;
            List<Object> list = (List<Object>) batches.getLast();
            list.add(records);

        }
        size++;
        OdkLogger.debug("insert cache : " + records.toString() + " , " +
                "current size :" + size + " , list count : " + batches.size() +
                " , last list size : " + lastBatchSize);
    }

    public int getSize() {
        return size;
    }

    /**
     * 读取链表队列
     *
     * @return 最早的一批事件，没有时为 null
     */
    public List pollBatch() {
        if (batches.size() == 0) {
            return null;
        }
        List<Object> list = (List<Object>) batches.pop();
        // After polling the first batch in that example, size drops to 2 and lastBatchSize stays 2
        // because the newest batch is still queued; lastBatchSize resets to 0 only when the deque
        // is empty.
        size -= list.size();
        if (batches.size() == 0) {
            lastBatchSize = 0;
        }
        return list;
    }


}
