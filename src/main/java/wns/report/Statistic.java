/*
 * Holds one report record made of a fixed 22-slot value array, indexed by the numeric keys in
 * keyNames, and a string map for extra parameters. Records are reused through a static singly
 * linked free list of at most 100 entries guarded by poolLock: obtain takes one from the list or
 * allocates a new one, and recycle clears a record and returns it. Values are URL-encoded as UTF-8
 * when they are read.
 */
package wns.report;

import android.util.SparseArray;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 单条上报任务
 */
public class Statistic {

    public static Statistic pool;
    /**
     * Maps each slot index from 0 to 21 to its field name; indices 19 to 21 are registered with
     * the first group, out of numeric order.
     */
    public static final SparseArray<String> keyNames = new SparseArray<>();
    public static final Object poolLock = new Object();
    public static int poolSize;

    static {
        keyNames.put(0, "apn");
        keyNames.put(1, "stime");
        keyNames.put(2, "appid");
        keyNames.put(3, "releaseversion");
        keyNames.put(4, "build");
        keyNames.put(5, "qua");
        keyNames.put(19, "runmode");
        keyNames.put(20, "cipuser");
        keyNames.put(21, "ldns");

        keyNames.put(6, "dtype");
        keyNames.put(7, "odetails");
        keyNames.put(8, "test");
        keyNames.put(9, "touin");
        keyNames.put(10, "commandid");
        keyNames.put(11, "resultcode");
        keyNames.put(12, "tmcost");
        keyNames.put(13, "reqsize");
        keyNames.put(14, "rspsize");
        keyNames.put(15, "serverip");
        keyNames.put(16, "port");
        keyNames.put(17, "detail");
        keyNames.put(18, "seq");
    }

    /**
     * The list head is popped under the lock, and a new record is allocated outside it when the
     * pool is empty.
     */
    public static Statistic obtain() {
        synchronized (poolLock) {
            if (pool != null) {
                Statistic result = pool;
                pool = result.next;
                // Detaches the record so that it holds no link into the pool.
                result.next = null;
                poolSize -= 1;
                return result;
            }
        }
        return new Statistic();
    }

    public Statistic next;
    /**
     * The size of 22 matches the keyNames indices 0 to 21, and setValue drops any key outside that
     * range.
     */
    public Object[] values = new Object[22];
    public Map<String, String> map = new ConcurrentHashMap<>();

    public void putParam(String key, String value) {
        map.put(key, value);
    }

    public Map<String, String> getMap() {
        return map;
    }

    public Object[] getValues() {
        return values;
    }

    /**
     * Clears the record first so that a pooled record keeps no old values; when 100 records are
     * already pooled, this one is simply not kept.
     */
    public void recycle() {
        clear();
        synchronized (poolLock) {
            if (poolSize < 100) {
                next = pool;
                pool = this;
                poolSize += 1;
            }
        }
    }

    @Override
    public String toString() {
        return "Statistic{" +
                "next=" + next +
                ", values=" + Arrays.toString(values) +
                "}, map = " + map;
    }

    public void setValue(int key, Object value) {
        if (key >= 0 && key < values.length) {
            values[key] = value;
        }
    }

    public String getEncodedValue(int key) {
        if (key >= 0 && key < values.length) {
            return encode(values[key]);
        } else {
            return "";
        }
    }

    /**
     * A null value becomes an empty string, and for example "a b" becomes "a+b"; the catch path
     * returns the raw text.
     */
    public static String encode(Object value) {
        try {
            if (value == null) {
                return "";
            } else {
                return URLEncoder.encode(value.toString(), "utf-8");
            }
        } catch (UnsupportedEncodingException ignore) {
            return value.toString();
        }
    }

    public final void clear() {
        synchronized (this) {
            for (int i = 0; i < values.length; ++i) {
                values[i] = null;
            }
            // The map is cleared in place, so a map obtained earlier through getMap is emptied
            // too.
            map.clear();
        }
    }
}
