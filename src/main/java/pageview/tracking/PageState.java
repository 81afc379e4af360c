/*
 * Reads and writes the shared page-tracking values in the registered key-value store through
 * StoreAccess, under field_-prefixed keys from ParamKeys. These values are the current and
 * referring page id, the page step, the call type, the source and a queue of recent page ids. When
 * no store is registered, writes do nothing and reads fall back to their defaults.
 */
package pageview.tracking;

import android.text.TextUtils;

import java.util.Queue;

import e.n.E.a.e.queue.BoundedQueue;

public class PageState
{
    public static String getStoredString(String key)
    {
        // An empty key yields null without touching the store.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return (String) StoreAccess.getValue(key);
    }

    public static void removeStoredValue(String key)
    {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        StoreAccess.removeValue(key);
    }

    public static void setCallType(String callType)
    {
        StoreAccess.putValue(ParamKeys.callTypeKey, callType);
    }

    /**
     * Appends to the stored queue if one exists, otherwise starts a BoundedQueue of capacity 20.
     * It then saves the queue and makes pageId the current page id.
     */
    public static void recordPageId(String pageId)
    {
        int MAX_QUEUE_SIZE = 20;

        Object idQueue = null;
        Object queueVal = StoreAccess.getValue(ParamKeys.pageIdListKey);
        if (null != queueVal && queueVal instanceof Queue) {
            ((Queue<String>) queueVal).offer(pageId);
            idQueue = queueVal;
        }
        else {
            BoundedQueue<String> newQueue = new BoundedQueue<>(MAX_QUEUE_SIZE);
            newQueue.offer(pageId);
            idQueue = newQueue;
        }
        StoreAccess.putValue(ParamKeys.pageIdListKey, idQueue);
        StoreAccess.putValue(ParamKeys.pageIdKey, pageId);
    }

    public static String getRefPageId()
    {
        String refPageIds = (String) StoreAccess.getValue(ParamKeys.refPageIdKey);
        // Maps null or empty to an empty string; getPageId does the same.
        return TextUtils.isEmpty(refPageIds) ? "" : refPageIds;
    }

    public static void setRefPageId(String refPageIds)
    {
        StoreAccess.putValue(ParamKeys.refPageIdKey, refPageIds);
    }

    public static String getFrom()
    {
        return (String) StoreAccess.getValue(ParamKeys.fromKey);
    }

    public static void setPageStep(int step)
    {
        StoreAccess.putValue(ParamKeys.pageStepKey, step);
    }

    public static String getPageId()
    {

        String pageId = (String) StoreAccess.getValue(ParamKeys.pageIdKey);
        return TextUtils.isEmpty(pageId) ? "" : pageId;
    }

    public static String getCallType()
    {
        String callType = (String) StoreAccess.getValue(ParamKeys.callTypeKey);
        // No stored call type means self. The result is returned without the field_ prefix, e.g.
        // field_push becomes push.
        if (TextUtils.isEmpty(callType)) {
            callType = ParamKeys.selfKey;
        }
        return ParamKeys.stripPrefix(callType);
    }

    public static void setFrom(String from)
    {
        StoreAccess.putValue(ParamKeys.fromKey, from);
    }

    public static int getPageStep()
    {
        Object step = StoreAccess.getValue(ParamKeys.pageStepKey);
        // No stored step counts as 0. A stored value is unboxed, so it must be an Integer, as
        // setPageStep writes.
        if (null == step) {
            return 0;
        }
        return (int) step;
    }
}
