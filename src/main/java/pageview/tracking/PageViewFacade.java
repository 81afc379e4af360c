/*
 * Entry point for the host app. init wires up the storage, event listener, app key and event
 * names, and the other methods forward to PageState and ParamMap.
 */
package pageview.tracking;

import android.app.Application;
import android.content.Context;

public class PageViewFacade {

    /**
     * Set by init from the application context.
     */
    public static Context appContext;

    public static void init(Application application,
                            TrackerRegistry.KeyValueStore storage,
                            TrackerRegistry.PageViewListener pageViewListener,
                            String appKey,
                            String eventName,
                            String stayEventName) {
        appContext = application.getApplicationContext();
        // Storage must be registered before TrackingState.init, because init seeds the referring
        // page and page id through the store; with no store those writes are dropped.
        TrackerRegistry.setStorage(storage);
        TrackerRegistry.setPageViewListener(pageViewListener);
        TrackingState.init(application, appKey);
        PageViewEvent.setEventName(eventName);
        PageViewEvent.setStayEventName(stayEventName);
    }

    public static String getPageId() {
        return PageState.getPageId();
    }

    public static String getFrom() {
        return PageState.getFrom();
    }

    public static int getPageStep() {
        return PageState.getPageStep();
    }

    public static String getRefPageId() {
        return PageState.getRefPageId();
    }

    public static void setCallType(String callType) {
        PageState.setCallType(callType);
    }

    public static void setFrom(String from) {
        PageState.setFrom(from);
    }

    public static String getMappedParam(String key) {
        return ParamMap.get(key);
    }

    public static String getCallType() {
        return PageState.getCallType();
    }
}
