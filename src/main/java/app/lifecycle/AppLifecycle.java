/*
 * Keeps an application-wide Context and an init callback in static fields, and answers
 * top-activity and activity-count queries by delegating to CommonLifeCycle, an instance of which
 * init registers for activity lifecycle callbacks.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;

import com.tencent.videolite.android.component.lifecycle.CommonLifeCycle;

public class AppLifecycle {
    public interface InitCallback {
        void onReady();
    }

    public static Context appContext;
    public static InitCallback initCallback;

    /**
     * Must run before appContext or initCallback are read, since both stay null until then.
     */
    public static void init(Application application, InitCallback callback) {
        appContext =  (application.getApplicationContext());
        application.registerActivityLifecycleCallbacks(new CommonLifeCycle());
        initCallback = callback;
    }

    public static InitCallback getInitCallback() {
        return initCallback;
    }

    /**
     * 获取栈顶activity
     */
    @Nullable
    public static Activity getTopActivity() {
        return CommonLifeCycle.getTopActivity();
    }

    public static int getActivityCount() {
        return CommonLifeCycle.getActivityCount();
    }
}
