/*
 * Produces an increasing ussn sequence number and stores it in the "ussn_sp_profile" preferences
 * under "dt_ussn_sp_key". The in-memory value is preferred, then the stored one. Only when both
 * are absent is a new value seeded from the current time in microseconds, and every step saves its
 * result.
 */
package ussn.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.core.content.SharedPreferencesCompat;

import app.base.modules.report.ussn.task.JalmeRexManager;

/**
 * ussn 序号的生成与本地持久化
 */
public class UssnManager {

    public static volatile long ussnValue = 0L;

    public static SharedPreferences getSharedPrefs(Context context) {
        return  initPrefs(context);
    }

    public static void initialize(@NonNull Context context) {
        JalmeRexManager.register(new EffectDownloader(context));
    }

    /**
     * 返回自增后的 ussn：优先使用内存中的值，其次使用本地保存的值，都没有时以当前时间（微秒）初始化
     * @return 返回ussn值
     */
    public static synchronized long getUssn() {
        // For example, with memory empty and 42 stored, the call returns and saves 43. With
        // nothing stored and a currentTimeMillis of 5000, it returns 5000000 without an increment.
        if (ussnValue > 0L) {
            ussnValue = incrementUssn(ussnValue);
            return ussnValue;
        }
        long storedValue = loadSavedUssn();
        if (storedValue > 0) {
            ussnValue = incrementUssn(storedValue);
            return ussnValue;
        }
        ussnValue = generateUssn();
        return ussnValue;
    }

    /**
     * ussn 值自增 1 并保存
     */
    public static synchronized long incrementUssn(long counter) {
        long ussnValue = counter + 1L;
        saveUssn(ussnValue);
        return ussnValue;
    }

    /**
     * 以当前时间（微秒）生成初始 ussn 并保存
     */
    public static synchronized long generateUssn() {
        long ussnValue = System.currentTimeMillis()*1000L;
        saveUssn(ussnValue);
        return ussnValue;
    }
    /**
     * 保存 ussn 值
     * @param value
     */
    public static synchronized void saveUssn(long value) {
        Context context = StringRes2.getContext();
        if (context == null) return;
        // When StringRes2.getContext() is null nothing is written, but getUssn still advances the
        // in-memory value; apply writes asynchronously.
        SharedPreferences.Editor editor = initPrefs(context).edit();
        editor.putLong("dt_ussn_sp_key", value);
        SharedPreferencesCompat.EditorCompat.getInstance().apply(editor);
    }



    /**
     * 读取本地保存的 ussn 值，没有 Context 时返回 0
     */
    public static long loadSavedUssn() {
        Context context = StringRes2.getContext();
        return context == null ? 0L : initPrefs(context).getLong("dt_ussn_sp_key", 0L);
    }


    public static SharedPreferences prefs;

    public static SharedPreferences initPrefs(@NonNull Context context) {
        // The first context's preferences are cached, and later calls reuse them whatever context
        // is passed.
        if (prefs == null) {
            prefs = context.getSharedPreferences("ussn_sp_profile", Context.MODE_PRIVATE);
        }
        return prefs;
    }

}
