package app.alverex.init;

import android.content.Context;

import com.tencent.videolite.android.datamodel.model.OMGInitBean;

import alverex.AlverexConfig;
import alverex.AlverexManager;

/**
 * Sets up AlverexManager once at startup and connects its error and result listeners.
 */
public class AlverexInitializer {
    public static Context appContext;

    public static void init(Context context, OMGInitBean initBean) {
        // Holds the application context so this static field never keeps an Activity alive.
        // initBean must not be null.
        appContext = context.getApplicationContext();
        AlverexManager.create(appContext, initBean.appId, initBean.mid, initBean.guid, initBean.qq, initBean.wx);
        // The error listener is registered before initAlverex runs, so errors raised during that
        // call can be reported.
        AlverexConfig.setListener(new AlverexErrorReporter());
        // This relies on create() having run first.
        AlverexManager.getInstance().initAlverex(new AlverexResultListener());
    }
}
