/*
 * Builds the table from page names to Activity classes and registers it with RouteBridge for the
 * videostarlive scheme on host v.qq.com. The table goes in together with the shared RouteHandler
 * delegate and a GsonJsonCodec. The HomeActivity URLs that RouteHandler builds use this same
 * scheme and host. In debug mode, registration is wrapped in a begin and end trace pair under the
 * launch_application tag.
 */
package app.bootstrap;

import com.tencent.kaibo.openlive.view.LiveUnregisterAccountWebActivity;
import com.tencent.kaibo.openlive.view.PersonalInfoActivity;
import com.tencent.videolite.android.business.framework.activity.H5BaseActivity;
import com.tencent.videolite.android.business.personalcenter.ui.AboutActivity;
import com.tencent.videolite.android.business.personalcenter.ui.NotificationSettingActivity;
import com.tencent.videolite.android.business.personalcenter.ui.PermissionSettingActivity;
import com.tencent.videolite.android.business.personalcenter.ui.RecommendSettingActivity;
import com.tencent.videolite.android.business.personalcenter.ui.SettingActivity;
import com.tencent.videolite.android.business.webview.aisee.H5AiseeActivity;
import com.tencent.videolite.android.business.webview.carrier.H5CarrierActivity;
import com.tencent.videolite.android.business.webview.eshop.H5EshopActivity;
import com.tencent.videolite.android.business.webview.interact.H5InteractActivity;
import com.tencent.videolite.android.business.webview.movement.H5MovementActivity;
import com.tencent.videolite.android.business.webview.setting.H5UnregisterActivity;
import com.tencent.videolite.android.ui.DebugTestActivity;
import com.tencent.videolite.android.ui.HomeActivity;
import com.tencent.videolite.android.ui.PersonalCenterActivity;

import app.core.AppContext;
import app.route.RouteBridge;
import app.route.RouteRegistry;
import app.trace.Trace;

import java.util.HashMap;

/**
 * 路由注册集中入口：负责将页面/Activity 信息写入路由注册表。
 */
public class RouteTableInitializer {

    /**
     * Public and not final; the value held when registerRoutes runs is the delegate that gets
     * registered.
     */
    public static RouteRegistry.RouteDelegate routeHandler = new RouteHandler();

    public static void registerRoutes() {
        if (AppContext.isDebugMode()) {
            Trace.beginTrace("launch_application", "RouteHelper.initRoute()", "initRoute()");
        }

        // Keys are simple class names, all distinct, so no put here overwrites another.
        HashMap<String, Class> targetMap = new HashMap<>();
        targetMap.put(HomeActivity.class.getSimpleName(), HomeActivity.class);
        targetMap.put(H5BaseActivity.class.getSimpleName(), H5BaseActivity.class);
        targetMap.put(H5CarrierActivity.class.getSimpleName(), H5CarrierActivity.class);
        // This key differs in case from the class's simple name "H5UnregisterActivity", so lookups
        // must use the key exactly as written.
        targetMap.put("H5UnRegisterActivity", H5UnregisterActivity.class);
        targetMap.put(AboutActivity.class.getSimpleName(), AboutActivity.class);
        targetMap.put(H5InteractActivity.class.getSimpleName(), H5InteractActivity.class);
        targetMap.put(RecommendSettingActivity.class.getSimpleName(), RecommendSettingActivity.class);
        targetMap.put(SettingActivity.class.getSimpleName(), SettingActivity.class);
        targetMap.put(NotificationSettingActivity.class.getSimpleName(), NotificationSettingActivity.class);
        targetMap.put(H5MovementActivity.class.getSimpleName(), H5MovementActivity.class);
        targetMap.put(H5AiseeActivity.class.getSimpleName(), H5AiseeActivity.class);
        targetMap.put(DebugTestActivity.class.getSimpleName(), DebugTestActivity.class);
        targetMap.put(PersonalCenterActivity.class.getSimpleName(), PersonalCenterActivity.class);
        targetMap.put(H5EshopActivity.class.getSimpleName(), H5EshopActivity.class);
        targetMap.put(PermissionSettingActivity.class.getSimpleName(), PermissionSettingActivity.class);
        targetMap.put(PersonalInfoActivity.class.getSimpleName(), PersonalInfoActivity.class);
        targetMap.put(LiveUnregisterAccountWebActivity.class.getSimpleName(), LiveUnregisterAccountWebActivity.class);

        // The scheme, host, table, delegate and codec are passed together in one call; the table
        // must be complete before this point.
        RouteBridge.register(
                "videostarlive",
                "v.qq.com",
                targetMap,
                routeHandler,
                new GsonJsonCodec()
        );
        // The end trace uses the same tag and labels as the begin trace so the pair matches.
        if (AppContext.isDebugMode()) {
            Trace.endTrace("launch_application", "RouteHelper.initRoute()", "initRoute()");
        }
    }
}
