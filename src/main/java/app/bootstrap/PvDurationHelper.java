/*
 * Sets up page-view and stay-time tracking at launch. It registers page ids for the listed
 * activities in ParamMap, starts PageViewFacade with an in-memory store and a listener that
 * forwards each page event to stats, and plugs ReportHelper into the report module. init runs
 * these three steps in that order, inside launch trace markers when tracing is enabled.
 * PageStayReporter flattens each event's JSON into fields before logging and reporting it, and
 * ObjectCacheImpl is the single process-wide key/value store handed to the tracker.
 */
package app.bootstrap;

import android.app.Application;

import com.tencent.videolite.android.business.personalcenter.ui.AboutActivity;
import com.tencent.videolite.android.business.personalcenter.ui.NotificationSettingActivity;
import com.tencent.videolite.android.business.personalcenter.ui.SettingActivity;
import com.tencent.videolite.android.business.webview.aisee.H5AiseeActivity;
import com.tencent.videolite.android.business.webview.carrier.H5CarrierActivity;
import com.tencent.videolite.android.ui.DebugTestActivity;

import app.core.AppContext;
import app.trace.Trace;
import app.report.ReportInitializer;
import app.log.api.Logger2;
import pageview.tracking.PageViewEvent;
import pageview.tracking.PageViewFacade;
import pageview.tracking.ParamMap;
import pageview.tracking.TrackerRegistry;
import app.stats.report.StatReporter;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;

public class PvDurationHelper {

    public static void init(Application app) {
        if (AppContext.isTraceEnabled()) {
            Trace.beginTrace("launch_application", "PVDurationHelper.init()", "init()");
        }
        initPageNames();
        initPvReport(app);
        initJceReport(app);
        if (AppContext.isTraceEnabled()) {
            Trace.endTrace("launch_application", "PVDurationHelper.init()", "init()");
        }
    }

    public static void initPvReport(Application app) {
        PageViewFacade.init(app, ObjectCacheImpl.getInstance(), new PageStayReporter(),
                "page_launch",
                "video_jce_page_view",
                "video_jce_page_view_stay_time");
    }

    public static void initJceReport(Application app) {
        ReportInitializer.init(app, new ReportHelper());
    }

    public static void initPageNames() {
        // getCanonicalName gives the dotted, fully qualified class name, so each key is a package
        // path plus the activity's class name.
        HashMap<String, String> pageids = new HashMap<String, String>();
        pageids.put(DebugTestActivity.class.getCanonicalName(), "page_debug_test_activity");// 调试
        pageids.put(AboutActivity.class.getCanonicalName(), "pcenter_about");           // 关于我们
        pageids.put(H5CarrierActivity.class.getCanonicalName(), "pcenter_unicom");
        pageids.put(H5AiseeActivity.class.getCanonicalName(), "pcenter_aisee");           // Aisee
        pageids.put(SettingActivity.class.getCanonicalName(), "pcenter_settings");          // 设置
        pageids.put(NotificationSettingActivity.class.getCanonicalName(), "pcenter_push_settings");
        ParamMap.putAll(pageids);
    }

    static class PageStayReporter implements TrackerRegistry.PageViewListener {
        @Override
        public void onPageEvent(PageViewEvent event) {
            // Every value is read with getString, so numbers and booleans in the event arrive as
            // text, e.g. a stay time of 1500 becomes "1500".
            HashMap<String, Object> fields = new HashMap<>();
            Iterator<String> iterator = event.getEventJson().keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                try {
                    fields.put(key, event.getEventJson().getString(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The same map is logged verbosely and then reported as a key/value event named by the
            // event type.
            Logger2.logVerbose(event.getEventType(), fields.toString());
            StatReporter.reportKv(event.getEventType(), fields);
        }
    }

    /**
     * <p>缓存仓库，实现{@linkplain TrackerRegistry.KeyValueStore}
     */
    static class ObjectCacheImpl implements TrackerRegistry.KeyValueStore {

        public HashMap<Object, Object> map;
        public static ObjectCacheImpl instance;

        public ObjectCacheImpl() {
            this.map = new HashMap<Object, Object>();
        }

        /**
         * Lazily creates the one shared store on first call; synchronized so two threads calling
         * at once get the same instance.
         */
        public synchronized static ObjectCacheImpl getInstance() {
            if (instance == null) {
                instance = new ObjectCacheImpl();
            }
            return instance;
        }

        @Override
        public Object get(Object key) {
            // Returns null both for an absent key and for a key stored with a null value.
            Object result = null;
            if (map.containsKey(key)) {
                result = map.get(key);
            }
            return result;
        }

        @Override
        public void put(Object key, Object entry) {
            map.put(key, entry);
        }

        @Override
        public void remove(Object key) {
            map.remove(key);
        }
    }

}
