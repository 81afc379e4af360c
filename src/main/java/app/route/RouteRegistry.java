/*
 * Holds the router's configuration in static fields: scheme, host, the base URL built from them,
 * the path-to-activity map, a route delegate and a JSON codec. configure sets all of them at once,
 * and the other static methods either read these fields or forward to the delegate. configure with
 * a non-null delegate therefore has to run before routing. In a non-debug build, resolveUrl alone
 * tolerates a missing delegate by returning the URL unchanged.
 */
package app.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import app.core.AppContext;
import app.codec.DefaultJsonCodec;
import app.common.json.JsonCodec;

/**
 * 路由action配置
 */

public class RouteRegistry {

    /**
     * 对路由路径动态替换
     */
    public interface RouteDelegate {
        /**
         * 路由动态替换
         */
        String resolveUrl(String actionUrl, Object extra);

        /**
         * activity跳转结果封装
         */
        JumpResult resolveJumpResult(Context target, Class clazz, Uri uri);

        /**
         * 新建intent
         */
        Intent createIntent(Context from, Class clazz, Uri uri, Map<String, String> params);

        /**
         * intent设置参数
         */
        Intent prepareIntent(Intent i, Context ctx, Class clazz, Uri uri, Map<String, String> params);

        /**
         * 拦截(中间跳页面)
         */
        boolean shouldIntercept(Context from, @NonNull ParsedRoute route);
    }


    public static String scheme;
    public static String host;
    public static String baseUrl;
    public static RouteDelegate handler;
    /**
     * 路由映射路径
     */
    public static HashMap<String, Class> routeMap = new HashMap<>();

    /**
     * Starts as a DefaultJsonCodec and is replaced by whatever configure receives, including null.
     */
    public static JsonCodec externalHandler = new DefaultJsonCodec();

    /**
     * 配置路由参数
     *
     * @param scheme        {@link #scheme}
     * @param host          {@link #host}
     * @param routeLine     {@link #routeMap}
     * @param delegate      {@link #handler}
     * @param routeExternal {@link #externalHandler}
     */
    public static synchronized void configure(String scheme, String host, HashMap<String, Class> routeLine
            , final RouteDelegate delegate, JsonCodec routeExternal) {
        // The map is stored by reference, so later changes the caller makes to it show up in
        // findActivity.
        RouteRegistry.scheme = scheme;
        RouteRegistry.host = host;
        RouteRegistry.baseUrl = scheme + "://" + host + "/";
        RouteRegistry.routeMap = routeLine;
        RouteRegistry.handler = delegate;
        RouteRegistry.externalHandler = routeExternal;
    }

    public static String getHost() {
        return host;
    }

    public static String getScheme() {
        return scheme;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    /**
     * 查找路由匹配的页面
     */
    public static synchronized Class findActivity(String path) {
        // Uses the same class lock as configure. A path missing from the map returns null, which
        // callers treat as no matching activity.
        return routeMap.get(path);
    }

    public static String resolveUrl(String url, Object extra) {
        if (handler == null && !AppContext.isDebug()) {
            return url;
        }
        return handler.resolveUrl(url, extra);
    }

    /**
     * jumpBySelf treats a null return the same as consumed being false.
     */
    public static JumpResult resolveJumpResult(Context target, Class clazz, Uri params) {
        return handler.resolveJumpResult(target, clazz, params);
    }

    public static Intent createIntent(Context from, Class clazz, Uri uri, Map<String, String> params) {
        return handler.createIntent(from, clazz, uri, params);
    }

    public static Intent prepareIntent(Intent intent, Context from, Class clazz, Uri uri, Map<String, String> params) {
        // The delegate's return value is ignored and the intent passed in is returned, so the
        // delegate must change that intent in place.
        handler.prepareIntent(intent, from, clazz, uri, params);
        return intent;
    }

    /**
     * 确认路由拦截
     */
    public static boolean shouldIntercept(Context from, @NonNull ParsedRoute route) {
        // True makes both ActionRouter paths stop without starting the routed activity.
        return handler.shouldIntercept(from, route);
    }

    /**
     * consumed false makes ActionRouter fall back to jumpToTarget. clearTask makes SINGLE_TOP the
     * only Intent flag besides a NEW_TASK already set. activityToFinish is finished before the new
     * activity starts.
     */
    public static class JumpResult {
        /**
         * 最终操作完成
         */
        public boolean consumed;
        public boolean clearTask;
        /**
         * 页面跳转后，需要关闭自己
         */
        public Activity activityToFinish;

        public void setActivityToFinish(Activity activityToFinish) {
            this.activityToFinish = activityToFinish;
        }

        public void setConsumed(boolean consumed) {
            this.consumed = consumed;
        }

        public void setClearTask(boolean sp) {
            clearTask = sp;
        }
    }
}
