/*
 * Hook that runs on every CommonActivity finish. It reads the intent's from extra and, when
 * needed, opens HomeActivity through ActionUtils with a scheme router url.
 */
package app.bootstrap;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.videolite.android.basiccomponent.activity.CommonActivity;
import com.tencent.videolite.android.datamodel.litejce.Action;
import com.tencent.videolite.android.ui.HomeActivity;

import net.telrador.ActionUtils;
import app.trace.Trace;
import app.lifecycle.AppLifecycle;

/**
 * Extra 参数 from 以 push_ 或 third_ 开头，且只剩当前一个非 HomeActivity 的页面时，
 * 需要启动 HomeActivity
 */
public final class HomeRedirectInterceptor implements CommonActivity.FinishListener {

    private static final String TAG = "ActivityInjectHelper";

    @Override
    public void onFinish(Activity activity) {
        String from = null;
        try {
            // A from extra stored with a non-String type throws ClassCastException; it is traced
            // and then handled like a missing extra.
            from = activity.getIntent().getStringExtra("from");
        } catch (ClassCastException ex) {
            Trace.traceIllegal(TAG, "tryGoHomeActivity", "ClassCastException：" + activity);
        }
        if (TextUtils.isEmpty(from)) {
            return;
        }

        boolean isFromOutside = from.startsWith("push_") || from.startsWith("third_");
        if (isFromOutside) {
            // For example, a push_ page that finishes as the only activity opens HomeActivity from
            // itself; when two activities remain, nothing happens.
            if (AppLifecycle.getActivityCount() <= 1 && !(activity instanceof HomeActivity)) {
                Action action = new Action();
                action.url = ActionUtils.createSchemeRouter("HomeActivity").getUrl();
                ActionUtils.openAction(activity, action);
            }
        }
    }
}
