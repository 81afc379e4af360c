/*
 * Static entry points that bind report ids, policies and parameters to pages and views, send click
 * and exposure reports, and configure the reporting framework. Each method runs its own null or
 * visibility checks and then delegates to n_2. Most bind methods drop a null target silently, but
 * bindPageId and bindViews pass their arguments through unchecked. init builds a configuration
 * from a ReportInfo and a ReportDispatcher that wraps the caller's ReportCallback, then hands it
 * to n_2 with the Application.
 */
package app.report.api;

import android.app.Application;
import android.view.View;

import androidx.annotation.Nullable;

import com.tencent.qqlive.module.videoreport.constants.ReportPolicy;

import app.report3.ReportCallback;
import app.report3.ReportDispatcher;
import app.report3.ReportInfo;
import e.n.u.d.b.g.b_2;
import e.n.u.d.b.k_2;
import e.n.u.d.b.n_2;

import java.util.Map;

/**
 * <pre>
 *      desc   : 业务接入API
 * </pre>
 */
public class ReportApi {

    /**
     * 绑定上报id并附加上报参数
     *
     * @param object       Object
     * @param reportId     业务上报的eid
     * @param reportParams 业务上报的本地参数
     */
    public static void bindReport(@Nullable Object object, @Nullable String reportId, @Nullable Map<String, ?> reportParams) {
        // Both steps return early on a null object, so a null object binds nothing. A null
        // reportId or reportParams still reaches n_2.
        bindId(object, reportId);
        attachParams(object, reportParams);
    }

    public static void bindId(@Nullable Object object, @Nullable String reportId) {
        if (object == null) {
            return;
        }
        n_2.a(object, reportId);
    }

    public static void bindPageId(@Nullable Object object, @Nullable String reportId) {
        // Unlike bindId, there is no null check, so a null object is passed to n_2.b as it is.
        n_2.b(object, reportId);
    }

    public static void bindObject(@Nullable Object object) {
        if (object == null) {
            return;
        }
        n_2.a(object);
    }

    public static void bindWithId(@Nullable Object object, @Nullable String eid) {
        if (object == null) {
            return;
        }
        n_2.a(object, eid);
        // The id is bound first, then the click policy through reportWithPolicy(object,
        // REPORT_POLICY_CLICK).
        bindClick(object);
    }

    /**
     * 给Activity或View页面绑定参数信息
     *
     * @param obj    Activity或View页面
     * @param params 待绑定的参数信息
     */
    public static void bindParams(@Nullable Object obj, @Nullable Map<String, ?> params) {
        if (obj == null) {
            return;
        }
        // Wrapping params in k_2 selects a different n_2.a overload from attachParams, which
        // passes the raw map.
        n_2.a(obj, new k_2(params));
    }

    /**
     * 给上报事件附加参数信息
     *
     * @param obj    Activity或View页面
     * @param params 待绑定的参数信息
     */
    public static void attachParams(@Nullable Object obj, @Nullable Map<String, ?> params) {
        if (obj == null) {
            return;
        }
        n_2.a(obj, params);
    }

    /**
     * View点击事件上报
     */
    public static void reportClick(View view) {
        // The event id is "clck" and isBlock is false, so a click report goes out even when the
        // view is hidden.
        reportView("clck", view, null, false);
    }

    public static void reportExposure(String reportId, View view, Map<String, ?> extraParam) {
        // isBlock is true, so the exposure is dropped while the view is not shown.
        reportView(reportId, view, extraParam, true);
    }

    /**
     * View的点击或曝光
     *
     * @param reportId    上报id
     * @param view        要上报的View
     * @param reportParam 上报时的额外参数
     * @param isBlock     是否只在View可见时才上报
     */
    public static void reportView(String reportId, View view, Map<String, ?> reportParam, boolean isBlock) {
        // A null view is still reported and skips the visibility check; reportExposure("imp",
        // null, p) ends in n_2.a("imp", null, p).
        if (view == null) {
            n_2.a(reportId, null, reportParam);
            return;
        }
        // View.isShown is false when the view or any ancestor is not VISIBLE, so blocked reports
        // for such views vanish without a trace.
        if (isBlock && !view.isShown()) {
            return;
        }
        n_2.a(reportId, view, reportParam);
    }

    public static void bindViews(View view, View otherView) {
        n_2.a(view, otherView);
    }

    public static void reportWithPolicy(Object object, ReportPolicy policy) {
        // Skipped only when both are null; a null object with a non-null policy still reaches
        // n_2.a.
        if (object != null || policy != null) {
            n_2.a(object, policy);
        }
    }

    public static void bindClick(Object object) {
        reportWithPolicy(object, ReportPolicy.REPORT_POLICY_CLICK);
    }


    /**
     * 初始化框架
     *
     * @param application  application
     * @param reportSender 用于给业务直接将原本数据回传
     */
    public static void init(Application application, ReportCallback reportSender) {
        // ReportInfo supplies the device and app fields, each returning "" until StatInitializer
        // is initialized.
        b_2.a_2 configBuilder = b_2.a(new ReportInfo());
        configBuilder.a(e.n.u.d.b.a_2.a);
        configBuilder.b(false);
        // ReportDispatcher.a forwards each event it receives to reportSender and does nothing when
        // reportSender is null.
        configBuilder.a(new ReportDispatcher(reportSender));
        configBuilder.a(1);
        n_2.a(application, configBuilder.a());
    }

    public static void setDebugMode(boolean enable) {
        n_2.a(enable);
    }
}
