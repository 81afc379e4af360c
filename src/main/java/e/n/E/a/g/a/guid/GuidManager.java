/*
 * Caches one guid string per process, fetched from GUIDProvider through ContentResolver.call.
 * getGuid and getCacheGuid ask for different provider methods but write the same field, so the
 * first non-empty value either stores is what both return afterwards. getGuidValue only reads the
 * field. The singleton takes its content resolver from AppInitializer's context when it is first
 * created.
 */
package e.n.E.a.g.a.guid;

import android.content.ContentResolver;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.videolite.android.business.config.guid.GUIDProvider;

import app.network.AppUtils;
import app.startup2.AppInitializer;
import app.log.api.Logger2;
import app.trace.Trace;

public class GuidManager {
    public ContentResolver contentResolver;
    public volatile static GuidManager instance;
    public String guid = "";

    public GuidManager() {
        contentResolver = AppInitializer.getAppContext().getContentResolver();
    }

    /**
     * The volatile field lets this double-checked lock publish a fully built instance.
     */
    public static GuidManager getInstance() {
        if (instance == null) {

            synchronized (GuidManager.class) {
                if (instance == null) {

                    instance = new GuidManager();
                }
            }
        }
        return instance;
    }

    public final void checkNotMainThread() {
        // On the main thread this only reports through Trace; the caller goes on and can still
        // block on the provider call.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Trace.traceIllegal("guid_event", "", "you must call it on sub thread", new RuntimeException("you must call it on sub thread"));
        }
    }

    /**
     * 此方法不应在主线程调用
     * 如果主线程调用可以先使用getGuidValue()，不过其在未第一次获取guid内容时，都是返回 “” 字符串
     */
    public String getGuid() {
        checkNotMainThread();
        if (AppUtils.isEmptyString(guid) || guid.equals("")) {

            synchronized (this) {

                // Checked again under the lock so threads that waited do not repeat the provider
                // call once one thread has filled guid.
                if (AppUtils.isEmptyString(guid) || guid.equals("")) {

                    try {

                        // A null bundle or missing key leaves guid empty or null, and the next
                        // step turns that into "", so empty results are not cached and later calls
                        // ask again.
                        Bundle bundle = contentResolver.call(GUIDProvider.getProviderUri(), "getGuid", null, null);
                        if (bundle != null) {

                            guid = bundle.getString("guid");
                        }
                        if (AppUtils.isEmptyString(guid)) {

                            guid = "";
                        }
                    } catch (Exception e) {

                        // The exception is logged and swallowed, guid stays "", and the caller
                        // gets "".
                        Logger2.logWithThrowable("GUIDManager", e);
                    }
                    Logger2.logVerbose("GUIDManager", "getGUID:" + guid);
                }
            }
        }
        return guid;
    }

    /**
     * 从GUIDProvider获取缓存的guid
     */
    public String getCacheGuid() {
        checkNotMainThread();
        if (AppUtils.isEmptyString(guid) || guid.equals("")) {
            synchronized (this) {
                if (AppUtils.isEmptyString(guid) || guid.equals("")) {
                    try {
                        // Same locked flow as getGuid, but calls the provider's getCacheGuid
                        // method.
                        Bundle bundle = contentResolver.call(GUIDProvider.getProviderUri(), "getCacheGuid", null, null);
                        if (bundle != null) {
                            guid = bundle.getString("guid");
                        }
                        if (AppUtils.isEmptyString(guid)) {
                            guid = "";
                        }
                    } catch (Exception e) {
                        Logger2.logWithThrowable("GUIDManager", e);
                    }
                    Logger2.logVerbose("GUIDManager", "synGetCacheGUID:" + guid);
                }
            }
        }
        return guid;
    }

    public String getGuidValue() {
        // TextUtils.isEmpty also covers null, so the result is never null.
        if (TextUtils.isEmpty(guid)) {
            return "";
        }
        return guid;
    }
}
