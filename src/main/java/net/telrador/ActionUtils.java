/*
 * Opens, builds and reports Actions that carry a route URL. openAction copies the action, passes
 * the copy through the shared interceptors list in order, and hands the final result to
 * ActionRouter. An interceptor can replace the action or cancel it by returning null, and it
 * leaves the list once it reports done. The URL helpers wrap UrlBuilder, optionally prefixed with
 * the registry's base URL.
 */
package net.telrador;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.videolite.android.component.mta.report.RefReportInfo;
import com.tencent.videolite.android.datamodel.litejce.Action;

import app.route.ActionRouter;
import app.route.RouteRegistry;
import app.route.UrlBuilder;
import app.stats.report.StatReporter;
import app.trace.Trace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ActionUtils {
    public static List<ActionInterceptor> interceptors = new ArrayList<>();

    public static void openUrl(Context context, String url) {
        openUrl(context, url, null);
    }

    /**
     * This delegates to ActionRouter.openExternal, so whatever that call does beyond returning its
     * result also happens here.
     */
    public static boolean canHandleUrl(Context context, String url) {
        return ActionRouter.openExternal(context, url);
    }

    /**
     * Builds an H5InteractActivity route under the base URL with the target passed as the url
     * parameter.
     */
    public static Action buildH5Action(String url) {
        Action action = new Action();
        UrlBuilder urlBuilder = createSchemeRouter("H5InteractActivity");
        urlBuilder.appendParam("url", url);
        action.url = urlBuilder.getUrl();
        return action;
    }

    public static void openUrl(Context context, String url, RefReportInfo refReportInfo) {
        Action action = new Action();
        action.url = url;
        openAction(context, action, refReportInfo);
    }

    public static void reportAction(Action action) {
        if (action == null) {
            return;
        }
        // Nothing is reported unless a report key or report params are present. Only the non-empty
        // ones go into the map.
        if (TextUtils.isEmpty(action.reportKey) && TextUtils.isEmpty(action.reportParams)) {
            return;
        }
        HashMap map = new HashMap(2);
        if (!TextUtils.isEmpty(action.reportKey)) {
            map.put("reportKey", action.reportKey);
        }
        if (!TextUtils.isEmpty(action.reportParams)) {
            map.put("reportParams", action.reportParams);
        }
        // "video_jce_action_click" is the event id used when the action has none.
        if (TextUtils.isEmpty(action.reportEventId)) {
            StatReporter.reportKv("video_jce_action_click", map);
        } else {
            StatReporter.reportKv(action.reportEventId, map);
        }
    }

    public static void openAction(Context context, Action originAction) {
        openAction(context, originAction, null);
    }

    public static void openAction(Context context, Action originAction, RefReportInfo refReportInfo) {
        if (originAction == null) {
            Trace.traceIllegal("ActionUtils", "", "originAction is null",
                    new RuntimeException("OriginAction is Null, Please check your Logic"));
            return;
        }
        // This copy is passed to the first interceptor. Each interceptor's result replaces it and
        // the final result is dispatched.
        Action action = new Action(originAction.url, originAction.reportEventId, originAction.reportKey, originAction.reportParams);
        // Iterator removal lets finished interceptors be dropped in the middle of the loop. Each
        // interceptor is called with before set to false.
        Iterator<ActionInterceptor> it = interceptors.iterator();
        while (it.hasNext()) {
            Action tmpAction;
            ActionInterceptor interceptor = it.next();
            // Each interceptor receives the previous interceptor's result.
            tmpAction = interceptor.intercept(action, false);
            // Removal happens after the call, so a done interceptor's result is still used this
            // time.
            if (interceptor.isDone()) {
                it.remove();
            }
            action = tmpAction;
            // A null result stops the chain, and nothing is dispatched.
            if (action == null) {
                return;
            }
        }
        // Only the url and the three report fields of the original reach the router.
        ActionRouter.doAction(context, action.url, action, refReportInfo);
    }

    /**
     * The base URL is prefixed by plain concatenation, so url must be the route path that follows
     * it.
     */
    public static UrlBuilder createSchemeRouter(String url) {
        return new UrlBuilder(RouteRegistry.getBaseUrl() + url);
    }

    public static UrlBuilder createRouter(String url) {
        return new UrlBuilder(url);
    }

    /**
     * Valid means non-null with a non-empty url.
     */
    public static boolean isValidAction(Action action) {
        return (action == null || TextUtils.isEmpty(action.url)) ? false : true;
    }
}
