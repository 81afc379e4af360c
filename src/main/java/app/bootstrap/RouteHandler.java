/*
 * Route delegate that RouteTableInitializer registers with RouteBridge. resolveUrl adds a
 * calling_activity parameter and report parameters to an Action's URL, then reports the Action.
 * resolveJumpResult and shouldIntercept decide whether a jump is consumed or rerouted through
 * HomeActivity. createIntent records the source with trackSource, then may return a HomeActivity
 * intent carrying the target as next_action; it checks calling_activity, the same key resolveUrl
 * appends. prepareIntent adjusts the flags for HomeActivity targets.
 */
package app.bootstrap;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.lifecycle.AppLifecycle;
import app.route.ParsedRoute;
import app.route.RouteRegistry;
import app.route.UrlBuilder;
import app.route.UrlParser;
import app.trace.Trace;
import app.res.drawable.UpgradeManager;
import net.telrador.ActionUtils;
import pageview.tracking.PageViewFacade;
import pageview.tracking.ParamKeys;
import e.n.E.a.g.a.config.BusinessConfigKeys;

import com.tencent.videolite.android.component.lifecycle.CommonLifeCycle;
import com.tencent.videolite.android.component.literoute.OpenActivity;
import com.tencent.videolite.android.datamodel.litejce.Action;
import com.tencent.videolite.android.ui.HomeActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 路由处理实现：覆盖 URL 生成、跳转拦截、Intent 准备等行为，
 * 用于 RouteRegistry 注册时的回调。
 */
public final class RouteHandler implements RouteRegistry.RouteDelegate {
    @Override
    public String resolveUrl(String url, Object extraData) {
        // Without an Action the URL is returned unchanged and nothing is reported.
        if (!(extraData instanceof Action)) {
            Trace.traceIllegal("event_action_trace", "onStartAction", "actionObject is not Action type: " + extraData);
            return url;
        }

        android.app.Activity activity = AppLifecycle.getTopActivity();
        // calling_activity is added only when there is a URL and a top activity; its value is the
        // simple class name, e.g. "HomeActivity".
        if (!TextUtils.isEmpty(url) && activity != null) {
            UrlBuilder routerBuilder = ActionUtils.createRouter(url);
            routerBuilder.appendParam("calling_activity", activity.getClass().getSimpleName());

            url = routerBuilder.getUrl();
        }
        if (!TextUtils.isEmpty(url)) {
            // Parses the URL again, so the reporting parameters are added on top of
            // calling_activity.
            UrlBuilder routerBuilder = ActionUtils.createRouter(url);
            Action action = (Action) extraData;
            routerBuilder.appendParam("reportKey", action.reportKey);
            routerBuilder.appendParam("reportParams", action.reportParams);

            url = routerBuilder.getUrl();
        }

        // Reports every Action, even one whose URL is empty.
        ActionUtils.reportAction((Action) extraData);

        return url;
    }

    @Override
    public RouteRegistry.JumpResult resolveJumpResult(Context context, Class targetCls, Uri uri) {
        RouteRegistry.JumpResult result = new RouteRegistry.JumpResult();
        android.app.Activity topActivity = CommonLifeCycle.getTopActivity();
        // With no top activity the default JumpResult is returned and nothing is consumed.
        if (topActivity == null) {
            return result;
        }

        String topActivityName = topActivity.getClass().getSimpleName();
        String targetActivityName = targetCls.getSimpleName();
        // Only a jump to the activity already on top, matched by simple name, changes the result.
        if (topActivityName.equals(targetActivityName)) {
            if (topActivityName.equals("VideoDetailActivity")) {
                result.setConsumed(true);
                String uriStr = uri.toString();
                // A plain substring test on the whole URI string; a match finishes the current
                // detail page.
                if (uriStr.contains("new_page=true")) {
                    result.setActivityToFinish(topActivity);
                }
            } else if (topActivityName.equals("HomeActivity")) {
                // 拦截HomeActivity
                result.setConsumed(true);
                // A jump to a HomeActivity that is already on top is consumed and clears the task.
                result.setClearTask(true);
            }
        }
        return result;
    }

    @Override
    public boolean shouldIntercept(final Context context, @NonNull ParsedRoute route) {
        // Only the "NowLive" path is intercepted; any other route returns false.
        if ("NowLive".equals(route.path)) {
            boolean topIsSplash = AppLifecycle.getTopActivity() instanceof OpenActivity;
            boolean noTaskCondition = UpgradeManager.getActivityChecker().accept(AppLifecycle.getTopActivity());
            if (AppLifecycle.getActivityCount() == 1 && (topIsSplash || noTaskCondition)) {
                Action action = new Action();
                try {
                    action.url = "videostarlive://v.qq.com/HomeActivity?switch_tab=nowlive&next_action="
                            + URLEncoder.encode(route.uri.toString(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ActionUtils.openAction(context, action);
                return true;
            } else {
                // In this branch nothing is opened; a missing nowsdkparam is only traced, and the
                // route is still reported as consumed.
                Map<String, String> uriParams = UrlParser.parseParams(route.uri);
                String nowSdkParam = uriParams.get("nowsdkparam");
                if (TextUtils.isEmpty(nowSdkParam)) {
                    Trace.trace("RouteHelper", "", "nowSdkParam = null");
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public Intent createIntent(final Context context, Class targetCls, final Uri uri, final Map<String, String> queryParams) {
        // Runs before the redirect check, so the source is recorded even when the jump is
        // rerouted.
        trackSource(queryParams);
        // When the PDPA flag is off, a jump to any page other than HomeActivity is sent through
        // HomeActivity in a fresh task, unless HomeActivity made the call. The full URI rides
        // along in next_action; every other case returns null.
        if (!targetCls.getSimpleName().equals(HomeActivity.class.getSimpleName()) && !BusinessConfigKeys.userAuthorizationPdpa.isEnabled()) {
            if (!HomeActivity.class.getSimpleName().equals(queryParams.get("calling_activity"))) {
                Intent intent = new Intent();
                intent.setClass(context, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("next_action", uri.toString());
                return intent;
            }
        }
        return null;
    }

    @Override
    public Intent prepareIntent(Intent intent, final Context context, Class targetCls, final Uri uri, final Map<String, String> queryParams) {
        String targetActivityName = targetCls.getSimpleName();
        if (targetActivityName.equals(HomeActivity.class.getSimpleName())) {
            // setFlags replaces any existing flags; CLEAR_TOP with SINGLE_TOP brings back a
            // HomeActivity already in the stack instead of creating a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }


    /**
     * Maps the "from" prefix to a call type: "push_daily" gives pushKey, "third_app" gives
     * thirdKey, "share" gives unknownKey. The raw value is stored too, and a null or empty value
     * changes nothing.
     */
    public final void trackSource(Map<String, String> params) {
        if (params == null) {
            return;
        }
        String from = params.get("from");
        if (!TextUtils.isEmpty(from)) {
            if (from.startsWith("push_")) {
                PageViewFacade.setCallType(ParamKeys.pushKey);
            } else if (from.startsWith("third_")) {
                PageViewFacade.setCallType(ParamKeys.thirdKey);
            } else {
                PageViewFacade.setCallType(ParamKeys.unknownKey);
            }
            PageViewFacade.setFrom(from);
        }
    }


}
