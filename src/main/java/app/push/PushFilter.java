/*
 * Keeps two kinds of per-account push bookkeeping. The first is a single last push time stored in
 * Prefs under "push_time_" + uin, which is moved once from the older "wns_data" preference when
 * the new key reads as zero. The second is a per-uin list of recent push times used to detect
 * repeated pushes. That list is loaded lazily from a per-process file in the app's files directory
 * into the in-memory timeCache. addPushTime appends to it and writes the whole list back. The
 * public synchronized methods take the instance lock around the shared map.
 */
package app.push;

import android.content.Context;
import android.content.SharedPreferences;

import wns.data.security.Prefs;
import app.core.AppContext;
import app.util.FileUtils;
import app.util.LazyValue;
import app.util.ProcessUtils;
import wns.log.WnsLogger;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * 按uin过滤重复的push：每个uin的pushTime列表缓存在内存中，并持久化到本地文件。
 */

public class PushFilter {

    /**
     * push的本地缓存的前缀名称。
     */
    public static final String CACHE_PREFIX = "push_time_cache_"
            + ProcessUtils.getProcessName(AppContext.getApplication()) + "_";

    /**
     * The shared instance is built by PushFilterFactory on the first getInstance call.
     */
    public static final LazyValue<PushFilter> instanceHolder = new PushFilterFactory();

    public static PushFilter getInstance() {
        return instanceHolder.get();
    }

    public final String getPushTimeKey(String uin) {
        return "push_time_" + uin;
    }

    /**
     * Maps each uin to the live list that addPushTime changes in place; entries stay for the life
     * of the object.
     */
    public Map<Long, LinkedList<Long>> timeCache = new HashMap<Long, LinkedList<Long>>();

    public PushFilter() {

    }

    /**
     * 获取某个uin的账号的pushTime
     *
     * @param uin 登录态的id号
     */
    public synchronized long getPushTime(String uin) {
        long pushTime;

        // A stored value of 0 cannot be told apart from an absent key, so both fall through to the
        // legacy lookup.
        pushTime = Prefs.getLong(getPushTimeKey(uin), 0);
        if (pushTime == 0) {
            WnsLogger
                    .log(4,
                            "PushFilter",
                            "check key 'pushTime'", null);
            // 新的key没读到时，读取旧的wns_data配置中的pushTime
            SharedPreferences wnsSp = AppContext.getContext()
                    .getSharedPreferences("wns_data", Context.MODE_PRIVATE);
            // The legacy key is not per-uin. If it holds 5, the first uin read here gets 5 copied
            // to its own key and the legacy key is removed, so later uins read 0.
            pushTime = wnsSp.getLong("pushTime", 0);
            if (pushTime > 0) {
                // 把值迁移到新的key中
                setPushTime(uin, pushTime);
                wnsSp.edit().remove("pushTime").commit();
            }
        }

        WnsLogger.log(4, PushFilter.class.getSimpleName(),
                "getPushTime pushTime = " + pushTime + ",uin=" + uin, null);
        return pushTime;
    }

    public synchronized boolean hasPushTime(final long uin, final long pushTime) {
        try {
            LinkedList<Long> pushTimeList = getTimeList(uin);
            // contains compares Long values with equals, so a boxed copy of the same time matches;
            // any exception makes the time count as unseen.
            return pushTimeList.contains(pushTime);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    public final File getCacheFile(final long uin) {
        File base = AppContext.getApplication().getFilesDir();
        // With no files directory there is no cache file: saveCache writes nothing and loadCache
        // returns null.
        if (base == null) {
            return null;
        }
        String fileName = CACHE_PREFIX + uin;
        return new File(base, fileName);
    }

    /**
     * 设置某个uin的账号的pushTime
     *
     * @param uin      登录态的id号
     * @param pushTime push的值
     */
    public synchronized void setPushTime(String uin, long pushTime) {
        WnsLogger.log(4, PushFilter.class.getSimpleName(), "set pushTime = " + pushTime
                + ",uin=" + uin, null);
        Prefs.putLong(getPushTimeKey(uin), pushTime).commit();
    }

    public synchronized void addPushTime(final long uin, final long pushTime) {
        try {
            LinkedList<Long> pushTimeList = getTimeList(uin);
            // A time that is already present causes no change and no file write.
            if (pushTimeList.contains(pushTime)) {
                // 有则不加入，并且都没必要持久化了
                return;
            }
            pushTimeList.add(pushTime);
            // The limit is 100 entries. Adding the 101st distinct time drops the head, which is
            // the oldest insertion, so the last 100 distinct times stay in arrival order.
            if (pushTimeList.size() > 100) {
                pushTimeList.remove(0);
            }
            // The full list is serialized again after each new time.
            saveCache(uin, pushTimeList);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public final LinkedList<Long> getTimeList(final long uin) {
        LinkedList<Long> list = timeCache.get(uin);
        if (list == null) {
            // A missing or unreadable file gives an empty list. That list is cached too, so the
            // file is not read again for this uin.
            list = loadCache(uin);
            if (list == null) {
                list = new LinkedList<Long>();
            }
            timeCache.put(uin, list);
        }
        return list;
    }

    public final void saveCache(final long uin, final LinkedList<Long> list) {
        // 缓存本地存储。
        File file = getCacheFile(uin);
        if (file != null) {
            FileUtils.writeObjectFile(file, list);
        }
    }

    @SuppressWarnings("unchecked")
    public final LinkedList<Long> loadCache(final long uin) {
        try {
            File bitmapCache = getCacheFile(uin);
            if (bitmapCache != null) {
                // Only the LinkedList type is checked at runtime. A file holding another object
                // type throws, which is logged, and null is returned.
                return (LinkedList<Long>) FileUtils.readObjectFile(bitmapCache);
            }
        } catch (Exception e) {
            WnsLogger.log(16, "PushFilter", "", e);
        }

        return null;
    }

}
