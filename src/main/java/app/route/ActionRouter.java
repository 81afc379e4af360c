/*
 * Routes action URLs to activities. doAction lets the delegate in RouteRegistry rewrite the URL,
 * then tries jumpBySelf, where the delegate decides through a JumpResult whether it handles the
 * jump. It falls back to jumpToTarget when jumpBySelf returns false or throws. Both paths parse
 * the URL with UrlParser, let the delegate intercept, look up the activity class for the path and
 * start it. openExternal instead hands a URL to any app that can view it.
 */
package app.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.trace.Trace;

import java.io.Serializable;
import java.util.Map;

public class ActionRouter {
    /**
     * Returns true once startActivity returns without throwing. It returns false, for example,
     * when no installed app handles the URL and the platform throws ActivityNotFoundException.
     */
    public static boolean openExternal(Context from, String url) {
        if (from == null) {
            Trace.traceIllegal(
                    "event_action_exception",
                    "doActionOutside",
                    "context is empty");
            return false;
        }

        if (TextUtils.isEmpty(url)) {
            Trace.traceIllegal(
                    "event_action_exception",
                    "doActionOutside",
                    "url is empty");
            return false;
        }

        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        // Android requires NEW_TASK when an activity is started from a context that is not an
        // Activity.
        if (!(from instanceof Activity)) {
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        try {
            from.startActivity(i);
            return true;
        } catch (Exception e) {
            Trace.traceIllegal(
                    "event_action_exception",
                    "doActionOutside",
                    "start activity failed",
                    e);
            return false;
        }
    }

    public static void doAction(Context from, String url, final Object extra, Object referParams) {
        if (from == null) {
            Trace.traceIllegal("event_action_exception", "doAction", "context is empty");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            Trace.traceIllegal("event_action_exception", "doAction", "action.url is empty");
            return;
        }
        Trace.trace("event_action_trace", "doAction", "original: " + url);
        String u = RouteRegistry.resolveUrl(url, extra);
        // The delegate's result is used only when it is non-empty and not the very string that was
        // passed in.
        if (!TextUtils.isEmpty(u) && u != url) {
            url = u; // override
            Trace.trace("event_action_trace", "doAction", "replaced: " + url);
        }
        // A false result and an exception from jumpBySelf both fall through to jumpToTarget.
        try {
            if (jumpBySelf(from, url, referParams)) {
                return;
            }
        } catch (Exception e) {
            Trace.traceIllegal("event_action_exception", "doAction", "jumpBySelf failed", e);
        }
        // Because of this cast, referParams must be Serializable or null here.
        jumpToTarget(from, url, (Serializable) referParams);
    }

    /**
     * Runs the intercept check, then the class lookup, then the delegate's createIntent. A
     * non-null intent from createIntent gets refParams and is started as is. Otherwise a default
     * intent from buildIntent goes to prepareIntent for in-place changes and is then started.
     */
    public static void jumpToTarget(Context from, String url, Serializable serializable) {
        final ParsedRoute route = UrlParser.parseRoute(url);
        // parseRoute has already logged the reason, so nothing more is traced here.
        if (route == null) {
            return;
        }

        Trace.trace("event_action_trace", "jumpToTarget", "start parsing: " + route.uri);
        // Catches exceptions thrown by the delegate calls and the parsing below, and logs them
        // with the route's URI.
        try {
            if (RouteRegistry.shouldIntercept(from, route)) {
                Trace.endTrace("event_action_trace", "jumpToTarget",
                        "intercept by #onPreJump, " + from.getClass().getSimpleName() + "->" + route.path);
                return;
            }

            Class clazz = RouteRegistry.findActivity(route.path);
            if (clazz == null) {
                Trace.traceIllegal("event_action_exception", "jumpToTarget", route.uri + ": can not find activity class: ");
                return;
            }

            Map<String, String> params = UrlParser.parseParams(route.uri);
            Intent i = RouteRegistry.createIntent(from, clazz, route.uri, params);
            if (i == null) {
                i = UrlParser.buildIntent(from, clazz, params, serializable);
                RouteRegistry.prepareIntent(i, from, clazz, route.uri, params);
                if (i != null) {
                    try {
                        from.startActivity(i);
                    } catch (Exception e) {
                        Trace.traceIllegal("event_action_exception", "jumpToTarget", "start activity failed", e);
                    }
                    Trace.endTrace("event_action_trace", "jumpToTarget",
                            "normal jump, " + from.getClass().getSimpleName() + "->" + i.getComponent().getClassName() + ", " + i);
                    return;
                }
                Trace.endTrace("event_action_trace", "jumpToTarget", "do nothing");
                return;
            }

            try {
                i.putExtra("refParams", serializable);
                from.startActivity(i);
            } catch (Exception e) {
                Trace.traceIllegal("event_action_exception", "jumpToTarget", "start activity failed", e);
            }
            Trace.endTrace("event_action_trace", "jumpToTarget",
                    "intercept by #interceptIntent, " + from.getClass().getSimpleName() + "->" + i.getComponent().getClassName() + ", " + i);

        } catch (Exception e) {
            Trace.traceIllegal("event_action_exception", "jumpToTarget", route.uri.toString(), e);
        }
    }

    /**
     * Returns true when the delegate intercepts the route or consumes the jump, and false sends
     * doAction on to jumpToTarget. The intent is built with buildIntent. The delegate's JumpResult
     * decides whether an activity is finished first and whether the flags are reset.
     */
    public static boolean jumpBySelf(Context from, String url, Object referParams) {
        Trace.beginTrace("event_action_trace", "jumpBySelf", "");
        if (from == null) {
            Trace.traceIllegal("event_action_exception", "jumpBySelf", "context is empty");
            return false;
        }

        final ParsedRoute route = UrlParser.parseRoute(url);
        if (route == null) {
            return false;
        }

        Trace.trace("event_action_trace", "jumpBySelf", "start parsing: " + route.uri);
        try {
            if (RouteRegistry.shouldIntercept(from, route)) {
                Trace.endTrace("event_action_trace", "jumpBySelf",
                        "intercept by #interceptIntent, " + from.getClass().getSimpleName() + "->" + route.path);
                return true;
            }

            Class clazz = RouteRegistry.findActivity(route.path);
            if (clazz == null) {
                Trace.traceIllegal("event_action_exception", "jumpBySelf", route.uri + ": can not find activity class: ");
                return false;
            }

            RouteRegistry.JumpResult result = RouteRegistry.resolveJumpResult(from, clazz, route.uri);
            // A null result counts the same as consumed being false.
            if (result == null || !result.consumed) {
                Trace.endTrace("event_action_trace", "jumpBySelf", "RouteJumpInject#onJumpBySelf not consumed jump");
                return false;
            }

            Map<String, String> params = UrlParser.parseParams(route.uri);
            Intent i = UrlParser.buildIntent(from, clazz, params, referParams);

            if (i != null) {
                String oldActivity = null;
                // Finishes the old activity before the new one starts, and clears the reference so
                // the result does not keep that activity alive.
                if (result.activityToFinish != null) {
                    oldActivity = result.activityToFinish.getClass().getSimpleName();
                    result.activityToFinish.finish();
                    result.activityToFinish = null;
                }
                // For example, from an Application context the flags become SINGLE_TOP plus
                // NEW_TASK, while from an Activity only SINGLE_TOP remains.
                if (result.clearTask) {
                    // setFlags replaces every flag except the NEW_TASK flag
                    // buildIntent adds for non-Activity contexts.
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | (i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                try {
                    from.startActivity(i);
                } catch (Exception e) {
                    Trace.traceIllegal("event_action_exception", "jumpBySelf", "start activity failed", e);
                }
                Trace.endTrace("event_action_trace", "jumpBySelf",
                        "normal jump, " + from.getClass().getSimpleName() + "->" + i.getComponent().getClassName()
                                + ", " + oldActivity + " finished, "
                                + i);
                return true;
            }
            Trace.endTrace("event_action_trace", "jumpBySelf", "do nothing");
        } catch (Exception e) {
            Trace.traceIllegal("event_action_exception", "jumpBySelf", route.uri.toString(), e);
        }
        return false;
    }
}
