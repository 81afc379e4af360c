/*
 * Keeps a small String-to-String map stored as one serialized object file in the app's private
 * files directory, along with an expiry pass that runs at most once a day. loadExtraConfig reads
 * the file only when its modification time differs from the last read; otherwise it returns the
 * cached map. saveExtraConfig loads extraCache from disk on first use, adds one entry, trims
 * expired entries, then rewrites the whole map. Both methods are synchronized on the class, so
 * their reads and writes of the shared static fields do not interleave. trimExpired is not
 * synchronized and is called here only from saveExtraConfig.
 */
package app.config2;

import android.content.Context;
import android.content.SharedPreferences;

import app.setting.SettingValues;

import app.core.AppContext;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wns.log.WnsLogger;

public class ConfigFileStore {

    public static String TAG = "e.n.H.f.c";
    public static String SHARE_PREF_NAME = "WNSNetSdk_ShareData";
    public static Map<String, String> extraCache;
    /**
     * Modification time of the file at the last read. Each load compares against it to decide
     * whether cachedMap is still current.
     */
    public static long lastModified;
    public static Map<String, String> cachedMap;
    public static String EXTRA_FILE_NAME = "WNSNetSdk_ExtraData";

    public static synchronized Map<String, String> loadExtraConfig() {
        ObjectInputStream in = null;

        try {
            String path = AppContext.getContext().getFilesDir().getAbsolutePath() + File.separator + EXTRA_FILE_NAME;
            File file = new File(path);

            //如果文件不存在, 返回null
            if (!file.exists()) {
                return null;
            }

            //判断文件是否改变，如果没改变，那么就直接返回缓存
            if (file.lastModified() == lastModified) {
                return cachedMap;
            }

            //重新获取修改时间
            lastModified = file.lastModified();

            WnsLogger.log(4, TAG, "begin load extracfg file", null);
            //创建一个流, 以字节的方式从文件中读取数据
            FileInputStream fileInputStream = AppContext.getContext().openFileInput(EXTRA_FILE_NAME);
            if (fileInputStream == null) {
                return null;
            }
            try {
                in = new ObjectInputStream(new BufferedInputStream(fileInputStream));
            } catch (IOException e) {
                fileInputStream.close();
                throw e;
            }
            //通过readObject() 方法把对象读出来,返回的是一个Object对象
            Map<String, String> map = (Map<String, String>) in.readObject();
            // cachedMap and the returned map are the same object. When saveExtraConfig keeps it as
            // extraCache, its later puts also show up in cachedMap.
            cachedMap = map;
            return map;
        } catch (Exception e) {
            // Any read or deserialization failure is logged and falls through to the null return
            // below.
            WnsLogger.log(16, TAG, "loadConfig fail", e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    WnsLogger.log(16, TAG, "loadConfig fail", e);
                }
            }
        }

        return null;
    }

    /**
     * 所有数据都放在一个文件中，出现异常的时候，这部分数据不会被保存
     */
    public static synchronized void saveExtraConfig(String key, String value) {
        ObjectOutputStream out = null;
        try {
            // extraCache is read from disk only while it is null. After that the in-memory map is
            // the source, and the file is only written.
            if (extraCache == null) {
                extraCache = loadExtraConfig();
            }
            if (extraCache != null) {
                extraCache.put(key, value);
            } else { // 如果之前的数据中没有任何文件的话
                extraCache = new HashMap<>();
                extraCache.put(key, value);
            }
            //对过期的key进行清理
            trimExpired(extraCache);

            //创建一个流, 以字节的方式向文件中写入数据
            FileOutputStream fileOutputStream = AppContext.getContext().openFileOutput(EXTRA_FILE_NAME, Context.MODE_PRIVATE);
            out = new ObjectOutputStream(new BufferedOutputStream(fileOutputStream));
            //将对象写入到输出流中
            out.writeObject(extraCache);
        } catch (Exception e) {
            WnsLogger.log(16, TAG, "saveConfig fail", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    WnsLogger.log(16, TAG, "saveConfig fail", e);
                }
            }
        }
    }

    /**
     * 我们对SharePreference中的Key进行了检查，如果1天内出现过了，那么就不会处理，否则就需要进行处理
     */
    public static void trimExpired(Map<String, String> cache) {
        if (cache == null || cache.isEmpty()) {
            return;
        } else {

            Context context = AppContext.getContext();
            if (context == null) {
                return;
            }

            SharedPreferences pref = context.getSharedPreferences(SHARE_PREF_NAME, Context.MODE_PRIVATE);
            long lastCheckTime = pref.getLong("check_time", 0);
            // The last check time lives in SharedPreferences, so the pass runs at most once per
            // 86,400,000 ms, even across process restarts. With no stored time the default of 0
            // makes the first call run it.
            if (System.currentTimeMillis() - lastCheckTime > 24 * 3600 * 1000) { //一天进行检查一次
                // With no stored setting, the parse fails and the 2,592,000,000 ms default is
                // used. That default is above the Integer.MAX_VALUE maximum, so
                // clampLongWithFallback clamps it to 2,147,483,647 ms, about 24.9 days.
                long expire = SettingValues.getLongValue("ClearExpireOperator", 1000L, (long) Integer.MAX_VALUE,
                        (long) (30 * 24 * 3600) * 1000L); //至少1000毫秒, 默认30天

                // Expired keys are collected first and removed after the loop, because removing
                // from the map while iterating its keySet would break the iteration.
                List<String> expiredList = new ArrayList<>();
                for (String key : cache.keySet()) {
                    String data = cache.get(key);
                    // Only values of the form value:timestamp can expire, with splits[1] read as
                    // epoch milliseconds. Values without a colon, such as a bare operator code,
                    // are never removed.
                    String[] splits = data.split(":");
                    if (splits != null && splits.length >= 2) {
                        long systemTime = Long.parseLong(splits[1]);
                        if (System.currentTimeMillis() - systemTime > expire) {
                            expiredList.add(key);
                        }
                    }
                }
                //删除过期的Operator
                for (String key : expiredList) {
                    cache.remove(key);
                }
                expiredList.clear();
                SharedPreferences.Editor editor = pref.edit();
                // The check time is stamped even when nothing expired, which starts the next
                // 24-hour window.
                editor.putLong("check_time", System.currentTimeMillis());
                editor.commit();
            }
        }
    }
}
