/*
 * Static helpers built around AppContext's application: empty checks that defer to ObjectUtils, a
 * main-thread test, an installed-package lookup, resource access that can wait for Resources off
 * the main thread, and list and float comparisons. getColor3 and getString4 both go through
 * getResources, so both see its null result on the main thread.
 */
package app.network;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;

import androidx.collection.ArrayMap;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppUtils {
    /**
     * Filled once in the static block with seven Unicode blocks mapped to null, so only key
     * membership carries meaning; the initial capacity of 10 leaves room above those seven.
     */
    public static final ArrayMap<Character.UnicodeBlock, Object> cjkUnicodeBlocks;
    public static final HashMap<String, String> stringCache;

    static {
        ArrayMap<Character.UnicodeBlock, Object> arrayMap = new ArrayMap<>(10);
        cjkUnicodeBlocks = arrayMap;
        arrayMap.put(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS, null);
        cjkUnicodeBlocks.put(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS, null);
        cjkUnicodeBlocks.put(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A, null);
        cjkUnicodeBlocks.put(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B, null);
        cjkUnicodeBlocks.put(Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION, null);
        cjkUnicodeBlocks.put(Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS, null);
        cjkUnicodeBlocks.put(Character.UnicodeBlock.GENERAL_PUNCTUATION, null);
        stringCache = new HashMap<>();
    }

    public static boolean isEmptyString(String str) {
        return ObjectUtils.isEmpty(str);
    }


    /**
     * A null collection counts as size 0 rather than throwing.
     */
    public static int getCollectionSize(Collection<? extends Object> collection) {
        if (collection == null) {
            return 0;
        }

        return collection.size();
    }



    /**
     * Compares Thread identity with the thread that owns the main Looper, so every other thread
     * counts as not main.
     */
    public static boolean isNotMainThread() {
        Thread tCurrent = Thread.currentThread();
        Thread tMain = Looper.getMainLooper().getThread();
        return tCurrent != tMain;
    }


    public static boolean isEmptyCollection(Collection<? extends Object> collection) {
        return ObjectUtils.isEmpty(collection);
    }


    public static boolean isAppInstalled(String appid) {
        PackageInfo info = null;

        // Null or empty ids return false before the application context is touched.
        if(TextUtils.isEmpty(appid)) return false;

        try {
            Context ct= AppContext.getApplication();
            PackageManager pm = ct.getPackageManager();
            info = pm.getPackageInfo(appid, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.i("Utils", "mobile qq is not installed");
        }
        return (info!=null);
    }


    public static boolean isEmptyMap(Map<? extends Object, ? extends Object> map) {
        return ObjectUtils.isEmpty(map);
    }





    public static boolean isEmptyArray(String[] array) {
        return ObjectUtils.isEmpty(array);
    }


    public static String getStringOrDefault(String str, String default_String) {
        return ObjectUtils.defaultIfEmpty(str, default_String);
    }





    public static int getIntOrDefault(String intStr, int default_int) {
        return ObjectUtils.parseIntOrDefault(intStr, default_int);
    }


    /**
     * Returns the application resources; off the main thread, waits until they are available.
     */
    public static Resources getResources()
    {
        Resources res=AppContext.getApplication().getResources();
        // Waiting happens only off the main thread; on the main thread a null Resources is
        // returned at once.
        boolean isSleep =((res ==null)&&isNotMainThread());
        boolean exceptionNull=(res==null);

        // Polls every 5 ms with no limit and ignores interrupts, so a worker thread stays here
        // until the application returns non-null Resources.
        while (exceptionNull&&isSleep) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
            }
            res=AppContext.getApplication().getResources();
            exceptionNull=(res==null);

        }
        return res;

    }



    public static int getColor3(int resourceId) {
        Resources res= getResources();
        // getResources can return null on the main thread, and then this throws
        // NullPointerException.
        return res.getColor(resourceId);
    }

    /**
     * Two nulls are equal and one null is not; otherwise sizes must match and elements are
     * compared in order with list1's equals, so [1, 2] and [2, 1] differ.
     */
    public static boolean listsEqual(List list1, List list2) {
        if (null == list1 && null == list2) {
            return true;
        }
        if (null == list1 || null == list2) {
            return false;
        }
        int size = list1.size();
        if (size != list2.size()) {
            return false;
        }
        int i = 0;
        while (i < size) {
            if (list1.get(i).equals(list2.get(i))) {
                i++;
            } else {
                return false;
            }
        }
        return true;
    }

    public static String getString4(int id) {
        String ret="";
        // Any exception, including one from a null Resources returned by getResources, becomes an
        // empty string.
        try {
            Resources res= getResources();
            ret=res.getString(id);
        }
        catch (Exception e) {
            ret="";
        }
        return ret;
    }


    public static boolean floatsEqual(float f1, float f2) {
        // The 1e-9 tolerance is far below float spacing near 1 (about 1.19e-7), so 1.0f and
        // 1.0000001f differ by one step and compare unequal; only values very close to zero gain
        // any tolerance.
        return Math.abs(f1 - f2) < 1.0E-9f;
    }

    public static LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(AppContext.getApplication());
    }


}
